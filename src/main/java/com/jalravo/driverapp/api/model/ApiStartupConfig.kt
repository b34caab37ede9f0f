/*
 * Wraps one required, non-null enabled flag for a startup configuration.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiStartupConfig(val enabled: Boolean)
