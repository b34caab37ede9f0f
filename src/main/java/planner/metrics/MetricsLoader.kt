package planner.metrics

import io.reactivex.rxjava3.core.Single
import com.jalravo.driverapp.error.DomainException
import com.jalravo.driverapp.planner.model.Metrics
import rxutils.SchedulerProvider

class MetricsLoader(private val repo: MetricsRepository, private val schedulerProvider: SchedulerProvider) {
    /**
     * Errors reaching the onErrorResumeNext lambda are rewrapped in DomainException; the io scheduler is given
     * before the main one.
     */
    fun fetchMetrics(): Single<Metrics> =
        repo.fetchMetrics()
            .onErrorResumeNext { Single.error<Metrics>(DomainException(it)) }
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
}
