/*
 * Wraps any Throwable, using its toString as the message, and classifies it once at construction
 * as NETWORK, HTTP, MAPPING or GENERIC. For HTTP failures it also keeps the status code and error
 * body; setKind can later override the kind.
 */
package com.jalravo.driverapp.error

import com.jalravo.driverapp.error.DomainException.KIND.*
import com.squareup.moshi.JsonDataException
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.HttpException

open class DomainException(raw: Throwable) : Throwable(raw.toString()) {

    /**
     * -1 means no status is known; only an HttpException sets a real code.
     */
    private var statusCode: Int = -1
    private var kind: KIND = GENERIC

    enum class KIND {
        NETWORK, HTTP, MAPPING, GENERIC
    }

    var responseBody: ResponseBody? = null
        private set

    /**
     * The checks are separate ifs, so when several match, the last one decides the kind.
     */
    init {
        if (raw is HttpException) {
            this.kind = HTTP
            this.statusCode = raw.code()
            this.responseBody = raw.response()?.errorBody()
        }
        if (raw is IOException) {
            this.kind = NETWORK
        }
        if (raw is ApiMappingException || raw is JsonDataException) {
            this.kind = MAPPING
        }
    }

    fun getStatusCode(): Int = statusCode

    fun getKind(): KIND = kind

    fun isNetworkError() = kind == NETWORK

    fun isHttpError() = kind == HTTP

    fun setKind(kind: KIND) {
        this.kind = kind
    }

    /**
     * True for MAPPING as well as GENERIC.
     */
    fun isGenericError() = kind !== HTTP && kind !== NETWORK

    /**
     * After setKind moves the kind away from HTTP, this returns false even though statusCode still
     * holds 401.
     */
    fun isUnauthorized(): Boolean {
        return this.kind == HTTP && this.statusCode == 401
    }
}
