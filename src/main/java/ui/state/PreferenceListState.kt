package ui.state

import Si.e_2
import app.ui.UiKitDefaultRowState

// Used to match a list of items each representing a preference item with a list item header (title)
data class PreferenceListState<T>(
    val row: UiKitDefaultRowState,
    val items: e_2<ItemState<T>>,
    val onValueChanged: (ItemState<T>) -> Unit
) {
    /**
     * Pairs display text with the value that onValueChanged receives.
     */
    data class ItemState<T>(val text: String, val value: T)
}
