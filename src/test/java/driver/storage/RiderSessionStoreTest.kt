/*
 * Runs RiderInfoPrefs and RiderLoginChecker on Robolectric's preferences. A new RiderInfoPrefs on
 * the same context plays a restarted app, so its reads show what an earlier instance wrote. The
 * tests check the defaults before sign-in, that the rider and zones persist, and that clear resets
 * both.
 */
package driver.storage

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.jalravo.driverapp.model.Rider
import com.jalravo.driverapp.model.WorkingZoneLocation
import com.jalravo.driverapp.model.Zone
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rider session kept in preferences, as the login checker and a restarted app read it. */
@RunWith(RobolectricTestRunner::class)
class RiderSessionStoreTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val store = RiderInfoPrefs(context)
    /**
     * The checker gets its store through a lambda, so each check can hand it another instance.
     */
    private val checker = RiderLoginChecker { store }

    /**
     * A substitute with parent details, so the round trip must also keep the nested account type.
     */
    private val substitute = Rider(
        id = 42, name = "Ada", surname = "Lovelace", drnId = "drn:rider:42", uuid = "u-42", drnMarket = "uk",
        accountType = Rider.AccountType.SubstituteAccountHolder(Rider.ParentAccountDetails("Charles", "Babbage"))
    )

    private fun zone(id: Long, code: String) =
        Zone(id, code, "Zone $code", WorkingZoneLocation(51.5072, -0.1276), "Europe/London", 1500.5, "drn:zone:$id", null)

    @Test
    fun loginLastsAcrossRestartsUntilCleared() {
        assertFalse(checker.isLoggedIn())
        assertEquals(-1L, store.rider.id)

        store.rider = substitute
        assertTrue(checker.isLoggedIn())
        // The cast to StateFlow reads the flow's current value without collecting it.
        assertEquals(substitute, (store.riderFlow as StateFlow<Rider?>).value)

        val restarted = RiderInfoPrefs(context)
        assertEquals(substitute, restarted.currentRider)
        assertTrue(RiderLoginChecker { restarted }.isLoggedIn())

        restarted.clear()
        assertNull((restarted.riderFlow as StateFlow<Rider?>).value)
        assertFalse(RiderLoginChecker { RiderInfoPrefs(context) }.isLoggedIn())
        // After clear, a fresh store falls back to the primary account type.
        assertEquals(Rider.AccountType.PrimaryAccountHolder, RiderInfoPrefs(context).rider.accountType)
    }

    @Test
    fun zonesKeepTheirCoordinatesAndLastWorkingZoneFallsBackToTheCurrentOne() {
        store.zone = zone(7, "LDN")
        val restarted = RiderInfoPrefs(context)
        // Only the current zone was saved, yet lastWorkingZone returns it.
        assertEquals("LDN", restarted.lastWorkingZone.code)
        assertEquals(WorkingZoneLocation(51.5072, -0.1276), restarted.zone.location)
        assertEquals(1500.5, restarted.zone.radius, 0.0)

        // Setting the last working zone also changes what zone reads, as the next instance shows.
        restarted.lastWorkingZone = zone(9, "MAN")
        val again = RiderInfoPrefs(context)
        assertEquals(9L, again.lastWorkingZone.id)
        assertEquals("MAN", again.zone.code)

        again.clear()
        assertEquals(-1L, RiderInfoPrefs(context).zone.id)
        assertEquals(1200.0, RiderInfoPrefs(context).lastWorkingZone.radius, 0.0)
    }
}
