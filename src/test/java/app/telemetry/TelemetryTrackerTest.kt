/*
 * Builds the telemetry tracker from the real repository, location service, battery and request
 * mapping parts. Doubles stand for rider actions, the location provider and tracker, the clock and
 * the API. Location fixes are fed straight into the location service. The schedulers passed in are
 * trampoline, so a fix is handled and stored on the calling thread before onLocationResult
 * returns, and the worker thread can check the database at once. The feature flag is off for the
 * first start and is written into shared preferences before the second.
 */
package app.telemetry

import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.device.BatteryMonitor
import app.featureconfig.PreferencesFeatureConfigurations
import app.geofence.LocationProvider
import app.geofence.LocationTracker
import app.geofence.OnCallLocationService
import app.rider.RiderActionRepository
import app.util.DateTimeHelper
import app.util.PermissionChecker
import com.google.android.gms.location.LocationResult
import com.google.gson.Gson
import com.jalravo.driverapp.DeviceInfo2
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.feature.telemetry.room.TelemetryInfoDatabase
import com.jalravo.driverapp.model.Seconds
import com.jalravo.driverapp.model.TelemetryConfiguration
import com.jalravo.driverapp.repository.RiderAction
import com.lyft.kronos.KronosClock
import com.squareup.moshi.Moshi
import home.StandInRider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import telemetry.api.TelemetryApi

/**
 * While on duty, each location fix is stored as a telemetry event when the flag is on, it is
 * accurate enough and far enough in time from the last stored one.
 */
@RunWith(RobolectricTestRunner::class)
class TelemetryTrackerTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /** The app reaches the database on its telemetry scheduler, never on the main thread. */
    private fun onWorker(block: () -> Unit) {
        var failure: Throwable? = null
        thread { try { block() } catch (t: Throwable) { failure = t } }.join()
        failure?.let { throw it }
    }

    /**
     * elapsedMs becomes the elapsed realtime the gap rule compares. The wall time is id × 1,000
     * ms, and the expectations in stored() rely on locationTime coming back as the id itself.
     */
    private fun fix(id: Long, accuracyMeters: Float, elapsedMs: Long) = Location("gps").apply {
        accuracy = accuracyMeters
        elapsedRealtimeNanos = elapsedMs * 1_000_000
        time = id * 1_000
        latitude = 52.5
        longitude = 13.4
    }

    @Test
    fun onlyAccurateAndDistinctFixesAreStoredWhileTheFlagIsOn() {
        val configurations = PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build())
        configurations.telemetryConfiguration = TelemetryConfiguration(Seconds(30), Seconds(5), "http://127.0.0.1/t", 10, 100, 3000, 15)
        val repository = TelemetryRepository(TelemetryInfoDatabase.getDatabase(context), TelemetryRecordMapper(), configurations)
        val riderInfo = StandInRider.riderInfo(context)
        // observeRiderActions emits Idle once and then never completes; any other call on the
        // double returns null.
        val actions = StandInRider.double(RiderActionRepository::class.java) { name, _ ->
            if (name == "observeRiderActions") Observable.just<RiderAction>(RiderAction.Idle).concatWith(Observable.never()) else null
        }
        val locations = OnCallLocationService(
            DeviceInfo2(context), context.getSystemService(LocationManager::class.java), PermissionChecker(context),
            StandInRider.double(LocationProvider::class.java), StandInRider.double(LocationTracker::class.java), riderInfo, DateTimeHelper()
        )
        val mapper = TelemetryRequestMapper(riderInfo, StandInRider.double(KronosClock::class.java))
        val battery = BatteryMonitor(context, DateTimeHelper())
        // Every API call completes at once, so reporting never fails.
        val api = StandInRider.double(TelemetryApi::class.java) { _, _ -> Completable.complete() }
        val reporter = TelemetryReporter(repository, api, mapper, Schedulers.trampoline(), configurations, battery, actions)
        val flags = FeatureFlagStore(context)
        val tracker = TelemetryTracker(flags, repository, battery, locations, mapper, Schedulers.trampoline(), configurations, actions, reporter)
        val ids = (7001L..7005L).toList()
        // Reads back at most 100 records and keeps only this test's ids, sorted, so other rows and
        // read order do not matter.
        fun stored() = repository.getBatch(100).map { it.locationTime }.filter { it in ids }.sorted()

        onWorker {
            tracker.start()
            // With the flag off, even an accurate fix is not stored.
            locations.onLocationResult(LocationResult.create(listOf(fix(7001, 5f, 1_000))))
            assertEquals(emptyList<Long>(), stored())
        }

        // commit() writes synchronously, so the flag is set before the tracker starts again.
        context.getSharedPreferences("com.jalravo.driverapp.FeatureFlag", Context.MODE_PRIVATE).edit()
            .putBoolean("TELEMETRY", true).commit()
        onWorker {
            tracker.start()
            // The limits are strict: an accuracy of exactly 15 m and a gap of exactly 3 s are refused.
            listOf(fix(7002, 10f, 10_000), fix(7003, 15f, 20_000), fix(7004, 5f, 13_000), fix(7005, 5f, 13_001))
                .forEach { locations.onLocationResult(LocationResult.create(listOf(it))) }
            assertEquals(listOf(7002L, 7005L), stored())
            tracker.stop()
        }
    }
}
