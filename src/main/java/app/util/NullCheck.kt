/*
 * Returns the value, or throws ApiMappingException; the message lambda runs only when the value is
 * null.
 */
package app.util

import com.jalravo.driverapp.error.ApiMappingException

fun <T : Any> requireNonNullOrThrow(value: T?, message: () -> String): T =
        value ?: throw ApiMappingException(message())
