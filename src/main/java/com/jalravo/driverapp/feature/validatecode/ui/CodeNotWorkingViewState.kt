/*
 * Screen state is either Idle with no content or Data, which holds a title, confirm-button state,
 * error message and two callbacks: one for a help tap and one taking two strings on code change.
 */
package com.jalravo.driverapp.feature.validatecode.ui

import com.jalravo.driverapp.model.StringSpecification

sealed class CodeNotWorkingViewState {

    object Idle : CodeNotWorkingViewState()

    data class Data(
        val title: StringSpecification,
        val confirmDeliveryButton: ButtonState,
        val errorMessage: StringSpecification,
        val helpTapAction: () -> Unit,
        val onCodeChange: (String, String) -> Unit
    ) : CodeNotWorkingViewState()

}
