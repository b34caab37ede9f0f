/*
 * Refreshes the session through RiderIdentityRepository on the io scheduler, wraps any error in
 * SimpleDomainException, and signals the outcome on the main scheduler.
 */
package auth2

import com.jalravo.driverapp.error.SimpleDomainException
import io.reactivex.rxjava3.core.Completable
import rxutils.SchedulerProvider

class RefreshSessionUseCase(
    private val repository: RiderIdentityRepository,
    private val schedulers: SchedulerProvider,
) : RefreshSessionAction {

    override fun execute(): Completable =
        repository.refreshIdentity()
            .onErrorResumeNext { t -> Completable.error(SimpleDomainException(t)) }
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainScheduler())
}
