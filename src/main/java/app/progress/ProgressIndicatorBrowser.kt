/*
 * Recycler adapter that starts with one circular progress indicator row, bound to a fixed layout
 * through a generic view holder.
 */
package app.progress

import app.fendarix.GenericViewHolder
import app.ui.adapter.BasicRecyclerAdapter
import app.ui.adapter.ItemMapping
import com.jalravo.common.fendarix.R

class ProgressIndicatorBrowser : BasicRecyclerAdapter<ProgressIndicatorBrowser.ProgressIndicatorItem>(
    ItemMapping(ProgressIndicatorItem::class.java) {
        GenericViewHolder<ProgressIndicatorItem>(
            it,
            R.layout.layout_circular_progress_indicators,
        )
    },
) {

    init {
        // Seeds exactly one placeholder item so the indicator row exists as soon as the adapter is
        // created.
        setItems(listOf(ProgressIndicatorItem()))
    }

    // Carries no data; it only gives the item mapping a type to match.
    class ProgressIndicatorItem
}
