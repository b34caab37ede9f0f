package com.jalravo.driverapp.v2.api.model.request

import com.squareup.moshi.JsonClass

/**
 * Asks the server for a passcode for the rider with this uid.
 */
@JsonClass(generateAdapter = true)
data class ApiPasscodeRequest(
    val uid: String
)
