/*
 * Fetches the current rider's metrics from the API and converts them with MetricsMapper.
 */
package planner.metrics

import io.reactivex.rxjava3.core.Single
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.api.ApiInterface
import com.jalravo.driverapp.api.model.ApiMetrics
import com.jalravo.driverapp.planner.model.Metrics
import driver.storage.RiderInfoStore

class MetricsRepository(
    private val api: ApiInterface,
    private val mapper: MetricsMapper,
    private val riderInfo: RiderInfoStore,
    private val featureFlag: DevFlagStore
) {
    fun fetchMetrics(): Single<Metrics> {
        val rider = riderInfo.rider
        val drnId = rider.drnId
        // The drnId is sent only when flag 59 is on and the rider has one; otherwise the rider's
        // id is sent.
        val metrics =
            if (featureFlag.isFlag59() && drnId != null) {
                api.metrics(drnId)
            } else {
                api.metrics(rider.id)
            }
        // Mapping runs inside the Single, so mapper exceptions surface as errors of the returned
        // Single.
        return metrics.map { mapApiMetrics(it) }
    }

    private fun mapApiMetrics(apiMetrics: ApiMetrics): Metrics = mapper.toMetrics(apiMetrics)
}
