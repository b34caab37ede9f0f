/*
 * Recycler adapter that shows five tag variants, one row per variant. Each variant is an empty
 * class implementing TagItem. The constructor pairs each class with its own companion factory, and
 * each factory builds a GenericViewHolder from a different tag layout.
 */
package app.fendarix.items

import android.view.ViewGroup
import app.fendarix.GenericViewHolder
import app.ui.adapter.BaseViewHolder
import app.ui.adapter.BasicRecyclerAdapter
import app.ui.adapter.ItemMapping
import com.jalravo.common.fendarix.R

class TagsComponent : BasicRecyclerAdapter<TagsComponent.TagItem>(
    itemMappings = *arrayOf(
        ItemMapping(DefaultTag::class.java, parent = { createDefaultTagHolder(it) }),
        ItemMapping(TypesTag::class.java, parent = { createTypesTagHolder(it) }),
        ItemMapping(TypesNoIconTag::class.java, parent = { createTypesNoIconTagHolder(it) }),
        ItemMapping(InvertedTag::class.java, parent = { createInvertedTagHolder(it) }),
        ItemMapping(InvertedNoIconTag::class.java, parent = { createInvertedNoIconTagHolder(it) })
    )
) {
    // The list order sets the row order. Each class appears once, so the adapter holds five rows.
    init {
        setItems(
            listOf(
                DefaultTag(),
                TypesTag(),
                TypesNoIconTag(),
                InvertedTag(),
                InvertedNoIconTag()
            )
        )
    }

    // A marker with no members. The variants differ only by class, and the class is the key each
    // ItemMapping uses to choose a holder factory. A new variant therefore needs both a class and
    // a mapping.
    interface TagItem

    class DefaultTag : TagItem

    class TypesTag : TagItem

    class TypesNoIconTag : TagItem

    class InvertedTag : TagItem

    class InvertedNoIconTag : TagItem

    companion object {
        private fun createDefaultTagHolder(parent: ViewGroup): BaseViewHolder<TagItem> =
            GenericViewHolder(parent, R.layout.layout_tag_default)

        private fun createTypesTagHolder(parent: ViewGroup): BaseViewHolder<TagItem> =
            GenericViewHolder(parent, R.layout.layout_tag_types)

        private fun createTypesNoIconTagHolder(parent: ViewGroup): BaseViewHolder<TagItem> =
            GenericViewHolder(parent, R.layout.layout_tag_types_no_icon)

        private fun createInvertedTagHolder(parent: ViewGroup): BaseViewHolder<TagItem> =
            GenericViewHolder(parent, R.layout.layout_tag_inverted)

        private fun createInvertedNoIconTagHolder(parent: ViewGroup): BaseViewHolder<TagItem> =
            GenericViewHolder(parent, R.layout.layout_tag_inverted_no_icon)
    }
}
