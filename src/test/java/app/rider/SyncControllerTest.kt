/*
 * Drives SyncController through a reflective RiderApi proxy that counts fetchSync calls and can be
 * made to throw, a LocationProvider whose mock flag the test sets, and a SyncMapper that records
 * which of its two methods ran. Each test awaits runAction(RiderAction.Idle) and reads the
 * counters to learn whether a fetch happened. It runs on plain JUnit with no Android runtime.
 */
package app.rider

import android.location.Location
import app.geofence.LocationProvider
import app.rider.api.RiderApi
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import com.jalravo.driverapp.api.syncv5.models.ApiRiderStateV5
import com.jalravo.driverapp.api.syncv5.models.ApiSyncSuccessV5
import com.jalravo.driverapp.exception.SyncException
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.Sync
import com.jalravo.driverapp.repository.RiderAction
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

/** The sync loop: fetches only while running and not on a mocked location, and hands each sync on. */
class SyncControllerTest {

    private var fetches = 0
    private var fetchError: Exception? = null
    private var mocked = false

    /**
     * Any method other than fetchSync fails the check. Each fetch returns a Standby state with no
     * assignments.
     */
    private val api = Proxy.newProxyInstance(RiderApi::class.java.classLoader, arrayOf(RiderApi::class.java)) { _, method, _ ->
        check(method.name == "fetchSync") { "unexpected call ${method.name}" }
        fetches++
        fetchError?.let { throw it }
        ApiSyncSuccessV5(emptyList(), ApiRiderStateV5(ApiRiderStateV5.Step.Standby, emptyList()))
    } as RiderApi

    private val location = object : LocationProvider {
        override fun observeLocations(): Observable<Location> = Observable.never()
        override fun getLastLocation(): Location? = null
        override fun distanceBetween(from: Location, to: LatLng) = 0f
        override fun isMockLocation() = mocked
        override fun createLocationRequest(): LocationRequest = throw UnsupportedOperationException()
        override fun publishLocation(location: Location) {}
        override fun distanceToPosition(from: Location, to: Position) = 0.0
    }

    private val mapped = mutableListOf<String>()
    private val mapper = object : SyncMapper {
        override fun map(api: ApiSyncSuccessV5): Sync = Sync.Empty.also { mapped += "map" }
        override fun mapActive(api: ApiSyncSuccessV5): Sync = Sync.Empty.also { mapped += "mapActive" }
    }

    private val controller = SyncController(api, location, mapper)

    @Test
    fun runningSyncReachesSubscribersAndPausedSyncFetchesNothing() = runBlocking {
        // UNDISPATCHED starts collecting on this thread at once, so the subscription exists before
        // the action sends its sync.
        val received = async(start = CoroutineStart.UNDISPATCHED) { controller.syncs.first() }
        controller.runAction(RiderAction.Idle).await()
        assertEquals(Sync.Empty, received.await())
        // A plain Idle run on a running loop uses map, not mapActive.
        assertEquals(listOf("map"), mapped)

        // While paused, runAction still completes, but the fetch count stays at 1.
        controller.pause()
        controller.runAction(RiderAction.Idle).await()
        assertEquals(1, fetches)

        controller.resume()
        controller.runAction(RiderAction.Idle).await()
        assertEquals(2, fetches)
    }

    @Test
    fun mockedLocationFailsBeforeFetchingAndFetchErrorsComeWrapped() = runBlocking {
        // The mock-location check comes before the fetch, so the count stays at zero.
        mocked = true
        try {
            controller.runAction(RiderAction.Idle).await()
            fail("expected MockLocationException")
        } catch (expected: MockLocationException) {
        }
        assertEquals(0, fetches)

        mocked = false
        fetchError = IllegalStateException("offline")
        try {
            controller.runAction(RiderAction.Idle).await()
            fail("expected SyncException")
        } catch (expected: SyncException) {
            // The message is the cause's toString(): its class name, then its message.
            assertEquals("java.lang.IllegalStateException: offline", expected.message)
        }
    }
}
