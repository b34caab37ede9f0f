/*
 * Holds a nested ApiError or flat title, message and type strings, all nullable.
 */
package com.jalravo.driverapp.error

import androidx.annotation.Keep

@Keep
data class ApiMergedError(
    val error: ApiError?,
    val error_title: String?,
    val error_message: String?,
    val error_type: String?
)
