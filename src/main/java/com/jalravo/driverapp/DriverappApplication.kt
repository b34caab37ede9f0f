/*
 * Application entry point that builds the Dagger graph and sets up app-wide services at process
 * start. onCreate injects the @Inject fields first, then initializes logging, the security
 * provider, analytics, rider identity and integrations in sequence. It then subscribes to rider
 * action status changes. Last, it attaches the logout and analytics observers to the process
 * lifecycle. injectDependencies and initIntegrations are open, so subclasses can replace the
 * object graph or the integration set.
 */
package com.jalravo.driverapp

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.jalravo.analytics.RooAnalyticsProvider
import app.analytics.AnalyticsHelper
import com.jalravo.driverapp.di.AppComponent
import com.jalravo.driverapp.error.RiderActionStatusMoveError
import com.jalravo.driverapp.location.LocationManager
import com.jalravo.driverapp.notifications.NotificationsManager
import app.rider.LogoutController as ErrorRepository
import com.jalravo.driverapp.repository.FeedbackRepository
import app.rider.GlobalInfoStore as GlobalInfoRepository
import app.rider.RiderActionStatus
import com.jalravo.driverapp.settings.DebugSettings
import app.support.SupportProvider
import com.jalravo.driverapp.util.Logger
import com.jalravo.driverapp.util.SecurityProviderHelper
import app.rider.WorkingStatusController as WorkingStatusManager
import com.jakewharton.threetenabp.AndroidThreeTen
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

open class DriverappApplication : Application(), HasAndroidInjector {

    @Inject lateinit var riderInfo: DebugSettings
    @Inject lateinit var analyticsHelper: AnalyticsHelper
    @Inject lateinit var logger: Logger
    @Inject lateinit var appFeedbackProvider: FeedbackRepository
    @Inject lateinit var securityProviderHelper: SecurityProviderHelper
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var supportProvider: SupportProvider
    @Inject lateinit var notificationsManager: NotificationsManager
    @Inject lateinit var rooAnalyticsProvider: RooAnalyticsProvider
    @Inject lateinit var androidHelper: DailySummaryUiModel
    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject lateinit var locationManager: LocationManager
    @Inject lateinit var workingStatusManager: WorkingStatusManager
    @Inject lateinit var logoutManager: ErrorRepository
    @Inject lateinit var riderActionStatus: RiderActionStatus
    @Inject lateinit var globalInfoRepository: GlobalInfoRepository

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Tags the logger with the rider's id and country code only when the rider is logged in;
     * otherwise the user is left unset.
     */
    private fun identifyRider() {
        val rider = riderInfo.rider
        if (rider.isLoggedIn) {
            logger.setUser(rider.id.toString(), riderInfo.country.code)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Loads the ThreeTen time-zone data before any other setup, so later code using its
        // date-time classes finds the zone rules ready.
        AndroidThreeTen.init(this)
        // Must come before any use of the lateinit fields below; reading one before injection
        // throws UninitializedPropertyAccessException.
        injectDependencies()
        logger.init()
        securityProviderHelper.install()
        analyticsHelper.init()
        identifyRider()
        initIntegrations()
        // The subscription is never disposed and lives as long as the process; each state change
        // is logged and followed by update(), and errors are wrapped in RiderActionStatusMoveError
        // before being reported.
        riderActionStatus.observeStateChanges()
            .subscribe({
                logger.log("Rider action status state machine moved to: $it")
                riderActionStatus.update()
            }, { logger.logNonFatalException(RiderActionStatusMoveError(it)) })

        val lifecycleOwner = ProcessLifecycleOwner.get().lifecycle
        // Both observers register themselves in their init blocks, so no reference is kept here;
        // the lambda sends the user to login when a logout is requested.
        LogoutObserver(lifecycleOwner, logoutManager) { navigator.navigateToLogin(applicationContext) }
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        // Receives the same process lifecycle as LogoutObserver; ON_START and ON_STOP follow the
        // whole app moving to foreground and background.
        AnalyticsObserver(lifecycle, rooAnalyticsProvider, workingStatusManager, logger)
        androidHelper.setUp(globalInfoRepository.getGlobalInfo())
    }

    open fun injectDependencies() {
        AppComponent.builder()
            .application(this)
            .build()
            .inject(this)
    }

    /**
     * Initializes feedback, support and notification integrations
     */
    open fun initIntegrations() {
        // Each integration receives the Application as its context.
        appFeedbackProvider.init(this)
        supportProvider.init(this)
        notificationsManager.init(this)
    }
}
