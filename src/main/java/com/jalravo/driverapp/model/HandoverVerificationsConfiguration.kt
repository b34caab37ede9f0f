/*
 * Attempt limit and code length; Moshi generates its JSON adapter.
 */
package com.jalravo.driverapp.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HandoverVerificationsConfiguration(
    val maxAttempts: Int,
    val codeLength: Int
)
