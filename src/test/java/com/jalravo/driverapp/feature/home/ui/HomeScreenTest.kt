/*
 * Exercises HomeActivity with the plainer HomePresenter, built by hand with a real
 * LocationStateManager over a location provider whose observeLocations is the `locations` subject
 * the tests push fixes into. The working-status double never emits a status and records each
 * setZone argument in `zonesSet`, which is how the tests tell whether going online has started.
 * presenter() also keeps its LocationStateManager in `locationManager`, so a test can read the
 * location state after passing permission results to the presenter's callback. As in the panel
 * test, open() swaps the activity's component manager before the lifecycle runs, so the hand-built
 * presenter is the one injected.
 */
package com.jalravo.driverapp.feature.home.ui

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.DialogInterface
import android.location.Location
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.analytics.AppEvents
import app.debugdrawer.ScreenFieldInjector
import app.featureconfig.PreferencesFeatureConfigurations
import app.geofence.LocationProvider
import app.geofence.LocationStateManager
import app.geofence.LocationTracker
import app.navigation.origin.OriginListener
import app.rider.GlobalInfoStore
import app.rider.LogoutController
import app.rider.RiderActionRepository
import app.rider.WorkingStatusController
import app.ui.common.BaseActivity_MembersInjector
import app.util.AppConfig
import app.util.CurrencyAmountFormatter
import app.util.FileStorage
import app.util.PermissionChecker
import app.util.TrimMemoryLogger
import com.google.gson.Gson
import com.jalravo.driverapp.testing.OpenScreens
import com.squareup.moshi.Moshi
import com.jalravo.common.ui.UiKitButton
import com.jalravo.driverapp.AppNavigator
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.rideractionstatus.RiderActionStorage
import com.jalravo.driverapp.home.R
import com.jalravo.driverapp.location.model.LocationState
import com.jalravo.driverapp.model.StringsImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import guard.ShieldApplication
import home.HomeFeedListener
import home.StandInRider
import home.TooltipUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import planner.MainThread

/**
 * The home screen: the panel and drawer, the location prompt before changing
 * zone, and going online once an accurate fix arrives, through HomeActivity and HomePresenter
 * with their own collaborators (location state machine, go-online helper, low-demand manager).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class HomeScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val riderInfo by lazy { StandInRider.riderInfo(context) }
    /**
     * A PublishSubject passes on only the fixes sent after something has subscribed, so fixes must
     * be pushed once the screen is open.
     */
    private val locations = PublishSubject.create<Location>()
    /**
     * Nullable because each setZone argument is stored as it was passed, cast to String?.
     */
    private val zonesSet = mutableListOf<String?>()
    /**
     * Assigned only inside presenter(); reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var locationManager: LocationStateManager

    /**
     * "register" returns an Observable that never emits, so no working status ever reaches the
     * screen; "setZone" records its first argument, and any other method gets null. A non-String
     * first argument to setZone would throw a ClassCastException.
     */
    private val workingStatus = StandInRider.double(WorkingStatusController::class.java) { name, args ->
        when (name) {
            "register" -> Observable.never<Any>()
            "setZone" -> { zonesSet += args[0] as String?; Unit }
            else -> null
        }
    }

    private fun presenter(): HomePresenter {
        val strings = StringsImpl(context)
        val permissions = PermissionChecker(context)
        val locationProvider = StandInRider.double(LocationProvider::class.java) { name, _ ->
            if (name == "observeLocations") locations else null
        }
        val analytics = StandInRider.double(HomeFeedListener::class.java)
        val flags = FeatureFlagStore(context)
        val configurations = PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build())
        return HomePresenter(
            MainThread.schedulers,
            LowDemandWarningUiManager(workingStatus, riderInfo, analytics, configurations),
            TooltipUseCase(GlobalInfoStore(context), strings),
            StandInRider.double(AppEvents::class.java),
            StandInRider.double(OriginListener::class.java),
            StandInRider.double(RiderActionRepository::class.java) { name, _ -> if (name == "observeRiderActions") Observable.never<Any>() else null },
            LocationStateManager(permissions, locationProvider, StandInRider.double(AppConfig::class.java), StandInRider.double(LocationTracker::class.java))
                .also { locationManager = it },
            permissions,
            locationProvider,
            flags,
            configurations,
            workingStatus,
            SimpleErrorBehaviour(StandInRider.double(LogoutController::class.java), strings),
            GoOnlineHelper(analytics, workingStatus, riderInfo),
            strings,
            riderInfo,
            RiderActionStorage(StandInRider.double(FileStorage::class.java), Gson(), CurrencyAmountFormatter()),
        )
    }

    /** Opens the home screen as the graph injects it. */
    private fun open(presenter: HomePresenter): HomeActivity {
        val controller = Robolectric.buildActivity(HomeActivity::class.java)
        val activity = controller.get()
        // Stands in for the activity component of the Hilt graph.
        val component = object : HomeActivityInjector {
            override fun inject(activity: HomeActivity) {
                BaseActivity_MembersInjector.injectNavigator(activity, AppNavigator(context, riderInfo))
                BaseActivity_MembersInjector.injectFeatureFlag(activity, FeatureFlagStore(context))
                BaseActivity_MembersInjector.injectTrimMemoryLogger(activity, TrimMemoryLogger())
                ScreenFieldInjector.injectRiderInfoProvider(activity, riderInfo)
                ScreenFieldInjector.injectWorkingStatusProvider(activity, workingStatus)
                HomeActivity_MembersInjector.injectPresenter(activity, presenter)
                HomeActivity_MembersInjector.injectAnalyticsHomeProvider(activity, StandInRider.double(HomeFeedListener::class.java))
            }
        }
        HomeBaseActivity::class.java.getDeclaredField("componentManager").apply { isAccessible = true }
            .set(activity, object : ActivityComponentManager(activity) { override fun generatedComponent() = component })
        controller.setup().visible()
        MainThread.await { true }
        return activity
    }

    /**
     * Accuracy is in metres; only the accuracy value matters to these tests.
     */
    private fun location(accuracy: Float) = Location("gps").apply { this.accuracy = accuracy }

    @After
    fun end() = OpenScreens.end()

    @Test
    fun theHomeScreenShowsItsPanelAndAsksForLocationBeforeTheZonePickerOpens() {
        val screen = open(presenter())

        // No permission has been granted yet, so the rider starts offline.
        assertEquals("Go online", screen.findViewById<UiKitButton>(R.id.online_offline_button).text.toString())
        assertEquals("Sam Rider", screen.findViewById<TextView>(R.id.text_rider_name).text.toString())

        // Without location permission, changing zone first asks to turn location on.
        screen.findViewById<View>(R.id.change_area).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Location is off for this app. Turn it on in settings to choose a zone.",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("Go to settings", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        MainThread.await { true }
        // Tapping "Go to settings" opens the system location settings for a result.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).nextStartedActivityForResult.intent.action)

        // With it, the zone picker opens for the rider's zone.
        shadowOf(context).grantPermissions(ACCESS_FINE_LOCATION)
        screen.findViewById<View>(R.id.change_area).performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals("com.jalravo.driverapp.feature.zonepicker.ZonePickerActivity", picker.component!!.className)
        assertEquals("RVS", picker.getStringExtra("com.jalravo.driverapp.zonepicker.ZonePickerActivity.EXTRA_ZONE"))
    }

    @Test
    fun goingOnlineWaitsForBothPermissionsAndTheFirstAccurateFix() {
        val presenter = presenter()
        open(presenter)
        // Asks the presenter to go online once location is ready, as a surge action would.
        presenter.setPendingPostLocationAction(SurgeAction.WAIT_AND_GO_ONLINE)

        // Notifications refused: the location state moves on, but going online doesn't start.
        shadowOf(context).grantPermissions(ACCESS_FINE_LOCATION)
        presenter.getPermissionsResultCallback().onActivityResult(mapOf(ACCESS_FINE_LOCATION to true, POST_NOTIFICATIONS to false))
        // Even a 5 m fix does not start going online while notifications are refused.
        locations.onNext(location(5f))
        assertTrue(zonesSet.isEmpty())

        shadowOf(context).grantPermissions(POST_NOTIFICATIONS)
        presenter.getPermissionsResultCallback().onActivityResult(mapOf(ACCESS_FINE_LOCATION to true, POST_NOTIFICATIONS to true))
        // A fix with no accuracy (0) or one at the limit (20 m) is not accurate enough.
        locations.onNext(location(0f))
        locations.onNext(location(20f))
        assertTrue(zonesSet.isEmpty())
        locations.onNext(location(12f))
        locations.onNext(location(8f))
        // Both the 12 m and the 8 m fixes are under the 20 m limit, yet only one setZone is
        // recorded, so going online happens once rather than once for each accurate fix.
        assertEquals(listOf<String?>("RVS"), zonesSet)
    }

    @Test
    fun aRefusedLocationPermissionMovesTheLocationStateToDeniedOrPermanentlyDenied() {
        val presenter = presenter()
        val screen = open(presenter)

        // Denied while the screen still reports the permission granted: a plain denial.
        shadowOf(context).grantPermissions(ACCESS_FINE_LOCATION)
        // The result says denied while the context still reports the permission granted.
        presenter.getPermissionsResultCallback().onActivityResult(mapOf(ACCESS_FINE_LOCATION to false))
        assertTrue(locationManager.getState() is LocationState.PermissionDenied)

        // Denied with the permission gone: the rider has to go to the settings.
        shadowOf(context).denyPermissions(ACCESS_FINE_LOCATION)
        presenter.getPermissionsResultCallback().onActivityResult(mapOf(ACCESS_FINE_LOCATION to false))
        assertTrue(locationManager.getState() is LocationState.PermissionPermanentlyDenied)
        // The activity's own permission check reflects the denial as well.
        assertTrue(screen.isPermissionGranted(ACCESS_FINE_LOCATION).not())
    }

    @Test
    fun theFirstVisitsGrabTooltipShowsOnlyItsTopPointer() {
        open(presenter())

        // The tooltip popup is already shown once the screen is open, with no tap needed.
        val tooltip = shadowOf(context).latestPopupWindow.contentView
        assertEquals(View.VISIBLE, tooltip.findViewById<View>(R.id.tooltip_top_pointer).visibility)
        assertEquals(View.GONE, tooltip.findViewById<View>(R.id.tooltip_bottom_pointer).visibility)
    }
}
