/*
 * Builds a RiderActionStatus on Robolectric with mostly real collaborators and a few
 * StandInRider.double objects, then checks the rider action it exposes. The DeliveryApi double
 * records each call, together with whether a sync run would reach the rider API at that moment,
 * and returns whatever answer holds. The sync loop is a real SyncController whose fetches always
 * throw, so the fetch counter only shows whether the loop was paused. The session saves to the
 * application's storage, so calling start() again acts as an app restart. The main looper is
 * turned by hand with idle().
 */
package app.rider.actions

import android.os.Looper
import androidx.datastore.core.DataStoreFactory
import app.analytics.AnalyticsProvider
import app.config2.SetupRefresher
import app.delivery.reducer.BasicDeliveryReducer
import app.delivery.reducer.DeliveryActionReducer
import app.delivery.reducer.SyncingDeliveryReducer
import app.di.NetworkModule
import app.featureconfig.PreferencesFeatureConfigurations
import app.geofence.LocationProvider
import app.handover.HandoverCodeValidator
import app.handover.SharedPreferencesOrderHandoverStore
import app.handover.ValidateCodeStore
import app.map.BitmapCache
import app.rider.SyncController
import app.rider.SyncMapper
import app.rider.api.RiderApi
import app.rider2.DeliveryApi
import app.rider2.SyncActionHandler
import app.selfhelp.SelfHelpRepository
import app.selnedex.SelneDexRepository
import app.selnedex.SelneDexSerializer
import app.sync.DualEvtaNiaReducer
import app.sync.ReducerComparator
import app.analytics.AnalyticsTracker
import app.dispatchers.AppDispatchers
import app.util.CurrencyAmountFormatter
import app.util.DateTimeHelper
import app.util.InternalFileStorage
import com.google.gson.Gson
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.OnCallServiceNavigator
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.feature.rideractionstatus.RiderActionStatusUseCase
import com.jalravo.driverapp.feature.rideractionstatus.RiderActionStorage
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelp
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpAction
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpActionCode
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpHardAction
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpSoftAction
import com.jalravo.driverapp.feature.selfhelp.model.LeaveOrderPopupInfo
import com.jalravo.driverapp.feature.selfhelp.model.LeaveOrderReason
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryStateV5
import com.jalravo.driverapp.model.JourneyType
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.ReceiptDetection
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.model.RestaurantCheckIn
import com.jalravo.driverapp.model.RiderStateV5
import com.jalravo.driverapp.model.Step
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.model.Sync
import com.jalravo.driverapp.model.Unassignment
import com.jalravo.driverapp.repository.RiderAction
import com.squareup.moshi.Moshi
import home.StandInRider
import io.reactivex.rxjava3.core.Completable
import java.io.IOException
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import acceptance.AcceptanceActionManager
import com.jalravo.driverapp.evtania.feature.atrestaurant.AtRestaurantInteractor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import quatetro.RiderEventValidator
import quatetro.SharedPreferencesEventStore
import retrofit2.Retrofit
import rxutils.SchedulerProvider
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The rider session's state machine on an offer: a sync with an offer asks the rider to
 * accept it, accepting pauses the sync loop while the rider API is called and then sends the rider
 * to the restaurant; a refused call leaves the offer, and an unassignment ends the order.
 */
@RunWith(RobolectricTestRunner::class)
class RiderActionStatusTest {
    /**
     * Gives each test a fresh folder for the DataStore file.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val context = RuntimeEnvironment.getApplication()
    private val moshi = Moshi.Builder().build()
    /**
     * One flag store is shared by the handover validator, the reducer and the event validator.
     */
    private val flags = FeatureFlagStore(context)
    /**
     * SupervisorJob keeps one failing DataStore coroutine from cancelling the rest. The scope is
     * cancelled after each test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val calls = mutableListOf<String>()
    /**
     * Returned from every DeliveryApi call. It stays null until a test sets it.
     */
    private var answer: Result2<DeliveryStateV5, Throwable>? = null
    /**
     * Backs the SelfHelpRepository double: get returns it and setSelfHelp replaces it. This lets
     * the tests clear it and see what a restart writes back.
     */
    private var selfHelp = SelfHelp()

    private val delivery = Delivery(
        orderId = 4711, orderDrnId = "order-4711", orderAssignmentId = 9001, deliveryDrnId = "delivery-9001",
        deliveryDrn = null, number = "4711", displayNumber = "4711", tip = null, customerPhone = "", routingCode = null,
        customerName = "Jo", customerPosition = Position(51.512, -0.119), customerAddress = "", deliveryNote = null,
        items = emptyList(), totalRiders = 1, actions = emptyList(), isAccepted = true, sortIndex = 0,
        offerInboundVoipCall = false
    )
    /**
     * Unlike the delivery, the pickup has not been accepted, which matches an offer.
     */
    private val pickup = Pickup(
        restaurantAssignmentId = 9001, pickupDrnId = "pickup-9001", timeoutSeconds = null, estimatedArrivalAtRestaurant = null,
        removeRestaurantGeofenceUnlockTimer = false, restaurant = Restaurant("", "Corner Noodles", Position(51.508, -0.125), "", null),
        deliveries = listOf(delivery), journeyType = JourneyType.Single, enforcePickupInsideGeofence = false,
        isAccepted = false, restaurantCheckIn = RestaurantCheckIn(false, emptyList()), receiptDetection = ReceiptDetection(false)
    )
    private val assignment = Assignment("assignment-9001", pickup, delivery, listOf(pickup), listOf(delivery), emptyList())

    /**
     * The state the rider API answers with. It carries no assignment on STANDBY, and always the
     * same three ids.
     */
    private fun state(step: Step) = DeliveryStateV5(
        assignment.takeIf { step != Step.STANDBY }, null,
        RiderStateV5(step, "assignment-9001", "pickup-9001", "delivery-9001")
    )

    /**
     * Trampoline runs Rx work on the calling thread, so the action storage's work finishes inside
     * the call that started it.
     */
    private val trampoline = object : SchedulerProvider {
        override fun ioScheduler(): Scheduler = Schedulers.trampoline()
        override fun computationScheduler(): Scheduler = Schedulers.trampoline()
        override fun mainScheduler(): Scheduler = Schedulers.trampoline()
    }

    private var fetches = 0
    /**
     * Every fetchSync is counted and then throws, so a run reaches the rider API but never yields
     * a sync. Other methods answer null.
     */
    private val syncLoop = SyncController(
        StandInRider.double(RiderApi::class.java) { name, _ ->
            if (name == "fetchSync") { fetches++; throw IOException("no sync in this test") }
            null
        },
        StandInRider.double(LocationProvider::class.java),
        StandInRider.double(SyncMapper::class.java)
    )

    /**
     * Built on first use, so each test sets its fields before the session restores anything.
     */
    private val status by lazy { start() }

    /** The session as the app starts it: it restores what the previous run saved. */
    private fun start() =
        RiderActionStatus(
            StandInRider.double(SelfHelpRepository::class.java) { name, args ->
                when (name) {
                    "get" -> selfHelp
                    "setSelfHelp" -> { selfHelp = args[0] as SelfHelp; Unit }
                    else -> null
                }
            },
            HandoverCodeValidator(
                Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(RiderApi::class.java), flags,
                PreferencesFeatureConfigurations(context, Gson(), moshi), ValidateCodeStore(context, DateTimeHelper(), moshi)
            ),
            StandInRider.double(AnalyticsProvider::class.java) { name, _ -> calls += name; null },
            StandInRider.double(DeliveryApi::class.java) { name, args ->
                calls += "$name ${args.dropLast(1).joinToString()}"
                // Runs a sync while the API call is still open. This shows whether the session
                // paused the loop around the call, and it also adds a fetch when the loop is
                // running. For an accept, the log reads "acceptPickups assignment-9001,
                // [pickup-9001]" followed by "sync fetched: false".
                calls += "sync fetched: ${syncFetched()}"
                // Every method gets the same answer, including the pickup requests of the last
                // test.
                answer
            },
            RiderActionStatusUseCase(RiderActionStorage(InternalFileStorage(context), NetworkModule().createGson(context, StringsImpl(context)), CurrencyAmountFormatter()), trampoline),
            SharedPreferencesOrderHandoverStore(context),
            SyncActionHandler(syncLoop),
            DualEvtaNiaReducer(flags, SyncingDeliveryReducer(), BasicDeliveryReducer(), DeliveryActionReducer(),
                ReducerComparator(StandInRider.double(AnalyticsTracker::class.java))),
            RiderEventValidator(SharedPreferencesEventStore(context, moshi), flags),
            SharedPreferencesEventStore(context, moshi),
            AppDispatchers(),
            StandInRider.double(BitmapCache::class.java),
            SelneDexRepository(DataStoreFactory.create(SelneDexSerializer, scope = scope) { folder.newFile("crc_steps.pb").also { it.delete() } }, DateTimeHelper()),
            StandInRider.double(OnCallServiceNavigator::class.java),
            StandInRider.double(SetupRefresher::class.java),
        ).also { status ->
            // The saved session loads in the background; its action arrives after the initial Idle.
            var actions = 0
            // Counts each emitted action: the initial Idle and then the restored one.
            status.observeRiderActions().subscribe { actions++ }
            // Turns the looper for up to 500 rounds of 10 ms, about five seconds, until two
            // actions have arrived.
            repeat(500) { if (actions < 2) { idle(); Thread.sleep(10) } }
        }

    @After
    fun stop() = scope.cancel()

    /** Whether a sync run now reaches the rider API, as it does unless the loop is paused. */
    private fun syncFetched(): Boolean {
        val before = fetches
        // The fetch error, or a paused loop, is swallowed. Only the counter decides the answer.
        runBlocking { runCatching { syncLoop.runAction(RiderAction.Idle).await() } }
        return fetches > before
    }

    /**
     * Runs every task queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs [completable] the way a screen does, with the main looper turning, and gives its error. */
    private fun run(completable: Completable): Throwable? {
        var done = false
        var error: Throwable? = null
        // The outcome is recorded either way, so a failure is returned rather than thrown.
        completable.subscribe({ done = true }, { error = it; done = true })
        repeat(500) {
            // Checked before each idle, so an outcome that is already known returns at once. After
            // 500 rounds, about five seconds, the test fails.
            if (done) return error
            idle()
            Thread.sleep(10)
        }
        throw AssertionError("no outcome")
    }

    @Test
    fun anOfferIsAcceptedAndTheRiderHeadsToTheRestaurant() {
        // A sync waiting for initial acceptance becomes a NewOrder action for that assignment.
        status.applySync(Sync.Assignment(Step.WAITING_TO_ACCEPT_INITIAL_ASSIGNMENT, "RESTAURANT_ASSIGNMENT_ACK", assignment, null, emptyList()))
        assertEquals(RiderAction.NewOrder(assignment), status.currentAction())

        answer = Result2.ResultSuccess(state(Step.EN_ROUTE_TO_RESTAURANT))
        assertEquals(null, run(status.acceptAssignment(assignment)))

        // Entries starting with "on" are dropped. The first two left are the accept request and
        // the check made during it, which shows the loop was paused while the call was open.
        assertEquals(listOf("acceptPickups assignment-9001, [pickup-9001]", "sync fetched: false"), calls.filter { !it.startsWith("on") }.take(2))
        assertTrue(status.currentAction() is RiderAction.GoToRestaurant)
        assertEquals(pickup, (status.currentAction() as RiderAction.GoToRestaurant).pickup)
        // Once the accept has completed, the loop runs again.
        assertTrue(syncFetched())
    }

    @Test
    fun aRefusedAcceptKeepsTheOfferAndAnUnassignmentEndsIt() {
        status.applySync(Sync.Assignment(Step.WAITING_TO_ACCEPT_INITIAL_ASSIGNMENT, "RESTAURANT_ASSIGNMENT_ACK", assignment, null, emptyList()))

        answer = Result2.ResultFailure(IOException("offline"))
        // The API's error reaches the caller with its message unchanged.
        assertEquals("offline", run(status.acceptAssignment(assignment))?.message)
        assertEquals(RiderAction.NewOrder(assignment), status.currentAction())
        // The loop resumes even when the accept fails.
        assertTrue(syncFetched())

        status.applyUnassignment(Unassignment("Order removed", "Given to another rider"))
        // The unassignment replaces the offer as the current action.
        assertEquals(RiderAction.Unassigned(Unassignment("Order removed", "Given to another rider")), status.currentAction())
        status.applySync(Sync.Assignment(Step.WAITING_TO_ACCEPT_INITIAL_ASSIGNMENT, "RESTAURANT_ASSIGNMENT_ACK", assignment, null, emptyList()))
        // A later offer sync brings NewOrder back after the unassignment.
        assertEquals(RiderAction.NewOrder(assignment), status.currentAction())
    }

    @Test
    fun aRestartBringsBackTheOfferWithTheSelfHelpActionsSavedWithIt() {
        val reject = SelfHelpHardAction.RejectOrder(
            "Reject the order", "/api/self_help/reject_order", "The order goes to another rider", null, "Reject this order?"
        )
        val giveUp = SelfHelpHardAction.DetailedAction(
            title = "The customer doesn't answer", path = "/api/self_help/abandon_order", subtitle = null, actionTitle = "Give the order up",
            header = "Before you give the order up", footer = null, description = null,
            bullets = listOf("Call the customer", "Wait five minutes"), type = "abandon_order_item", warning = "Give this order up?",
        )
        selfHelp = SelfHelp(global = listOf(
            SelfHelpAction(SelfHelpActionCode.DO_NOT_WANT_DELIVER_ORDER, "I don't want to deliver this order", null, emptyList(), emptyList(), listOf(reject)),
            SelfHelpAction(SelfHelpActionCode.CANNOT_FIND_CUSTOMER, "I can't find the customer", null, emptyList(), emptyList(), listOf(giveUp)),
        ))
        status.applySync(Sync.Assignment(Step.WAITING_TO_ACCEPT_INITIAL_ASSIGNMENT, "RESTAURANT_ASSIGNMENT_ACK", assignment, null, emptyList()))
        // Cleared so that whatever the restarted session finds must come from what it saved, and
        // restoring writes it back through setSelfHelp.
        selfHelp = SelfHelp()

        // A second session over the same application storage, as after a restart.
        val restarted = start()
        assertEquals(RiderAction.NewOrder(assignment), restarted.currentAction())
        // Every detailed action is stored under the one key the reader knows, which it keeps as type.
        assertEquals(listOf(listOf(reject), listOf(giveUp.copy(type = "abandonOrderItem"))), selfHelp.global.map { it.hardAction })
    }

    @Test
    fun aRestartBringsBackTheSoftSelfHelpActionsSavedWithTheOffer() {
        val arrived = LocalDateTime.of(2024, 5, 6, 12, 30)
        val scan = SelfHelpSoftAction.ManualReceiptScan(title = "Take a photo instead", type = "receipt_scan_take_photo",
            subtitle = "Take a photo instead", description = "Photograph the whole receipt.", navigationTitle = "Receipt", actionTitle = "Open camera")
        val sendAlerts = SelfHelpSoftAction.SendAlertsAndReturnOrderAction("/api/self_help/send_alerts", "send_alerts", 300, 120, 2, arrived)
        val leave = SelfHelpSoftAction.WelreViaAction("/api/self_help/send_alerts", "send_alerts", 300, 120, 2, arrived, listOf(
            LeaveOrderReason.SingleChoice("door", "At the door", LeaveOrderPopupInfo("Leave it at the door?", null, null), false, false, null)
        ), SelfHelpSoftAction.WelreViaAction.WelreViaType.Leave)
        selfHelp = SelfHelp(global = listOf(
            SelfHelpAction(SelfHelpActionCode.CANT_SCAN_RECEIPT, "I can't scan the receipt", null, emptyList(), listOf(scan, sendAlerts), null),
            SelfHelpAction(SelfHelpActionCode.CANNOT_FIND_CUSTOMER, "I can't find the customer", null, emptyList(), listOf(leave), null),
        ))
        status.applySync(Sync.Assignment(Step.WAITING_TO_ACCEPT_INITIAL_ASSIGNMENT, "RESTAURANT_ASSIGNMENT_ACK", assignment, null, emptyList()))
        selfHelp = SelfHelp()

        val restarted = start()
        assertEquals(RiderAction.NewOrder(assignment), restarted.currentAction())
        // Both soft actions of the first topic come back in their original order, equal to the
        // originals, timestamp included.
        assertEquals(listOf(listOf(scan, sendAlerts), listOf(leave)), selfHelp.global.map { it.softActions })
    }

    @Test
    fun anExtraPickupOfferedInFlightIsAcceptedRejectedOrTimedOutWithTheMatchingRequest() {
        // Every request is answered with a failure, yet the test expects none of the three calls
        // below to throw. Each one is still recorded.
        val acceptance = AcceptanceActionManager(status, StandInRider.double(AtRestaurantInteractor::class.java))
        answer = Result2.ResultFailure(IOException("offline"))

        runBlocking {
            acceptance.acceptPickup(pickup)
            acceptance.nordaVo(pickup)
            acceptance.timeoutPickup(pickup)
        }
        // In call order: accepting sends startPickup, nordaVo sends reportIssue with a null first
        // argument, and timing out sends arriveAtPickup, each with the pickup's id.
        assertEquals(listOf("startPickup pickup-9001", "reportIssue null, pickup-9001", "arriveAtPickup pickup-9001"),
            calls.filter { it.startsWith("startPickup") || it.startsWith("reportIssue") || it.startsWith("arriveAtPickup") })
    }
}
