/*
 * An optional ApiError plus an optional list of per-field invoice edit failures.
 */
package com.jalravo.driverapp.error

import androidx.annotation.Keep

@Keep
data class ApiInvoiceEditValidationError(
    val error: ApiError?,
    val validation: List<ApiInvoiceEditFieldValidationError>?
)
