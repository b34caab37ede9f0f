/*
 * Pairs button state with an optional countdown's start fraction and remaining milliseconds.
 */
package app.cyvavia.ui

import app.home.state.UiKitButtonState

data class EvtaNiaButtonState(
    val uiKitButtonState: UiKitButtonState,
    val startProgress: Float? = null,
    val remainingMillis: Long? = null,
)
