/*
 * Bundles a button's display options; the defaults give an enabled, medium-size button without an
 * icon.
 */
package app.ui.buttons

import app.home.state.ButtonSize

data class ButtonProperties(
    val icon: Int? = null,
    val inverted: Boolean = false,
    val enabled: Boolean = true,
    val loading: Boolean = false,
    val size: ButtonSize = ButtonSize.MEDIUM
)
