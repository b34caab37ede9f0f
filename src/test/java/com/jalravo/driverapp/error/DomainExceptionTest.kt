/*
 * Checks how DomainException and its subclasses classify a raw throwable and read error bodies.
 * httpError builds a Retrofit HttpException from a status code and a JSON body. The tests cover
 * the kind flags and status code, the two body layouts a domain error is read from, and the
 * validation details that the form, invoice and sync exceptions add.
 */
package com.jalravo.driverapp.error

import com.jalravo.driverapp.exception.FormValidationDomainException
import com.jalravo.driverapp.exception.InvoiceEditValidationDomainException
import com.jalravo.driverapp.exception.SyncException
import com.squareup.moshi.JsonDataException
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class DomainExceptionTest {

    /**
     * The body is typed as application/json. The code must be an error status, because Retrofit's
     * Response.error rejects success codes.
     */
    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun kindFollowsTheRawThrowable() {
        val unauthorized = DomainException(httpError(401, "{}"))
        assertTrue(unauthorized.isHttpError())
        assertTrue(unauthorized.isUnauthorized())
        assertEquals(401, unauthorized.getStatusCode())

        val serverError = DomainException(httpError(500, "{}"))
        assertFalse(serverError.isUnauthorized())
        // isGenericError is false for an HTTP 500 but true for the mapping failure below.
        assertFalse(serverError.isGenericError())

        val offline = DomainException(IOException("offline"))
        assertTrue(offline.isNetworkError())
        // A non-HTTP error reports status code -1, and an IOException counts as a network error.
        assertEquals(-1, offline.getStatusCode())

        val mapping = DomainException(JsonDataException("bad"))
        // A Moshi JsonDataException is classed as MAPPING.
        assertEquals(DomainException.KIND.MAPPING, mapping.getKind())
        assertTrue(mapping.isGenericError())
    }

    @Test
    fun serverErrorBodyBecomesTheDomainError() {
        // In the nested layout, title and message come from the error object and the top-level
        // error_type is not used, so type stays null.
        val nested = SimpleDomainException(
            httpError(422, """{"error":{"title":"Zone closed","message":"Try later"},"error_type":"IGNORED"}""")
        ).domainError!!
        assertEquals("Zone closed", nested.title)
        assertEquals("Try later", nested.message)
        assertNull(nested.type)

        // In the flat layout, error_title, error_message and error_type sit at the top level, and
        // error_type fills both key and code().
        val flat = SimpleDomainException(
            httpError(400, """{"error_title":"Code","error_message":"Wrong code","error_type":"INVALID_CODE"}""")
        ).domainError!!
        assertEquals("Wrong code", flat.message())
        assertEquals("INVALID_CODE", flat.key)
        assertEquals("INVALID_CODE", flat.code())

        // An empty object, a non-JSON body and a non-HTTP error all give no domain error.
        assertNull(SimpleDomainException(httpError(400, "{}")).domainError)
        assertNull(SimpleDomainException(httpError(500, "<html>")).domainError)
        assertNull(SimpleDomainException(IOException("offline")).domainError)
    }

    @Test
    fun validationErrorsAreReadFromTheBody() {
        val form = FormValidationDomainException(
            httpError(422, """{"error":{"title":"Check","message":"Fix fields"},"validation":{"phone":"Too short"}}""")
        )
        assertEquals("Fix fields", form.domainError!!.message)
        // When validation is an object, it becomes a map from field name to message.
        assertEquals(mapOf("phone" to "Too short"), form.validationErrors)

        val invoice = InvoiceEditValidationDomainException(
            httpError(422, """{"validation":[{"id":"amount","reason":"Too high"},{"id":"date"}]}""")
        )
        assertNull(invoice.domainError)
        assertEquals(listOf("amount"), invoice.validationErrors.map { it.fieldId })
        assertEquals("Too high", invoice.validationErrors.single().reason)

        val sync = SyncException(httpError(409, """{"error_title":"Sync","error_message":"Out of date","error_type":"STALE"}"""))
        // For SyncException, the flat error_type is exposed as type.
        assertEquals("STALE", sync.domainError!!.type)
        assertTrue(sync.isHttpError())
    }
}
