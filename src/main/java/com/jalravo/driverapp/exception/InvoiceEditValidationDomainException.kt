/*
 * Decodes an error response body as ApiInvoiceEditValidationError when parseDomainError is called.
 * It keeps the complete validation entries as InvoiceEditFieldValidationError values and returns
 * the error's title and message as a DomainError.
 */
package com.jalravo.driverapp.exception

import retrofit2.converter.gson.GsonConverterFactory
import com.jalravo.driverapp.error.ApiInvoiceEditValidationError
import com.jalravo.driverapp.error.DomainError
import com.jalravo.driverapp.error.SimpleDomainException
import com.google.gson.Gson

/**
 * Domain exception thrown when the [responseBody] of the throwable in [SimpleDomainException]
 * contains [ApiInvoiceEditValidationError].
 */
class InvoiceEditValidationDomainException(raw: Throwable) : SimpleDomainException(raw) {

    /**
     * List of any validation errors related to <id, reason>
     */
    lateinit var validationErrors: List<InvoiceEditFieldValidationError>

    override fun parseDomainError(): DomainError? {
        val apiInvoiceEditValidationError = try {
            responseBody?.let { body ->
                GsonConverterFactory.create(Gson())
                    .responseBodyConverter(
                        ApiInvoiceEditValidationError::class.java,
                        null,
                        null
                    )
                    ?.convert(body) as ApiInvoiceEditValidationError
            }
        } catch (ex: Exception) {
            // A failed conversion or cast yields null, which leads to an empty list and a null
            // result.
            null
        }

        // Assigned on every call, so validationErrors is usable once parseDomainError has run;
        // reading it earlier throws UninitializedPropertyAccessException. Entries lacking an id or
        // a reason are dropped, so three entries with one null reason yield two.
        validationErrors = apiInvoiceEditValidationError?.validation?.filter {
            it.id != null && it.reason != null
        }?.map { InvoiceEditFieldValidationError(it.id!!, it.reason!!) } ?: emptyList()

        // The returned DomainError carries no type.
        return apiInvoiceEditValidationError?.error?.run {
            DomainError(title, message, null)
        }
    }
}
