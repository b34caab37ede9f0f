/*
 * Carries a reject payload with one non-null on_call flag that defaults to false.
 */
package com.jalravo.driverapp.api.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class ApiReject(
    val on_call: Boolean = false
)
