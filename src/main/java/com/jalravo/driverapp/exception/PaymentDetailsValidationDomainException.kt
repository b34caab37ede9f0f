/*
 * Decodes an error response body as ApiPaymentDetailsValidationError when parseDomainError is
 * called. It fills validationErrors with the entries that have both an id and a reason, and
 * returns the error's title and message as a DomainError.
 */
package com.jalravo.driverapp.exception

import retrofit2.converter.gson.GsonConverterFactory
import com.jalravo.driverapp.error.ApiPaymentDetailsValidationError
import com.jalravo.driverapp.error.DomainError
import com.jalravo.driverapp.error.SimpleDomainException
import com.google.gson.Gson

class PaymentDetailsValidationDomainException(raw: Throwable) : SimpleDomainException(raw) {

    /**
     * Uninitialized until parseDomainError runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var validationErrors: List<ValidationError>

    override fun parseDomainError(): DomainError? {
        val paymentDetailsValidationError = try {
            responseBody?.let { body ->
                GsonConverterFactory.create(Gson())
                    .responseBodyConverter(
                            ApiPaymentDetailsValidationError::class.java,
                            null,
                            null
                    )
                    ?.convert(body) as ApiPaymentDetailsValidationError
            }
        } catch (ex: Exception) {
            // Conversion or cast failures are swallowed, so the list becomes empty.
            null
        }
        validationErrors = paymentDetailsValidationError?.validation?.filter {
            it.id != null && it.reason != null
        }?.map { ValidationError(it.id!!, it.reason!!) } ?: emptyList()

        // Null when there is no body, no error object or unreadable JSON; the type is left null.
        return paymentDetailsValidationError?.error?.run {
            DomainError(title, message, null)
        }
    }
}
