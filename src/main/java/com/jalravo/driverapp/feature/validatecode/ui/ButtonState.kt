/*
 * Models a button as enabled with a label and click action, disabled with just a label, or hidden.
 */
package com.jalravo.driverapp.feature.validatecode.ui

import com.jalravo.driverapp.model.StringSpecification

sealed class ButtonState {

    data class Enabled(val label: StringSpecification, val action: () -> Unit) : ButtonState()

    data class Disabled(val label: StringSpecification) : ButtonState()

    object Hidden : ButtonState()
}
