/*
 * Builds a RecyclerView adapter whose items are the eight ContentRowType singletons, one per
 * layout variant: one or two lines, each with or without left and right parts. The superclass
 * constructor receives one ItemMapping per row class, pairing that class with a factory in the
 * companion object. Each factory returns a GenericViewHolder for the matching layout_content_row
 * resource. The init block then hands setItems a fixed list holding each variant once.
 */
package fendarix.content

import android.view.ViewGroup
import app.fendarix.GenericViewHolder
import app.ui.adapter.BaseViewHolder
import app.ui.adapter.BasicRecyclerAdapter
import app.ui.adapter.ItemMapping
import com.jalravo.common.fendarix.R

/**
 * Mapping is keyed by the object's class, not by instance. A variant added to the sealed class
 * needs its own mapping here to get a view holder factory, and an entry in the init list to appear
 * among the items.
 */
internal class ContentRowTypes : BasicRecyclerAdapter<ContentRowTypes.ContentRowType>(
    ItemMapping(ContentRowType.SingleLineMain::class.java) { createSingleLineMainRow(it) },
    ItemMapping(ContentRowType.SingleLineLeftMain::class.java) { createSingleLineLeftMainRow(it) },
    ItemMapping(ContentRowType.SingleLineMainRight::class.java) { createSingleLineMainRightRow(it) },
    ItemMapping(ContentRowType.SingleLineLeftMainRight::class.java) { createSingleLineLeftMainRightRow(it) },
    ItemMapping(ContentRowType.TwoLinesMain::class.java) { createTwoLinesMainRow(it) },
    ItemMapping(ContentRowType.TwoLinesLeftMain::class.java) { createTwoLinesLeftMainRow(it) },
    ItemMapping(ContentRowType.TwoLinesMainRight::class.java) { createTwoLinesMainRightRow(it) },
    ItemMapping(ContentRowType.TwoLinesLeftMainRight::class.java) { createTwoLinesLeftMainRightRow(it) }
) {

    // Runs after the superclass constructor, so the mappings are already passed in when setItems
    // is called. The order of this list, not the declaration order of the objects below, sets the
    // row order: SingleLineMain comes first and TwoLinesLeftMainRight comes last.
    init {
        setItems(
            listOf(
                ContentRowType.SingleLineMain,
                ContentRowType.SingleLineLeftMain,
                ContentRowType.SingleLineMainRight,
                ContentRowType.SingleLineLeftMainRight,
                ContentRowType.TwoLinesMain,
                ContentRowType.TwoLinesLeftMain,
                ContentRowType.TwoLinesMainRight,
                ContentRowType.TwoLinesLeftMainRight
            )
        )
    }

    /**
     * Row types.
     */
    sealed class ContentRowType {

        /**
         * Each variant is a stateless singleton. The type alone selects the layout, and the items
         * carry no text or other data.
         */
        object SingleLineLeftMain : ContentRowType()
        object SingleLineLeftMainRight : ContentRowType()
        object SingleLineMain : ContentRowType()
        object SingleLineMainRight : ContentRowType()
        object TwoLinesLeftMain : ContentRowType()
        object TwoLinesLeftMainRight : ContentRowType()
        object TwoLinesMain : ContentRowType()
        object TwoLinesMainRight : ContentRowType()
    }

    // The factories are private to this companion and are reached only through the constructor's
    // lambdas. @JvmStatic also emits them as static methods on the outer class.
    private companion object {

        /**
         * Every factory follows one pattern: it returns a GenericViewHolder, typed as
         * BaseViewHolder<ContentRowType>, for the given parent and one layout resource. Changing a
         * variant's look means editing that resource, not this code.
         */
        @JvmStatic
        private fun createSingleLineMainRow(parent: ViewGroup): BaseViewHolder<ContentRowType> {
            return GenericViewHolder(parent, R.layout.layout_content_row_single_line_main)
        }

        @JvmStatic
        private fun createSingleLineLeftMainRow(parent: ViewGroup): BaseViewHolder<ContentRowType> {
            return GenericViewHolder(parent, R.layout.layout_content_row_single_line_left_main)
        }

        @JvmStatic
        private fun createSingleLineMainRightRow(parent: ViewGroup): BaseViewHolder<ContentRowType> {
            return GenericViewHolder(parent, R.layout.layout_content_row_single_line_main_right)
        }

        @JvmStatic
        private fun createSingleLineLeftMainRightRow(parent: ViewGroup): BaseViewHolder<ContentRowType> {
            return GenericViewHolder(parent, R.layout.layout_content_row_single_line_left_main_right)
        }

        @JvmStatic
        private fun createTwoLinesMainRow(parent: ViewGroup): BaseViewHolder<ContentRowType> {
            return GenericViewHolder(parent, R.layout.layout_content_row_two_lines_main)
        }

        @JvmStatic
        private fun createTwoLinesLeftMainRow(parent: ViewGroup): BaseViewHolder<ContentRowType> {
            return GenericViewHolder(parent, R.layout.layout_content_row_two_lines_left_main)
        }

        @JvmStatic
        private fun createTwoLinesMainRightRow(parent: ViewGroup): BaseViewHolder<ContentRowType> {
            return GenericViewHolder(parent, R.layout.layout_content_row_two_lines_main_right)
        }

        @JvmStatic
        private fun createTwoLinesLeftMainRightRow(parent: ViewGroup): BaseViewHolder<ContentRowType> {
            return GenericViewHolder(parent, R.layout.layout_content_row_two_lines_left_main_right)
        }
    }
}
