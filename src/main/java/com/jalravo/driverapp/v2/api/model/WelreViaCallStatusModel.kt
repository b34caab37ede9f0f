/*
 * Carries a status string plus an optional modal, read and written by Moshi.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WelreViaCallStatusModel(
    val status: String,
    val modal: WelreViaCallStatusModalData?
)
