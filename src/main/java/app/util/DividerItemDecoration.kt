/*
 * Each row that qualifies gets divider.intrinsicHeight of space below it from getItemOffsets, and
 * onDraw draws the drawable into that space; both ask hasDivider, so space and drawing always
 * match.
 */
package app.util

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] below every item, inset by [horizontalPadding] on both sides, and leaves room for
 * it. The last item gets one only with [showLastDivider].
 */
class DividerItemDecoration(
    private val divider: Drawable,
    private val horizontalPadding: Int = 0,
    private val showLastDivider: Boolean = false,
) : RecyclerView.ItemDecoration() {

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return false
        // Example: 5 items give lastPosition 4, so positions 0 to 3 get a divider and 4 only with
        // showLastDivider; with no adapter it is -1 and only showLastDivider adds any.
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        return showLastDivider || position < lastPosition
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasDivider(view, parent)) divider.intrinsicHeight else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The horizontal bounds are the same for every row, the list's inner width less
        // horizontalPadding on each side, whatever the child's own left and right.
        val left = parent.paddingLeft + horizontalPadding
        val right = parent.width - parent.paddingRight - horizontalPadding
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (!hasDivider(child, parent)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Starting below the child's bottom margin puts the divider in the space the offsets
            // reserved outside that margin.
            val top = child.bottom + params.bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
