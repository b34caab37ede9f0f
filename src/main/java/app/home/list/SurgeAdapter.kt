/*
 * Adapter for the nested surge list that maps subheader and surge-group items to their view
 * holders. It uses DiffUtilCallback to compute updates between item lists.
 */
package app.home.list

import app.homefeed.items.HomeFeedSubmenu
import app.ui.adapter.BasicRecyclerAdapter
import app.ui.adapter.DiffUtilCallback
import app.ui.adapter.ItemMapping

class SurgeAdapter : BasicRecyclerAdapter<HomeFeedSubmenu>(
    ItemMapping(HomeFeedSubmenu.Subheader::class.java, ::SubheaderViewHolder),
    ItemMapping(HomeFeedSubmenu.SurgeGroupItem::class.java, ::SurgeGroupViewHolder),
) {
    init {
        setDiffCalculator(::DiffUtilCallback)
    }
}
