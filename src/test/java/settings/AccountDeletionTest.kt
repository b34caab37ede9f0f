/*
 * Runs AccountDeletionViewModel with real validation and error handling over a RiderApi that
 * records deleteAccount calls and answers success. The flow is: text changes validate the date, a
 * valid date enables the button, and the click sends the request with the stored rider's DRN. A
 * successful request calls logout with ACCOUNT_DELETION. The request runs off the main thread, so
 * the test polls the looper until logout has been recorded.
 */
package settings

import android.os.Looper
import account.AccountDeletionRepository
import app.account.tracking.AccountDeletionListener
import app.rider.LogoutController
import app.rider.api.RiderApi
import com.jalravo.driverapp.api.model.request.ApiAccountDelete
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.settings.ui.DateValidator
import com.jalravo.driverapp.model.LogoutReason
import com.jalravo.driverapp.model.Rider
import com.jalravo.driverapp.model.StringsImpl
import driver.storage.RiderInfoPrefs
import guard.ShieldApplication
import home.StandInRider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response

/** Account deletion: only a valid date of birth enables the request, which erases the account and logs the rider out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class AccountDeletionTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aValidDateOfBirthDeletesTheAccountAndLogsOut() {
        val sent = mutableListOf<Pair<String, ApiAccountDelete>>()
        // Records the first argument, the rider DRN, with the request body. Other methods answer
        // null.
        val api = StandInRider.double(RiderApi::class.java) { name, args ->
            if (name == "deleteAccount") Response.success(Unit).also { sent += args[0] as String to args[1] as ApiAccountDelete } else null
        }
        val logouts = mutableListOf<LogoutReason>()
        val logout = StandInRider.double(LogoutController::class.java) { name, args ->
            if (name == "logout") logouts += args[0] as LogoutReason
            null
        }
        // The repository reads the DRN sent with the request from this stored rider.
        val riderInfo = RiderInfoPrefs(context).apply { rider = Rider(StandInRider.ID, drnId = "drn-40021") }
        val viewModel = AccountDeletionViewModel(
            AccountDeletionRepository(api, riderInfo), ErrorConverter(SimpleErrorBehaviour(logout, StringsImpl(context))),
            logout, StringsImpl(context), DateValidator(), StandInRider.double(AccountDeletionListener::class.java),
        )

        // The screen tells the rider the format that the date is checked against.
        assertTrue(viewModel.currentState.description.description, viewModel.currentState.description.description.contains("DD/MM/YYYY"))
        // An incomplete date marks the input as an error and keeps the button disabled.
        viewModel.currentState.textChanged("31/02")
        // Validation results reach the state only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.currentState.riderTextInputState.isError)
        assertFalse(viewModel.currentState.buttonState.enabled)

        viewModel.currentState.textChanged("05/11/1990")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.currentState.buttonState.enabled)
        viewModel.currentState.buttonState.buttonClickListener()
        // Polls for up to about five seconds of sleeps. return@repeat ends only the current pass,
        // so once logout has been recorded the remaining passes idle without sleeping.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (logouts.isNotEmpty()) return@repeat
            Thread.sleep(10)
        }

        // One request, carrying the stored DRN and the date exactly as typed.
        assertEquals(listOf("drn-40021" to ApiAccountDelete("05/11/1990")), sent)
        assertEquals(listOf(LogoutReason.ACCOUNT_DELETION), logouts)
    }
}
