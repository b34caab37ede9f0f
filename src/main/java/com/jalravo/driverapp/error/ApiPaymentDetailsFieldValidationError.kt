/*
 * A nullable field id and reason for one payment details validation failure.
 */
package com.jalravo.driverapp.error

import androidx.annotation.Keep

@Keep
data class ApiPaymentDetailsFieldValidationError(
    val id: String?,
    val reason: String?
)
