/*
 * Covers declining a new order from the order-offer screen. delivery() and assignment() build an
 * unaccepted assignment a1 around one or more deliveries. launch() wires NordaVoPresenter to a
 * rider-action handler that emits that assignment as a NewOrder, to two rejection reasons ("busy"
 * and "far") from the feature configuration, and to an error behaviour. The presenter is put in
 * place by replacing the activity's component manager before setup(). Each test picks the second
 * reason and checks that calls holds the decline with "far" followed by clear: at once for one
 * order, and only after the confirmation dialog for two.
 */
package com.jalravo.driverapp.evtania.ui.activity

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.featureconfig.FeatureConfigurations
import com.jalravo.common.ui.UiKitButton
import app.nordavo.NordaVoPresenter
import app.rider.LogoutController
import app.rider.RiderActionRepository
import com.jalravo.driverapp.evtania.R
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.JourneyType
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.Reason
import com.jalravo.driverapp.model.ReceiptDetection
import com.jalravo.driverapp.model.RejectionsConfigurations
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.model.RestaurantCheckIn
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.repository.RiderAction
import com.jalravo.driverapp.testing.OpenScreens
import dagger.hilt.android.internal.managers.ActivityComponentManager
import guard.ShieldApplication
import home.StandInRider
import io.reactivex.rxjava3.core.Completable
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

/** Rejecting a new order: the rider picks a reason and the order is declined with its code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class NordaVoScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<String>()

    /**
     * Each delivery is unaccepted and has no actions; the id serves as order id, assignment id and
     * display number.
     */
    private fun delivery(id: Long) = Delivery(
        orderId = id, orderDrnId = null, orderAssignmentId = id, deliveryDrnId = "d$id",
        deliveryDrn = null, number = "$id", displayNumber = "$id", tip = null, customerPhone = "", routingCode = null,
        customerName = "Ana", customerPosition = Position(52.5, 13.4), customerAddress = "", deliveryNote = null,
        items = emptyList(), totalRiders = 1, actions = emptyList(), isAccepted = false, sortIndex = 0,
        offerInboundVoipCall = false
    )

    private fun assignment(vararg deliveries: Delivery): Assignment {
        val pickup = Pickup(
            restaurantAssignmentId = 1, pickupDrnId = "p1", timeoutSeconds = null, estimatedArrivalAtRestaurant = null,
            removeRestaurantGeofenceUnlockTimer = false, restaurant = Restaurant("", "Pizza", Position(52.5, 13.4), "", null),
            deliveries = deliveries.toList(), journeyType = JourneyType.Single, enforcePickupInsideGeofence = false,
            unacceptedDeliveries = emptyList(), isAccepted = false, restaurantCheckIn = RestaurantCheckIn(false, emptyList()),
            receiptDetection = ReceiptDetection(false), isInFlightPositiveHandoverEnabled = false
        )
        // The first delivery is the current one, so at least one delivery must be passed or the
        // indexing throws.
        return Assignment("a1", pickup, deliveries[0], listOf(pickup), deliveries.toList(), emptyList())
    }

    private fun launch(assignment: Assignment): NordaVoActivity {
        // Decline records the assignment id and the chosen reason's code and completes at once;
        // clear is recorded too, so the test can check that it follows the decline.
        val riderActions = StandInRider.double(RiderActionRepository::class.java) { name, args ->
            when (name) {
                "observeRiderActions" -> Observable.just<RiderAction>(RiderAction.NewOrder(assignment))
                "declineAssignment" -> { calls += "decline ${(args[0] as Assignment).assignmentId} ${args[1]}"; Completable.complete() }
                "clear" -> { calls += "clear"; Unit }
                else -> null
            }
        }
        // Two reasons in order: position 0 is busy and position 1 is far.
        val configurations = StandInRider.double(FeatureConfigurations::class.java) { name, _ ->
            if (name == "getRejectionsConfigurations") RejectionsConfigurations(listOf(Reason("busy", "Too busy"), Reason("far", "Too far"))) else null
        }
        val presenter = NordaVoPresenter(riderActions,
            SimpleErrorBehaviour(StandInRider.double(LogoutController::class.java), StringsImpl(context)), configurations, StandInRider.schedulers)
        val controller = Robolectric.buildActivity(NordaVoActivity::class.java)
        val activity = controller.get()
        val component = object : NordaVoActivityInjector {
            // Sets the presenter field directly instead of going through a members injector.
            override fun inject(activity: NordaVoActivity) { activity.presenter = presenter }
        }
        // Must run between get() and setup(), since setup() is when the activity injects itself
        // through the component manager.
        NordaVoActivityBase::class.java.getDeclaredField("componentManager").apply { isAccessible = true }
            .set(activity, object : ActivityComponentManager(activity) { override fun generatedComponent() = component })
        return controller.setup().get()
    }

    private fun NordaVoActivity.chooseSecondReason() {
        // Measuring and laying out the list makes the adapter create its row views, so that a view
        // holder exists at position 1 to click.
        val list = findViewById<RecyclerView>(R.id.recycler_view).apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        // Position 1 is the far reason.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
    }

    @After
    fun end() = OpenScreens.end()

    @Test
    fun aChosenReasonDeclinesTheOrderWithItsCode() {
        val activity = launch(assignment(delivery(7)))
        val reject = activity.findViewById<UiKitButton>(R.id.reject_button)
        // The reject button is visible once the offer is on screen, labelled for a single order.
        assertEquals(View.VISIBLE, reject.visibility)
        assertEquals("Reject order", reject.text.toString())

        activity.chooseSecondReason()
        reject.performClick()

        // One order is declined at once with code far, and then the offer is cleared.
        assertEquals(listOf("decline a1 far", "clear"), calls)
    }

    @Test
    fun severalOrdersAreDeclinedOnlyOnceTheRiderConfirms() {
        val activity = launch(assignment(delivery(7), delivery(8)))
        // The label counts the deliveries in the assignment.
        assertEquals("Reject 2 orders", activity.findViewById<UiKitButton>(R.id.reject_button).text.toString())

        activity.chooseSecondReason()
        activity.findViewById<View>(R.id.reject_button).performClick()
        // With two orders nothing is declined yet; a confirmation dialog opens instead.
        assertEquals(emptyList<String>(), calls)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Idles the main looper so the decline started by the positive button has run before calls
        // is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // The same calls as for one order, made only after confirming.
        assertEquals(listOf("decline a1 far", "clear"), calls)
    }
}
