/*
 * Reserves a divider's height under a row in getItemOffsets and paints the divider into that space
 * in onDraw, with the height and colour read once from resources; both passes ask hasDivider, so
 * the space and the drawing follow the same rule.
 */
package app.ui.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BasicRecyclerAdapter
import com.jalravo.common.fendarix.R
import diff.DiffItem

/**
 * Draws a thin divider between two list items that are both DiffItems (the browsers' component
 * rows); items that are not, such as section headers, get none.
 */
class ItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val height = context.resources.getDimensionPixelSize(R.dimen.uikit_divider_height)
    private val paint = Paint().apply { color = context.getColor(R.color.uikit_divider) }

    private fun hasDivider(parent: RecyclerView, position: Int): Boolean {
        val adapter = parent.adapter as? BasicRecyclerAdapter<*> ?: return false
        // The last item and views without an adapter position get no divider; the bound check also
        // keeps getItem(position + 1) in range, so with 3 items position 2 stops here since 3 >=
        // 3.
        if (position == RecyclerView.NO_POSITION || position + 1 >= adapter.itemCount) return false
        return adapter.getItem(position) is DiffItem && adapter.getItem(position + 1) is DiffItem
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the bottom edge is set; the other edges are left as they are.
        if (hasDivider(parent, parent.getChildAdapterPosition(view))) outRect.bottom = height
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (hasDivider(parent, parent.getChildAdapterPosition(child))) {
                // The rectangle fills exactly the height reserved below the child, from its bottom
                // edge down.
                canvas.drawRect(
                    child.left.toFloat(), child.bottom.toFloat(),
                    child.right.toFloat(), (child.bottom + height).toFloat(), paint
                )
            }
        }
    }
}
