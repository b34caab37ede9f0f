/*
 * Exposes the repository's setup refresh as a Single that turns any failure into a
 * SimpleDomainException, runs on the IO scheduler and delivers on the main scheduler.
 */
package app.setup

import io.reactivex.rxjava3.core.Single
import rxutils.SchedulerProvider
import com.jalravo.driverapp.error.SimpleDomainException
import app.config2.DriverAppConfig

class SetupObserver(private val repo: StartupConfigRepository, private val schedulerProvider: SchedulerProvider) {

    fun observeSetup(): Single<DriverAppConfig> = repo.refreshSetup()
            .onErrorResumeNext { toDomainError(it) }
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())

    /**
     * Keeps the original throwable as the domain error's cause.
     */
    private fun toDomainError(it: Throwable) = Single.error<DriverAppConfig>(SimpleDomainException(it))
}
