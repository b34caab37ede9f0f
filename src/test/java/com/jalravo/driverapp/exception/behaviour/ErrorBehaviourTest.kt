/*
 * Checks which dialog and full-screen texts and tags SimpleErrorBehaviour picks for network, HTTP,
 * rider-not-found and other failures, and when it logs the rider out. The LogoutController object
 * only records logout reasons. Reading its logoutStatus throws, so any use of it would fail these
 * tests. http() supplies HTTP failures with a chosen status and body.
 */
package com.jalravo.driverapp.exception.behaviour

import app.rider.LogoutController
import com.jalravo.driverapp.error.RiderNotFoundException
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.model.LogoutReason
import com.jalravo.driverapp.model.LogoutStatus
import com.jalravo.driverapp.model.StringsImpl
import java.io.IOException
import kotlinx.coroutines.flow.StateFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ErrorBehaviourTest {

    private val logouts = mutableListOf<LogoutReason>()
    private val logoutController = object : LogoutController {
        override fun logout(reason: LogoutReason) { logouts += reason }
        override fun cancelLogout() = Unit
        override val logoutStatus: StateFlow<LogoutStatus> get() = error("unused")
    }
    private val behaviour = SimpleErrorBehaviour(logoutController, StringsImpl(RuntimeEnvironment.getApplication()))

    /**
     * Builds a Retrofit error response with the given status and a JSON body that defaults to an
     * empty object, and wraps it in SimpleDomainException.
     */
    private fun http(code: Int, body: String = "{}") =
        SimpleDomainException(HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType()))))

    @Test
    fun eachFailureShowsItsOwnMessage() {
        val offline = behaviour.dialog(SimpleDomainException(IOException("offline")))
        assertEquals(listOf("No connection", "OK", "error.tag.network"), listOf(offline.title, offline.primaryAction, offline.tag))
        assertEquals("Try again", behaviour.fullScreen(SimpleDomainException(IOException("offline"))).primaryAction)

        assertEquals("error.tag.server", behaviour.dialog(http(500)).tag)
        // A 422 whose body has error_title and error_message shows those texts, tagged as server
        // content, instead of the generic server ones.
        val fromServer = behaviour.dialog(http(422, """{"error_title":"Zone closed","error_message":"Try later"}"""))
        assertEquals(listOf("Zone closed", "Try later", "error.tag.server.with_content"),
            listOf(fromServer.title, fromServer.message, fromServer.tag))

        val notFound = behaviour.fullScreen(RiderNotFoundException())
        assertEquals(listOf("Open Rider Hub", "Retry"), listOf(notFound.primaryAction, notFound.secondaryAction))
        assertNull(behaviour.dialog(RiderNotFoundException()).secondaryAction)
        assertEquals("error.tag.generic", behaviour.dialog(IllegalStateException()).tag)
    }

    @Test
    fun anExpiredSessionLogsTheRiderOut() {
        // A 401 still shows the generic dialog and logs out once with reason AUTHENTICATION.
        assertEquals("error.tag.generic", behaviour.dialog(http(401)).tag)
        assertEquals(listOf(LogoutReason.AUTHENTICATION), logouts)
        behaviour.dialog(http(401), shouldCheckLogout = false)
        // With shouldCheckLogout false the second 401 adds no logout, so the count stays at one.
        assertEquals(1, logouts.size)
    }
}
