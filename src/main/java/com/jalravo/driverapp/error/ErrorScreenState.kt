/*
 * Immutable data that ErrorScreen renders; a null message hides its text.
 */
package com.jalravo.driverapp.error

import app.banner.IconState
import app.home.state.UiKitButtonState

data class ErrorScreenState(
    val icon: IconState,
    val title: String,
    val message: String?,
    val buttonState: UiKitButtonState,
)
