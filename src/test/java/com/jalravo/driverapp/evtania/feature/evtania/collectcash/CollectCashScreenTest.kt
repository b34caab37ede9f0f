/*
 * Drives the cash-collection screen through one order of 23.50 in euros, with notes of 10, 20 and
 * 50 offered. launch() builds the presenter and its mappers around a rider-action repository and
 * an analytics object whose handlers append to stored and events. It then swaps the activity's
 * component manager so that setup() injects that presenter, and runs the activity lifecycle. The
 * test taps a note, enters another amount through the dialog and confirms. At each step it checks
 * the label, the formatted amount, the analytics events and the single remaining-amount write.
 */
package com.jalravo.driverapp.evtania.feature.evtania.collectcash

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.analytics.AnalyticsProvider
import app.rider.RiderActionRepository
import app.util.CurrencyAmountFormatter
import com.jalravo.driverapp.evtania.R
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.model.JourneyType
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.model.SignCurrencyFormatter
import com.jalravo.driverapp.model.SignFormatter
import com.jalravo.driverapp.model.SignFormatterPosition
import com.jalravo.driverapp.repository.RiderAction
import com.jalravo.driverapp.testing.OpenScreens
import dagger.hilt.android.internal.managers.ActivityComponentManager
import guard.ShieldApplication
import home.StandInRider
import io.reactivex.rxjava3.core.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Collecting cash on delivery: the calculator shows what the customer owes, a tapped note
 * turns it into change due, and confirming stores what is left to collect for the order and closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class CollectCashScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Puts the € sign before the number, with a "." separator and two decimals, which gives the
     * "€23.50" text checked below; the same formatter is passed twice to CollectCash.
     */
    private val euro = SignCurrencyFormatter(SignFormatter("€", 0, SignFormatterPosition.Before), ".", 2)
    /**
     * Names of analytics calls in call order; the test only checks whether a name is present.
     */
    private val events = mutableListOf<String>()
    /**
     * Argument lists of each updateRemainingAmount call, so the test can assert it ran exactly
     * once and with what.
     */
    private val stored = mutableListOf<List<Any?>>()

    private val delivery = Delivery(
        orderId = 4711, orderDrnId = "order-4711", orderAssignmentId = 9001, deliveryDrnId = "delivery-9001",
        deliveryDrn = null, number = "4711", displayNumber = "4711", tip = null, customerPhone = "", routingCode = null,
        customerName = "Jo", customerPosition = Position(51.512, -0.119), customerAddress = "", deliveryNote = null,
        items = emptyList(), totalRiders = 1, sortIndex = 0, offerInboundVoipCall = false, isAccepted = true,
        actions = listOf(DeliveryAction.CollectCash(23.5, doubleArrayOf(10.0, 20.0, 50.0), euro, euro,
            DeliveryAction.CollectCash.CollectionStatus.NotCollected)),
    )

    private fun launch(): CollectCashActivity {
        // Handler keyed on the method name: observeRiderActions emits one single-delivery action
        // holding the order, updateRemainingAmount records its arguments, and every other call
        // returns null.
        val riderActions = StandInRider.double(RiderActionRepository::class.java) { name, args ->
            when (name) {
                "observeRiderActions" -> Observable.just<RiderAction>(
                    RiderAction.SingleDeliver(Restaurant("", "Corner Noodles", Position(51.508, -0.125), "", null), delivery, journeyType = JourneyType.Single))
                "updateRemainingAmount" -> { stored += args.toList(); Unit }
                else -> null
            }
        }
        val presenter = CollectCashPresenter(StandInRider.schedulers,
            CollectCashStateMapper(CollectCashViewModelMapper(CollectCashAmountFormatter(CurrencyAmountFormatter()))),
            riderActions, StandInRider.double(AnalyticsProvider::class.java) { name, _ -> events += name; Unit })
        val controller = Robolectric.buildActivity(CollectCashActivity::class.java,
            Intent(context, CollectCashActivity::class.java).putExtra("EXTRA_ORDER_ID", 4711L))
        val activity = controller.get()
        val component = object : CollectCashActivityInjector {
            override fun inject(collectCashActivity: CollectCashActivity) =
                CollectCashActivityMembersInjector.injectCollaborator(collectCashActivity, presenter)
        }
        // The private component manager must be replaced after get() creates the activity and
        // before setup() starts its lifecycle, so that the activity takes this presenter from the
        // injector above instead of the app's graph.
        CollectCashActivityBase::class.java.getDeclaredField("componentManager").apply { isAccessible = true }
            .set(activity, object : ActivityComponentManager(activity) { override fun generatedComponent() = component })
        return controller.setup().get()
    }

    @After
    fun end() = OpenScreens.end()

    @Test
    fun aNoteAboveTheAmountDueShowsTheChangeAndConfirmingStoresWhatIsLeft() {
        val activity = launch()
        val tag = activity.findViewById<TextView>(R.id.collect_tag)
        val amount = activity.findViewById<TextView>(R.id.amount)
        assertEquals("Payment due", tag.text.toString())
        assertEquals("€23.50", amount.text.toString())

        // The third note is 50, so the change due is 50 − 23.50 = 26.50.
        activity.findViewById<View>(R.id.calculator_three).performClick()
        assertEquals("Change due", tag.text.toString())
        assertEquals("€26.50", amount.text.toString())
        assertTrue(events.contains("onCollectCashChangeDue"))

        // Other amount: the dialog's field and buttons have a size, and the amount typed is the one received.
        activity.findViewById<View>(R.id.calculator_other_amount).performClick()
        // Idles the main looper so the dialog opened by the click is in place and laid out before
        // its views are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        listOf(R.id.collect_cash_amount, R.id.button_cancel, R.id.button_ok).forEach { assertTrue(dialog.findViewById<View>(it).width > 0) }
        dialog.findViewById<EditText>(R.id.collect_cash_amount).setText("30")
        dialog.findViewById<View>(R.id.button_ok).performClick()
        // 30 received against 23.50 due leaves 6.50 shown.
        assertEquals("€6.50", amount.text.toString())

        activity.findViewById<View>(R.id.confirm_payment_button).performClick()
        // Exactly one write, for order 4711 as a Long, with nothing left to collect (0.0) because
        // 30 covered the 23.50.
        assertEquals(listOf(listOf<Any?>(4711L, 0.0)), stored)
        assertTrue(events.contains("onCollectCashCollected"))
        assertTrue(activity.isFinishing)
    }
}
