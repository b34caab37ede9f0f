/*
 * Builds dialog properties that ignore back presses and outside taps.
 */
package app.dialog

import androidx.compose.ui.window.DialogProperties

fun defaultProperties() = DialogProperties(
    dismissOnBackPress = false,
    dismissOnClickOutside = false
)
