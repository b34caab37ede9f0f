/*
 * Drives the restaurant NFC check-in through AlnoVelViewModel under Robolectric: tapTag builds the
 * view model over doubles, shows the panel, connects a Tag on an NdefTagReader and returns the
 * view model for the tests to inspect. The same NdefTagReader instance goes to the
 * NfcReaderController, to the view model and to the test's own connectToTag call. Results land in
 * two fields: submitted collects the arguments of each submitNfcPayload call, and bridge holds the
 * CheckInStatus the view model publishes. The order matters: the app is marked resumed and
 * navigation begins before the tag is connected, and the main looper is drained after each step.
 */
package transit

import android.nfc.Tag
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import app.alnovel.CheckInStatus
import app.checkin.AlnoVelScreenFactory
import app.checkin.nfc.AlnoVelViewModel
import app.device.VibrationHelper
import app.dialog.RiderIconDialogState
import app.rider.PickupActions
import app.rider.RiderActionRepository
import app.util.AppForegroundTracker
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.checkin.NdefTagReader
import com.jalravo.driverapp.checkin.NfcTagProcessor
import com.jalravo.driverapp.evtania.R
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.JourneyType
import com.jalravo.driverapp.model.NfcCard
import com.jalravo.driverapp.model.NfcCardVersion
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.ReceiptDetection
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.model.RestaurantCheckIn
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.repository.RiderAction
import common.NfcReaderController
import common.StateHolder
import guard.ShieldApplication
import home.StandInRider
import nfc.card.NdefOperations
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import tracking.NfcCheckInTracking
import java.util.Optional

/** Checking in at the restaurant with its NFC tag, through the pickup panel's check-in view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class NfcCheckInTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Its orderAssignmentId 9001 equals the pickup's restaurantAssignmentId, tying this delivery
     * to that pickup.
     */
    private val delivery = Delivery(
        orderId = 4711, orderDrnId = "order-4711", orderAssignmentId = 9001, deliveryDrnId = "delivery-4711",
        deliveryDrn = null, number = "4711", displayNumber = "4711", tip = null, customerPhone = "", routingCode = null,
        customerName = "Jo", customerPosition = Position(51.512, -0.119), customerAddress = "", deliveryNote = null,
        items = emptyList(), totalRiders = 1, actions = emptyList(), isAccepted = true, sortIndex = 0,
        offerInboundVoipCall = false,
    )
    /**
     * The only card in restaurantCheckIn is "card-7", so tapping "card-7" submits while "card-9"
     * is refused, as the two tests assert.
     */
    private val pickup = Pickup(
        restaurantAssignmentId = 9001, pickupDrnId = "pickup-9001", timeoutSeconds = null, estimatedArrivalAtRestaurant = null,
        removeRestaurantGeofenceUnlockTimer = false, restaurant = Restaurant("", "Corner Noodles", Position(51.508, -0.125), "", null),
        deliveries = listOf(delivery), journeyType = JourneyType.Single, enforcePickupInsideGeofence = false, isAccepted = true,
        restaurantCheckIn = RestaurantCheckIn(true, listOf(NfcCard("card-7", NfcCardVersion.V1, "key"))),
        receiptDetection = ReceiptDetection(false),
    )
    /**
     * The current rider action returned by the repository double; its pickup supplies the
     * "pickup-9001" that appears in the submitted arguments.
     */
    private val atPickup = RiderAction.PickupOrder(Assignment("assignment-9001", pickup, delivery, listOf(pickup), listOf(delivery), emptyList()), null)
    /**
     * One entry per submitNfcPayload call, holding that call's arguments in order; it stays empty
     * when the tag is refused.
     */
    private val submitted = mutableListOf<List<Any?>>()
    /**
     * Handed to the view model, which writes the check-in outcome here; the tests read it through
     * state.value.
     */
    private val bridge = StateHolder()

    /** The check-in panel of the pickup, shown, and the rider tapping a tag whose card reads as [cardId]. */
    private fun tapTag(cardId: String): AlnoVelViewModel {
        // Answers by method name: both the flow and the current action yield atPickup, and every
        // other method returns null.
        val riderActions = StandInRider.double(RiderActionRepository::class.java) { name, _ ->
            when (name) {
                "riderActionsFlow" -> flowOf<RiderAction>(atPickup)
                "currentAction" -> atPickup
                else -> null
            }
        }
        // canComplete always answers true, and submitNfcPayload records its arguments into
        // submitted; every other method returns Unit.
        val checkIns = StandInRider.double(PickupActions::class.java) { name, args ->
            when (name) {
                "canComplete" -> true
                "submitNfcPayload" -> { submitted += args.toList(); Unit }
                else -> Unit
            }
        }
        // Every read succeeds with the pair (cardId, "payload-7"), whatever tag is passed, so the
        // card the view model sees is the test's argument.
        val cardReader = StandInRider.double(NfcTagProcessor::class.java) { _, _ -> Result2.ResultSuccess<Pair<String, String>, Nothing>(cardId to "payload-7") }
        val tags = NdefTagReader(StandInRider.double(NdefOperations::class.java))
        val foreground = AppForegroundTracker()
        val viewModel = AlnoVelViewModel(riderActions, NfcReaderController(Optional.empty(), tags), tags, VibrationHelper(context),
            StandInRider.double(NfcCheckInTracking::class.java), foreground, checkIns, bridge, AlnoVelScreenFactory(StringsImpl(context)), cardReader)
        // The app must count as resumed before navigation begins.
        foreground.onResume(ProcessLifecycleOwner.get())
        viewModel.beginNavigation()
        // Drains queued main-thread work so the panel's first state is published before it is
        // checked: the orders start blurred.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AlnoVelViewModel.AlnoVelState.HideInfo.BLUR, viewModel.currentState?.hideInfo)

        // Tag has no public constructor, so its static createMockTag is called by reflection, with
        // a one-byte id, no technologies, no extras and a handle of 0.
        val tag = ReflectionHelpers.callStaticMethod<Tag>(Tag::class.java, "createMockTag",
            ClassParameter.from(ByteArray::class.java, byteArrayOf(7)), ClassParameter.from(IntArray::class.java, intArrayOf()),
            ClassParameter.from(Array<Bundle>::class.java, arrayOf<Bundle>()), ClassParameter.from(Long::class.javaPrimitiveType, 0L))
        tags.connectToTag(tag)
        // Runs the work the tag connection queued, so the read, the check and any submission
        // finish before the test asserts.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun tappingTheRestaurantsTagChecksInAndUncoversTheOrders() {
        val viewModel = tapTag("card-7")

        // The arguments arrive as payload, pickupDrnId, card id, in that order, in exactly one
        // call.
        assertEquals(listOf(listOf("payload-7", "pickup-9001", "card-7")), submitted)
        assertEquals(CheckInStatus.SUCCESS, bridge.state.value)
        assertEquals(AlnoVelViewModel.AlnoVelState.HideInfo.NONE, viewModel.currentState?.hideInfo)
    }

    @Test
    fun anotherRestaurantsTagIsRefusedWithTheWrongTagDialog() {
        val viewModel = tapTag("card-9")

        assertEquals(emptyList<Any>(), submitted)
        assertEquals(CheckInStatus.ERROR, bridge.state.value)
        // The dialog's title is compared with the app's own string resource rather than a literal.
        assertEquals(StringsImpl(context)[R.string.rider_checkin_scan_NFC_prompt_screen_android_modal_not_right_tag_title],
            (viewModel.dialogState2.value as RiderIconDialogState).title)
        // A refused tag leaves the orders blurred.
        assertEquals(AlnoVelViewModel.AlnoVelState.HideInfo.BLUR, viewModel.currentState?.hideInfo)
    }
}
