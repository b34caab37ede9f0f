/*
 * Drives WorkingStatusManagerImpl through going online and offline under Robolectric, with
 * StandInServer answering the real rider API and doubles for the other collaborators. A
 * request-builder double records each availability request's type and zone in requests. A
 * navigator double records the names of the calls it gets in services. Together these let each
 * test check what was asked of the server and of the on-call service. history subscribes to the
 * manager's published states, runs an action and waits for a given number of new states. The
 * server is started before each test and stopped after it; manager is lazy, so it is built only
 * when a test first uses it.
 */
package app.workingstatus

import android.Manifest
import org.robolectric.RuntimeEnvironment
import app.analytics.AppEvents
import app.config2.SetupRefresher
import app.geofence.LocationProvider
import app.util.DeviceInfo2
import app.util.LocationPermissionNotGrantedException
import app.util.MainThreadRunner
import app.util.PermissionChecker
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.OnCallServiceNavigator
import com.jalravo.driverapp.api.ApiInterface
import com.jalravo.driverapp.api.ApiRequestBuilders
import com.jalravo.driverapp.api.model.request.ApiAvailabilityRequest
import com.jalravo.driverapp.api.model.request.ApiAvailabilityType
import com.jalravo.driverapp.feature.zonepicker.ZoneMapper
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.WorkingStatus
import app.util.DateTimeHelper
import driver.workstatus.WorkingStatusException
import app.featureconfig.PreferencesFeatureConfigurations
import com.google.gson.Gson
import com.jalravo.driverapp.feature.home.data.HomeInfoMapper
import com.jalravo.driverapp.feature.home.ui.GoOnlineHelper
import com.jalravo.driverapp.feature.home.ui.LowDemandWarningUiManager
import com.jalravo.driverapp.home.R
import com.jalravo.driverapp.v2.api.model.ApiHomeInfo
import com.jalravo.driverapp.v2.api.model.ApiHomeInfoZone
import com.jalravo.driverapp.v2.api.model.ApiHomeInfoZoneCenter
import com.squareup.moshi.Moshi
import home.HomeFeedListener
import home.HomeState
import io.reactivex.rxjava3.subjects.PublishSubject
import guard.ShieldApplication
import home.StandInRider
import lifecycle.Clearable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/** Going online and offline through the working status manager, against the stand-in rider API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class GoingOnlineTest {
    private val context = (RuntimeEnvironment.getApplication() as ShieldApplication)
    /**
     * Lazy like manager; the tests read its isOnCall and lastWorkingZone after the manager has
     * acted, so the manager writes to this same object.
     */
    private val riderInfo by lazy { StandInRider.riderInfo(context) }
    /**
     * Method names the on-call service navigator received, in call order.
     */
    private val services = mutableListOf<String>()
    /**
     * Each availability request as its type value and zone, for example start to OLD and then end
     * to null for one shift.
     */
    private val requests = mutableListOf<Pair<String, String?>>()

    private val manager by lazy {
        // The handler gets each call's method name and arguments; only availabilityRequest is
        // answered with a built request.
        val builders = StandInRider.double(ApiRequestBuilders::class.java) { name, args ->
            if (name != "availabilityRequest") null else {
                // The first argument is the availability type and the second the zone code, which
                // is null when ending a shift; the third is passed on as the request's last value.
                val type = args[0] as ApiAvailabilityType
                // Recording happens when the manager builds a request, so an empty list means the
                // manager stopped before building one.
                requests += type.value to args[1] as String?
                ApiAvailabilityRequest(null, StandInRider.double(DeviceInfo2::class.java), 80, type.value, args[1] as String?, args[2] as Boolean)
            }
        }
        WorkingStatusManagerImpl(
            riderInfo, StandInRider.api(ApiInterface::class.java), builders, { StandInRider.double(Clearable::class.java) },
            StandInRider.schedulers, MainThreadRunner(), PermissionChecker(context), ZoneMapper(DateTimeHelper()),
            StandInRider.double(LocationProvider::class.java), StandInRider.double(OnCallServiceNavigator::class.java) { name, _ -> services += name; null },
            FeatureFlagStore(context), StandInRider.double(SetupRefresher::class.java), StandInRider.double(AppEvents::class.java),
        )
    }

    @Before
    fun start() {
        StandInServer.start()
    }

    @After
    fun stop() = StandInServer.stop()

    /** What the manager publishes after [action], once [count] events have come (the API answers on its own thread). */
    private fun history(count: Int, action: () -> Unit): List<Lce<WorkingStatus>> {
        // Subscribing before the action lets the observer see every state published in answer to
        // it; the value it gets on subscribing is dropped below.
        val seen = manager.register().test()
        action()
        // awaitCount waits for count + 1 values in all, because the API answers on another thread;
        // with history(2), the result holds the two values after the first.
        return seen.awaitCount(count + 1).values().drop(1)
    }

    @Test
    fun aRiderWithLocationGoesOnlineInAZoneAndOfflineAgain() {
        // Granting fine location lets setZone reach the server; the permission-less test covers
        // the other case.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        // The last of the two published states is the outcome of going online in zone OLD.
        val online = history(2) { manager.setZone("OLD") }.last() as Lce.Data
        assertTrue(online.data.onCall)
        assertEquals("OLD", online.data.zone!!.code)
        // Going online is also written to riderInfo, not only published.
        assertTrue(riderInfo.isOnCall)
        assertEquals("OLD", riderInfo.lastWorkingZone.code)

        val offline = history(2) { manager.stopShift(true) }.last() as Lce.Data
        assertEquals(false, offline.data.onCall)
        assertEquals(false, riderInfo.isOnCall)
        // Exactly two availability requests went out, in this order.
        assertEquals(listOf("start" to "OLD", "end" to null), requests)
        // Going online started the on-call service, and going offline stopped it.
        assertEquals(listOf("startOnCallService", "stopOnCallService"), services)
    }

    @Test
    fun inALowDemandZoneTheRiderIsAskedFirstAndGoesOnlineOnlyOnConfirming() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val listener = StandInRider.double(HomeFeedListener::class.java)
        val config = PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build())
        val asked = PublishSubject.create<Unit>()
        // The dialog stream is subscribed before goOnline, so the low-demand dialog it emits is
        // captured.
        val dialogs = LowDemandWarningUiManager(manager, riderInfo, listener, config).observeDialog(asked).test()
        // lowDemandWarning true on a low-demand zone, RVS, is what makes going online ask the
        // rider first.
        val info = HomeInfoMapper(DateTimeHelper()).mapHomeInfo(ApiHomeInfo(true, lowDemandWarning = true,
            zone = ApiHomeInfoZone("RVS", "Riverside", "open", "low", ApiHomeInfoZoneCenter(51.5, -0.1))))

        GoOnlineHelper(listener, manager, riderInfo).goOnline(HomeState.HomeInfoData(info), asked)
        // Asking the rider sends no availability request yet.
        assertTrue(requests.isEmpty())
        // single fails unless exactly one dialog was emitted.
        val dialog = dialogs.values().single()
        assertEquals(R.string.home_screen_low_demand_dialog_title, dialog.title)

        // Here the negative button is the one that confirms going online; it leads to a start
        // request for RVS.
        val online = history(2) { dialog.negativeButton.callback() }.last() as Lce.Data
        assertEquals("RVS", online.data.zone!!.code)
        assertEquals(listOf("start" to "RVS"), requests)
    }

    @Test
    fun goingOnlineWithoutLocationPermissionAsksNothingAndKeepsTheStoredState() {
        // No location permission is granted in this test.
        val events = history(2) { manager.setZone("OLD") }

        // The permission failure comes first as an error state, and the stored offline state is
        // then published again.
        assertTrue((events[0] as Lce.Error).throwable is LocationPermissionNotGrantedException)
        assertEquals(false, (events[1] as Lce.Data).data.onCall)
        // No request was built, so the permission check comes before the availability request.
        assertTrue(requests.isEmpty())
    }

    @Test
    fun aRefusedZoneReportsTheServersReasonThenTheStoredState() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        // Three states follow the action here: the error is second to last and the stored state is
        // last.
        val events = history(3) { manager.setZone("NOWHERE") }

        val error = (events[events.size - 2] as Lce.Error).throwable as WorkingStatusException
        // The title comes from the server's answer for the unknown zone, carried on the exception.
        assertEquals("Unknown zone", error.error!!.title)
        assertEquals(false, (events.last() as Lce.Data).data.onCall)
        // No on-call service call is made when the server refuses the zone.
        assertTrue(services.isEmpty())
    }
}
