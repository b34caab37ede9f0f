/*
 * Drives the receipt-scan view model at a pickup through one successful scan and then through the
 * app bar's help action. Doubles for the rider action repository, the pickup scan API and the
 * receipt store supply a single pickup action and record what the view model saves. The main
 * looper is idled after each step so the view model's queued work runs before the assertions. The
 * test checks the shown order number, one automated collection saved for the delivery, the success
 * status, and a support-hub navigation whose argument decodes from Base64 to the expected entry
 * point.
 */
package transit

import android.graphics.Bitmap
import android.os.Looper
import app.camera.ScanningResult
import app.camera.ScanningStatus
import app.checkin.ScanOrderScreenMapper
import app.checkin.nfc.ReceiptScanViewModel
import app.mvi.NavigationAction
import app.navigation3.EvtaNiaRoutes2
import app.receipt.ReceiptStore
import app.rider.RiderActionRepository
import app.scan.listener.ScanEventListener
import app.util.decodeBase64
import app.support.SupportEntryPoint
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.JourneyType
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.ReceiptDetection
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.model.RestaurantCheckIn
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.repository.RiderAction
import guard.ShieldApplication
import home.StandInRider
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rider.pickup.PickupScanApi

/** Scanning the receipt at pickup: a receipt showing the order number is uploaded for its delivery. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class ReceiptScanTest {
    /**
     * The application context gives StringsImpl the app's resources, so the mapper's texts resolve
     * as they do in the app.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aReceiptShowingTheOrderNumberIsUploadedAndSupportOpensWithItsEncodedEntryPoint() {
        // The delivery's displayNumber "4711" is what the screen shows and what the scanned text
        // must contain. Its deliveryDrnId is the first value the receipt store records.
        val delivery = Delivery(
            orderId = 98764711, orderDrnId = "order-4711", orderAssignmentId = 9001, deliveryDrnId = "delivery-4711",
            deliveryDrn = null, number = "4711", displayNumber = "4711", tip = null, customerPhone = "", routingCode = null,
            customerName = "Jo", customerPosition = Position(51.512, -0.119), customerAddress = "", deliveryNote = null,
            items = emptyList(), totalRiders = 1, actions = emptyList(), isAccepted = true, sortIndex = 0,
            offerInboundVoipCall = false,
        )
        // The pickup's restaurantAssignmentId of 9001 matches the delivery's orderAssignmentId,
        // and it lists that delivery as its only one.
        val pickup = Pickup(
            restaurantAssignmentId = 9001, pickupDrnId = "pickup-9001", timeoutSeconds = null, estimatedArrivalAtRestaurant = null,
            removeRestaurantGeofenceUnlockTimer = false, restaurant = Restaurant("", "Corner Noodles", Position(51.508, -0.125), "", null),
            deliveries = listOf(delivery), journeyType = JourneyType.Single, enforcePickupInsideGeofence = false,
            isAccepted = true, restaurantCheckIn = RestaurantCheckIn(false, emptyList()), receiptDetection = ReceiptDetection(true),
        )
        // The assignment names this pickup and this delivery both as the current ones and as the
        // only entries in its lists.
        val atPickup = RiderAction.PickupOrder(Assignment("assignment-9001", pickup, delivery, listOf(pickup), listOf(delivery), emptyList()), null)
        // Only riderActionsFlow gets an answer, a flow that emits the one PickupOrder action and
        // then completes. Every other method of the double returns null.
        val riderActions = StandInRider.double(RiderActionRepository::class.java) { name, _ ->
            if (name == "riderActionsFlow") flowOf<RiderAction>(atPickup) else null
        }
        // The order still to scan until its receipt is saved.
        var toScan = "98764711"
        // getScanStatus returns toScan, which is the delivery's orderId as text until
        // saveCollectionType runs and is then cleared. Any other method gets null.
        val collected = StandInRider.double(PickupScanApi::class.java) { name, _ ->
            when (name) {
                "getScanStatus" -> toScan
                "saveCollectionType" -> { toScan = ""; Unit }
                else -> null
            }
        }
        val saved = mutableListOf<List<Any?>>()
        val receipts = StandInRider.double(ReceiptStore::class.java) { name, args ->
            if (name == "saveReceipt") saved += listOf(args[1], args[2])
            Unit
        }
        // Only the screen mapper and its strings are real objects. The other collaborators are the
        // doubles built above.
        val viewModel = ReceiptScanViewModel(collected, ScanOrderScreenMapper(StringsImpl(context)), receipts, riderActions,
            StandInRider.double(ScanEventListener::class.java))
        val navigations = mutableListOf<NavigationAction>()
        // The collector is launched before any interaction so that no navigation action emitted
        // later is missed. The idle that follows runs it along with the view model's initial load.
        viewModel.scope.launch { viewModel.navigationActions.collect { navigations += it } }
        shadowOf(Looper.getMainLooper()).idle()

        // The number is shown as the delivery's displayNumber with a "#" in front.
        assertEquals("#4711", viewModel.currentState.orderNumber)
        // The 4×4 frame's pixels play no part. Matching depends only on the recognised text passed
        // next to it.
        val frame = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // The recognised text "Corner Noodles\nOrder 4711" contains the order number 4711 on its
        // second line.
        viewModel.currentState.scannerCallback(ScanningResult.ScanningSuccess("Corner Noodles\nOrder 4711", frame))
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one receipt is saved, for delivery-4711, with the AUTOMATED collection type.
        assertEquals(listOf(listOf("delivery-4711", PickupScanApi.CollectionType.AUTOMATED)), saved)
        assertEquals(ScanningStatus.SuccessfulStatus, viewModel.currentState.scanningStatus)
        // single() also asserts that the app bar has exactly one action.
        viewModel.currentState.appBarState.actions.single().onClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The support hub reads its entry point Base64-encoded.
        assertEquals(listOf(listOf(SupportEntryPoint.EvtaNia.name)),
            navigations.filter { it.destination == EvtaNiaRoutes2.garvaTra }.map { it.args.map { arg -> arg.decodeBase64() } })
    }
}
