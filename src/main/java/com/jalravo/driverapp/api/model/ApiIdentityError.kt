/*
 * Moshi-mapped holder for two nullable strings, error and error_description.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiIdentityError(
        val error: String?,
        val error_description: String?
)
