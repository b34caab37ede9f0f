/*
 * Recycler adapter holding exactly one ServiceBannersItem, a class with no fields. Its single row
 * is built by GenericViewHolder from the service banners layout, so the item carries no data into
 * the view.
 */
package app.fendarix.items

import android.view.ViewGroup
import app.fendarix.GenericViewHolder
import app.ui.adapter.BaseViewHolder
import app.ui.adapter.BasicRecyclerAdapter
import app.ui.adapter.ItemMapping
import com.jalravo.common.fendarix.R

class ServiceBannersComponent : BasicRecyclerAdapter<ServiceBannersComponent.ServiceBannersItem>(
    itemMappings = *arrayOf(
        ItemMapping(ServiceBannersItem::class.java, parent = { createHolder(it) })
    )
) {
    init {
        setItems(
            listOf(
                ServiceBannersItem()
            )
        )
    }

    class ServiceBannersItem

    companion object {
        private fun createHolder(parent: ViewGroup): BaseViewHolder<ServiceBannersItem> =
            GenericViewHolder(parent, R.layout.layout_banners_service)
    }
}
