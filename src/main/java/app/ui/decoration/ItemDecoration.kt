/*
 * Turns per-position ItemOffsets into list spacing and borders: subclasses override
 * getItemOffsets(position, adapter), and the measuring pass and the drawing pass both look the
 * offsets up through offsetsOf, so space and lines follow the same answer for a row. Only top and
 * bottom edges are offset; left and right stay zero.
 */
package app.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BasicRecyclerAdapter
import app.ui.decoration.ItemSpacing.BorderType
import app.ui.decoration.ItemSpacing.ItemOffsets

/**
 * Spaces the rows of a [BasicRecyclerAdapter] list by the offsets that [getItemOffsets] gives for
 * each position, and draws their borders as one-pixel lines. Rows start with no space and no border.
 */
abstract class ItemDecoration(protected val context: Context) : RecyclerView.ItemDecoration() {

    private val borderPaint = Paint().apply { color = BORDER_COLOR }

    /**
     * Returning null is treated like the default: zero spacing and no border.
     */
    open fun getItemOffsets(position: Int, adapter: BasicRecyclerAdapter<*>): ItemOffsets? = ItemOffsets()

    /**
     * Null when the list's adapter is not a BasicRecyclerAdapter or the view has no adapter
     * position, so such views get zero offsets and no border.
     */
    private fun offsetsOf(view: View, parent: RecyclerView): ItemOffsets? {
        val adapter = parent.adapter as? BasicRecyclerAdapter<*> ?: return null
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return null
        return getItemOffsets(position, adapter)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val offsets = offsetsOf(view, parent)
        outRect.set(0, offsets?.top ?: 0, 0, offsets?.bottom ?: 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val view = parent.getChildAt(index)
            // Rows with no offsets or no border are skipped.
            val type = offsetsOf(view, parent)?.border?.type ?: continue
            // TOP and BOTH draw a one-pixel line just above the row (top - 1 to top); BOTTOM and
            // BOTH draw one just below (bottom to bottom + 1). onDraw paints before the children,
            // so a neighbouring row with no gap between can cover the line.
            if (type != BorderType.BOTTOM) {
                c.drawRect(view.left.toFloat(), view.top - 1f, view.right.toFloat(), view.top.toFloat(), borderPaint)
            }
            if (type != BorderType.TOP) {
                c.drawRect(view.left.toFloat(), view.bottom.toFloat(), view.right.toFloat(), view.bottom + 1f, borderPaint)
            }
        }
    }

    private companion object {
        const val BORDER_COLOR = 0x1F000000
    }
}
