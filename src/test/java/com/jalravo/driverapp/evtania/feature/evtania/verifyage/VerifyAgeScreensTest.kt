/*
 * Runs the age-check screens against one order of two ciders that need age 18, with a challenge
 * age of 25 and a date of birth 16 years back, so that date fails both limits. riderActions()
 * answers calls by method name and turns each applyAgeVerification and deliver call into a
 * readable line in calls. launch() swaps an activity's component manager for a given injector,
 * runs setup() and then polls the main looper. The first three tests click through
 * VerifyAgeActivity or VerifyAgeOutcomeActivity and compare calls and the next started activity.
 * The last test calls VerifyAgeOutcomeFactory directly with an object that records VerifyAgeView
 * calls.
 */
package com.jalravo.driverapp.evtania.feature.evtania.verifyage

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.rider.LogoutController
import app.rider.RiderActionRepository
import app.ui.common.BaseActivity
import app.ui.common.BaseActivity_MembersInjector
import app.util.DateTimeHelper
import com.jalravo.common.ui.UiKitButton
import com.jalravo.driverapp.AppNavigator
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.api.model.request.AgeVerification
import com.jalravo.driverapp.evtania.R
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.model.AgeVerificationOutcome
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.model.DeliveryItem
import com.jalravo.driverapp.model.JourneyType
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.repository.RiderAction
import com.jalravo.driverapp.testing.OpenScreens
import com.jalravo.driverapp.testing.Screen
import dagger.hilt.android.internal.managers.ActivityComponentManager
import guard.ShieldApplication
import home.StandInRider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import driver.storage.RiderInfoPrefs

/**
 * Checking the customer's age for restricted items: a customer who doesn't look over the
 * challenge age shows an ID, a date of birth under an item's age fails the check and opens the
 * outcome screen, whose confirmation reports the failed check with that date as the delivery.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class VerifyAgeScreensTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One helper computes today, formats the typed dates and builds the expected strings, so the
     * inputs and the assertions agree on the date format.
     */
    private val dates = DateTimeHelper()
    /**
     * Sixteen years before today: younger than the items' 18 and the challenge's 25, so any check
     * with this date fails.
     */
    private val birthday = dates.today().minusYears(16)
    private val calls = mutableListOf<String>()

    /**
     * Builds the order with one line of two ciders restricted to 18 and a single VerifyAge action
     * for challenge age 25 carrying the given previous outcome.
     */
    private fun delivery(outcome: AgeVerificationOutcome) = Delivery(
        orderId = 4711, orderDrnId = "order-4711", orderAssignmentId = 9001, deliveryDrnId = "delivery-9001",
        deliveryDrn = null, number = "4711", displayNumber = "4711", tip = null, customerPhone = "", routingCode = null,
        customerName = "Jo", customerPosition = Position(51.512, -0.119), customerAddress = "", deliveryNote = null,
        items = listOf(DeliveryItem("Cider", 2, emptyList(), requiredAge = 18)), totalRiders = 1, sortIndex = 0,
        offerInboundVoipCall = false, isAccepted = true, actions = listOf(DeliveryAction.VerifyAge(25, outcome)),
    )

    private fun riderActions(delivery: Delivery) = StandInRider.double(RiderActionRepository::class.java) { name, args ->
        when (name) {
            "observeRiderActions" -> Observable.just<RiderAction>(
                RiderAction.SingleDeliver(Restaurant("", "Corner Noodles", Position(51.508, -0.125), "", null), delivery, journeyType = JourneyType.Single))
            "applyAgeVerification" -> { calls += "$name ${args[0]} ${args[1]!!.javaClass.simpleName} ${(args[1] as? AgeVerificationOutcome.Failed)?.date}"; Unit }
            "deliver" -> { calls += "$name ${args[1]}"; Completable.complete() }
            else -> null
        }
    }

    /**
     * Generic over the activity type; base is the class that holds the componentManager field, and
     * the order-id extra is added only when given, which the outcome-screen test leaves out.
     */
    private fun <A : Activity> launch(type: Class<A>, base: Class<*>, component: Any, orderId: Long? = null): A {
        val controller = Robolectric.buildActivity(type, Intent(context, type).apply { orderId?.let { putExtra("extra_order_id", it) } })
        val activity = controller.get()
        // Set between get() and setup() so that the injection during setup uses component rather
        // than the app's graph.
        base.getDeclaredField("componentManager").apply { isAccessible = true }
            .set(activity, object : ActivityComponentManager(activity) { override fun generatedComponent() = component })
        controller.setup()
        // The age check reads the order on a background thread and renders on the main one.
        repeat(50) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        return activity
    }

    /**
     * Fills the navigator and feature-flag members of BaseActivity; the skipped-challenge test's
     * injector calls only the collaborator injection.
     */
    private fun BaseActivity.injectBase() {
        BaseActivity_MembersInjector.injectNavigator(this, AppNavigator(context, RiderInfoPrefs(context)))
        BaseActivity_MembersInjector.injectFeatureFlag(this, FeatureFlagStore(context))
    }

    @After
    fun end() = OpenScreens.end()

    @Test
    fun aCustomerWithoutTheAgeOnTheirIdFailsTheCheck() {
        // VerifyAgePresenter2 drives the question and date screen; with outcome None the check
        // starts at the challenge question.
        val presenter = VerifyAgePresenter2(riderActions(delivery(AgeVerificationOutcome.None)), dates, FeatureFlagStore(context))
        val activity = launch(VerifyAgeActivity::class.java, VerifyAgeActivityBase::class.java, object : VerifyAgeActivityInjector {
            override fun inject(verifyAgeActivity: VerifyAgeActivity) {
                verifyAgeActivity.injectBase()
                VerifyAgeActivityMembersInjector.injectCollaborator(verifyAgeActivity, presenter)
            }
        }, orderId = 4711)
        // The 25 comes from the VerifyAge action's challenge age.
        assertEquals("Does the customer look over 25?", activity.findViewById<TextView>(R.id.check_id_question).text.toString())
        listOf(R.id.check_age_profile, R.id.check_age_bubble, R.id.check_age_yes_option_icon, R.id.check_age_no_option_icon)
            .forEach { assertNotNull(activity.findViewById<ImageView>(it).drawable) }

        // Answering no to "looks over 25" moves to the date-of-birth step.
        activity.findViewById<android.view.View>(R.id.check_age_no_option).performClick()
        // The date step shows its illustration and no empty row.
        assertNotNull(activity.findViewById<ImageView>(R.id.check_id_illustration).drawable)
        assertTrue(listOf(R.id.step_1, R.id.step_2, R.id.warning_1, R.id.warning_2).none { activity.findViewById<android.view.View>(it).isShown })
        val button = activity.findViewById<UiKitButton>(R.id.check_age_button)
        // The confirm button stays disabled until a date is entered.
        assertTrue(!button.isEnabled)
        activity.findViewById<EditText>(R.id.check_id_date).setText(dates.formatSlashDate(birthday))
        assertTrue(button.isEnabled)
        button.performClick()

        // 16 years is below the cider's 18, so one Failed result carrying the typed birthday is
        // applied for order 4711, and nothing is delivered yet.
        assertEquals(listOf("applyAgeVerification 4711 Failed $birthday"), calls)
        // A failed check opens the outcome screen next.
        assertEquals(VerifyAgeOutcomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun confirmingAFailedCheckDeliversItWithTheDateOfBirth() {
        // The outcome screen uses the other presenter, given an order whose outcome is already
        // Failed with the birthday, plus the outcome factory and an error behaviour.
        val presenter = VerifyAgePresenter(riderActions(delivery(AgeVerificationOutcome.Failed(birthday))), VerifyAgeOutcomeFactory(dates),
            SimpleErrorBehaviour(StandInRider.double(LogoutController::class.java), StringsImpl(context)))
        val activity = launch(VerifyAgeOutcomeActivity::class.java, VerifyAgeOutcomeActivityBase::class.java, object : VerifyAgeOutcomeActivityInjector {
            override fun inject(verifyAgeOutcomeActivity: VerifyAgeOutcomeActivity) {
                verifyAgeOutcomeActivity.injectBase()
                VerifyAgeOutcomeActivityMembersInjector.injectCollaborator(verifyAgeOutcomeActivity, presenter)
            }
        })
        // Collects the displayed strings so the title, reason and disposal instruction can be
        // checked together, with the full list shown if the assertion fails.
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Do not deliver", "The customer is too young", "Dispose of the age-restricted items")))
        // Above the button, the info row tells what not delivering does.
        val info = activity.findViewById<TextView>(R.id.verify_age_outcome_button_info)
        assertTrue(info.isShown)
        assertEquals("The order ends here and nothing is handed over to the customer.", info.text.toString())

        // Confirming the refusal is what reports the failed check.
        activity.findViewById<UiKitButton>(R.id.verify_age_outcome_button).performClick()

        // deliver receives the failed check as status "FAILED", false and the slash-formatted
        // birthday; the comparison is on the text form.
        assertEquals(listOf("deliver ${AgeVerification("FAILED", false, dates.formatSlashDate(birthday))}"), calls)
        // After delivering, the next screen is the activity whose class name ends in
        // EvtaNiaActivity.
        assertTrue(shadowOf(activity).nextStartedActivity.component?.className.orEmpty().endsWith("EvtaNiaActivity"))
    }

    @Test
    fun withTheChallengeSkippedTheIdIsCheckedAndOnlyAPlausibleDateCanBeSubmitted() {
        // With the challenge skipped the screen goes straight to the date field, as isShown
        // confirms below.
        val flags = FeatureFlagStore(context).apply { setSkipVerifyAgeChallengeEnabled(true) }
        val presenter = VerifyAgePresenter2(riderActions(delivery(AgeVerificationOutcome.None)), dates, flags)
        val activity = launch(VerifyAgeActivity::class.java, VerifyAgeActivityBase::class.java, object : VerifyAgeActivityInjector {
            override fun inject(verifyAgeActivity: VerifyAgeActivity) =
                VerifyAgeActivityMembersInjector.injectCollaborator(verifyAgeActivity, presenter)
        }, orderId = 4711)
        val date = activity.findViewById<EditText>(R.id.check_id_date)
        val button = activity.findViewById<UiKitButton>(R.id.check_age_button)
        assertTrue(date.isShown)

        // A date three days ahead is not a plausible birth date and keeps the button disabled.
        date.setText(dates.formatSlashDate(dates.today().plusDays(3)))
        assertTrue(!button.isEnabled)
        // Thirty years back clears both 18 and 25.
        date.setText(dates.formatSlashDate(dates.today().minusYears(30)))
        assertTrue(button.isEnabled)
        button.performClick()

        // Passed carries no date, so the recorded line ends in null.
        assertEquals(listOf("applyAgeVerification 4711 Passed null"), calls)
        // A passed check finishes the screen instead of opening the outcome screen.
        assertTrue(activity.isFinishing)
    }

    /** The outcome when part of the order may still be handed over, and when the customer has no ID. */
    @Test
    fun aPartlyRestrictedOrderListsOnlyItsRestrictedItemsAndANoIdRefusalIsSubmitted() {
        val view = mutableListOf<String>()
        // An object implementing VerifyAgeView that records each call it receives as a line in
        // view.
        val presenter = object : VerifyAgeView {
            override fun submitDateOfBirth(delivery: Delivery, id: String, partial: Boolean, dateOfBirth: String?) { view += "submit $id $partial $dateOfBirth" }
            override fun showError() { view += "error" }
            override fun showLoading() { view += "loading" }
        }
        val factory = VerifyAgeOutcomeFactory(dates)
        // Mixes the restricted cider with unrestricted noodles, so the too-young outcome can be
        // seen to leave the noodles out.
        val mixed = delivery(AgeVerificationOutcome.None).copy(items = listOf(
            DeliveryItem("Cider", 2, emptyList(), requiredAge = 18), DeliveryItem("Noodles", 1, listOf("extra chilli"))))

        val tooYoung = factory.createTooYoungOutcome(mixed, birthday, presenter)
        // Part of the order may still go out, so the action is neither destructive nor shows the
        // info row.
        assertTrue(!tooYoung.action.destructive && !tooYoung.action.showInfo)
        // Two groups: the first holds only Cider and the second is empty; Noodles appears in
        // neither.
        assertEquals(listOf(listOf("Cider"), emptyList()), tooYoung.items.map { group -> group.items.map { it.name } })
        tooYoung.callback()
        // The too-young callback only shows loading and submits nothing.
        assertEquals(listOf("loading"), view)

        // The no-ID outcome is destructive and lists a single group.
        val noId = factory.createNoIdOutcome(delivery(AgeVerificationOutcome.NoId), presenter)
        assertTrue(noId.action.destructive)
        assertEquals(1, noId.items.size)
        noId.callback()
        factory.createOutcome(mixed, presenter).callback()
        // The no-ID and generic callbacks together add a submit with id NONE, partial false and no
        // date, followed by an error, after the earlier loading.
        assertEquals(listOf("loading", "submit NONE false null", "error"), view)
    }
}
