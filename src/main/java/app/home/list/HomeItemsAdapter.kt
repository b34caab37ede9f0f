/*
 * Maps each home feed item class to the view holder that displays it, and computes list updates
 * with a diff callback. The planner listener given to the constructor reaches only the planner
 * holders. Planner taps therefore go back to whoever created the adapter.
 */
package app.home.list

import app.homefeed.items.HomeFeedItem2 as HomeFeedItem
import app.ui.adapter.BasicRecyclerAdapter
import app.ui.adapter.DiffUtilCallback
import app.ui.adapter.ItemMapping

class HomeItemsAdapter(
    private val recyclerListener: PlannerClickListener,
) : BasicRecyclerAdapter<HomeFeedItem>(
    ItemMapping(HomeFeedItem.HomeFeedCreatePasskey::class.java) { parent -> PasskeyViewHolder(parent) },
    ItemMapping(HomeFeedItem.SurgesItem::class.java) { SurgeListViewHolder(it) },
    ItemMapping(HomeFeedItem.Separator::class.java) { OrderForecastViewHolder(it) },
    ItemMapping(HomeFeedItem.AcceptanceRateItem::class.java) { AcceptanceRateViewHolder(it) },
    ItemMapping(HomeFeedItem.PlannerItem::class.java) { PlannerViewHolder(it, recyclerListener) },
    ItemMapping(HomeFeedItem.HomeFeedActions::class.java) { ComposeRowViewHolder(it) },
    ItemMapping(HomeFeedItem.HomeFeedSurvey::class.java) { ComposeViewHolder(it) },
    ItemMapping(HomeFeedItem.Spacer::class.java) { ErrorViewHolder(it) },
) {
    init {
        // Installs DiffUtilCallback to compare the old list with the new one whenever the
        // adapter's items are replaced.
        setDiffCalculator { oldList, newList ->
            DiffUtilCallback(oldList, newList)
        }
    }
}
