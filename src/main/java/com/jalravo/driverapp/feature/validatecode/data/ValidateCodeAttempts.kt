/*
 * Holds a delivery id with an optional valid attempt and a list of invalid attempts, serialized by
 * a generated Moshi adapter.
 */
package com.jalravo.driverapp.feature.validatecode.data

import com.jalravo.driverapp.api.model.request.Attempt
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateCodeAttempts(
    val deliveryDrnId: String,
    val validAttempt: Attempt? = null,
    val invalidAttempts: List<Attempt> = emptyList()
)
