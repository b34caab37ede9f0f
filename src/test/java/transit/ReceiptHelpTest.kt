/*
 * Robolectric tests that drive two receipt screens' view models with doubles that answer calls by
 * method name through a lambda. Both tests feed the same single-delivery pickup through a rider
 * action repository double. Each test starts collecting navigation actions in the view model's
 * scope, then idles the main looper so queued work runs before anything is asserted. The first
 * test checks what the can't-scan help screen shows and where its button navigates. The second
 * checks that using a confirmed photo saves a manual receipt, records a manual collection and
 * closes the screen.
 */
package transit

import android.Manifest
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import android.graphics.Bitmap
import android.net.Uri
import app.mvi.NavigationAction
import app.navigation4.CommonRoutes
import app.photo.confirm.ConfirmPhotoViewModel
import app.receipt.ReceiptStore
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.evtania.utils.CollectedOrdersHolderImpl
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.model.StringsImpl
import app.rider.LogoutController
import com.squareup.moshi.Moshi
import photo.PhotoUriResolver
import rider.pickup.PickupScanApi
import java.io.File
import app.permission.PermissionRequester
import app.photo.confirm.SelfHelpReceiptViewModel
import app.rider.RiderActionRepository
import app.scan.listener.ScanEventListener
import app.support2.SupportRoutes
import app.util.PermissionChecker
import app.util.encodeBase64
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelp
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpAction
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpActionCode
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpItem
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpSoftAction
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.JourneyType
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.ReceiptDetection
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.model.RestaurantCheckIn
import com.jalravo.driverapp.repository.RiderAction
import guard.ShieldApplication
import home.StandInRider
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The can't-scan-receipt help (support hub): opened for an order of the pickup, it offers the receipt camera for that order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class ReceiptHelpTest {
    /**
     * Robolectric's application context, which supplies the permission grant, the cache directory,
     * shared preferences and strings.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Order 4711 appears three ways: orderId 4711 matches the self-help item, number "4711"
     * matches the screen argument, and deliveryDrnId "delivery-4711" is what the second test
     * expects the receipt store to receive.
     */
    private val delivery = Delivery(
        orderId = 4711, orderDrnId = "order-4711", orderAssignmentId = 1, deliveryDrnId = "delivery-4711",
        deliveryDrn = null, number = "4711", displayNumber = "4711", tip = null, customerPhone = "", routingCode = null,
        customerName = "Jo", customerPosition = Position(51.512, -0.119), customerAddress = "", deliveryNote = null,
        items = emptyList(), totalRiders = 1, actions = emptyList(), isAccepted = true, sortIndex = 0,
        offerInboundVoipCall = false
    )

    /**
     * The pickup holds exactly this one delivery, so the view models can only resolve order 4711
     * to it.
     */
    private val pickup = Pickup(
        restaurantAssignmentId = 1, pickupDrnId = "pickup-1", timeoutSeconds = null, estimatedArrivalAtRestaurant = null,
        removeRestaurantGeofenceUnlockTimer = false, restaurant = Restaurant("", "Corner Noodles", Position(51.508, -0.125), "", null),
        deliveries = listOf(delivery), journeyType = JourneyType.Single, enforcePickupInsideGeofence = false,
        unacceptedDeliveries = emptyList(), isAccepted = true, restaurantCheckIn = RestaurantCheckIn(false, emptyList()),
        receiptDetection = ReceiptDetection(false), isInFlightPositiveHandoverEnabled = false
    )

    @Test
    fun theHelpForTheRoutesOrderShowsTheManualScanAndItsButtonOpensTheReceiptCameraForThatOrder() {
        // Its subtitle and description together make the help screen's main text.
        val manualScan = SelfHelpSoftAction.ManualReceiptScan(title = "Scan manually", type = "manual", subtitle = "Take a photo instead",
            description = "Photograph the whole receipt.", navigationTitle = "Receipt", actionTitle = "Open camera")
        // The topic's title is what the screen shows as its top bar title.
        val topic = SelfHelpAction(SelfHelpActionCode.CANT_SCAN_RECEIPT, "Can't scan the receipt", null, emptyList(), listOf(manualScan), null)
        // The self-help item is keyed by order 4711, the same order the screen is opened for.
        val action = RiderAction.PickupOrder(Assignment("a1", pickup, delivery, listOf(pickup), listOf(delivery), emptyList()),
            SelfHelp(items = listOf(SelfHelpItem(4711, "order-4711", listOf(topic)))))
        // Answers both the Flow and the Observable form of the rider actions with the same action;
        // every other method returns null.
        val riderActions = StandInRider.double(RiderActionRepository::class.java) { name, _ ->
            when (name) {
                "riderActionsFlow" -> flowOf<RiderAction>(action)
                "observeRiderActions" -> Observable.just<RiderAction>(action)
                else -> null
            }
        }
        // Camera permission is granted up front, so PermissionChecker reports it as held when the
        // button is clicked.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        // The argument as the support hub's route for this screen names it, and as the hub hands it (Base64).
        val argument = SupportRoutes.receiptManualScanScreen.getNamedArguments().single().name
        // The order number goes into the SavedStateHandle Base64-encoded, under the route's only
        // named argument; single() throws if the route does not declare exactly one.
        val viewModel = SelfHelpReceiptViewModel(SavedStateHandle(mapOf(argument to "4711".encodeBase64())), riderActions, PermissionChecker(context),
            PermissionRequester(), StandInRider.double(ScanEventListener::class.java))
        val navigations = mutableListOf<NavigationAction>()
        // Collection starts before the looper is idled, so no navigation emitted during setup is
        // missed.
        viewModel.scope.launch { viewModel.navigationActions.collect { navigations += it } }
        shadowOf(Looper.getMainLooper()).idle()

        // The !! makes the test fail if no icon-and-text state was built from the help topic.
        val screen = viewModel.currentState.baseScreenIconAndTextState!!
        assertEquals("Can't scan the receipt", screen.topBarTitle)
        // Example: "Take a photo instead", three newlines, then "Photograph the whole receipt.".
        assertEquals("Take a photo instead\n\n\nPhotograph the whole receipt.", screen.mainText.toString())
        // Nothing may navigate until the button is pressed.
        assertEquals(emptyList<NavigationAction>(), navigations)

        screen.mainButtonState.buttonClickListener()
        shadowOf(Looper.getMainLooper()).idle()
        // The camera route gets "4711" as a plain string, not the Base64 form the screen received.
        assertEquals(listOf(SupportRoutes.receiptManualScanCameraScreen to listOf("4711")),
            navigations.map { it.destination to it.args.toList() })
    }

    @Test
    fun usingTheConfirmedPhotoSavesItAsTheDeliverysManualReceiptAndRecordsTheManualScan() {
        // No SelfHelp here; this screen needs only the assignment's delivery.
        val action = RiderAction.PickupOrder(Assignment("a1", pickup, delivery, listOf(pickup), listOf(delivery), emptyList()), null)
        val riderActions = StandInRider.double(RiderActionRepository::class.java) { name, _ ->
            if (name == "riderActionsFlow") flowOf<RiderAction>(action) else null
        }
        val saved = mutableListOf<String>()
        // Records the second and third saveReceipt arguments joined by a space, and returns Unit
        // for every call.
        val receipts = StandInRider.double(ReceiptStore::class.java) { name, args ->
            if (name == "saveReceipt") saved += "${args[1]} ${args[2]}"
            Unit
        }
        // A real 8×8 PNG in the cache directory gives the resolver a file that actually exists
        // behind the Uri.
        val photo = File(context.cacheDir, "receipt.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val photos = PhotoUriResolver().apply { save(Uri.fromFile(photo)) }
        // The holder keeps its own state, read back at the end as currentCollectionType; mode 0 is
        // Context.MODE_PRIVATE.
        val scans = CollectedOrdersHolderImpl(FeatureFlagStore(context), context.getSharedPreferences("scans", 0), Moshi.Builder().build())
        val strings = StringsImpl(context)
        // Unlike the first test, "orderNumber" is passed as plain text.
        val viewModel = ConfirmPhotoViewModel(photos, SavedStateHandle(mapOf("orderNumber" to "4711")), scans, receipts, context, riderActions,
            ErrorConverter(SimpleErrorBehaviour(StandInRider.double(LogoutController::class.java), strings)))
        val navigations = mutableListOf<NavigationAction>()
        viewModel.scope.launch { viewModel.navigationActions.collect { navigations += it } }
        // The photo's address is read off the main thread.
        repeat(200) { if (viewModel.currentState == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }

        // Fails with a NullPointerException if the state never appeared during polling.
        viewModel.currentState!!.usePhotoButton.buttonClickListener()
        shadowOf(Looper.getMainLooper()).idle()
        // Expected: the delivery's deliveryDrnId followed by the MANUAL type.
        assertEquals(listOf("delivery-4711 MANUAL"), saved)
        assertEquals(PickupScanApi.ScanCollectionType.MANUAL, scans.currentCollectionType)
        // After saving, the screen emits exactly one navigation, to the close route.
        assertEquals(listOf(CommonRoutes.closeRoute), navigations.map { it.destination })
    }
}
