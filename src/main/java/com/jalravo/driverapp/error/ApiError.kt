/*
 * A title and message pair, nested as the error field of several API error types.
 */
package com.jalravo.driverapp.error

import androidx.annotation.Keep

@Keep
data class ApiError(val title: String, val message: String)
