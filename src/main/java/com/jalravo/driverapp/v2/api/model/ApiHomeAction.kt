/*
 * Describes one action entry. The type and go_online_blocking keys must be present in JSON, while
 * the seven display fields default to null when their keys are absent.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiHomeAction(
    val type: String,
    @Json(name = "go_online_blocking")
    val goOnlineBlocking: Boolean,
    val title: String? = null,
    val subtitle: String? = null,
    @Json(name = "left_icon")
    val leftIcon: String? = null,
    @Json(name = "left_icon_color")
    val leftIconColor: String? = null,
    @Json(name = "right_icon")
    val rightIcon: String? = null,
    @Json(name = "right_icon_color")
    val rightIconColor: String? = null,
    val action: String? = null
)
