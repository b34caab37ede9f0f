/*
 * Runs the identity login, records the rider for logging and in RiderInfoStore, then delivers the
 * login result to the caller.
 */
package auth2

import driver.storage.RiderInfoStore
import io.reactivex.rxjava3.core.Single
import logging2.DelegatingLogger
import logging2.Logger2
import logging2.setUserId
import rxutils.SchedulerProvider

class LoginUseCaseImpl(
    private val repository: RiderIdentityRepository,
    private val schedulers: SchedulerProvider,
    private val riderInfo: RiderInfoStore,
) : LoginUseCase {

    private fun storeLogin(login: LoginSuccess) {
        val rider = login.rider
        setUserId(rider.riderId)
        DelegatingLogger.log(Logger2.LogType.REMOTE_CUSTOM_KEY, "Zone", "Unknown", null)
        riderInfo.rider = rider
    }

    /**
     * doOnSuccess stores the login before downstream sees it; the work runs on the io scheduler
     * and the result is observed on the main scheduler.
     */
    override fun observeLogin(): Single<LoginSuccess> =
        repository.loginWithIdentity()
            .doOnSuccess { login -> storeLogin(login) }
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainScheduler())
}
