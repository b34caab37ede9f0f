package auth2

import com.jalravo.driverapp.error.SimpleDomainException
import rxutils.SchedulerProvider

class RefreshSessionUseCase(
    private val repository: RiderIdentityRepository,
    private val schedulers: SchedulerProvider,
) : RefreshSessionAction {

    /**
     * Failures reach callers as SimpleDomainException wrapping the original throwable.
     */
    override fun execute(): Kh.b_2 =
        repository.refreshIdentity()
            .r { t -> Kh.b_2.m(SimpleDomainException(t)) }
            .y(schedulers.mainScheduler())
            .q(schedulers.ioScheduler())
}
