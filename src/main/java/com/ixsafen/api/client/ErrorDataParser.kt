/*
 * Decodes the error body of a failed Retrofit response into ErrorData using the given Json; create
 * uses defaultJson unless another Json is passed.
 */
package com.ixsafen.api.client

import com.ixsafen.api.client.data.ErrorData
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import retrofit2.Response

internal class ErrorDataParser(private val json: Json) : ErrorParser {

    companion object {
        @JvmStatic
        fun create(json: Json = defaultJson): ErrorParser = ErrorDataParser(json)
    }

    override fun parse(response: Response<*>): ErrorData? {
        return try {
            val responseString = response.errorBody()?.string()
            responseString?.let {
                json.decodeFromString<ErrorData>(
                    responseString
                )
            }
        } catch (e: Exception) {
            // A missing body yields null, and so does any exception, such as malformed or
            // mismatched JSON.
            null
        }
    }
}
