package planner.metrics

import Kh.u_2
import com.jalravo.driverapp.error.DomainException
import com.jalravo.driverapp.planner.model.Metrics
import rxutils.SchedulerProvider

class MetricsLoader(private val repo: MetricsRepository, private val schedulerProvider: SchedulerProvider) {
    /**
     * Errors reaching the z lambda are rewrapped in DomainException; the io scheduler is given
     * before the main one.
     */
    fun fetchMetrics(): u_2<Metrics> =
        repo.fetchMetrics()
            .z { u_2.n<Metrics>(DomainException(it)) }
            .G(schedulerProvider.ioScheduler)
            .x(schedulerProvider.mainScheduler)
}
