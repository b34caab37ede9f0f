package home

import Kh.u_2
import Kh.y_2
import booking.WorkdaysRepository
import calendarsync.CalendarRepository
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.feature.home.data.HomeInfo
import com.jalravo.driverapp.feature.zonepicker.WorkZoneRepository
import com.jalravo.driverapp.model.ClusterGeometry
import com.jalravo.driverapp.model.HomeFeed
import com.jalravo.driverapp.model.WorkingZone
import java.util.concurrent.TimeUnit
import rxutils.SchedulerProvider

class HomeUseCase(
    private val bookingRepository: WorkdaysRepository,
    private val zoneRepository: WorkZoneRepository,
    private val homeInfoRepository: HomeInfoRepository,
    private val schedulerProvider: SchedulerProvider,
    private val calendarRepository: CalendarRepository,
    private val acceptanceRateRepository: HomeDataSource,
    private val homeFeedRepository: HomeFeedRepository,
    private val clusterGeometryRepository: ClusterGeometryRepository2,
) {
    fun fetchClusterGeometry(): u_2<ClusterGeometry> =
        clusterGeometryRepository.getGeometry()
            .z { mapClusterError(it) }
            .G(schedulerProvider.mainScheduler())

    fun observeHomeFeed(fetchContracts: Boolean): u_2<HomeFeed> =
        homeFeedRepository.fetchHomeFeed(fetchContracts).G(schedulerProvider.mainScheduler())
            .x(schedulerProvider.ioScheduler())

    /**
     * delay is in seconds and defaults to 0. A null zone lets the repository fall back to the
     * stored zone.
     */
    fun fetchHomeInfo(zone: String? = null, delay: Long = 0): u_2<HomeInfo> =
        homeInfoRepository.getHomeInfo(zone)
            .z { mapHomeInfoError(it) }
            .g(delay, TimeUnit.SECONDS, schedulerProvider.ioScheduler())
            .G(schedulerProvider.mainScheduler())

    /**
     * Follows the same delay rule as fetchHomeInfo, in seconds, and passes zone through unchanged.
     */
    fun fetchWorkingZone(zone: String? = null, delay: Long = 0): u_2<WorkingZone> =
        zoneRepository.fetchWorkingZones(zone)
            .z { mapZoneError(it) }
            .g(delay, TimeUnit.SECONDS, schedulerProvider.ioScheduler())
            .G(schedulerProvider.mainScheduler())

    /**
     * Each failure is wrapped in SimpleDomainException built from the original throwable, so
     * callers see a single error type.
     */
    private fun mapZoneError(it: Throwable): y_2<WorkingZone> =
        u_2.n(SimpleDomainException(it))

    private fun mapHomeInfoError(it: Throwable): y_2<HomeInfo> =
        u_2.n(SimpleDomainException(it))

    private fun mapClusterError(it: Throwable): y_2<ClusterGeometry> =
        u_2.n(SimpleDomainException(it))

}
