package com.jalravo.driverapp.feature.home.ui

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.DialogInterface
import android.location.Location
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.list.HomeItemsAdapter
import app.homefeed.items.HomeFeedItem2
import app.homefeed.items.HomeFeedSubmenu
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import analytics.passkey.PasskeyTracking
import app.analytics.AppEvents
import app.debugdrawer.ScreenFieldInjector
import app.featureconfig.PreferencesFeatureConfigurations
import app.geofence.LocationProvider
import app.geofence.LocationStateManager
import app.geofence.LocationTracker
import app.navigation.origin.OriginListener
import app.orderfeedback.OrderFeedbackUseCase
import app.pickup.tracking.IdentityCheckTracker
import app.rider.ConnectionStateManager
import app.rider.GlobalInfoStore
import app.rider.LogoutController
import app.rider.RiderActionRepository
import app.rider.WorkingStatusController
import app.rider.api.RiderApi
import app.survey.SurveyDisplayer
import app.survey.SurveyState
import app.ui.common.BaseActivity_MembersInjector
import app.util.AppConfig
import app.util.CurrencyAmountFormatter
import app.util.DateTimeHelper
import app.util.DeviceInfo2
import app.util.FileStorage
import app.util.PermissionChecker
import app.util.ResourceIconResolver
import app.util.TrimMemoryLogger
import app.zalbetia.SurveyStateSource
import auth2.AuthRepository
import booking.WorkdaysRepository
import calendarsync.CalendarRepository
import com.google.gson.Gson
import com.jalravo.common.ui.UiKitButton
import com.jalravo.driverapp.AppNavigator
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.home.data.HomeInfoMapper
import com.jalravo.driverapp.feature.rideractionstatus.RiderActionStorage
import com.jalravo.driverapp.feature.zonepicker.WorkZoneRepository
import com.jalravo.driverapp.feature.zonepicker.ZoneMapper
import com.jalravo.driverapp.home.R
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.model.WorkingStatus
import com.jalravo.driverapp.testing.OpenScreens
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.subjects.PublishSubject
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import home.HomeState
import com.jalravo.driverapp.v2.api.model.ApiHomeInfoZoneCenter
import com.jalravo.driverapp.v2.api.model.ApiHomeInfoZone
import com.jalravo.driverapp.v2.api.model.ApiHomeInfo
import com.jalravo.driverapp.model.ZalmeRixConfiguration
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.IndicatorLabelUiModel
import com.jalravo.driverapp.model.HomePanelButtonState
import dagger.hilt.android.internal.managers.ActivityComponentManager
import data.passkey.PasskeyStore
import feedback.OrderFeedbackRepository
import guard.ShieldApplication
import home.ClusterGeometryMapper
import home.ClusterGeometryRepository
import home.ClusterGeometryRepository2
import home.ClusterGeometrySubject
import home.HomeDataSource
import home.HomeFeedActionMapper
import home.HomeFeedListener
import home.HomeFeedRepository
import home.HomeFeedViewModel
import home.HomeInfoRepository
import home.HomePollingZoneFilter
import home.HomeUseCase
import home.PlannerMapper
import home.StandInRider
import home.SurgeGroupsMapper
import home.TooltipUseCase
import home.actions.HomeActionsController
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import passkey.data.PasskeyData
import planner.MainThread
import standin.StandInServer

/**
 * The home panel through HomeActivity and HomePresenter2, the presenter that binds the go
 * online / go offline button: the zone comes from the stand-in rider API's home info.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class HomePanelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Built on first use inside a test, then shared by every collaborator and by the assertions,
     * so a change such as setting isOnCall is seen everywhere at once.
     */
    private val riderInfo by lazy { StandInRider.riderInfo(context) }
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so whatever registers
     * sees an off-call default status at once, and later sees each state a test pushes.
     */
    private val status = BehaviorSubject.createDefault<Lce<WorkingStatus>>(Lce.Data(WorkingStatus()))
    /**
     * One entry per recorded call, made of the method name and its first argument, for example
     * "setZone RVS" or "stopShift false".
     */
    private val calls = mutableListOf<String>()

    /**
     * The double answers by method name: "register" gets the status subject, "setZone" and
     * "stopShift" are recorded and return Unit, and any other method gets null. A call with no
     * arguments would be recorded as "name null".
     */
    private val workingStatus = StandInRider.double(WorkingStatusController::class.java) { name, args ->
        when (name) {
            "register" -> status
            "setZone", "stopShift" -> { calls += "$name ${args.firstOrNull()}"; Unit }
            else -> null
        }
    }

    @Before
    fun start() {
        StandInServer.start()
    }

    /**
     * The try/finally stops the server even when closing the open screens throws.
     */
    @After
    fun stop() = try { OpenScreens.end() } finally { StandInServer.stop() }

    /** The presenter as the graph builds it, on the stand-in rider API. */
    private fun presenter(): HomePresenter2 {
        val strings = StringsImpl(context)
        val permissions = PermissionChecker(context)
        val flags = FeatureFlagStore(context)
        val configurations = PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build())
        val dates = DateTimeHelper()
        val api = StandInRider.api(RiderApi::class.java)
        val schedulers = MainThread.schedulers
        val analytics = StandInRider.double(HomeFeedListener::class.java)
        val events = StandInRider.double(AppEvents::class.java)
        // observeLocations never emits, so no location fix ever reaches the location state manager
        // in these tests.
        val locationProvider = StandInRider.double(LocationProvider::class.java) { name, _ ->
            if (name == "observeLocations") Observable.never<Location>() else null
        }
        val locationManager = LocationStateManager(permissions, locationProvider, StandInRider.double(AppConfig::class.java),
            StandInRider.double(LocationTracker::class.java))
        // observeRiderActions never emits, so no rider action reaches the presenter or the error
        // manager.
        val riderActions = StandInRider.double(RiderActionRepository::class.java) { name, _ ->
            if (name == "observeRiderActions") Observable.never<Any>() else null
        }
        val logout = StandInRider.double(LogoutController::class.java)
        // This one instance is passed to the use case, the zone map presenter and the error
        // manager, so all three see the same cluster geometry.
        val geometry = ClusterGeometryRepository2(ClusterGeometrySubject(),
            ClusterGeometryRepository(riderInfo, api, ClusterGeometryMapper(), schedulers, flags))
        val feed = HomeFeedRepository(riderInfo, api, flags, home.AcceptanceRateMapper(), SurgeGroupsMapper(dates, riderInfo), PlannerMapper(dates),
            home.OrderForecastMapper(), HomeFeedActionMapper(ResourceIconResolver(context), flags, configurations), dates)
        val useCase = HomeUseCase(StandInRider.double(WorkdaysRepository::class.java), WorkZoneRepository(api, ZoneMapper(dates), riderInfo, flags),
            HomeInfoRepository(api, HomeInfoMapper(dates), riderInfo, flags), schedulers, StandInRider.double(CalendarRepository::class.java),
            HomeDataSource(riderInfo, api, home.AcceptanceRateMapper(), flags), feed, geometry)
        // The config double answers only getHomePollingIntervalSeconds, with 3600; every other
        // call gets null.
        val polling = HomeFeedViewModel(useCase, flags,
            StandInRider.double(AppConfig::class.java) { name, _ -> if (name == "getHomePollingIntervalSeconds") 3600L else null }, configurations)
        val actions = HomeActionsController(strings, analytics)
        val connection = ConnectionStateManager(schedulers)
        // The same helper goes to the indicator manager and to the presenter, so a tap on the
        // panel and the presenter's own go-online path both reach the recording working-status
        // double.
        val goOnline = GoOnlineHelper(analytics, workingStatus, riderInfo)
        val feedMapper = HomeUiStateMapper(workingStatus, SurgeFeedMapper(dates), OrderForecastMapper(), AcceptanceRateMapper(),
            PlannerStateMapper(riderInfo, dates), flags, actions,
            StandInRider.double(SurveyStateSource::class.java) { _, _ -> flowOf(SurveyState.SurveyNotPresent) },
            StandInRider.double(PasskeyStore::class.java) { name, _ -> if (name == "getData") PasskeyData() else null },
            StandInRider.double(PasskeyTracking::class.java), StandInRider.double(AuthRepository::class.java), strings,
            StandInRider.double(DeviceInfo2::class.java))
        // The arguments are passed by position, so their order must follow the constructor's
        // parameter order exactly.
        return HomePresenter2(
            MapCameraController(riderInfo, locationManager),
            ZoneMapPresenter(riderInfo, workingStatus, events, dates, geometry, strings, context),
            schedulers,
            HomePanelIndicatorUiManager(riderInfo, workingStatus, flags, connection, strings, StandInRider.double(IdentityCheckTracker::class.java),
                locationManager, permissions, goOnline, HomePollingZoneFilter(), actions),
            HomeErrorUiManager(workingStatus, riderActions, connection, riderInfo, dates, configurations, logout, geometry, events),
            LowDemandWarningUiManager(workingStatus, riderInfo, analytics, configurations),
            polling,
            feedMapper,
            SurgeSelectionMapper(),
            TooltipUseCase(GlobalInfoStore(context), strings),
            events,
            StandInRider.double(OriginListener::class.java),
            analytics,
            riderActions,
            OrderFeedbackUseCase(schedulers, OrderFeedbackRepository(api, riderInfo, flags)),
            locationManager,
            permissions,
            locationProvider,
            flags,
            configurations,
            workingStatus,
            SimpleErrorBehaviour(logout, strings),
            goOnline,
            strings,
            riderInfo,
            RiderActionStorage(StandInRider.double(FileStorage::class.java), Gson(), CurrencyAmountFormatter()),
            StandInRider.double(SurveyDisplayer::class.java),
        )
    }

    /** Opens the home screen as the graph injects it. */
    private fun open(presenter: HomePresenter): HomeActivity {
        val controller = Robolectric.buildActivity(HomeActivity::class.java)
        // get() creates the activity without running any lifecycle step, which leaves room to
        // replace its component manager before onCreate asks it for injection.
        val activity = controller.get()
        // Stands in for the activity component of the Hilt graph.
        val component = object : HomeActivityInjector {
            // Sets the fields that the Hilt component would otherwise inject, so the screen gets
            // this presenter and the shared rider info and working-status double.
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
        // visible() attaches the window, so isShown reflects the views' real state in the
        // assertions.
        controller.setup().visible()
        return activity
    }

    private fun HomeActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theRiderGoesOnlineInTheHomeZoneFromThePanelAndOfflineAfterConfirming() {
        shadowOf(context).grantPermissions(ACCESS_FINE_LOCATION, POST_NOTIFICATIONS)
        val screen = open(presenter())
        MainThread.await { screen.text(R.id.text_offline_online) == "Ready to ride, Sam?" }
        val button = screen.findViewById<UiKitButton>(R.id.online_offline_button)
        assertEquals("Go online", button.text.toString())

        button.performClick()
        // The tap goes online straight into the rider's zone, RVS, with nothing asked first.
        assertEquals(listOf("setZone RVS"), calls)

        // Online: the panel turns into the go-offline panel, which asks before stopping the shift.
        riderInfo.isOnCall = true
        status.onNext(Lce.Data(WorkingStatus(riderInfo.zone, onCall = true)))
        MainThread.await { button.text.toString() == "Go offline" }
        assertEquals("Finding you an order", screen.text(R.id.text_offline_online))
        assertFalse(screen.findViewById<View>(R.id.change_area).isShown)
        button.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("You won't get new orders until you go online again.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // No stopShift yet: the first tap only opens the confirmation dialog.
        assertEquals(listOf("setZone RVS"), calls)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // stopShift may run after the click returns, so the test waits for the second call before
        // checking the order.
        MainThread.await { calls.size == 2 }
        assertEquals(listOf("setZone RVS", "stopShift false"), calls)
    }

    @Test
    fun aClosedZoneOffersGoingOnlineAsASecondaryButtonAndARequiredIdentityCheckDisablesIt() {
        val strings = StringsImpl(context)
        val permissions = PermissionChecker(context)
        val analytics = StandInRider.double(HomeFeedListener::class.java)
        // With this flag on, the identity-check configuration feeds into the panel model.
        val flags = FeatureFlagStore(context).apply { setZalmeRixEnabled(true) }
        val locationManager = LocationStateManager(permissions, StandInRider.double(LocationProvider::class.java),
            StandInRider.double(AppConfig::class.java), StandInRider.double(LocationTracker::class.java))
        // Built by itself, off the activity, with StandInRider's schedulers rather than the main
        // thread ones.
        val manager = HomePanelIndicatorUiManager(riderInfo, workingStatus, flags, ConnectionStateManager(StandInRider.schedulers), strings,
            StandInRider.double(IdentityCheckTracker::class.java), locationManager, permissions, GoOnlineHelper(analytics, workingStatus, riderInfo),
            HomePollingZoneFilter(), HomeActionsController(strings, analytics))
        val zone = PublishSubject.create<HomeState>()
        val identity = BehaviorSubject.createDefault(ZalmeRixConfiguration.createDefault())
        // test() subscribes and records every panel model emitted, so values().last() is the panel
        // after the latest input.
        val panels = manager.observePanel(zone, PublishSubject.create(), Observable.just(false), identity, Observable.just(false)) {}.test()

        // A zone without a status is closed: the label says so and the button turns secondary, still active.
        zone.onNext(HomeState.HomeInfoData(HomeInfoMapper(DateTimeHelper()).mapHomeInfo(
            ApiHomeInfo(true, zone = ApiHomeInfoZone("RVS", "Riverside", null, "high", ApiHomeInfoZoneCenter(51.5, -0.1))))))
        val closed = panels.values().last()
        assertEquals(R.string.home_screen_bottom_panel_zone_closed,
            ((closed.label as IndicatorLabelUiModel.Data).text as StringSpecification.Resource).value)
        assertEquals(UiKitButton.ButtonType.SECONDARY to HomePanelButtonState.ACTIVE, closed.button.type to closed.button.buttonState)
        assertEquals(null, closed.zalmeRixUiModel)

        // A REQUIRED check disables the button and marks the identity model as required to go
        // online.
        identity.onNext(ZalmeRixConfiguration(ZalmeRixConfiguration.CheckStatus.REQUIRED, ZalmeRixConfiguration.CheckType.DOCUMENT, false, false))
        val required = panels.values().last()
        assertEquals(HomePanelButtonState.DISABLED, required.button.buttonState)
        assertTrue(required.zalmeRixUiModel!!.isRequiredToGoOnline)
    }

    @Test
    fun aSurgeGroupPickedInTheFeedShowsItsTimesOverTheMapUntilBackOrTheSurgeButtonClearsIt() {
        // The flag is set before opening, so the screen reads it when it starts.
        FeatureFlagStore(context).setHomeFeedSurgesEnabled(true)
        shadowOf(context).grantPermissions(ACCESS_FINE_LOCATION, POST_NOTIFICATIONS)
        val screen = open(presenter())
        val surgeButton = screen.findViewById<ExtendedFloatingActionButton>(R.id.surge_floating_button)
        val feed = screen.findViewById<RecyclerView>(R.id.home_feed_list).adapter as HomeItemsAdapter
        // What a tap on the surge group's feed row does.
        fun pickSurge() = feed.items.filterIsInstance<HomeFeedItem2.SurgesItem>().flatMap { it.items }
            .filterIsInstance<HomeFeedSubmenu.SurgeGroupItem>().single { it.info == "+£2 an order in Riverside" }.onClick()
        MainThread.await { feed.items.any { it is HomeFeedItem2.SurgesItem } }
        // Before any group is picked, the floating surge button stays hidden.
        assertFalse(surgeButton.isShown)

        // Picking the group draws its zones and shows when it runs (in the zone's time) on the button.
        pickSurge()
        MainThread.await { surgeButton.isShown }
        // The stand-in's group runs tomorrow 18:00-20:00 UTC; the button gives the zone's times.
        val start = LocalDate.now(ZoneOffset.UTC).plusDays(1).atTime(18, 0).atZone(ZoneOffset.UTC).withZoneSameInstant(ZoneId.of("Europe/London"))
        val times = DateTimeFormatter.ofPattern("HH:mm")
        // The button text is given as the failure message, so a mismatch shows what the button
        // actually said.
        assertTrue(surgeButton.text.toString(), surgeButton.text.toString().let { it.contains(start.format(times)) && it.endsWith(start.plusHours(2).format(times)) })

        // Back unpicks it rather than leaving home; the button does the same.
        screen.onBackPressedDispatcher.onBackPressed()
        MainThread.await { !surgeButton.isShown }
        // Back only cleared the picked group; the home screen stays open.
        assertFalse(screen.isFinishing)
        pickSurge()
        MainThread.await { surgeButton.isShown }
        surgeButton.performClick()
        MainThread.await { !surgeButton.isShown }
    }
}
