/*
 * Feeds a RecyclerView with a mixed list of clickable component rows and section headers. The
 * adapter hands BasicRecyclerAdapter one mapping per ListItem subclass, each pairing the item
 * class with a factory that builds its view holder. Component holders receive the shared click
 * listener and report their item to it when their text view is tapped.
 */
package app.fendarix

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.adapter.BaseViewHolder
import app.ui.adapter.BasicRecyclerAdapter
import app.ui.adapter.ItemMapping
import diff.DiffItem
import diff.DiffItemPosition
import com.jalravo.common.fendarix.R

typealias ComponentItemMapping =
    ItemMapping<ComponentAdapter.ListItem.ComponentItem>

typealias SectionHeaderMapping =
    ItemMapping<ComponentAdapter.ListItem.SectionHeaderItem>

class ComponentAdapter(clickListener: ComponentViewHolder.OnItemClickListener) : BasicRecyclerAdapter<ComponentAdapter.ListItem>(
    *arrayOf(
        ComponentItemMapping(ListItem.ComponentItem::class.java) { parent ->
            createComponentViewHolder(clickListener, parent)
        },
        SectionHeaderMapping(ListItem.SectionHeaderItem::class.java) { parent ->
            createSectionHeaderViewHolder(parent)
        },
    )
) {

    companion object {

        private fun createComponentViewHolder(clickListener: ComponentViewHolder.OnItemClickListener, parent: ViewGroup): BaseViewHolder<ListItem.ComponentItem> {
            return ComponentViewHolder(parent, clickListener)
        }

        private fun createSectionHeaderViewHolder(parent: ViewGroup): BaseViewHolder<ListItem.SectionHeaderItem> {
            return SectionHeaderViewHolder(parent)
        }
    }

    class ComponentViewHolder(
        parent: ViewGroup,
        private val clickListener: OnItemClickListener
    ) : BaseViewHolder<ListItem.ComponentItem>(parent, R.layout.layout_component) {

        /**
         * This init block runs before the declaration below. That works only because componentView
         * is a getter with no backing field, so each access calls findViewById afresh.
         */
        init {
            componentView.setOnClickListener { view ->
                notifyItemClick(this, view)
            }
        }

        private val componentView: TextView
            get() = itemView.findViewById(R.id.component)

        /**
         * The view argument is unused. The listener receives the holder's getItem() at click time,
         * not an item captured when the holder was created.
         */
        private fun notifyItemClick(holder: ComponentViewHolder, view: View) {
            holder.clickListener.onItemClick(holder.getItem())
        }

        override fun bind(item: ListItem.ComponentItem, payloads: List<Any>) {
            super.bind(item, payloads)
            componentView.text = item.title
        }

        fun interface OnItemClickListener {
            fun onItemClick(item: ListItem.ComponentItem)
        }
    }

    class SectionHeaderViewHolder(
        parent: ViewGroup
    ) : BaseViewHolder<ListItem.SectionHeaderItem>(parent, R.layout.layout_section_header) {

        /**
         * The layout's root view must itself be a TextView, otherwise this cast throws
         * ClassCastException on bind.
         */
        private val sectionHeaderView: TextView
            get() = itemView as TextView

        override fun bind(item: ListItem.SectionHeaderItem, payloads: List<Any>) {
            super.bind(item, payloads)
            sectionHeaderView.setText(item.text)
        }
    }

    sealed class ListItem {
        open class ComponentItem(val title: String) : ListItem(), DiffItem {
            override fun isSameItem(otherItem: DiffItem, otherItemPosition: DiffItemPosition): Boolean {
                return true
            }
        }
        class SectionHeaderItem(val text: String) : ListItem()
    }
}
