/*
 * Hilt entry point for code that cannot take constructor injection: it exposes app-wide singletons
 * from the SingletonComponent as read-only properties. Callers obtain it through get(context) and
 * then read any needed property. Every property is resolved from the same singleton graph, so
 * repeated reads hand back whatever that graph binds.
 */
package appcomponent

import android.content.Context
import app.analytics.AnalyticsHelper
import app.logging2.FirebaseLogger
import app.logging2.LogcatLogger
import app.notification2.NotificationCenter
import app.rider.GlobalInfoStore
import app.rider.LogoutController
import app.support.SupportProvider
import app.tracing.LifecycleSpanObserver
import app.util.AppConfig
import com.jalravo.driverapp.AppNavigator
import com.jalravo.driverapp.DeviceInfo2
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.feature.lockout.ui.SecurityCheckTracker
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import driver.storage.RiderInfoStore
import logging3.LevelFilteringLogger
import androidx.hilt.work.HiltWorkerFactory
import zalbetia.ZalbetiaSetup
import security.devicecheck.DeviceSecurityStatus

/**
 * Hilt generates the implementation of each property on the singleton component, and a property
 * whose type has no binding fails the build rather than failing at runtime.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppComponent {

    val logcatLogger : LogcatLogger

    val notificationCenter : NotificationCenter

    val zalbetiaSetup : ZalbetiaSetup

    val devFlagStore : DevFlagStore

    val appNavigator : AppNavigator

    val deviceSecurityStatus : DeviceSecurityStatus

    val globalInfoStore : GlobalInfoStore

    val logoutController : LogoutController

    val appConfig: AppConfig

    val analyticsHelper : AnalyticsHelper

    val deviceInfo : DeviceInfo2

    val levelFilteringLogger : LevelFilteringLogger

    val supportProvider : SupportProvider

    val firebaseLogger : FirebaseLogger

    /**
     * HiltWorkerFactory builds WorkManager workers with their dependencies injected from this same
     * graph.
     */
    val hiltWorkerFactory : HiltWorkerFactory

    val securityCheckTracker : SecurityCheckTracker

    val lifecycleSpanObserver: LifecycleSpanObserver

    val riderInfoStore: RiderInfoStore

    companion object {

        /**
         * Works only when the context leads to a Hilt-generated component. Any property can be
         * read on the returned object without further setup.
         */
        fun get(context: Context): AppComponent {
            // EntryPoints.get casts the component behind the context to this interface.
            return EntryPoints.get(context, AppComponent::class.java)
        }
    }
}
