/*
 * Sealed base carrying the title, body text, window properties and optional dismiss callback for
 * dialog states.
 */
package app.dialog

import androidx.compose.ui.window.DialogProperties

sealed class DialogStateBase(
    open val title: String?,
    open val text: String,
    open val dialogProperties: DialogProperties,
    open val onDismissRequest: (() -> Unit)?
)
