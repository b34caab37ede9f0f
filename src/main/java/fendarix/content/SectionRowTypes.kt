/*
 * Builds a RecyclerView adapter that mixes header rows and content rows. Each row class is mapped
 * to its own view holder, which writes the item's text into a TextView in its layout. The init
 * block supplies a fixed list of sample items. Content items also implement DiffItem, and their
 * isSameItem compares only the section, not the text.
 */
package fendarix.content

import android.view.ViewGroup
import android.widget.TextView
import app.ui.adapter.BaseViewHolder
import app.ui.adapter.BasicRecyclerAdapter
import app.ui.adapter.ItemMapping
import com.jalravo.common.fendarix.R
import diff.DiffItem
import diff.DiffItemPosition

/**
 * Mapping is by item class, so a header and a content item get different layouts even though both
 * hold only text.
 */
internal class SectionRowTypes : BasicRecyclerAdapter<SectionRowTypes.SectionRowItem>(
    ItemMapping(SectionRowItem.SectionContentItem::class.java) { createSectionItemRow(it) },
    ItemMapping(SectionRowItem.SectionHeaderItem::class.java) { createSectionHeaderRow(it) }
) {

    // Items 1 through 4 take the section2 local (FIRST), including Item 4 after the Section 2
    // header; only Item 5 uses SECOND.
    init {
        val section2 = Section2.FIRST
        setItems(
            listOf(
                SectionRowItem.SectionContentItem("Item 1", section2),
                SectionRowItem.SectionContentItem("Item 2", section2),
                SectionRowItem.SectionContentItem("Item 3", section2),
                SectionRowItem.SectionHeaderItem("Section 2"),
                SectionRowItem.SectionContentItem("Item 4", section2),
                SectionRowItem.SectionContentItem("Item 5", Section2.SECOND)
            )
        )
    }

    /**
     * Row types.
     */
    sealed class SectionRowItem {

        /**
         * Headers do not implement DiffItem, so no DiffItem comparison ever treats one as matching
         * a content item.
         */
        class SectionHeaderItem(
            val text: String
        ) : SectionRowItem()

        class SectionContentItem(
            val text: String,
            private val section: Section2
        ) : SectionRowItem(), DiffItem {

            /**
             * Returns true for any other SectionContentItem in the same section, whatever its text
             * or position. Item 1 against Item 3 gives true, and Item 4 against Item 5 gives
             * false. Any other DiffItem type gives false.
             */
            override fun isSameItem(otherItem: DiffItem, otherItemPosition: DiffItemPosition): Boolean {
                return otherItem is SectionContentItem && otherItem.section == section
            }
        }
    }

    /**
     * Sections.
     */
    enum class Section2 {
        FIRST,
        SECOND
    }

    // Factories reached only from the constructor's ItemMapping lambdas, each returning the view
    // holder typed to its own item class.
    private companion object {

        @JvmStatic
        private fun createSectionItemRow(parent: ViewGroup): BaseViewHolder<SectionRowItem.SectionContentItem> {
            return SectionItemViewHolder(parent)
        }

        @JvmStatic
        private fun createSectionHeaderRow(parent: ViewGroup): BaseViewHolder<SectionRowItem.SectionHeaderItem> {
            return SectionHeaderViewHolder(parent)
        }
    }

    /**
     * Section header view holder.
     */
    internal class SectionHeaderViewHolder(
        parent: ViewGroup
    ) : BaseViewHolder<SectionRowItem.SectionHeaderItem>(parent, R.layout.layout_section_header) {

        /**
         * Found with findViewById on every access rather than cached, so the layout must contain a
         * TextView with id header.
         */
        val headerView: TextView
            get() = itemView.findViewById(R.id.header)

        /**
         * super.bind runs before the text is written, so any work the base class does on bind
         * comes first.
         */
        override fun bind(item: SectionRowItem.SectionHeaderItem, payloads: List<Any>) {
            super.bind(item, payloads)
            headerView.text = item.text
        }
    }

    /**
     * Section item view holder.
     */
    internal class SectionItemViewHolder(
        parent: ViewGroup
    ) : BaseViewHolder<SectionRowItem.SectionContentItem>(parent, R.layout.layout_section_item) {

        /**
         * Looked up on each access like the header view; layout_section_item must contain a
         * TextView with id content.
         */
        val contentView: TextView
            get() = itemView.findViewById(R.id.content)

        override fun bind(item: SectionRowItem.SectionContentItem, payloads: List<Any>) {
            super.bind(item, payloads)
            contentView.text = item.text
        }
    }
}
