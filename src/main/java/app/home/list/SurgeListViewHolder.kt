/*
 * Binds the home feed's surges item by filling a nested RecyclerView with its submenu entries. The
 * holder keeps one adapter and one spacing decoration for its whole lifetime and reattaches both
 * on every bind.
 */
package app.home.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.homefeed.items.HomeFeedItem2
import app.ui.adapter.BaseViewHolder
import com.jalravo.driverapp.home.R

class SurgeListViewHolder(parent: ViewGroup) : BaseViewHolder<HomeFeedItem2.SurgesItem>(parent, R.layout.list_item_surges) {

    private val adapter = SurgeAdapter()
    private val decoration = SurgeSpacingDecoration(itemView.context)

    override fun bind(item: HomeFeedItem2.SurgesItem, payloads: List<Any>) {
        super.bind(item, payloads)

        itemView.findViewById<RecyclerView>(R.id.rv_surges).apply {
            adapter = this@SurgeListViewHolder.adapter
            // Removing the decoration before adding it again keeps it from stacking up when the
            // same RecyclerView is bound more than once.
            removeItemDecoration(decoration)
            addItemDecoration(decoration)
        }

        // buildList passes the adapter a new list holding the items, not item.items itself.
        adapter.setItems(buildList { addAll(item.items) })
    }
}
