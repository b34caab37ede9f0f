/*
 * Displays a submenu subheader by resolving its text, with the holder's context, into a single
 * text view.
 */
package app.home.list

import android.view.ViewGroup
import android.widget.TextView
import app.homefeed.items.HomeFeedSubmenu
import app.ui.adapter.BaseViewHolder
import com.jalravo.driverapp.home.R
import com.jalravo.driverapp.model.resolve

internal class SubheaderViewHolder(
    parent: ViewGroup
) : BaseViewHolder<HomeFeedSubmenu.Subheader>(parent, R.layout.list_item_subheader) {

    override fun bind(item: HomeFeedSubmenu.Subheader, payloads: List<Any>) {
        super.bind(item, payloads)
        itemView.findViewById<TextView>(R.id.text).text = resolve(context, item.text)
    }
}
