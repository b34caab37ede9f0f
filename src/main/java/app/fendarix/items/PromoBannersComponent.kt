/*
 * Recycler adapter holding exactly one PromoBannersItem, a class with no fields. Its single row is
 * built by GenericViewHolder from the promo banners layout, so the item carries no data into the
 * view.
 */
package app.fendarix.items

import android.view.ViewGroup
import app.fendarix.GenericViewHolder
import app.ui.adapter.BaseViewHolder
import app.ui.adapter.BasicRecyclerAdapter
import app.ui.adapter.ItemMapping
import com.jalravo.common.fendarix.R

class PromoBannersComponent : BasicRecyclerAdapter<PromoBannersComponent.PromoBannersItem>(
    itemMappings = *arrayOf(
        ItemMapping(PromoBannersItem::class.java, parent = { createHolder(it) })
    )
) {
    init {
        setItems(
            listOf(
                PromoBannersItem()
            )
        )
    }

    class PromoBannersItem

    companion object {
        private fun createHolder(parent: ViewGroup): BaseViewHolder<PromoBannersItem> =
            GenericViewHolder(parent, R.layout.layout_banners_promo)
    }
}
