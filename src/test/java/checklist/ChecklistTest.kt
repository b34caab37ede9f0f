package checklist

import android.os.Looper
import app.checklist.phone.ChecklistPhoneViewModel
import app.checklist2.BaseChecklistScreenState
import app.onboarding.declarations.DeclarationRepository
import app.onboarding.declarations.RiderPhoneRepository
import app.rider.LogoutController
import app.rider.api.RiderApi
import app.util.IconResolver
import checklist.phoneverification.PhoneVerificationScreenFactory
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.v2.api.model.ApiChecklistModel
import com.jalravo.driverapp.v2.api.model.ApiDeclarationModel
import declaration.api.DeclarationVisitor
import guard.ShieldApplication
import home.StandInRider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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

/** The checklist (job H9): a pending declaration is shown, ticked, confirmed with the server, and the checklist closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class ChecklistTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aConfirmedDeclarationIsSentAndTheChecklistCloses() {
        val confirmed = mutableListOf<String>()
        val api = StandInRider.double(RiderApi::class.java) { name, args ->
            when (name) {
                "fetchChecklist" -> ApiChecklistModel(
                    listOf(ApiDeclarationModel("declaration", "Alcohol", null, null, "I am over 18", "I confirm", "d-1")),
                )
                "confirmChecklistDeclaration" -> Response.success(Unit).also { confirmed += args[0] as String }
                else -> null
            }
        }
        val phones = RiderPhoneRepository(api, StandInRider.riderInfo(context))
        val screens = PhoneVerificationScreenFactory(
            StringsImpl(context), StandInRider.double(IconResolver::class.java),
            ErrorConverter(SimpleErrorBehaviour(StandInRider.double(LogoutController::class.java), StringsImpl(context))),
        )
        val viewModel = ChecklistPhoneViewModel(
            DeclarationRepository(api, phones), screens, phones, StandInRider.double(DeclarationVisitor::class.java),
        )
        awaitMain { viewModel.currentState.checklist is BaseChecklistScreenState }

        val shown = viewModel.currentState.checklist as BaseChecklistScreenState
        assertEquals("Alcohol", shown.title)
        assertFalse(shown.buttonState.enabled)

        shown.bottomSection!!.onClickAction!!.invoke(shown.bottomSection!!)
        shadowOf(Looper.getMainLooper()).idle()
        val ticked = viewModel.currentState.checklist as BaseChecklistScreenState
        assertTrue(ticked.buttonState.enabled)

        val routes = mutableListOf<String>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.navigationActions.collect { routes += it.destination.buildRoute() } }
        ticked.buttonState.buttonClickListener()
        awaitMain { routes.isNotEmpty() }
        assertEquals(listOf("d-1"), confirmed)
        assertEquals(listOf("checklist_close"), routes)
    }

    /** The repositories answer on the IO dispatcher and the view model goes on on the main looper. */
    private fun awaitMain(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }
}
