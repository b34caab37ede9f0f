/*
 * Groups item rows under a prefix and a text, both given as StringSpecification values.
 */
package com.jalravo.driverapp.evtania.feature.evtania.verifyage

import com.jalravo.driverapp.model.StringSpecification

class VerifyAgeItemGroup(
    val prefix: StringSpecification,
    val text: StringSpecification,
    val items: List<VerifyAgeItem>,
)
