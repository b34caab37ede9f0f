package auth2

import driver.storage.RiderInfoStore
import logging2.DelegatingLogger
import logging2.Logger
import logging2.setUserId
import rxutils.SchedulerProvider

class LoginUseCaseImpl(
    private val repository: RiderIdentityRepository,
    private val schedulers: SchedulerProvider,
    private val riderInfo: RiderInfoStore,
) : LoginUseCase {

    /**
     * Records the rider id for logging, resets the Zone key to Unknown, then stores the rider in
     * riderInfo.
     */
    private fun storeLogin(login: LoginSuccess) {
        val rider = login.rider
        setUserId(rider.riderId)
        DelegatingLogger.instance.log(Logger.LogType.REMOTE_CUSTOM_KEY, "Zone", "Unknown", null)
        riderInfo.setRider(rider)
    }

    override fun observeLogin(): Kh.u_2<LoginSuccess> =
        repository.loginWithIdentity()
            .m { login -> storeLogin(login) }
            .G(schedulers.mainScheduler())
            .x(schedulers.ioScheduler())
}
