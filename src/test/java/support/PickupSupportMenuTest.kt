/*
 * Builds the support hub's GarvaTraViewModel by hand around a rider who is at one pickup, and
 * checks whether the order's self-help section is in the menu. riderActions reports atPickup both
 * as the current action and on the action stream. checkIns wraps an AlnoVelRepository around an
 * optional NFC adapter. menu wires that repository into SelfHelpMenuBuilder through
 * GarvaTraMapper, opens the hub as if from the transit screen and returns the section titles once
 * the state appears. With an NFC reader the order section stays hidden until submitNfcPayload
 * sends the check-in; without one it shows at once.
 */
package support

import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import androidx.lifecycle.SavedStateHandle
import app.alnovel.AlnoVelRepository
import app.call.state.VoipCallService
import app.call.state.VoipCallService2
import app.featureconfig.FeatureConfigurations
import app.garvatra.menu.AboutSectionProvider
import app.garvatra.menu.RiderSupportSectionProvider
import app.garvatra.menu.SelfHelpMenuBuilder
import app.geofence.LocationProvider
import app.rider.LogoutController
import app.rider.RiderActionRepository
import app.rider.api.RiderApi
import app.util.DateTimeHelper
import app.util.encodeBase64
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.checkin.NfcTagUtils
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraViewModel
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelp
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpAction
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpActionCode
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpItem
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
import common.NfcReaderController
import garvatra.GarvaTraMapper
import guard.ShieldApplication
import home.StandInRider
import io.reactivex.rxjava3.core.Observable
import java.util.Optional
import javax.inject.Provider
import login.LoginStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter
import planner.MainThread
import tracking.NfcCheckInTracking
import voip.analytics.VoipCallAnalytics

/**
 * The support hub opened from the transit flow at a pickup: its menu asks the NFC check-in store
 * (AlnoVelRepository, the app's PickupActions) whether the pickup still waits for its check-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class PickupSupportMenuTest {
    private val context = RuntimeEnvironment.getApplication()
    private val strings = StringsImpl(context)

    /**
     * One delivery, shared by the pickup and the assignment; its order id 4711 is the number that
     * appears in the order section's title.
     */
    private val delivery = Delivery(
        orderId = 4711, orderDrnId = "order-4711", orderAssignmentId = 9001, deliveryDrnId = "delivery-9001",
        deliveryDrn = null, number = "4711", displayNumber = "4711", tip = null, customerPhone = "", routingCode = null,
        customerName = "Jo", customerPosition = Position(51.512, -0.119), customerAddress = "", deliveryNote = null,
        items = emptyList(), totalRiders = 1, actions = emptyList(), isAccepted = true, sortIndex = 0,
        offerInboundVoipCall = false
    )
    /**
     * pickup-9001 is the pickupDrnId for which the first test submits its NFC check-in.
     */
    private val pickup = Pickup(
        restaurantAssignmentId = 9001, pickupDrnId = "pickup-9001", timeoutSeconds = null, estimatedArrivalAtRestaurant = null,
        removeRestaurantGeofenceUnlockTimer = false, restaurant = Restaurant("", "Corner Noodles", Position(51.508, -0.125), "", null),
        deliveries = listOf(delivery), journeyType = JourneyType.Single, enforcePickupInsideGeofence = false,
        isAccepted = true, restaurantCheckIn = RestaurantCheckIn(true, emptyList()), receiptDetection = ReceiptDetection(false)
    )
    /**
     * The rider's action is this pickup, with one self-help item for order 4711 holding a single
     * action.
     */
    private val atPickup = RiderAction.PickupOrder(
        Assignment("assignment-9001", pickup, delivery, listOf(pickup), listOf(delivery), emptyList()),
        SelfHelp(items = listOf(SelfHelpItem(4711, "order-4711", listOf(
            SelfHelpAction(SelfHelpActionCode.values().first(), "Can't scan the receipt", null, emptyList(), emptyList(), null)
        ))))
    )
    /**
     * Returns atPickup for both the stream and the current-action query; all other calls return
     * null.
     */
    private val riderActions = StandInRider.double(RiderActionRepository::class.java) { name, _ ->
        when (name) {
            "observeRiderActions" -> Observable.just<RiderAction>(atPickup)
            "currentAction" -> atPickup
            else -> null
        }
    }

    /**
     * A null adapter gives the reader an empty Optional.
     */
    private fun checkIns(nfcAdapter: NfcAdapter?) = AlnoVelRepository(
        StandInRider.double(RiderApi::class.java), DateTimeHelper(), riderActions,
        StandInRider.double(LocationProvider::class.java),
        NfcReaderController(Optional.ofNullable(nfcAdapter), StandInRider.double(NfcTagUtils::class.java)),
        FeatureFlagStore(context), StandInRider.double(NfcCheckInTracking::class.java), context,
    )

    /** The section titles of the hub that the transit flow opens. */
    private fun menu(checkIns: AlnoVelRepository): List<String?> {
        val configurations = StandInRider.double(FeatureConfigurations::class.java)
        val riderInfo = StandInRider.riderInfo(context)
        val flags = FeatureFlagStore(context)
        // The about section's provider throws if it is used; the hub here is opened from the
        // transit screen.
        val mapper = GarvaTraMapper(
            strings,
            { RiderSupportSectionProvider(riderInfo, { configurations }, flags) },
            Provider { SelfHelpMenuBuilder(riderActions, { RiderSupportSectionProvider(riderInfo, { configurations }, flags) },
                strings, flags, checkIns, StandInRider.double(VoipCallService::class.java)) },
            Provider<AboutSectionProvider> { error("not opened from the login") },
            ErrorConverter(SimpleErrorBehaviour(StandInRider.double(LogoutController::class.java), strings)),
            StandInRider.double(VoipCallService2::class.java),
            StandInRider.double(VoipCallAnalytics::class.java),
        )
        // The screen-type argument is Base64-encoded in the saved state.
        val hub = GarvaTraViewModel(mapper, { riderActions }, StandInRider.double(LoginStatus::class.java),
            SavedStateHandle(mapOf("support_screen_type_extra" to "EvtaNia".encodeBase64())))
        // The hub's state appears asynchronously, so the titles are read only once it exists.
        MainThread.await { hub.currentState != null }
        return hub.currentState!!.sections.map { it.title }
    }

    @Test
    fun atAPickupWaitingForItsNfcCheckInTheOrdersSelfHelpIsHiddenUntilTheCheckInIsSent() {
        // Both the NFC hardware and the NFC feature are reported present, so getNfcAdapter returns
        // an adapter.
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val checkIns = checkIns(NfcAdapter.getNfcAdapter(context))
        // Title of the self-help section for order 4711.
        val orderSection = strings.get(com.jalravo.driverapp.feature.in_app_support.R.string.self_help_order_id, "4711")

        assertEquals(false, orderSection in menu(checkIns))

        // Sending the payload for pickup-9001 records the check-in, so a freshly built menu now
        // includes the order section.
        checkIns.submitNfcPayload("tag-payload", "pickup-9001", "card-1")
        assertEquals(true, orderSection in menu(checkIns))
    }

    @Test
    fun withoutAnNfcReaderThePickupWaitsForNoCheckInAndTheOrdersSelfHelpShows() {
        val orderSection = strings.get(com.jalravo.driverapp.feature.in_app_support.R.string.self_help_order_id, "4711")

        // Without a reader, the pickup waits for no check-in, so the order section shows from the
        // start.
        assertEquals(true, orderSection in menu(checkIns(null)))
    }
}
