/*
 * Binds a surge group into a default row. The resolved times become the title and the info becomes
 * the subtitle. The item's click action is then attached to the whole item view.
 */
package app.home.list

import android.view.ViewGroup
import app.homefeed.items.HomeFeedSubmenu
import app.ui.adapter.BaseViewHolder
import app.util.setClickListenerOrNull
import com.jalravo.common.ui.UiKitDefaultRow
import com.jalravo.driverapp.home.R
import com.jalravo.driverapp.model.resolve

internal class SurgeGroupViewHolder(
    parent: ViewGroup
) : BaseViewHolder<HomeFeedSubmenu.SurgeGroupItem>(parent, R.layout.list_item_surge_group) {

    override fun bind(item: HomeFeedSubmenu.SurgeGroupItem, payloads: List<Any>) {
        super.bind(item, payloads)

        itemView.findViewById<UiKitDefaultRow>(R.id.row).apply {
            // The label picks the holder's context because inside apply a bare context would refer
            // to the row view's own context.
            title = resolve(this@SurgeGroupViewHolder.context, item.times)
            subtitle = item.info
        }

        // This runs on every bind, so a recycled view takes the current item's click action.
        itemView.setClickListenerOrNull(item.onClick)
    }
}
