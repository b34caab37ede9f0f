/*
 * Tests how ZonePickerMapper turns a ZoneCollection into numbered rows of section headers and
 * zones, each zone with an optional status line. The first test loads zones through
 * WorkZoneRepository and ZoneListUseCase against StandInServer, then checks that tapping a row
 * reports that zone to the callback. The other tests build collections by hand to check search
 * matching and status text. Any test that starts the server relies on stop() to shut it down
 * afterwards.
 */
package com.jalravo.driverapp.feature.zonepicker

import org.robolectric.RuntimeEnvironment
import app.rider.api.RiderApi
import app.util.DateTimeHelper
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.STATUS
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.WorkingZone
import com.jalravo.driverapp.model.WorkingZoneLocation
import com.jalravo.driverapp.model.ZoneCollection
import com.jalravo.driverapp.model.resolve
import guard.ShieldApplication
import home.StandInRider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer

/** Picking a working zone: the zone list near the rider, and the picker's sections, search and limit rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class ZonePickingTest {
    private val context = (RuntimeEnvironment.getApplication() as ShieldApplication)
    private val mapper = ZonePickerMapper(FeatureFlagStore(context))

    @After
    fun stop() = StandInServer.stop()

    /**
     * Merges header and zone positions, sorts them, and renders each one as "# header" or "title /
     * status". sectionsMap is checked first, so a position in both maps renders as a header. A
     * zone whose status is not StatusShown gets no " / " suffix, which is how a closed zone
     * renders as its title alone.
     */
    private fun ZonePickerResult.Data.rows() = (sectionsMap.keys + dataMap.keys).sorted().map { position ->
        sectionsMap[position]?.let { "# " + context.resolve(it) } ?: dataMap.getValue(position).let { zone ->
            context.resolve(zone.title) + ((zone.status as? StatusIndicator.StatusShown)?.let { " / " + context.resolve(it.text) } ?: "")
        }
    }

    /**
     * Every zone shares id 1, location, time zone and radius, so only code, name and status tell
     * them apart.
     */
    private fun zone(code: String, name: String, status: STATUS = STATUS.AVAILABLE) =
        WorkingZone(1, code, WorkingZoneLocation(51.5, -0.1), "Europe/London", 5000.0, name, status = status)

    @Test
    fun theZonesNearTheRiderAreListedWithTheCurrentOneFirstAndPickingOneReturnsIt() {
        StandInServer.start()
        val repository = WorkZoneRepository(StandInRider.api(RiderApi::class.java), ZoneMapper(DateTimeHelper()),
            StandInRider.riderInfo(context), FeatureFlagStore(context))
        // The collected states must begin with Loading and end with Data; the cast on the next
        // line fails if the last state is anything else.
        val states = ZoneListUseCase(StandInRider.schedulers, repository).loadZones(Position(51.5072, -0.1276)).toList().blockingGet()
        assertEquals(Lce.Loading, states.first())
        val zones = (states.last() as Lce.Data<ZoneCollection>).data

        var picked: String? = null
        // The arguments are the current zone code "OLD", no search text and true. Judging by the
        // last test, the boolean decides whether a FULL zone reads "Full".
        val state = mapper.buildState(zones, "OLD", null, true) { picked = it.code }

        assertEquals(listOf("# Your current zone", "Old Town (OLD) / Limited riders", "# Nearby zones", "Riverside (RVS) / Limited riders"),
            state.rows())
        // Position 3 is the fourth row: header 0, OLD 1, header 2, RVS 3.
        state.dataMap.getValue(3).zoneSelected()
        assertEquals("RVS", picked)
    }

    @Test
    fun aSearchMatchesTheStartOfAnyWordOfTheNameOrCodeAndListsNearbyMatchesFirst() {
        val zones = ZoneCollection(recommendedZones = listOf(zone("NTH", "North Town")), zones = listOf(zone("OLD", "Old Town"), zone("TWN", "Riverside")))

        // "tow" starts the word "Town" in both North Town and Old Town. It starts neither "TWN"
        // nor "Riverside", so that zone drops out. The current code "NONE" matches no zone, so
        // there is no current-zone section, and the recommended NTH comes first.
        val found = mapper.buildState(zones, "NONE", "tow", true) {}

        assertEquals(listOf("# Other zones", "North Town (NTH) / Limited riders", "Old Town (OLD) / Limited riders"), found.rows())
    }

    @Test
    fun aFullZoneSaysSoOnlyWhereDemandIsShownAndAClosedOneShowsNoLimit() {
        val zones = ZoneCollection(recommendedZones = emptyList(), zones = listOf(zone("FUL", "Full Zone", STATUS.FULL), zone("CLS", "Closed", STATUS.CLOSED)))

        // With demand shown, FULL reads "Full" and CLOSED gets no suffix at all.
        assertEquals(listOf("# Other zones", "Full Zone (FUL) / Full", "Closed (CLS)"), mapper.buildState(zones, "", null, true) {}.rows())
        // With demand hidden, the full zone reads like an available one; index 1 skips the header
        // row at 0.
        assertEquals("Full Zone (FUL) / Limited riders", mapper.buildState(zones, "", null, false) {}.rows()[1])
    }
}
