/*
 * Builds SubstitutionErrorConverter on SimpleErrorBehaviour, with a logout controller that does
 * nothing, and feeds it domain exceptions that wrap Retrofit HTTP errors. A 404 with an empty JSON
 * body must give the incomplete-checks title and subtitle. A 422 with error_title and
 * error_message in its body must give those two texts back.
 */
package driver.substitution.errors

import app.rider.LogoutController
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.model.LogoutReason
import com.jalravo.driverapp.model.LogoutStatus
import com.jalravo.driverapp.model.StringsImpl
import kotlinx.coroutines.flow.StateFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response

/** A substitute whose checks the server doesn't find (404) gets the incomplete-checks dialog; other errors the server's own. */
@RunWith(RobolectricTestRunner::class)
class SubstitutionErrorConverterTest {
    /**
     * Reading logoutStatus throws, so the test fails loudly if converting these errors ever reads
     * it.
     */
    private val logoutController = object : LogoutController {
        override fun logout(reason: LogoutReason) = Unit
        override fun cancelLogout() = Unit
        override val logoutStatus: StateFlow<LogoutStatus> get() = error("unused")
    }
    private val strings = StringsImpl(RuntimeEnvironment.getApplication())
    private val converter = SubstitutionErrorConverter(SimpleErrorBehaviour(logoutController, strings), strings)

    /**
     * Wraps a Retrofit error response with the given status and JSON body, as a failed call would
     * raise it.
     */
    private fun http(code: Int, body: String) =
        SimpleDomainException(HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType()))))

    @Test
    fun notFoundSubstituteShowsIncompleteChecksAndOtherErrorsKeepTheirContent() {
        val notFound = converter.convertError(http(404, "{}"))
        assertEquals("Checks not complete", notFound.title)
        // The subtitle is read through the same StringsImpl, so the assertion follows the resource
        // text.
        assertEquals(strings.get(com.jalravo.driverapp.feature.subcontractor_substitute_holder.R.string.rider_substitution_dialog_subcontractors_incomplete_checks_subtitle), notFound.text)

        val fromServer = converter.convertError(http(422, """{"error_title":"Zone closed","error_message":"Try later"}"""))
        assertEquals(listOf("Zone closed", "Try later"), listOf(fromServer.title, fromServer.text))
    }
}
