/*
 * Describes one item row: a name, a quantity text and an optional modifier.
 */
package com.jalravo.driverapp.evtania.feature.evtania.verifyage

import com.jalravo.driverapp.model.StringSpecification

class VerifyAgeItem(
    val name: String,
    val quantity: StringSpecification,
    val modifier: String?,
)
