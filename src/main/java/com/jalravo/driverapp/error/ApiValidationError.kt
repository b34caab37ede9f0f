/*
 * An optional ApiError plus a non-null map from string keys to validation messages.
 */
package com.jalravo.driverapp.error

import androidx.annotation.Keep

@Keep
data class ApiValidationError(val error: ApiError?, val validation: Map<String, String>)
