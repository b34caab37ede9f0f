/*
 * Moshi-mapped holder for a single nullable error string.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiPasscodeError(
        val error: String?
)
