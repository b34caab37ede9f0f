/*
 * Immutable state for the icon dialog, where only text, iconState and primaryAction must be
 * passed. Unless other properties are supplied, the dialog cannot be dismissed by a back press or
 * an outside tap.
 */
package app.dialog

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.ui.window.DialogProperties
import app.home.state.UiKitButtonState
import app.banner.IconState

data class RiderIconDialogState(
    override val title: String? = null,
    override val text: String,
    override val dialogProperties: DialogProperties = defaultProperties(),
    override val onDismissRequest: (() -> Unit)? = null,

    val iconState: IconState?,
    val primaryAction: UiKitButtonState,
    val extraActions: ImmutableList<UiKitButtonState>? = null
): DialogStateBase(title, text, dialogProperties, onDismissRequest)
