/*
 * Describes the home panel indicator button: style flags, state, text, confirmation, and a
 * callback invoked with the HomeScreen.
 */
package com.jalravo.driverapp.model

import com.jalravo.common.ui.UiKitButton
import com.jalravo.driverapp.feature.home.ui.HomeScreen

/**
 * A plain class, so instances compare by identity.
 */
@Suppress("LongParameterList")
class IndicatorButtonUiModel(
    val type: UiKitButton.ButtonType,
    val inverted: Boolean,
    val disruptive: Boolean,
    val buttonState: HomePanelButtonState,
    val callback: (HomeScreen) -> Unit,
    val text: StringSpecification,
    val confirmation: ButtonConfirmationUiModel
)
