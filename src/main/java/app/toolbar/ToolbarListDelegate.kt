/*
 * Adapter seeded in init with one empty ToolbarListItem marker, which the item mapping renders
 * with the transparent toolbar layout through a generic view holder.
 */
package app.toolbar

import app.fendarix.GenericViewHolder
import app.ui.adapter.BasicRecyclerAdapter
import app.ui.adapter.ItemMapping
import com.jalravo.common.fendarix.R

class ToolbarListDelegate: BasicRecyclerAdapter<Any>(
    ItemMapping(ToolbarListItem::class.java) { GenericViewHolder<ToolbarListItem>(it, R.layout.layout_transparent_toolbar_view) }
) {

    class ToolbarListItem

    init {
        setItems(listOf(ToolbarListItem()))
    }

}
