/*
 * Registers the device with the backend and, once that succeeds, follows the push token so each
 * authorized token goes to the session listener and, when the flag allows, to chat. The device
 * update runs on the io scheduler, and only its completion opens the token subscription, which is
 * held in one field and replaced after each later success.
 */
package app.rider2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import app.rider.AuthState
import app.rider.DeviceUpdateRepository
import app.rider.SessionListener
import app.rider.TokenSource
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.error.DomainException
import com.jalravo.driverapp.feature.chat.ChatPushRegistrar
import rxutils.SchedulerProvider

class DeviceRegistrarImpl(
    private val schedulerProvider: SchedulerProvider,
    private val deviceUpdateRepo: DeviceUpdateRepository,
    private val pushNotificationRepo: TokenSource,
    private val appboyRepo: SessionListener,
    private val chatManager: ChatPushRegistrar,
    private val featureFlag: DevFlagStore
) : DeviceRegistrar {

    /**
     * Holds the single live token subscription, null until the first successful registration.
     */
    private var pushTokenDisposable: Disposable? = null

    // Subscribes on the io scheduler and observes on the main scheduler
    private fun subscribeToPushToken() {
        // Disposing the old subscription first keeps repeated registrations from stacking
        // listeners that would each register every token again.
        pushTokenDisposable?.dispose()
        pushTokenDisposable = pushNotificationRepo
            .token
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
            .subscribe {
                // States other than Authorized carry no token and are ignored.
                when (it) {
                    is AuthState.Authorized -> registerToken(it.token)
                    else -> {}
                }
            }
    }

    private fun registerToken(token: String) {
        appboyRepo.onTokenRefreshed(token)
        if(featureFlag.isChatFcmTokenUpdateEnabled()) chatManager.updateFcmToken(token)
    }

    // Errors are wrapped in DomainException; the push token subscription starts from the device update's action callback
    override fun register(): Completable {
        return deviceUpdateRepo
            .updateDevice()
            .onErrorResumeNext { error -> Completable.error(DomainException(error)) }
            .doOnComplete { subscribeToPushToken() }
            .subscribeOn(schedulerProvider.ioScheduler())
    }
}
