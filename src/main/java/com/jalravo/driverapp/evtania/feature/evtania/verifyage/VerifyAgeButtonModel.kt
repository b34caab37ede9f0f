/*
 * Holds the action button's label and two display flags, one for showing info and one for
 * destructive styling.
 */
package com.jalravo.driverapp.evtania.feature.evtania.verifyage

import com.jalravo.driverapp.model.StringSpecification

class VerifyAgeButtonModel(
    val action: StringSpecification,
    val showInfo: Boolean,
    val destructive: Boolean,
)
