package checklist

import com.jalravo.driverapp.feature.checklist.R
import com.jalravo.driverapp.feature.checklist.ui.ChecklistActivity
import com.jalravo.driverapp.testing.Screen
import home.StandInRider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import planner.MainThread

/**
 * The checklist through RiderApp's graph: each pending declaration is ticked and confirmed with the server,
 * which drops it, and the next item shows; the phone step, its number edited and saved, shows the saved number and,
 * confirmed too, closes the checklist.
 */
@RunWith(RobolectricTestRunner::class)
class ChecklistTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = StandInRider.leave()

    @Test
    fun eachConfirmedItemIsSentAndTheNextShownUntilTheChecklistCloses() {
        // The splash keeps the rider with its DRN id, by which the phone step reads the rider's number.
        StandInRider.home(context)
        val checklist = Robolectric.buildActivity(ChecklistActivity::class.java).setup().visible().get()
        val agree = context.getString(R.string.intro_screen_daily_checklist_self_declaration_agree_button)
        MainThread.await { Screen.texts(checklist).contains("Working as a rider") }

        Screen.click(checklist, "I confirm this is true")
        Screen.click(checklist, agree)
        MainThread.await { Screen.texts(checklist).contains("Riding safely") }
        Screen.click(checklist, "I will ride safely")
        Screen.click(checklist, agree)
        val phoneCheck = context.getString(R.string.intro_screen_daily_checklist_confirm_number_call_customers_confirmation_checkbox)
        MainThread.await { Screen.texts(checklist).contains(phoneCheck) }
        // The phone step shows its title, and its body text once.
        val phoneTexts = Screen.texts(checklist)
        assertTrue(phoneTexts.toString(), phoneTexts.contains(context.getString(R.string.intro_screen_daily_checklist_confirm_number_call_customers_title)))
        val body = context.getString(R.string.intro_screen_daily_checklist_confirm_number_call_customers_subtitle1)
        assertEquals(phoneTexts.toString(), 1, phoneTexts.count { it.startsWith(body) })
        // The number edited and saved shows in the read-only row that the rider confirms.
        Screen.click(checklist, "Edit")
        MainThread.await { Screen.texts(checklist).contains("Save") }
        Screen.type(checklist, "+44 7700 900555")
        Screen.click(checklist, "Save")
        MainThread.await { Screen.texts(checklist).contains(phoneCheck) }
        assertTrue(Screen.texts(checklist).toString(), Screen.texts(checklist).contains("+44 7700 900555"))
        Screen.click(checklist, phoneCheck)
        Screen.click(checklist, agree)
        MainThread.await { checklist.isFinishing }
    }
}
