/*
 * Drives the order-flow repository against StandInServer through the full graph of mappers and API
 * clients that orderFlow builds. Each server test starts the server and builds a fresh repository.
 * It then takes the rider online and reads the one offer from a sync. Next it accepts or rejects
 * that offer and checks the DeliveryStateV5 that comes back. Result2 answers are unwrapped by
 * success, which fails the test and prints the result on anything but ResultSuccess. The last test
 * checks the JSON of one request body on its own, with no server.
 */
package orderflow

import android.location.Location
import app.delivery.flow.AgeRestrictedAdultItemsChecker
import app.delivery.flow.AssignmentMapperImpl
import app.delivery.flow.DeliveryFlowRepository
import app.delivery.flow.DeliveryMapper
import app.delivery.flow.DeliveryStateMapper2
import app.delivery.flow.PickupStopMapper
import app.delivery.flow.ReboundMapper
import app.delivery.flow.RiderEventMapper
import device.AudioStatus
import app.device.BatteryMonitor
import app.dispatchers.AppDispatchers
import app.featureconfig.PreferencesFeatureConfigurations
import app.geofence.DeviceLocationMapper
import app.geofence.LocationProvider
import app.handover.HandoverCodeValidator
import app.handover.ValidateCodeStore
import app.orderfeedback.OrderFeedbackUseCase
import app.rider.AcceptanceBoostMapper
import app.rider.NfcCardMapper
import app.rider.PickupFeeMapper
import app.rider.WorkingStatusController
import app.rider.api.DeliveryFlowApi
import app.rider.api.RiderApi
import app.selfhelp.SelfHelpMapper
import app.util.CurrencyAmountFormatter
import app.util.DateTimeHelper
import app.util.InternalFileStorage
import app.util.DeviceInfo2
import app.util.IconResolver
import app.util.JailbreakChecker
import com.google.gson.Gson
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.api.ApiInterface
import com.jalravo.driverapp.api.ApiRequestBuildersImpl
import com.jalravo.driverapp.api.model.request.ApiAvailabilityRequest
import com.jalravo.driverapp.feature.rideractionstatus.RiderActionStorage
import com.jalravo.driverapp.model.DeliveryStateV5
import com.jalravo.driverapp.model.Step
import com.jalravo.driverapp.model.StringsImpl
import com.squareup.moshi.Moshi
import feedback.OrderFeedbackRepository
import guard.ShieldApplication
import home.StandInRider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

/**
 * The order-flow calls as the rider's session makes them: an offer that the server hands an
 * online rider is accepted, and the server's answer maps to the restaurant leg of the order; a
 * rejected offer ends it; a call on an order that the server doesn't know comes back as a failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class OrderFlowRepositoryTest {
    /**
     * Robolectric's application. The flag store and the components built in orderFlow that take a
     * context read their preferences and resources from it.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val flags = FeatureFlagStore(context)

    /**
     * Runs after every test, including the serialization test that never calls start.
     */
    @After
    fun stop() = StandInServer.stop()

    /**
     * Builds the repository by hand, from the leaves up. First come the request builders and the
     * assignment mappers, then DeliveryFlowRepository, and last the wrapper with handover-code
     * validation and order feedback. Both tests call it right after StandInServer.start.
     */
    private fun orderFlow(): OrderFlowRepositoryImpl {
        val strings = StringsImpl(context)
        // A fixed position, which the location double hands back as the last known location.
        val here = Location("gps").apply { latitude = 51.5072; longitude = -0.1276 }
        // The double answers by method name: getLastLocation returns the fixed position, and any
        // other method returns null.
        val locations = StandInRider.double(LocationProvider::class.java) { name, _ -> if (name == "getLastLocation") here else null }
        val requests = ApiRequestBuildersImpl(locations, AudioStatus(context), BatteryMonitor(context, DateTimeHelper()),
            StandInRider.double(DeviceInfo2::class.java), RiderActionStorage(InternalFileStorage(context), Gson(), CurrencyAmountFormatter()),
            StandInRider.double(JailbreakChecker::class.java), DeviceLocationMapper())
        val assignments = AssignmentMapperImpl(PickupStopMapper(DeliveryMapper(strings), DateTimeHelper()), PickupFeeMapper(),
            AcceptanceBoostMapper(), NfcCardMapper(), PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build()),
            AgeRestrictedAdultItemsChecker(), ReboundMapper(StandInRider.double(IconResolver::class.java)), strings)
        // This repository gets its own API clients from StandInRider.api. The handover validator
        // and the feedback repository below use the riderApi value fetched separately.
        val repository = DeliveryFlowRepository(StandInRider.api(DeliveryFlowApi::class.java), StandInRider.api(RiderApi::class.java), flags,
            requests, StandInRider.riderInfo(context), DeliveryStateMapper2(assignments, SelfHelpMapper(DateTimeHelper()), RiderEventMapper()))
        val riderApi = StandInRider.api(RiderApi::class.java)
        return OrderFlowRepositoryImpl(repository,
            HandoverCodeValidator(riderApi, flags, PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build()),
                ValidateCodeStore(context, DateTimeHelper(), Moshi.Builder().build())),
            OrderFeedbackUseCase(StandInRider.schedulers, OrderFeedbackRepository(riderApi, StandInRider.riderInfo(context), flags)),
            AppDispatchers(),
            StandInRider.double(WorkingStatusController::class.java))
    }

    /** Takes the rider online in the stand-in's zone and reads the offer that the next sync hands out. */
    private fun goOnlineAndGetOffer(): Pair<String, String> {
        // Sends an availability start for zone "RVS" and blocks on the first emission, so the call
        // has finished before the sync is read.
        StandInRider.api(ApiInterface::class.java).availability(StandInRider.ID,
            ApiAvailabilityRequest(null, StandInRider.double(DeviceInfo2::class.java), 80, "start", "RVS")).blockingFirst()
        // fetchSync is a suspend call, so runBlocking waits for it on the test thread.
        val sync = runBlocking { StandInRider.api(RiderApi::class.java).fetchSync() }
        // single() fails the test unless the sync holds exactly one assignment with exactly one
        // pickup, so the returned pair names the only offer.
        val assignment = sync.assignments.single()
        return assignment.assignmentDrnId to assignment.pickups.single().pickupDrnId
    }

    /**
     * Puts the whole result in the assertion message, so a failure shows the throwable. The cast
     * below runs only once the type is proven.
     */
    private fun <T> success(result: Result2<T, Throwable>): T {
        assertTrue(result.toString(), result is Result2.ResultSuccess)
        return (result as Result2.ResultSuccess).data
    }

    @Test
    fun anAcceptedOfferSendsTheRiderToItsRestaurant() {
        StandInServer.start()
        val orderFlow = orderFlow()
        val (assignmentDrnId, pickupDrnId) = goOnlineAndGetOffer()

        // acceptPickups is a suspend call. The explicit type checks that success unwraps to a
        // DeliveryStateV5.
        val state: DeliveryStateV5 = success(runBlocking { orderFlow.acceptPickups(assignmentDrnId, listOf(pickupDrnId)) })

        // Accepting moves the rider to the restaurant leg. The fields below compare the mapped
        // assignment with the server's offer.
        assertEquals(Step.EN_ROUTE_TO_RESTAURANT, state.riderState.step)
        val assignment = state.assignment!!
        assertEquals(assignmentDrnId, assignment.assignmentId)
        assertEquals("Corner Noodles", assignment.currentPickup.restaurant.name)
        // The latitude is a Double, so it is compared within a tolerance of 1e-9 rather than
        // exactly.
        assertEquals(51.508, assignment.currentPickup.restaurant.position.latitude, 1e-9)
        assertEquals(9001L, assignment.currentPickup.restaurantAssignmentId)
        assertEquals("order-4711", assignment.currentDelivery.orderDrnId)
    }

    @Test
    fun aRejectedOfferEndsTheOrderAndAnUnknownOneFails() {
        StandInServer.start()
        val orderFlow = orderFlow()
        val (assignmentDrnId, pickupDrnId) = goOnlineAndGetOffer()

        // An id the server does not know comes back as ResultFailure, not as an exception. This
        // call comes before the rejection, so the real offer is still open when it is rejected.
        val failed = runBlocking { orderFlow.acceptPickups("assignment-unknown", listOf(pickupDrnId)) }
        assertTrue(failed is Result2.ResultFailure)

        // The reason "too_far" goes with the rejection. Afterwards the rider is on STANDBY and
        // holds no assignment.
        val state = success(runBlocking { orderFlow.rejectPickups(assignmentDrnId, listOf(pickupDrnId), "too_far") })
        assertEquals(Step.STANDBY, state.riderState.step)
        assertEquals(null, state.assignment)
    }

    @Test
    fun aConfirmBodyWithoutAFixWritesItsLocationFieldsAsNull() {
        // Uses the Moshi-generated adapter directly. Moshi drops null properties unless
        // serializeNulls is set, so without it the altitude key would not appear at all.
        val json = com.jalravo.driverapp.api.model.request.ApiEvtaNiaActionRequest_ConfirmAtCustomerJsonAdapter(com.squareup.moshi.Moshi.Builder().build())
            .serializeNulls().toJson(com.jalravo.driverapp.api.model.request.ApiEvtaNiaActionRequest.ConfirmAtCustomer(null, 80, 5))
        assertTrue(json, json.contains("\"altitude\":null") && json.contains("\"device_battery\":80"))
    }
}
