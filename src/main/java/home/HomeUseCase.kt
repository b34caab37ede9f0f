/*
 * Wraps the home repositories in Rx chains that subscribe on the IO scheduler. Cluster geometry,
 * home info and working-zone failures are turned into SimpleDomainException. Home info and zones
 * can also be held back by a delay in seconds, emitted on the main scheduler. The home feed is
 * observed on the main scheduler and its errors are not mapped.
 */
package home

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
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
    fun fetchClusterGeometry(): Single<ClusterGeometry> =
        clusterGeometryRepository.getGeometry()
            .onErrorResumeNext { mapClusterError(it) }
            .subscribeOn(schedulerProvider.ioScheduler())

    fun observeHomeFeed(fetchContracts: Boolean): Single<HomeFeed> =
        homeFeedRepository.fetchHomeFeed(fetchContracts).subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())

    /**
     * Errors are mapped before the delay, and Rx delay does not hold errors for the delay, so only
     * a success waits; with delay 2, the HomeInfo arrives on the main scheduler two seconds after
     * the API emits.
     */
    fun fetchHomeInfo(zone: String? = null, delay: Long = 0): Single<HomeInfo> =
        homeInfoRepository.getHomeInfo(zone)
            .onErrorResumeNext { mapHomeInfoError(it) }
            .delay(delay, TimeUnit.SECONDS, schedulerProvider.mainScheduler())
            .subscribeOn(schedulerProvider.ioScheduler())

    fun fetchWorkingZone(zone: String? = null, delay: Long = 0): Single<WorkingZone> =
        zoneRepository.fetchWorkingZones(zone)
            .onErrorResumeNext { mapZoneError(it) }
            .delay(delay, TimeUnit.SECONDS, schedulerProvider.mainScheduler())
            .subscribeOn(schedulerProvider.ioScheduler())

    /**
     * Each of these three mappers wraps the cause in SimpleDomainException and emits it again as
     * an error.
     */
    private fun mapZoneError(it: Throwable): SingleSource<WorkingZone> =
        Single.error(SimpleDomainException(it))

    private fun mapHomeInfoError(it: Throwable): SingleSource<HomeInfo> =
        Single.error(SimpleDomainException(it))

    private fun mapClusterError(it: Throwable): SingleSource<ClusterGeometry> =
        Single.error(SimpleDomainException(it))

}
