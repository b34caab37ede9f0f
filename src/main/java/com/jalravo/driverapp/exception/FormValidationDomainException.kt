/*
 * Turns an error response body into form validation details. parseDomainError decodes the
 * inherited responseBody with Gson as ApiValidationError, stores its id-to-message map in
 * validationErrors, and returns its title and message as a DomainError.
 */
package com.jalravo.driverapp.exception

import retrofit2.converter.gson.GsonConverterFactory
import com.jalravo.driverapp.error.ApiValidationError
import com.jalravo.driverapp.error.DomainError
import com.jalravo.driverapp.error.SimpleDomainException
import com.google.gson.Gson

/**
 * Domain exception thrown when the [responseBody] of the throwable in [SimpleDomainException]
 * contains [ApiValidationError].
 */
class FormValidationDomainException(raw: Throwable) : SimpleDomainException(raw) {

    /**
     * Map of any validation errors related to <id, message>
     */
    var validationErrors: Map<String, String> = emptyMap()
        private set

    override fun parseDomainError(): DomainError? {
        // Any conversion failure, including a null result reaching the cast, is swallowed and
        // treated as no error.
        val apiValidationError = try {
            responseBody?.let { body ->
                GsonConverterFactory.create(Gson())
                    .responseBodyConverter(
                        ApiValidationError::class.java,
                        null,
                        null
                    )
                    ?.convert(body) as ApiValidationError
            }
        } catch (ex: Exception) {
            null
        }

        // Reset on every call, so this is empty until parseDomainError has run or when parsing
        // fails.
        validationErrors = apiValidationError?.validation ?: emptyMap()
        // Null when there is no body, no error object or no decodable JSON; the DomainError has no
        // type.
        return apiValidationError?.error?.run {
            DomainError(title, message, null)
        }
    }
}
