/*
 * Holds immutable data for one alert dialog. It overrides the shared title, text, dialog
 * properties and dismiss callback, passes them up to DialogStateBase, and adds a required positive
 * action and an optional negative one.
 */
package app.dialog

import androidx.compose.ui.window.DialogProperties

data class RiderAlertDialogState(
    override val title: String? = null,
    override val text: String,
    override val dialogProperties: DialogProperties = defaultProperties(),
    override val onDismissRequest: (() -> Unit)? = null,
    val positive: Action,
    val negative: Action? = null
) : DialogStateBase(
    title,
    text,
    dialogProperties,
    onDismissRequest
) {
    data class Action(val text: String, val onClick: () -> Unit)
}
