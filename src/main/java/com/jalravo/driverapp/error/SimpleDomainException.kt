/*
 * Extends DomainException with a DomainError parsed from the inherited response body through Gson.
 */
package com.jalravo.driverapp.error

import retrofit2.converter.gson.GsonConverterFactory
import com.google.gson.Gson

open class SimpleDomainException(raw: Throwable) : DomainException(raw) {

    /**
     * Lazy, so parsing runs once on first access and the result is cached, even when it is null.
     */
    val domainError: DomainError? by lazy { parseDomainError() }

    /**
     * A nested error object wins, and it drops error_type. The flat fields are used only when at
     * least one of title or message is present.
     */
    private fun ApiMergedError?.toDomainError() = if (this === null) null else if (error !== null) {
        DomainError(error.title, error.message, null)
    } else if (error_title !== null || error_message !== null) {
        DomainError(error_title, error_message, error_type)
    } else null

    open fun parseDomainError(): DomainError? = try {
        responseBody?.run {
            GsonConverterFactory
                .create(Gson())
                .responseBodyConverter(ApiMergedError::class.java, null, null)
                ?.convert(this) as ApiMergedError
        }.toDomainError()
    } catch (ignored: Exception) {
        null
    }
}
