/*
 * Draws one divider under the last child currently attached to a RecyclerView, and only when the
 * caller's predicate accepts that child's ViewHolder. The divider spans the padded width.
 */
package app.util

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class ConditionalDividerDecoration(
        private val divider: Drawable,
        private val shouldDraw: (RecyclerView.ViewHolder) -> Boolean
) : RecyclerView.ItemDecoration() {

    override fun onDraw(
            canvas: Canvas,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        // Horizontal bounds follow the list's padding, not the child's own edges.
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight

        val childCount = parent.childCount

        // Only the last visible child gets a divider below it
        if (childCount > 0) {
            val child = parent.getChildAt(childCount - 1)
            val childViewHolder = parent.getChildViewHolder(child)

            if (shouldDraw(childViewHolder)) {
                val params = child.layoutParams as RecyclerView.LayoutParams

                // Example: a child bottom of 300 with an 8 px bottom margin and a 2 px intrinsic
                // height puts the divider at 308 to 310.
                val dividerTop = child.bottom + params.bottomMargin
                val dividerBottom = dividerTop + divider.intrinsicHeight

                divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
                divider.draw(canvas)
            }
        }
    }
}
