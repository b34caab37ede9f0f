/*
 * Shows the error layout for Spacer feed items, adding no binding beyond the base class.
 */
package app.home.list

import android.view.ViewGroup
import app.homefeed.items.HomeFeedItem2 as HomeFeedItem
import app.ui.adapter.BaseViewHolder
import com.jalravo.driverapp.home.R

internal class ErrorViewHolder(
    parent: ViewGroup
) : BaseViewHolder<HomeFeedItem.Spacer>(parent, R.layout.list_item_error)
