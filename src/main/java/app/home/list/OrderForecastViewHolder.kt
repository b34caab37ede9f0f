/*
 * Displays the order forecast layout for Separator feed items, relying entirely on the base
 * binding.
 */
package app.home.list

import android.view.ViewGroup
import app.homefeed.items.HomeFeedItem2 as HomeFeedItem
import app.ui.adapter.BaseViewHolder
import com.jalravo.driverapp.home.R

internal class OrderForecastViewHolder(
    parent: ViewGroup
) : BaseViewHolder<HomeFeedItem.Separator>(parent, R.layout.list_item_order_forecast)
