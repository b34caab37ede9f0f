/*
 * Checks both forms of toUnitResult. The extension on a successful Retrofit Response gives
 * Success(Unit). The function on a 404 error response gives a Failure holding an HttpException
 * whose code is 404.
 */
package com.jalravo.driverapp

import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class Result2Test {

    @Test
    fun aSuccessfulResponseIsUnitAndAnyOtherAFailureWithItsHttpError() {
        assertEquals(Result2.Success<Unit, Throwable>(Unit), Response.success(Unit).toUnitResult())

        val failure = toUnitResult(Response.error<Unit>(404, "".toResponseBody()))

        val error = (failure as Result2.Failure).error
        assertTrue(error is HttpException)
        assertEquals(404, (error as HttpException).code())
    }
}
