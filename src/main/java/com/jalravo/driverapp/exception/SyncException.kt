/*
 * Wraps a failed sync call. At construction it decodes the inherited responseBody as ApiSyncError
 * into domainError, which stays null when there is no body or decoding fails.
 */
package com.jalravo.driverapp.exception

import retrofit2.converter.gson.GsonConverterFactory
import com.jalravo.driverapp.api.model.ApiSyncError
import com.jalravo.driverapp.error.DomainError
import com.jalravo.driverapp.error.DomainException
import com.google.gson.Gson

class SyncException(
    raw: Throwable
) : DomainException(raw) {

    val domainError = try {
        val apiSyncError = responseBody?.let { body ->
            GsonConverterFactory.create(Gson()).responseBodyConverter(
                    ApiSyncError::class.java,
                    null,
                    null
            )?.convert(body) as ApiSyncError
        }
        apiSyncError?.toDomainError()
    } catch (ex: Exception) {
        null
    }

    /**
     * Unlike the validation exceptions, this keeps error_type as the DomainError's third field.
     */
    private fun ApiSyncError.toDomainError() = DomainError(error_title, error_message, error_type)
}
