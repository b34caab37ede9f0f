/*
 * Mirrors the content-row adapter with a DefaultRowType hierarchy and the layout_default_row
 * resources. Eight ItemMappings, one per DefaultRowType object class, tie each class to a
 * companion factory. Each factory returns a GenericViewHolder for that variant's layout. The init
 * block fills the adapter with one instance of every variant, so the list is a fixed gallery of
 * all eight row layouts.
 */
package fendarix.content

import android.view.ViewGroup
import app.fendarix.GenericViewHolder
import app.ui.adapter.BaseViewHolder
import app.ui.adapter.BasicRecyclerAdapter
import app.ui.adapter.ItemMapping
import com.jalravo.common.fendarix.R

/**
 * Each ItemMapping matches on the object's class. A DefaultRowType missing from this list would
 * have no factory to build its row, and one missing from the init list would never be shown.
 */
internal class DefaultRowTypes : BasicRecyclerAdapter<DefaultRowTypes.DefaultRowType>(
    ItemMapping(DefaultRowType.SingleLineMain::class.java) { createSingleLineMainRow(it) },
    ItemMapping(DefaultRowType.SingleLineLeftMain::class.java) { createSingleLineLeftMainRow(it) },
    ItemMapping(DefaultRowType.SingleLineMainRight::class.java) { createSingleLineMainRightRow(it) },
    ItemMapping(DefaultRowType.SingleLineLeftMainRight::class.java) { createSingleLineLeftMainRightRow(it) },
    ItemMapping(DefaultRowType.TwoLinesMain::class.java) { createTwoLinesMainRow(it) },
    ItemMapping(DefaultRowType.TwoLinesLeftMain::class.java) { createTwoLinesLeftMainRow(it) },
    ItemMapping(DefaultRowType.TwoLinesMainRight::class.java) { createTwoLinesMainRightRow(it) },
    ItemMapping(DefaultRowType.TwoLinesLeftMainRight::class.java) { createTwoLinesLeftMainRightRow(it) }
) {

    // setItems runs only after the superclass has received every mapping above. The row order
    // follows this list: the four single-line variants, then the four two-line ones, each group
    // going from Main to LeftMainRight.
    init {
        setItems(
            listOf(
                DefaultRowType.SingleLineMain,
                DefaultRowType.SingleLineLeftMain,
                DefaultRowType.SingleLineMainRight,
                DefaultRowType.SingleLineLeftMainRight,
                DefaultRowType.TwoLinesMain,
                DefaultRowType.TwoLinesLeftMain,
                DefaultRowType.TwoLinesMainRight,
                DefaultRowType.TwoLinesLeftMainRight
            )
        )
    }

    /**
     * Row types.
     */
    sealed class DefaultRowType {

        /**
         * These objects hold no fields, so each list entry is the single shared instance, and the
         * class alone decides which layout is used.
         */
        object SingleLineLeftMain : DefaultRowType()
        object SingleLineLeftMainRight : DefaultRowType()
        object SingleLineMain : DefaultRowType()
        object SingleLineMainRight : DefaultRowType()
        object TwoLinesLeftMain : DefaultRowType()
        object TwoLinesLeftMainRight : DefaultRowType()
        object TwoLinesMain : DefaultRowType()
        object TwoLinesMainRight : DefaultRowType()
    }

    // Private factories, reachable only from the lambdas passed to the superclass constructor.
    // @JvmStatic generates static copies on DefaultRowTypes.
    private companion object {

        /**
         * Each factory differs only in its layout resource id. A wrong id here shows the wrong
         * layout for that variant, with no other code involved.
         */
        @JvmStatic
        private fun createSingleLineMainRow(parent: ViewGroup): BaseViewHolder<DefaultRowType> {
            return GenericViewHolder(parent, R.layout.layout_default_row_single_line_main)
        }

        @JvmStatic
        private fun createSingleLineLeftMainRow(parent: ViewGroup): BaseViewHolder<DefaultRowType> {
            return GenericViewHolder(parent, R.layout.layout_default_row_single_line_left_main)
        }

        @JvmStatic
        private fun createSingleLineMainRightRow(parent: ViewGroup): BaseViewHolder<DefaultRowType> {
            return GenericViewHolder(parent, R.layout.layout_default_row_single_line_main_right)
        }

        @JvmStatic
        private fun createSingleLineLeftMainRightRow(parent: ViewGroup): BaseViewHolder<DefaultRowType> {
            return GenericViewHolder(parent, R.layout.layout_default_row_single_line_left_main_right)
        }

        @JvmStatic
        private fun createTwoLinesMainRow(parent: ViewGroup): BaseViewHolder<DefaultRowType> {
            return GenericViewHolder(parent, R.layout.layout_default_row_two_lines_main)
        }

        @JvmStatic
        private fun createTwoLinesLeftMainRow(parent: ViewGroup): BaseViewHolder<DefaultRowType> {
            return GenericViewHolder(parent, R.layout.layout_default_row_two_lines_left_main)
        }

        @JvmStatic
        private fun createTwoLinesMainRightRow(parent: ViewGroup): BaseViewHolder<DefaultRowType> {
            return GenericViewHolder(parent, R.layout.layout_default_row_two_lines_main_right)
        }

        @JvmStatic
        private fun createTwoLinesLeftMainRightRow(parent: ViewGroup): BaseViewHolder<DefaultRowType> {
            return GenericViewHolder(parent, R.layout.layout_default_row_two_lines_left_main_right)
        }
    }
}
