package home

import org.robolectric.RuntimeEnvironment
import app.featureconfig.PreferencesFeatureConfigurations
import app.rider.api.RiderApi
import app.util.DateTimeHelper
import app.util.ResourceIconResolver
import com.google.gson.Gson
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.feature.home.data.HomeInfoMapper
import com.jalravo.driverapp.feature.home.data.HomeInfoZoneDemand
import com.jalravo.driverapp.feature.home.data.HomeInfoZoneStatus
import com.jalravo.driverapp.model.HomeFeedItem
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.v2.api.model.ApiHomeInfo
import com.jalravo.driverapp.v2.api.model.ApiHomeInfoZone
import com.squareup.moshi.Moshi
import guard.ShieldApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer

/** The home feed and the zone's home info, and the rules that read them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class HomeFeedTest {
    private val context = (RuntimeEnvironment.getApplication() as ShieldApplication)

    /**
     * Stopping after each test means the next test that calls StandInServer.start() gets a fresh
     * server.
     */
    @After
    fun stop() = StandInServer.stop()

    @Test
    fun theHomeShowsTheZonesDemandAndTheFeedShowsTheRidersBookedSlots() {
        StandInServer.start()
        val api = StandInRider.api(RiderApi::class.java)
        val riderInfo = StandInRider.riderInfo(context)
        val flags = FeatureFlagStore(context)
        val dates = DateTimeHelper()

        val info = HomeInfoRepository(api, HomeInfoMapper(dates), riderInfo, flags).getHomeInfo(null).blockingGet()
        assertEquals("Riverside", info.zone.name)
        assertEquals(HomeInfoZoneDemand.HIGH, info.zone.demand)
        // An open zone's home info maps to a zone state that is not closed.
        assertFalse(HomeZoneStatusMapper.toZoneState(HomeState.HomeInfoData(info)).isClosed)

        // Built with the app's real mappers, so the planner bookings below have passed through
        // PlannerMapper.
        val feed = HomeFeedRepository(riderInfo, api, flags, AcceptanceRateMapper(), SurgeGroupsMapper(dates, riderInfo), PlannerMapper(dates),
            OrderForecastMapper(), HomeFeedActionMapper(ResourceIconResolver(context), flags, PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build())),
            dates).fetchHomeFeed(true).blockingGet()
        val planner = feed.items.filterIsInstance<HomeFeedItem.PlannerItem.Data>().single()
        assertEquals(listOf(501L, 504L), planner.bookings.map { it.slotId })
        // The first booking's end equals its start plus durationInSeconds.
        assertEquals(planner.bookings.first().start.plusSeconds(planner.bookings.first().durationInSeconds), planner.bookings.first().end)
    }

    @Test
    fun homeInfoReadsUnknownDemandAsLowAPresentStatusAsAvailableAndBoundariesAsLongitudeFirst() {
        // Builds a zone with the given status and demand and a centre at (51.5, -0.1).
        val zone = { status: String?, demand: String? -> ApiHomeInfoZone("RVS", "Riverside", status, demand, com.jalravo.driverapp.v2.api.model.ApiHomeInfoZoneCenter(51.5, -0.1)) }
        // A null status reads as CLOSED and an unknown demand ("surging") as LOW. "open" reads as
        // AVAILABLE and "Medium" as MEDIUM. Each boundary point is [longitude, latitude], so
        // [-0.12, 51.5] becomes Position(51.5, -0.12).
        val info = HomeInfoMapper(DateTimeHelper()).mapHomeInfo(ApiHomeInfo(null, zone = zone(null, "surging"),
            nearbyZones = listOf(zone("open", "Medium")), boundaries = listOf(listOf(listOf(-0.12, 51.5)))))

        assertEquals(HomeInfoZoneStatus.CLOSED to HomeInfoZoneDemand.LOW, info.zone.status to info.zone.demand)
        assertEquals(HomeInfoZoneStatus.AVAILABLE to HomeInfoZoneDemand.MEDIUM, info.nearbyZones.single().let { it.status to it.demand })
        assertEquals(listOf(Position(51.5, -0.12)), info.boundaries!!.data)
        // With the first argument null, showDemand is false.
        assertFalse(info.showDemand)
        assertTrue(HomeZoneStatusMapper.toZoneState(HomeState.HomeInfoData(info)).isClosed)
        // An Error state gives a zone state that is not closed.
        assertFalse(HomeZoneStatusMapper.toZoneState(HomeState.Error(IllegalStateException())).isClosed)
    }

    @Test(expected = ApiMappingException::class)
    fun homeInfoWithoutTheZonesCentreFails() {
        // The zone is built with no centre argument, and mapping it must throw
        // ApiMappingException.
        HomeInfoMapper(DateTimeHelper()).mapHomeInfo(ApiHomeInfo(true, zone = ApiHomeInfoZone("RVS", "Riverside")))
    }
}
