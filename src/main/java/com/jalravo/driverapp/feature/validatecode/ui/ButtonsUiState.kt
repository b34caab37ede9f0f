/*
 * Describes the button area, which holds either both action button configs or is hidden entirely.
 */
package com.jalravo.driverapp.feature.validatecode.ui

import com.jalravo.driverapp.ui.widget.ActionButton

sealed class ButtonsUiState {
    data class Data(
        val giveOrderToCustomerButton: ActionButton.Config,
        val contactSupportButton: ActionButton.Config
    ) : ButtonsUiState()

    object Hidden : ButtonsUiState()
}
