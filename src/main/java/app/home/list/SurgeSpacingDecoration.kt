/*
 * Spaces and paints the nested surge list. getItemOffsets starts from the base decoration's
 * offsets and adjusts them by position. The first item loses its top gap and border. The last item
 * gets an extra bottom margin and keeps at most a top border. Any other item directly followed by
 * a subheader also gets the extra margin. onDraw fills a strip at the start of each child that
 * contains a view with id row, using the theme surface color and spanning the child's decorated
 * height.
 */
package app.home.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.homefeed.items.HomeFeedSubmenu
import app.ui.adapter.BasicRecyclerAdapter
import app.ui.decoration.ItemDecoration
import app.ui.decoration.ItemSpacing.Border
import app.ui.decoration.ItemSpacing.BorderType
import app.ui.decoration.ItemSpacing.ItemOffsets
import app.ui.extensions.getDimension2
import app.ui.extensions.getDimensionPixelSize2
import app.ui.extensions.getThemeAttributeValue
import com.jalravo.driverapp.home.R

internal class SurgeSpacingDecoration(context: Context) : ItemDecoration(context) {

    private val extraMarginPx = context.getDimensionPixelSize2(R.dimen.surge_extra_margin)

    private val bounds = Rect()

    override fun getItemOffsets(position: Int, adapter: BasicRecyclerAdapter<*>): ItemOffsets? {
        // A null from the base class means this position gets no offsets, and that null is
        // returned unchanged.
        var offset = super.getItemOffsets(position, adapter) ?: return null
        // Position 0 is matched first, so in a one-item list that item gets the first-item rule
        // and not the extra bottom margin.
        when (position) {
            0 -> offset = offset.copy(top = 0, border = null)
            adapter.itemCount - 1 -> {
                // A border on both sides is reduced to a plain top border on the last item
                val border = if (offset.border?.type == BorderType.BOTH) Border(BorderType.TOP) else null
                offset = offset.copy(bottom = extraMarginPx, border = border)
            }
            else -> {
                // Example: for items [Subheader, Group, Subheader, Group], position 1 is followed
                // by a Subheader, so it gets extraMarginPx below it to separate the groups.
                if (adapter.itemCount > position + 1 && adapter.getItem(position + 1) is HomeFeedSubmenu.Subheader) {
                    offset = offset.copy(bottom = extraMarginPx)
                }
            }
        }

        return offset
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        (0 until parent.childCount)
            .map { index -> parent.getChildAt(index) }
            .filter { view -> view.findViewById<View?>(R.id.row) != null }
            .forEach { view ->
                parent.getDecoratedBoundsWithMargins(view, bounds)
                // Adding the rounded translationY makes the strip follow children while they are
                // animated.
                val bottom: Float = bounds.bottom.toFloat() + Math.round(view.translationY)
                val top: Float = bottom - bounds.height()

                val end = context.getDimension2(R.dimen.default_margin)

                val paint = Paint().apply {
                    color = context.getThemeAttributeValue(R.attr.backgroundSurfaceColor)
                }

                // The strip is default_margin wide, starting at x = 0, and covers the child's
                // decorated bounds from top to bottom.
                c.drawRect(0F, top, end, bottom, paint)
            }
    }
}
