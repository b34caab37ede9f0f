/*
 * An optional ApiError plus an optional list of per-field payment details failures.
 */
package com.jalravo.driverapp.error

import androidx.annotation.Keep

@Keep
data class ApiPaymentDetailsValidationError(
    val error: ApiError?,
    val validation: List<ApiPaymentDetailsFieldValidationError>?
)
