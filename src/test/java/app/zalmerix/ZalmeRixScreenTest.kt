/*
 * Tests the identity-check screens under Robolectric. Two tests open real activities through the
 * app's own graph against StandInServer. One test builds SelfieCheckPresenter directly to check
 * which ways of checking a configuration allows. Screens are opened only through start, which
 * starts the server, signs a rider in and stores a required check before building the activity;
 * stop ends the open screens and then the server. Waiting is done by polling the main thread until
 * a condition on the screen's texts holds.
 */
package app.zalmerix

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.jalravo.driverapp.testing.OpenScreens
import org.robolectric.android.controller.ActivityController
import com.jalravo.driverapp.RiderApp
import org.junit.After
import standin.StandInServer
import app.featureconfig.PreferencesFeatureConfigurations
import app.manualreview.SelfieCheckPresenter
import com.jalravo.driverapp.feature.confirmidentityv2.AccountTypeClarificationActivity
import com.jalravo.driverapp.feature.subcontractor_main_holder.ui.SubcontractorActivity
import org.robolectric.Shadows.shadowOf
import app.mvi.NavigationAction
import app.pickup.tracking.IdentityCheckTracker
import com.google.gson.Gson
import com.jalravo.driverapp.feature.confirmidentityv2.R
import com.jalravo.driverapp.feature.confirmidentityv2.ZalmeRixV2Activity
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.model.ZalmeRixConfiguration
import com.jalravo.driverapp.model.ZalmeRixConfiguration.CheckStatus
import com.jalravo.driverapp.model.ZalmeRixConfiguration.CheckType
import com.jalravo.driverapp.testing.Screen
import com.squareup.moshi.Moshi
import home.StandInRider
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import planner.MainThread

/** Verifying identity and who uses the account: the check opens on the choice between the automated selfie check and a manual review. */
@RunWith(RobolectricTestRunner::class)
class ZalmeRixScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val strings = StringsImpl(context)

    /**
     * Built without any screen; the presenter reads its options from the configuration written
     * just before.
     */
    private fun presenter(automated: Boolean, manual: Boolean) = SelfieCheckPresenter(
        configurations().apply {
            // The third value enables the manual review and the fourth the automated check.
            zalmeRixConfiguration = ZalmeRixConfiguration(CheckStatus.REQUIRED, CheckType.IDENTITY_V2, manual, automated)
        },
        strings,
        StandInRider.double(IdentityCheckTracker::class.java),
    )

    /**
     * A new instance on each call; the tests rely on every instance reading and writing the same
     * stored preferences.
     */
    private fun configurations() = PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build())

    /**
     * finally stops the server even when ending the screens throws.
     */
    @After
    fun stop() = try { OpenScreens.end() } finally { StandInServer.stop() }

    /** The screens are injected through RiderApp's graph, for a signed-in rider whose setup asked for the check. */
    private fun <A : Activity> start(type: Class<A>): ActivityController<A> {
        StandInServer.start()
        // Fails early unless the test's application is RiderApp, whose graph injects the screens.
        assertTrue(context is RiderApp)
        StandInRider.signIn(context)
        // Written before the activity is built, so the screen sees a required check with both
        // options.
        configurations().zalmeRixConfiguration = ZalmeRixConfiguration(CheckStatus.REQUIRED, CheckType.IDENTITY_V2, true, true)
        // setup takes the activity through to resumed, and visible attaches its window so its
        // views can be found and clicked.
        return Robolectric.buildActivity(type).setup().visible()
    }

    /**
     * The identity check through the screens: the check opens on the choice of the automated selfie check or a manual review; the
     * automated check opens the capture SDK, and once it answers that the rider completed the capture, the server's
     * face check confirms the identity.
     */
    @Test
    fun theAutomatedCheckCompletedInTheCaptureSdkConfirmsTheIdentity() {
        val opened = start(ZalmeRixV2Activity::class.java)
        val activity = opened.get()
        val automated = strings.get(R.string.identity_check_process_verification_selfie_automated_option_title)
        val manual = strings.get(R.string.identity_check_process_verification_selfie_manual_option_title)
        // Both options must show before clicking, since the screen loads them after starting.
        MainThread.await { Screen.texts(activity).containsAll(listOf(automated, manual)) }

        Screen.click(activity, automated)
        val confirmed = strings.get(R.string.identity_check_process_verification_successful_title)
        // The screen's spinner turns while the SDK's session and the server's check run.
        Screen.whileSpinning(opened) {
            // Waits on the main thread until the screen has started the capture SDK's activity for
            // a result.
            StandInRider.awaitMain { shadowOf(activity).peekNextStartedActivityForResult() != null }
            // The capture SDK (the host) answers: the rider completed the capture.
            val capture = shadowOf(activity).nextStartedActivityForResult
            // An OK result with an empty intent is the SDK's answer that the capture was
            // completed; the screen then has the server run its face check.
            shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
            // An IllegalStateException from the wait is rethrown as an AssertionError carrying the
            // screen's texts, so a failure shows what the screen was showing.
            try { StandInRider.awaitMain(20) { Screen.texts(activity).any { confirmed in it } } } catch (e: IllegalStateException) { throw AssertionError(Screen.texts(activity).toString(), e) }
        }
    }

    @Test
    fun aRiderWhoIsNotTheAccountHolderGoesOnToCreateTheirOwnSubstituteAccount() {
        val activity = start(AccountTypeClarificationActivity::class.java).get()
        val next = strings.get(R.string.ixsafen_onboarding_verify_identity_action_button_next)
        // Waits for the next button, since the screen's rows load after starting.
        MainThread.await { next in Screen.texts(activity) }

        Screen.click(activity, strings.get(R.string.ixsafen_onboarding_verify_identity_not_main_acc_holder_row_title))
        // Runs the selection's pending main-thread work before next is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        Screen.click(activity, next)
        // Clicking next starts the next screen and finishes this one.
        MainThread.await { activity.isFinishing }

        val started = shadowOf(activity).nextStartedActivity
        // The started activity is the subcontractor screen, with the extra that asks it to create
        // the rider's own account.
        assertEquals(SubcontractorActivity::class.java.name, started.component!!.className)
        assertEquals(true, started.getBooleanExtra("subs_self_creation", false))
    }

    @Test
    fun onlyTheWaysThatTheConfigurationEnablesCanBeChosen() {
        val presenter = presenter(automated = false, manual = true)
        val navigations = mutableListOf<NavigationAction>()
        // Collected in the presenter's own scope, so navigations fills as the presenter emits.
        presenter.scope.launch { presenter.navigationActions.collect { navigations += it } }

        // With the automated check disabled, its option has no click action at all.
        assertNull(presenter.currentState.automatedCheckState.onClickAction)
        presenter.currentState.manualReview.onClickAction!!(presenter.currentState.manualReview)
        // Navigation is emitted asynchronously, so the test waits for it.
        MainThread.await { navigations.isNotEmpty() }
        // Compares the destination's string form, which names the manual review route with no
        // arguments.
        assertEquals("Destination: confirm_identity_manual_review :Args -> ", navigations.single().destination.toString())
    }
}
