/*
 * Fetches the rider's cluster geometry from the rider API, maps it to the domain model and
 * delivers the result on the main scheduler. When the stored zone has no cluster id, it fails at
 * once with a HomeException and sends no request.
 */
package home

import app.rider.api.RiderApi
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.model.ClusterGeometry
import com.jalravo.driverapp.v2.api.model.ApiClusterGeometry
import driver.storage.RiderInfoStore
import io.reactivex.rxjava3.core.Single
import rxutils.SchedulerProvider

class ClusterGeometryRepository(
    private val riderInfo: RiderInfoStore,
    private val api: RiderApi,
    private val mapper: ClusterGeometryMapper,
    private val schedulerProvider: SchedulerProvider,
    private val featureFlag: DevFlagStore
) {

    fun fetchClusterGeometry(): Single<ClusterGeometry> {
        val clusterId = riderInfo.zone.clusterDrnId
        return if (clusterId != null) {
            val riderId = riderInfo.rider.drnId
            val request = when {
                // The endpoint keyed by the rider's drn id is used only when the flag is on and
                // that id exists; otherwise the request uses the rider's plain id.
                featureFlag.isFlag59() && riderId != null -> {
                    api.fetchClusterGeometry(riderId, clusterId)
                }
                else -> {
                    api.fetchClusterGeometryByRiderId(riderInfo.rider.id, clusterId)
                }
            }
            // API failures are wrapped in SimpleDomainException before the map step, so mapping
            // runs only on successful responses.
            request
                .onErrorResumeNext { toDomainError(it) }
                .map { mapGeometry(it) }
                .observeOn(schedulerProvider.mainScheduler())

        } else {
            Single.error(HomeException("Cluster drn is empty"))
        }
    }

    private fun toDomainError(it: Throwable) = Single.error<ApiClusterGeometry>(SimpleDomainException(it))

    private fun mapGeometry(geometry: ApiClusterGeometry) = mapper.toClusterGeometry(geometry)
}
