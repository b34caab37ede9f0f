/*
 * Holds an optional title, message and type string that describe a sync error.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiSyncError(
    val error_title: String?,
    val error_message: String?,
    val error_type: String?)
