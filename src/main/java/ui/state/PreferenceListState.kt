package ui.state

import kotlinx.collections.immutable.ImmutableList
import app.ui.UiKitDefaultRowState

// Used to match a list of items each representing a preference item with a list item header (title)
data class PreferenceListState<T>(
    val row: UiKitDefaultRowState,
    val items: ImmutableList<ItemState<T>>,
    val onValueChanged: (ItemState<T>) -> Unit
) {
    /**
     * Pairs display text with the value that onValueChanged receives.
     */
    data class ItemState<T>(val text: String, val value: T)
}
