/*
 * A nullable field id and reason for one invoice edit validation failure.
 */
package com.jalravo.driverapp.error

import androidx.annotation.Keep

@Keep
data class ApiInvoiceEditFieldValidationError(
    val id: String?,
    val reason: String?
)
