/*
 * Recycler adapter that shows three fixed sample empty-state items. The constructor maps
 * EmptyStateItem to a holder factory in the companion object. Each EmptyStateViewHolder inflates
 * the empty-state layout. On bind, it copies an item's icon, title, subtitle and button labels
 * onto its UiKitEmptyStateView, and turns each non-null label into a button action.
 */
package app.fendarix.items

import android.view.ViewGroup
import app.ui.adapter.BaseViewHolder
import app.ui.adapter.BasicRecyclerAdapter
import app.ui.adapter.ItemMapping
import com.jalravo.common.fendarix.R
import com.jalravo.common.ui.ButtonAction
import com.jalravo.common.ui.UiKitEmptyStateView

class EmptyStatesComponent : BasicRecyclerAdapter<EmptyStateItem>(
    itemMappings = *arrayOf(
        ItemMapping(EmptyStateItem::class.java, parent = { createHolder(it) })
    )
) {
    // The samples go from all three buttons, to the primary button only, to no buttons, so each
    // button combination of the view appears in one row.
    init {
        setItems(
            listOf(
                EmptyStateItem(
                    icon = R.drawable.empty_states_no_information,
                    title = "Empty state / Error message",
                    subtitle = "subtitle",
                    primaryButtonTitle = "Button",
                    secondaryButtonTitle = "Button",
                    tertiaryButtonTitle = "Tertiary (optional)",
                    tag = "tag"
                ),
                EmptyStateItem(
                    icon = R.drawable.empty_states_no_information,
                    title = "Empty state / Error message",
                    subtitle = "subtitle",
                    primaryButtonTitle = "Button",
                    tag = "tag"
                ),
                EmptyStateItem(
                    icon = R.drawable.empty_states_no_information,
                    title = "Empty state / Error message",
                    subtitle = "subtitle"
                )
            )
        )
    }

    class EmptyStateViewHolder(parent: ViewGroup) :
        BaseViewHolder<EmptyStateItem>(parent, R.layout.layout_empty_state) {

        /**
         * The lookup runs once, on the first bind, and the view is reused when the holder is
         * rebound to another item.
         */
        private val emptyStateView: UiKitEmptyStateView by lazy {
            itemView.findViewById(R.id.empty_state)
        }

        override fun bind(item: EmptyStateItem, payloads: List<Any>) {
            super.bind(item, payloads)
            emptyStateView.setIconResId(item.icon)
            emptyStateView.title = item.title
            emptyStateView.subtitle = item.subtitle
            // A null label gives a null action. The third sample sets no labels, so all three
            // actions it binds are null.
            emptyStateView.primaryAction = (
                item.primaryButtonTitle.createAction()
            )
            emptyStateView.secondaryAction = (
                item.secondaryButtonTitle.createAction()
            )
            emptyStateView.tertiaryAction = (
                item.tertiaryButtonTitle.createAction()
            )
        }

        /**
         * Maps a null receiver to null; any other string becomes a ButtonAction labelled with that
         * string.
         */
        private fun String?.createAction(): ButtonAction? {
            return this?.let {
                ButtonAction(
                    label = this,
                    // the buttons are only shown, clicks do nothing
                    onClick = {}
                )
            }
        }
    }

    companion object {
        /**
         * This lives in the companion object because the superclass constructor arguments cannot
         * refer to members of an instance that does not exist yet.
         */
        private fun createHolder(parent: ViewGroup): BaseViewHolder<EmptyStateItem> =
            EmptyStateViewHolder(parent)
    }
}
