/*
 * Drives LocationStateManager through its states, with the permission checker reading
 * Robolectric's granted permissions. The location tracker's method names and every published
 * location are recorded. States are compared by simple class name. The tests cover a connected
 * session, the permission path with no grant, and an action the current state does not take.
 */
package com.jalravo.driverapp.location.model

import android.Manifest
import android.location.Location
import org.robolectric.RuntimeEnvironment
import app.geofence.LocationProvider
import app.geofence.LocationStateManager
import app.geofence.LocationTracker
import app.util.AppConfig
import app.util.PermissionChecker
import com.google.android.gms.location.LocationResult
import com.jalravo.driverapp.exception.LocationStateException
import home.StandInRider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The location state machine that the home screen and the zone picker follow before going online or listing zones. */
@RunWith(RobolectricTestRunner::class)
class LocationStateTest {
    private val context = (RuntimeEnvironment.getApplication() as android.app.Application)
    private val calls = mutableListOf<String>()
    private val published = mutableListOf<Location>()

    /**
     * The LocationProvider double keeps each publishLocation argument. The AppConfig double
     * answers isLoggingDisabled with the parameter. The tracker double records every method name.
     * All other calls return null.
     */
    private fun manager(loggingDisabled: Boolean = false) = LocationStateManager(
        PermissionChecker(context),
        StandInRider.double(LocationProvider::class.java) { name, args -> if (name == "publishLocation") published += args[0] as Location; null },
        StandInRider.double(AppConfig::class.java) { name, _ -> if (name == "isLoggingDisabled") loggingDisabled else null },
        StandInRider.double(LocationTracker::class.java) { name, _ -> calls += name; null },
    )

    private fun LocationStateManager.state() = getState()::class.java.simpleName

    /**
     * A one-location result; its isMock flag decides whether the manager moves to DataMocked or
     * Data.
     */
    private fun fix(mock: Boolean) = LocationResult.create(listOf(Location("gps").apply { isMock = mock }))

    @Test
    fun aConnectedManagerFollowsRealAndMockedFixesUntilItDisconnects() {
        // The permission is granted before the manager is built, so it starts in Idle rather than
        // the PermissionOff the second test sees.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = manager()
        // The test subscriber receives the current state first, which is why "Idle" heads the
        // expected values.
        val states = manager.stateStream.map { it::class.java.simpleName }.test()

        manager.getState().handleAction(LocationAction.Connect)
        manager.onLocationResult(fix(mock = true))
        manager.onLocationResult(fix(mock = false))
        manager.getState().handleAction(LocationAction.Disconnect)

        states.assertValues("Idle", "WaitingForLocation", "DataMocked", "Data", "Idle")
        assertEquals(listOf("initialize", "requestUpdates", "removeUpdates"), calls)
        // Both fixes are published, the mocked one included.
        assertEquals(2, published.size)
    }

    @Test
    fun withoutPermissionDenialsDeepenAndAGrantThatIsNotRealFallsBackToOff() {
        val manager = manager()
        assertEquals("PermissionOff", manager.state())

        manager.getState().handleAction(LocationAction.PermissionDenied)
        assertEquals("PermissionDenied", manager.state())
        manager.getState().handleAction(LocationAction.PermissionFullyDenied)
        assertEquals("PermissionPermanentlyDenied", manager.state())
        // A PermissionGranted action while the system permission is still missing returns to
        // PermissionOff, and the tracker is never called.
        manager.getState().handleAction(LocationAction.PermissionGranted)

        assertEquals("PermissionOff", manager.state())
        assertEquals(emptyList<String>(), calls)
    }

    @Test(expected = LocationStateException::class)
    fun anActionAStateDoesNotTakeFailsWhereLoggingIsOff() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // NewLocation sent to Idle is expected to throw LocationStateException when
        // isLoggingDisabled answers true.
        manager(loggingDisabled = true).getState().handleAction(LocationAction.NewLocation)
    }
}
