/*
 * Fills in the planner item's title and subtitle, resolved against the item view's context. Taps
 * on the click area are forwarded to the listener that the adapter passes in.
 */
package app.home.list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.homefeed.items.HomeFeedItem2 as HomeFeedItem
import app.ui.adapter.BaseViewHolder
import com.jalravo.driverapp.home.R
import com.jalravo.driverapp.model.resolve

internal class PlannerViewHolder(
    parent: ViewGroup,
    private val listener: PlannerClickListener
) : BaseViewHolder<HomeFeedItem.PlannerItem>(parent, R.layout.list_item_planner) {

    override fun bind(item: HomeFeedItem.PlannerItem, payloads: List<Any>) {
        super.bind(item, payloads)
        with(itemView) {
            findViewById<TextView>(R.id.title).text = resolve(itemView.context, item.title)
            findViewById<TextView>(R.id.subtitle).text = resolve(itemView.context, item.subtitle)

            // A new click listener replaces the old one on each bind. Because onClick takes no
            // arguments, the receiver cannot tell which planner row was tapped.
            findViewById<View>(R.id.planner_click_area).setOnClickListener {
                listener.onClick()
            }
        }
    }
}
