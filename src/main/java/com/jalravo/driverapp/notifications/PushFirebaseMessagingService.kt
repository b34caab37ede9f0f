/*
 * Receives Firebase push messages and tokens, and gets its collaborators from a Hilt entry point
 * on the application. Each collaborator is a lazy that goes through the AppComponent lazy, so the
 * entry point is looked up once, on first use. Incoming messages go first to Braze, then to the
 * presenter, unless the filter marks them as VoIP call messages. A new token triggers device
 * registration only while tracker.isExpired() returns true.
 */
package com.jalravo.driverapp.notifications

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.EntryPointAccessors
import android.content.Intent
import auth2.AuthRepository
import com.braze.push.BrazeFirebaseMessagingService
import com.jalravo.driverapp.OnCallServiceNavigator
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.rider2.DeviceRegistrar
import footer.FooterContent
import app.notification2.PushMessagingPresenter
import app.notification2.PushService
import voip.call.CallMessageFilter

class PushFirebaseMessagingService : FirebaseMessagingService(), PushService {

    /**
     * The entry point is resolved lazily because field initializers run before Android attaches
     * the service's context, and applicationContext is needed for the lookup.
     */
    private val componentLazy: Lazy<AppComponent> = lazy { resolveAppComponent(this) }
    private val brazeHelperLazy: Lazy<PushMessagingPresenter> = lazy { provideBrazeHelper(this) }
    private val sessionStoreLazy: Lazy<FooterContent> = lazy { provideSessionStore(this) }
    private val trackerLazy: Lazy<AuthRepository> = lazy { provideTracker(this) }
    private val notifierLazy: Lazy<DeviceRegistrar> = lazy { provideNotifier(this) }
    private val repositoryLazy: Lazy<OnCallServiceNavigator> = lazy { provideRepository(this) }
    private val messageFilterLazy: Lazy<CallMessageFilter> = lazy { provideMessageFilter(this) }

    private val appComponent: AppComponent by componentLazy
    private val brazeHelper: PushMessagingPresenter by brazeHelperLazy
    private val sessionStore: FooterContent by sessionStoreLazy
    private val tracker: AuthRepository by trackerLazy
    private val notifier: DeviceRegistrar by notifierLazy
    private val repository: OnCallServiceNavigator by repositoryLazy
    private val messageFilter: CallMessageFilter by messageFilterLazy

    /**
     * Equals tracker.isExpired() and is read again on every call.
     */
    private val isTrackingEnabled: Boolean get() = tracker.isExpired()

    override fun sendIntent(intent: Intent) {
        sendBroadcast(intent)
    }

    override fun startOnCallService() {
        repository.startOnCallService()
    }

    override fun onCreate() {
        super.onCreate()
        // This runs after super.onCreate so the service is fully created before the presenter
        // receives it as a PushService.
        brazeHelper.attach(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the attach in onCreate so the presenter learns when the service instance ends.
        brazeHelper.onDestroy()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Braze gets first claim, and a message it handles reaches nothing else.
        if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
            return
        } else {
            // Only the data map is inspected; VoIP call messages are not passed to the presenter.
            if (!messageFilter.isVoipCallMessage(remoteMessage.data)) {
                brazeHelper.onMessageReceived(remoteMessage)
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        if (isTrackingEnabled) {
            // The value registered comes from notifier.register(), not from the token parameter.
            sessionStore.registerToken(notifier.register())
        }
    }

    /**
     * Gets the AppComponent entry point from the application's singleton component.
     */
    private fun resolveAppComponent(service: PushFirebaseMessagingService): AppComponent =
        EntryPointAccessors.fromApplication(service.applicationContext, AppComponent::class.java)

    private fun provideBrazeHelper(service: PushFirebaseMessagingService): PushMessagingPresenter =
        service.appComponent.getBrazeHelper()

    private fun provideSessionStore(service: PushFirebaseMessagingService): FooterContent =
        service.appComponent.getSessionStore()

    private fun provideTracker(service: PushFirebaseMessagingService): AuthRepository =
        service.appComponent.getTracker()

    private fun provideNotifier(service: PushFirebaseMessagingService): DeviceRegistrar =
        service.appComponent.getNotifier()

    private fun provideRepository(service: PushFirebaseMessagingService): OnCallServiceNavigator =
        service.appComponent.getRepository()

    private fun provideMessageFilter(service: PushFirebaseMessagingService): CallMessageFilter =
        service.appComponent.getMessageFilter()

    /**
     * A dependency provider for the [PushFirebaseMessagingService].
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppComponent {
        // Each getter is called at most once per service instance, through the matching lazy.
        fun getNotifier(): DeviceRegistrar
        fun getTracker(): AuthRepository
        fun getBrazeHelper(): PushMessagingPresenter
        fun getMessageFilter(): CallMessageFilter
        fun getRepository(): OnCallServiceNavigator
        fun getSessionStore(): FooterContent
    }
}
