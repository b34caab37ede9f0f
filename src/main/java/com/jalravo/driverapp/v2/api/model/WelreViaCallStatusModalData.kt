package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonClass

/**
 * The modal that the call status asks the app to show: its texts and the labels of its two buttons.
 */
@JsonClass(generateAdapter = true)
data class WelreViaCallStatusModalData(
    val title: String,
    val description: String,
    val action: String,
    val cancel: String
)
