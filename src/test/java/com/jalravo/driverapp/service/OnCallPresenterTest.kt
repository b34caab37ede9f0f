/*
 * Builds an OnCallPresenter from concrete collaborators where their behaviour is checked
 * (notifications, polling interval, connection state, timers, geofence coordinator) and recording
 * doubles elsewhere. Rider actions come from a BehaviorSubject, and each sync's outcome comes from
 * syncError. Results are observed through posted notifications, the polling interval, the
 * connection state and recorded call strings. Syncs run off the test thread, so the tests poll
 * with waitFor, and the presenter is destroyed after each test. The last test instead builds the
 * app's own graph and runs SyncWorker twice through WorkManager.
 */
package com.jalravo.driverapp.service

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.analytics.AnalyticsProvider
import app.analytics.AppEvents
import app.featureconfig.PreferencesFeatureConfigurations
import app.geofence.GeofenceRepository
import app.geofence.LocationProvider
import app.geofence.LocationTracker
import app.geofence.OnCallLocationService
import app.notification2.DeviceNotificationState
import app.notification2.NewOrderChannelInfo
import app.notification2.NotificationSettingsLoader
import app.notification2.NotificationsImpl
import app.notification2.RemoteNotificationIntents
import app.rider.ConnectionState
import app.rider.ConnectionStateManager
import app.rider.ConnectivityFlags
import app.rider.LogoutController
import app.rider.MockLocationException
import app.rider.RiderActionRepository
import app.rider.WorkingStatusController
import app.telemetry.TelemetryScheduler
import app.util.AppConfig
import app.util.DateTimeHelper
import app.util.PermissionChecker
import com.google.gson.Gson
import com.jalravo.driverapp.AppNavigator
import com.jalravo.driverapp.DeviceInfo2
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.evtania.feature.atrestaurant.AtRestaurantInteractor
import com.jalravo.driverapp.exception.SyncException
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.JourneyType
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.ReceiptDetection
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.model.RestaurantCheckIn
import com.jalravo.driverapp.model.RiderStateEvent
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.repository.GeofenceTriggerCoordinator
import com.jalravo.driverapp.repository.NewOrderTimerRepository
import com.jalravo.driverapp.repository.RiderAction
import com.jalravo.driverapp.workmanager.SyncWorker
import com.squareup.moshi.Moshi
import home.StandInRider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.job
import kotlinx.coroutines.rx3.asFlow
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import polling.PollingIntervalProvider
import retrofit2.HttpException
import retrofit2.Response

/**
 * The on-duty presenter as OnCallService drives it: an offer's repeating alert until the rider
 * heads to the restaurant, and the sync loop's answers to failed syncs; and as the sync worker
 * drives it, run after run.
 */
@RunWith(RobolectricTestRunner::class)
class OnCallPresenterTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Each entry joins a method name and its arguments with spaces, so an assertion such as
     * "logout AUTHENTICATION" matches a call together with its argument. Writes are synchronized
     * because doubles are called from sync threads.
     */
    private val calls = mutableListOf<String>()
    /**
     * A double that records every call into calls and returns null.
     */
    private fun <T> recorded(type: Class<T>): T = StandInRider.double(type) { name, args ->
        synchronized(calls) { calls += (listOf(name) + args.map { it.toString() }).joinToString(" ") }
        null
    }

    private val delivery = Delivery(
        orderId = 4711, orderDrnId = "order-4711", orderAssignmentId = 9001, deliveryDrnId = "delivery-9001",
        deliveryDrn = null, number = "4711", displayNumber = "4711", tip = null, customerPhone = "", routingCode = null,
        customerName = "Jo", customerPosition = Position(51.512, -0.119), customerAddress = "", deliveryNote = null,
        items = emptyList(), totalRiders = 1, actions = emptyList(), isAccepted = true, sortIndex = 0,
        offerInboundVoipCall = false
    )
    private val pickup = Pickup(
        restaurantAssignmentId = 9001, pickupDrnId = "pickup-9001", timeoutSeconds = null, estimatedArrivalAtRestaurant = null,
        removeRestaurantGeofenceUnlockTimer = false, restaurant = Restaurant("", "Corner Noodles", Position(51.508, -0.125), "12 Mill Lane", null),
        deliveries = listOf(delivery), journeyType = JourneyType.Single, enforcePickupInsideGeofence = false,
        isAccepted = false, restaurantCheckIn = RestaurantCheckIn(false, emptyList()), receiptDetection = ReceiptDetection(false)
    )
    private val assignment = Assignment("assignment-9001", pickup, delivery, listOf(pickup), listOf(delivery), emptyList())

    /**
     * It starts at Idle so that currentAction's !! always has a value.
     */
    private val actions = BehaviorSubject.createDefault<RiderAction>(RiderAction.Idle)
    @Volatile private var syncError: Throwable? = null
    @Volatile private var syncs = 0
    /**
     * All other repository members go to a recording double. The overrides feed rider actions from
     * the subject and make refresh succeed or fail on demand.
     */
    private val riderActions = object : RiderActionRepository by recorded(RiderActionRepository::class.java) {
        override fun observeRiderActions(): Observable<RiderAction> = actions
        override fun riderActionsFlow(): Flow<RiderAction> = actions.asFlow()
        override fun currentAction(): RiderAction = actions.value!!
        override fun observeRiderStateEvents(): Observable<List<RiderStateEvent>> = Observable.never()
        // The attempt is counted before syncError is thrown, so syncs rises on failures too.
        override suspend fun refreshSuspend() { syncError?.let { syncs++; throw it } ?: syncs++ }
    }

    /**
     * The base interval is 12 s, the back-off step 10 s and the cap 62 s. Five failed syncs give
     * 22, 32, 42, 52, 62, and a sixth stays at 62.
     */
    private val config = StandInRider.double(AppConfig::class.java) { name, _ ->
        when (name) {
            "getSyncPollingIntervalSeconds" -> 12
            "getSyncPollingBackOffIntervalStepSeconds" -> 10
            "getSyncPollingLongestIntervalSeconds" -> 62
            "getAlertIntervalInSeconds" -> 60L
            else -> null
        }
    }
    private val configurations = PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build())
    private val schedulers = StandInRider.schedulers
    /**
     * Shadow of the notification manager, used to read posted notifications by id.
     */
    private val notificationManager = shadowOf(context.getSystemService(NotificationManager::class.java))
    private val polling = PollingIntervalProvider(config)
    private val connection = ConnectionStateManager(schedulers)
    private val riderInfo = StandInRider.riderInfo(context)

    private val presenter = OnCallPresenter(
        connection,
        NotificationsImpl(
            context, StandInRider.double(ConnectivityFlags::class.java), RemoteNotificationIntents(),
            AppNavigator(context, riderInfo), config, recorded(voip.call.CallNotificationFactory::class.java),
            recorded(voip.call.NotificationBuilder::class.java), StringsImpl(context)
        ),
        OnCallLocationService(
            DeviceInfo2(context), context.getSystemService(LocationManager::class.java), PermissionChecker(context),
            recorded(LocationProvider::class.java), recorded(LocationTracker::class.java), riderInfo, DateTimeHelper()
        ),
        polling,
        recorded(WorkingStatusController::class.java),
        recorded(AppEvents::class.java),
        recorded(AnalyticsProvider::class.java),
        riderInfo,
        ConnectivityAlertController(connection, FeatureFlagStore(context), configurations),
        riderActions,
        NewOrderTimerRepository(riderActions, DateTimeHelper(), schedulers),
        recorded(LogoutController::class.java),
        recorded(TelemetryScheduler::class.java),
        config,
        GeofenceTriggerCoordinator(
            GeofenceRepository(recorded(LocationProvider::class.java), riderActions, configurations),
            riderActions, recorded(AnalyticsProvider::class.java)
        ),
        schedulers,
        NotificationSettingsLoader(DeviceNotificationState(context)) { NewOrderChannelInfo(context) },
        recorded(AtRestaurantInteractor::class.java),
        StringsImpl(context),
    )

    @After
    fun stop() = presenter.onDestroy()

    /**
     * The notification currently posted under id, or null once it is cancelled.
     */
    private fun shown(id: Int): Notification? = notificationManager.getNotification(id)

    /**
     * Polls every 10 ms for up to 5 s, then fails with the recorded calls in the message to show
     * how far the presenter got.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "$what: $calls" }
            Thread.sleep(10)
        }
    }

    @Test
    fun anOfferAlertsTheRiderUntilTheyHeadToTheRestaurant() {
        presenter.subscribeRiderActions()
        presenter.startSync()
        presenter.startTelemetry()
        waitFor("first sync") { syncs == 1 }
        // A recording double has received a start call by the time the first sync has run.
        assertTrue(calls.toString(), "start" in calls)

        actions.onNext(RiderAction.NewOrder(assignment))
        // An offer posts its alert under NEW_ORDER with this title.
        assertEquals("Pick up order", shown(NEW_ORDER)!!.extras.getString(Notification.EXTRA_TITLE))

        // Heading to the restaurant stops the offer's alert and puts the restaurant in the service notification.
        actions.onNext(RiderAction.GoToRestaurant(pickup, null))
        // GoToRestaurant cancels the NEW_ORDER notification. The RIDER_SERVICE notification takes
        // the restaurant's name in its title and its address as text.
        assertNull(shown(NEW_ORDER))
        val service = shown(RIDER_SERVICE)!!.extras
        assertEquals("Go to Corner Noodles", service.getString(Notification.EXTRA_TITLE))
        assertEquals("12 Mill Lane", service.getString(Notification.EXTRA_TEXT))

        presenter.onDestroy()
        // Destroying the presenter leads to recorded stop and clear calls.
        assertTrue(calls.toString(), "stop" in calls && "clear" in calls)
    }

    @Test
    fun failedSyncsBackOffLogOutOrTakeTheRiderOffline() {
        // Sets the outcome, restarts sync and waits for one more attempt. Because the count rises
        // before the error is thrown, waitFor returns before the presenter has handled the error,
        // and the 50 ms sleep gives that handling time to finish.
        fun failWith(error: Throwable?) {
            val before = syncs
            syncError = error
            presenter.startSync()
            waitFor("sync") { syncs > before }
            Thread.sleep(50)
        }

        // A server error lengthens the interval by a step each time, up to the longest interval.
        repeat(6) { failWith(SyncException(HttpException(Response.error<Any>(503, "".toResponseBody())))) }
        assertEquals(62, polling.seconds())
        failWith(null)
        // A successful sync resets the interval to the base 12.
        assertEquals(12, polling.seconds())

        // A refused token takes the rider offline and logs them out.
        failWith(SyncException(HttpException(Response.error<Any>(401, "".toResponseBody()))))
        // A 401 leads to stopShift false and a logout with AUTHENTICATION, and leaves the interval
        // at its base.
        assertTrue(calls.toString(), "stopShift false" in calls && "logout AUTHENTICATION" in calls)
        assertEquals(12, polling.seconds())

        // A mocked location takes the rider offline with its alert.
        calls.clear()
        failWith(MockLocationException())
        assertTrue(calls.toString(), "stopShift false" in calls && "onRiderMadeUnavailableBySystem" in calls)
        // After a mocked location, the connection state reads LocationMocked.
        assertEquals(ConnectionState.LocationMocked, connection.observeStates().blockingFirst())
    }

    @Test
    fun aLaterSyncWorkerTakesOverTheHandlersAndTheSyncInsteadOfAddingASecondSet() {
        // The app's graph (RiderApp): its WorkManager (in the app's default process, as on a device, so that it
        // runs the work) makes the worker with the app's one presenter.
        context.applicationInfo.processName = Application.getProcessName()
        StandInRider.start(RuntimeEnvironment.getApplication())
        // Robolectric's buildService(...).get() creates the service without running its lifecycle;
        // injectOnce supplies the graph's presenter.
        val graphPresenter = Robolectric.buildService(OnCallService::class.java).get().apply { injectOnce() }.presenter
        try {
            StandInRider.signIn(context)
            // Reads a private presenter field by reflection, so renaming coroutineScope or
            // subscriptions breaks this test.
            fun field(name: String) = OnCallPresenter::class.java.getDeclaredField(name).apply { isAccessible = true }.get(graphPresenter)
            // As the service's fallback enqueues it; a run's work is done once it has started the sync.
            fun run(): Int {
                val request = OneTimeWorkRequest.Builder(SyncWorker::class.java).setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST).build()
                // Unique work named after the worker class with KEEP, so an enqueued run that has
                // not finished is not duplicated.
                val work = WorkManager.getInstance(context).apply { enqueueUniqueWork(SyncWorker::class.java.name, ExistingWorkPolicy.KEEP, request) }
                // Idling the main looper on every poll lets main-thread work that WorkManager
                // posts actually run.
                waitFor("worker") { shadowOf(Looper.getMainLooper()).idle(); work.getWorkInfoById(request.id).get()?.state == WorkInfo.State.SUCCEEDED }
                // After each run the presenter's scope has an active child job, the sync the
                // worker started.
                assertTrue((field("coroutineScope") as CoroutineScope).coroutineContext.job.children.any { it.isActive })
                return (field("subscriptions") as CompositeDisposable).size()
            }
            // Equal subscription counts after the first and second runs show that the second
            // worker reused the handlers rather than adding a second set.
            assertEquals(run(), run())
        } finally {
            // Destroying the presenter and leaving undoes the sign-in and graph, so later tests
            // start clean.
            graphPresenter.onDestroy()
            StandInRider.leave()
        }
    }

    private companion object {
        /**
         * Notification ids used to look up the offer alert and the service notification.
         */
        const val NEW_ORDER = 20020042
        const val RIDER_SERVICE = 20020049
    }
}
