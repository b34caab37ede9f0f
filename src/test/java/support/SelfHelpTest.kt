package support

import androidx.lifecycle.SavedStateHandle
import android.Manifest
import android.net.Uri
import app.permission.PermissionRequester
import app.photo.upload.ProofPhotoUploader
import app.rider.api.RiderApi
import app.selfhelp.leaveorder.LeaveOrderViewModel
import app.util.PermissionChecker
import com.jalravo.driverapp.testing.OpenScreens
import io.reactivex.rxjava3.core.Completable
import java.io.File
import org.junit.After
import org.robolectric.Shadows.shadowOf
import photo.PhotoUriResolver
import selfhelp.LeaveOrderRoutes
import standin.StandInServer
import app.geofence.LocationProvider
import app.selfhelp.SelfHelpInteractor
import app.selfhelp.SelfHelpRepository
import app.selfhelp.details.SelfHelpTopicDetailsPresenter
import app.util.DateTimeHelper
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelp
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpAction
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpActionCode
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpInformationComponent
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpItem
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpView
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.model.JourneyType
import com.jalravo.driverapp.repository.RiderAction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.time.LocalDateTime
import rxutils.Optional2
import selfhelp.LeaveOrderActions
import androidx.lifecycle.ViewModel
import app.call.state.VoipCallService2
import app.dialog.RiderAlertDialogState
import app.featureconfig.FeatureConfigurations
import app.garvatra.menu.AboutSectionProvider
import app.garvatra.menu.RiderSupportSectionProvider
import app.garvatra.menu.SelfHelpMenuBuilder
import app.mvi.NavigationAction
import app.navigation4.CommonRoutes
import app.navigation4.ComposeNavigator
import app.rider.LogoutController
import app.rider.RiderActionRepository
import app.selfhelp.SelfHelpUseCase
import app.support2.SupportRoutes
import app.selfhelp.leaveorder.SelfHelpMoreDetailsActionViewModel
import app.util.encodeBase64
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraViewModel
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpHardAction
import com.jalravo.driverapp.feature.selfhelp.view.BaseSelfHelpMoreDetailsActivity
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpMoreDetailsActivity
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpMoreDetailsInjector
import com.jalravo.driverapp.AppNavigator
import com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraActivity
import com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraActivityInjector
import com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraBaseActivity
import com.jalravo.driverapp.feature.selfhelp.model.LeaveOrderReason
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpSoftAction
import com.jalravo.driverapp.feature.selfhelp.view.BaseSelfHelpLeaveOrderActivity
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderActivity
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderInjector
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import app.selfhelp.details.SelfHelpLeaveOrderPresenter
import app.selfhelp2.SelfHelpNavigator
import app.support.SupportProvider
import voip.call.IntentFactory
import android.location.Location
import app.alrorex.SelneDex
import app.delivery.cantreach.TopIconType
import app.delivery.cantreach.WelreViaState
import app.geofence.GeofenceRepository
import app.navigation4.IntentLauncher
import app.selfhelp.delivery.SelfHelpDeliveryChecker
import app.selnedex.SelneDexRepository
import app.welrevia.WelreViaStateFactory
import callstatus.WelreViaCallStatusRepository
import cantreach.config.CantReachConfig
import com.jalravo.driverapp.feature.chat.ChatActions
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import lb.WelreViaTracking
import phone.PhoneNumberUriConverter
import rebounds.ui.ReboundsNavGraph
import selfhelp.welrevia.WelreViaViewModel
import storage.crc.SelneDexStore
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.model.SupportConfiguration
import com.jalravo.driverapp.testing.Screen
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponent
import garvatra.GarvaTraMapper
import guard.ShieldApplication
import home.StandInRider
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.launch
import login.LoginStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import planner.MainThread
import voip.analytics.VoipCallAnalytics

/** The support hub, reporting a problem from a self-help topic's details and leaving the order in a safe place. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class SelfHelpTest {
    private val context = RuntimeEnvironment.getApplication()
    private val strings = StringsImpl(context)
    /**
     * One converter is shared by the hub and the unreachable-customer view model; its logout
     * controller is an inert double.
     */
    private val errors = ErrorConverter(SimpleErrorBehaviour(StandInRider.double(LogoutController::class.java), strings))

    /**
     * Builds the hub view model as the support screen would see it. The entry point decides the
     * content: "Home" gives the menu, and null leaves the saved state empty, which the second test
     * shows ends in an error dialog.
     */
    private fun hub(entryPoint: String?): GarvaTraViewModel {
        // The double answers only getSupportConfiguration, with the help number the first test
        // expects to be dialled; every other configuration call returns null.
        val configurations = StandInRider.double(FeatureConfigurations::class.java) { name, _ ->
            if (name == "getSupportConfiguration") SupportConfiguration(riderHelpNumber = "+440000000099") else null
        }
        // The rider is marked as on a call before the support section provider receives this rider
        // info.
        val riderInfo = StandInRider.riderInfo(context).apply { isOnCall = true }
        // The menu-builder and about-section providers throw if invoked, so a hub test that
        // reaches either one fails at once instead of showing the wrong menu.
        val mapper = GarvaTraMapper(
            strings,
            { RiderSupportSectionProvider(riderInfo, { configurations }, FeatureFlagStore(context)) },
            Provider<SelfHelpMenuBuilder> { error("not opened from the transit flow") },
            Provider<AboutSectionProvider> { error("not opened from the login") },
            errors,
            StandInRider.double(VoipCallService2::class.java),
            StandInRider.double(VoipCallAnalytics::class.java),
        )
        // The entry point goes into the saved state Base64-encoded under the extra key, as the
        // activity's intent carries it; for example "Home" is stored as "Home".encodeBase64(). A
        // null entry point gives an empty map.
        val extras = entryPoint?.let { mapOf("support_screen_type_extra" to it.encodeBase64()) } ?: emptyMap()
        return GarvaTraViewModel(mapper, { StandInRider.double(RiderActionRepository::class.java) },
            StandInRider.double(LoginStatus::class.java), SavedStateHandle(extras))
    }

    /**
     * Collects each navigation action the view model emits into a list, in the view model's own
     * scope. Tests call it right after construction, before any click, so the list is already
     * collecting when the actions under test fire.
     */
    private fun navigations(viewModel: app.mvi.BaseViewModel2<*>) = mutableListOf<NavigationAction>().also { seen ->
        viewModel.scope.launch { viewModel.navigationActions.collect { seen += it } }
    }

    /**
     * Runs after every test, including failed ones.
     */
    @After
    fun end() = OpenScreens.end()

    @Test
    fun fromHomeTheHubListsTheFaqAndDialsRiderSupportWithTheNumberEncodedForItsRoute() {
        val hub = hub("Home")
        val navigations = navigations(hub)
        MainThread.await { hub.currentState != null }

        // One list of item titles per section; the hub from "Home" must have exactly two sections.
        val rows = hub.currentState!!.sections.map { section -> section.items.map { it.title } }
        assertEquals(2, rows.size)
        // The second section's only item is the rider-support call; its click action takes the
        // item itself as its argument.
        hub.currentState!!.sections[1].items.single().onClickAction!!(hub.currentState!!.sections[1].items.single())
        MainThread.await { navigations.isNotEmpty() }

        // Exactly one navigation must follow the click.
        val call = navigations.single()
        assertEquals(SupportRoutes.callScreen, call.destination)
        // The call route's first argument is the configured number, Base64-encoded like the other
        // route arguments in this file.
        assertEquals("+440000000099".encodeBase64(), call.args.first())
    }

    @Test
    fun withoutAnEntryPointTheHubShowsAnErrorWhoseButtonClosesIt() {
        val hub = hub(null)
        val navigations = navigations(hub)
        // Without an entry point the hub shows its error dialog instead of sections, so the test
        // waits on the dialog state rather than on currentState.
        MainThread.await { hub.dialogState2.value != null }

        (hub.dialogState2.value as RiderAlertDialogState).positive.onClick()
        MainThread.await { navigations.isNotEmpty() }
        // The dialog's positive button leads only to the close route.
        assertEquals(CommonRoutes.closeRoute, navigations.single().destination)
    }

    @Test
    fun theHubScreenFromHomeShowsItsMenuAndItsFaqItemOpensTheHelpCentreAndCloses() {
        val hub = hub("Home")
        val opened = mutableListOf<String>()
        // The intent carries the same encoded entry point that hub("Home") puts into the saved
        // state.
        val intent = Intent(context, GarvaTraActivity::class.java).putExtra("support_screen_type_extra", "Home".encodeBase64())
        val controller = Robolectric.buildActivity(GarvaTraActivity::class.java, intent)
        val activity = controller.get()
        // The proxy component hands out this hub view model and injects navigator doubles. The
        // SupportProvider double records the name of every method called on it, so opened shows
        // exactly which support calls the screen made.
        val component = component(hub) {
            (it as GarvaTraActivity).composeActivityNavigator = StandInRider.double(ComposeNavigator::class.java)
            it.garvaTraNavigationMerger = SelfHelpNavigator(
                StandInRider.double(SupportProvider::class.java) { name, _ -> opened.add(name).let { null } },
                AppNavigator(context, StandInRider.riderInfo(context)), StandInRider.double(IntentFactory::class.java))
        }
        // The private componentManager field is replaced before setup(), so the activity's
        // onCreate injects from the proxy and not from a generated Hilt component.
        GarvaTraBaseActivity::class.java.getDeclaredField("componentManager").apply { isAccessible = true }
            .set(activity, object : ActivityComponentManager(activity) { override fun generatedComponent() = component })
        controller.setup().visible()

        MainThread.await { hub.currentState != null }
        // The first item of the first section is the FAQ entry that the click below opens.
        val faq = hub.currentState!!.sections[0].items.first()
        // Waits until the FAQ title is drawn. The empty opened list then shows that just
        // displaying the menu calls nothing on the support provider.
        MainThread.await { faq.title in Screen.texts(activity) }
        assertEquals(emptyList<String>(), opened)

        // Clicking the FAQ opens the help centre once through openSupport, and the hub activity
        // then finishes.
        faq.onClickAction!!(faq)
        MainThread.await { activity.isFinishing }
        assertEquals(listOf("openSupport"), opened)
    }

    @Test
    fun inTheLeaveOrderScreenASafePlaceMarksTheOrderDeliveredWithItsReasonAndReturnsToTheOrder() {
        // Two single-choice reasons and one link; only a single choice can be ticked before
        // marking the order delivered.
        val reasons = listOf(
            LeaveOrderReason.SingleChoice("front_door", "At the front door", null, light = false, uploadPicture = false, uploadPictureMessage = null),
            LeaveOrderReason.SingleChoice("reception", "With reception", null, light = true, uploadPicture = false, uploadPictureMessage = null),
            LeaveOrderReason.Link("no_safe_place", "There is no safe place"),
        )
        // The leave-order soft action has a null path here; its numeric timing fields are passed
        // through unchanged and nothing below asserts on them.
        val leaveOrder = SelfHelpSoftAction.WelreViaAction(null, "Leave the order", 60, 120, 2, LocalDateTime.of(2026, 12, 16, 18, 30),
            reasons, SelfHelpSoftAction.WelreViaAction.WelreViaType.Leave)
        // The topic holds the leave-order action among its soft actions, with no information
        // components and no hard actions.
        val topic = SelfHelpAction(SelfHelpActionCode.CANNOT_FIND_CUSTOMER, "Can't find the customer", null, emptyList(), listOf(leaveOrder), null)
        val delivery = Delivery(
            orderId = 4711, orderDrnId = "order-4711", orderAssignmentId = 9001, deliveryDrnId = "delivery-4711",
            deliveryDrn = null, number = "4711", displayNumber = "4711", tip = null, customerPhone = "", routingCode = null,
            customerName = "Jo", customerPosition = Position(51.512, -0.119), customerAddress = "", deliveryNote = null,
            items = emptyList(), totalRiders = 1, sortIndex = 0, offerInboundVoipCall = false, isAccepted = true, actions = emptyList(),
        )
        // The rider action wraps the delivery and the self-help item for order 4711, which the
        // intent's order id selects.
        val action = RiderAction.SingleDeliver(Restaurant("", "Corner Noodles", Position(51.508, -0.125), "", null), delivery,
            SelfHelp(items = listOf(SelfHelpItem(4711, "order-4711", listOf(topic)))), JourneyType.Single)
        val left = mutableListOf<String>()
        // leaveOrder records "orderId reasonCode note", so a blank note shows up as a trailing
        // space.
        val riderActions = StandInRider.double(RiderActionRepository::class.java) { name, args ->
            when (name) {
                "observeRiderActions" -> Observable.just<RiderAction>(action)
                "leaveOrder" -> Completable.complete().also { left += "${(args[0] as Delivery).orderId} ${args[1]} ${args[2]}" }
                else -> null
            }
        }
        // The presenter gets the recording repository; the activity receives it through injection
        // below.
        val presenter = SelfHelpLeaveOrderPresenter(StandInRider.double(DevFlagStore::class.java),
            StandInRider.double(FeatureConfigurations::class.java), riderActions, SimpleErrorBehaviour(StandInRider.double(LogoutController::class.java), strings))
        // Title and order id are Base64-encoded extras, matching how the other screens in this
        // file receive their arguments.
        val intent = Intent(context, SelfHelpLeaveOrderActivity::class.java)
            .putExtra("EXTRA_TITLE", "Leave the order".encodeBase64()).putExtra("EXTRA_ORDER_ID", "4711".encodeBase64())
        val controller = Robolectric.buildActivity(SelfHelpLeaveOrderActivity::class.java, intent)
        val activity = controller.get()
        // The proxy needs some view model for its factory maps; the leave-order activity gets its
        // presenter and navigator from the inject callback instead.
        val component = component(hub(null)) {
            (it as SelfHelpLeaveOrderActivity).presenter = presenter
            it.navigator = AppNavigator(context, StandInRider.riderInfo(context))
        }
        BaseSelfHelpLeaveOrderActivity::class.java.getDeclaredField("componentManager").apply { isAccessible = true }
            .set(activity, object : ActivityComponentManager(activity) { override fun generatedComponent() = component })
        controller.setup().visible()

        // Waits until every reason's message, including the link, is on screen.
        MainThread.await { Screen.texts(activity).containsAll(reasons.map { it.message }) }
        val markAsDelivered = activity.findViewById<View>(com.jalravo.driverapp.feature.selfhelp.R.id.mark_as_delivered_btn)
        // Clicking before any reason is chosen must not leave the order.
        markAsDelivered.performClick()
        assertEquals(emptyList<String>(), left)

        // Each reason's radio button is tagged with its code, so the tag finds the front-door
        // choice.
        activity.window.decorView.findViewWithTag<RadioButton>("front_door").performClick()
        markAsDelivered.performClick()
        MainThread.await { left.isNotEmpty() }
        // The note is empty, so the record ends with a space after the reason code.
        assertEquals(listOf("4711 front_door "), left)
        // After the order is left the screen starts the order activity, checked by class name
        // through the Robolectric shadow.
        assertEquals("com.jalravo.driverapp.evtania.activities.EvtaNiaActivity",
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theAllowedCallIsTickedAndNotifyingTheUnreachableCustomerSendsTheAlertAndTicksTheStepForTheSameDelivery() {
        // This time the action has a path; notifying the customer must send the alert to exactly
        // this path.
        val leaveOrder = SelfHelpSoftAction.WelreViaAction("/api/self_help/crc_alert", "Leave the order", 60, 120, 2,
            LocalDateTime.of(2026, 12, 16, 18, 30), emptyList(), SelfHelpSoftAction.WelreViaAction.WelreViaType.Leave)
        val topic = SelfHelpAction(SelfHelpActionCode.CANNOT_FIND_CUSTOMER, "Can't find the customer", null, emptyList(), listOf(leaveOrder), null)
        val delivery = Delivery(
            orderId = 4711, orderDrnId = "order-4711", orderAssignmentId = 9001, deliveryDrnId = "delivery-4711",
            deliveryDrn = null, number = "4711", displayNumber = "4711", tip = null, customerPhone = "", routingCode = null,
            customerName = "Jo", customerPosition = Position(51.512, -0.119), customerAddress = "", deliveryNote = null,
            items = emptyList(), totalRiders = 1, sortIndex = 0, offerInboundVoipCall = false, isAccepted = true, actions = emptyList(),
        )
        val action = RiderAction.SingleDeliver(Restaurant("", "Corner Noodles", Position(51.508, -0.125), "", null), delivery,
            SelfHelp(items = listOf(SelfHelpItem(4711, "order-4711", listOf(topic)))), JourneyType.Single)
        // The double serves the same action both as an Rx stream and as a coroutine flow, since
        // the view model and the geofence repository may read either.
        val riderActions = StandInRider.double(RiderActionRepository::class.java) { name, _ ->
            when (name) {
                "observeRiderActions" -> Observable.just<RiderAction>(action)
                "riderActionsFlow" -> flowOf<RiderAction>(action)
                else -> null
            }
        }
        // The location double gives a single GPS fix and a distance of 10.0 to any position; other
        // calls return null.
        val location = StandInRider.double(LocationProvider::class.java) { name, _ ->
            if (name == "locationFlow") flowOf(Location("gps")) else if (name == "distanceToPosition") 10.0 else null
        }
        val configurations = StandInRider.double(FeatureConfigurations::class.java)
        // A real on-disk store, seeded below, so the view model reads and writes the same record
        // the last assertion checks.
        val store = SelneDexStore().createStore(context)
        // The rider called and messaged ten minutes ago, so the alert's wait is over.
        runBlocking { store.updateData { SelneDex("delivery-4711", call_completed = true, first_message_sent = true, is_chat_available = true,
            first_step_completed_timestamp = LocalDateTime.now().minusMinutes(10).toString()) } }
        val alerts = mutableListOf<String>()
        // setAlert succeeds and records the path it was given as its first argument.
        val selfHelp = StandInRider.double(SelfHelpUseCase::class.java) { name, args ->
            if (name == "setAlert") Result2.ResultSuccess<Unit, Throwable>(Unit).also { alerts += args[0] as String } else null
        }
        val flags = StandInRider.double(DevFlagStore::class.java)
        val viewModel = WelreViaViewModel(riderActions, SelneDexRepository(store, DateTimeHelper()),
            GeofenceRepository(location, riderActions, configurations), WelreViaStateFactory(strings, errors), DateTimeHelper(),
            SelfHelpDeliveryChecker(flags), WelreViaCallStatusRepository(StandInRider.double(RiderApi::class.java), configurations),
            selfHelp, StandInRider.double(ChatActions::class.java), CantReachConfig(context), flags, IntentLauncher(context),
            StandInRider.double(VoipCallService2::class.java), StandInRider.double(VoipCallAnalytics::class.java), PhoneNumberUriConverter(),
            StandInRider.double(WelreViaTracking::class.java), StandInRider.double(ReboundsNavGraph::class.java))

        // Waits until the notify step becomes enabled, which follows from the seeded call and
        // message ten minutes back.
        MainThread.await { (viewModel.currentState as? WelreViaState.Data)?.step2?.enabled == true }
        // The call-status check (no polling interval configured) allows the call, so the call step is ticked.
        MainThread.await { (viewModel.currentState as WelreViaState.Data).step1.second.topIconType == TopIconType.GREEN_TICK }
        // The notify step is read once its call step shows the tick; before its callback runs it
        // shows no icon.
        val notify = (viewModel.currentState as WelreViaState.Data).step2
        assertEquals(TopIconType.NONE, notify.topIconType)
        notify.callback()

        // After the callback the notify step turns to a green tick.
        MainThread.await { (viewModel.currentState as WelreViaState.Data).step2.topIconType == TopIconType.GREEN_TICK }
        // The alert was sent once, to the action's path.
        assertEquals(listOf("/api/self_help/crc_alert"), alerts)
        // The stored record still belongs to the same delivery after the step was saved.
        assertEquals("delivery-4711", runBlocking { store.data.first() }.delivery_id)
    }

    /**
     * A detailed hard action handed to the more-details view model as its modal data, with a
     * warning text that the report must pass through.
     */
    private val missingItems = SelfHelpHardAction.DetailedAction(
        title = "Missing items", path = "/api/self_help/missing_items", subtitle = null, actionTitle = "Report missing items",
        header = "Items are missing", footer = "We will let the customer know", description = null,
        bullets = listOf("Check the bag", "Check with the restaurant"), type = "missing_items", warning = "Report it?",
    )

    /** Stands in for the activity and view-model components of the Hilt graph. */
    private fun component(viewModel: ViewModel, inject: (Any) -> Unit): Any {
        // The factory-factory constructor is not public, so it is made accessible before the proxy
        // calls it with the view-model keys and the proxy as component builder.
        val factories = DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
            .apply { isAccessible = true }
        // lateinit lets the handler below return the proxy itself for builder and component
        // lookups.
        lateinit var component: Any
        // One dynamic proxy implements every interface that Hilt's activity and view-model
        // plumbing casts to: the three activity injectors, the entry points, the view-model
        // component and its builder. The handler dispatches on the method name alone.
        component = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeneratedComponent::class.java, SelfHelpMoreDetailsInjector::class.java, GarvaTraActivityInjector::class.java,
            SelfHelpLeaveOrderInjector::class.java,
            DefaultViewModelFactories.ActivityEntryPoint::class.java, ViewModelComponentBuilder::class.java,
            ViewModelComponent::class.java, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java,
            Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint"))) { _, method, args ->
            when (method.name) {
                "inject" -> inject(args[0]).let { null }
                "getHiltInternalFactoryFactory" -> factories.newInstance(mapOf(viewModel.javaClass to true), component)
                "getHiltViewModelMap" -> mapOf(viewModel.javaClass to Provider<ViewModel> { viewModel })
                "getHiltViewModelAssistedMap" -> emptyMap<Class<*>, Any>()
                "getViewModelKeys" -> mapOf(viewModel.javaClass to true)
                "savedStateHandle", "viewModelLifecycle", "build", "getViewModelComponentBuilder" -> component
                else -> null
            }
        }
        // The same proxy serves as both the activity component and the view-model component.
        return component
    }

    @Test
    fun aDetailedTopicShowsItsStepsAndReportingItAfterTheWarningAppliesTheSyncAndCloses() {
        val reported = mutableListOf<String>()
        val interactor = StandInRider.double(SelfHelpUseCase::class.java) { name, args ->
            if (name == "selfHelpActionSuspended") Result2.ResultSuccess<Any?, Throwable>(null).also { reported += args[0] as String } else null
        }
        val riderActions = mutableListOf<String>()
        // The view model reads the detailed action from saved state under the modal-data key; the
        // rider-action double records each method name called on it.
        val viewModel = SelfHelpMoreDetailsActionViewModel(SavedStateHandle(mapOf("modal_data_key" to missingItems)), strings,
            interactor, errors, StandInRider.double(RiderActionRepository::class.java) { name, _ -> riderActions.add(name).let { null } })
        val controller = Robolectric.buildActivity(SelfHelpMoreDetailsActivity::class.java)
        val activity = controller.get()
        val component = component(viewModel) {
            (it as SelfHelpMoreDetailsActivity).composeActivityNavigator = StandInRider.double(ComposeNavigator::class.java)
        }
        BaseSelfHelpMoreDetailsActivity::class.java.getDeclaredField("componentManager").apply { isAccessible = true }
            .set(activity, object : ActivityComponentManager(activity) { override fun generatedComponent() = component })
        controller.setup().visible()

        // Waits until the action button's title is shown.
        MainThread.await { "Report missing items" in Screen.texts(activity) }
        // The bullets are shown as one text, joined by a blank line.
        assertTrue(Screen.texts(activity).containsAll(listOf("Missing items", "Items are missing", "Check the bag\n\nCheck with the restaurant")))
        // The first button press only shows the warning dialog; nothing is reported yet.
        viewModel.currentState!!.action.buttonClickListener()
        val warning = viewModel.dialogState2.value as RiderAlertDialogState
        assertEquals("Report it?", warning.text)
        assertEquals(emptyList<String>(), reported)

        // Pressing the warning dialog's negative button is what submits the report here.
        warning.negative!!.onClick()
        // After the report is sent the screen finishes.
        MainThread.await { activity.isFinishing }
        assertEquals(listOf("/api/self_help/missing_items"), reported)
        // The rider-action repository is asked to clear once, after the report succeeded.
        assertEquals(listOf("clear"), riderActions)
    }

    @Test
    fun aTopicOfTheDeliveredOrderShowsItsEstimateAndRejectingTheOrderClearsIt() {
        // A reject-order hard action with its path, message and confirmation text.
        val rejectOrder = SelfHelpHardAction.RejectOrder("Reject order", "/api/self_help/reject", "The order is cancelled", null, "Sure?")
        // The topic carries one delivery estimate, which the presenter shows as a text component.
        val topic = SelfHelpAction(SelfHelpActionCode.CANNOT_FIND_CUSTOMER, "Can't find the customer", null,
            listOf(SelfHelpInformationComponent.DeliveryEstimate(LocalDateTime.of(2026, 12, 16, 18, 45))), emptyList(), listOf(rejectOrder))
        val delivery = Delivery(
            orderId = 4711, orderDrnId = "order-4711", orderAssignmentId = 9001, deliveryDrnId = "delivery-4711",
            deliveryDrn = null, number = "4711", displayNumber = "4711", tip = null, customerPhone = "", routingCode = null,
            customerName = "Jo", customerPosition = Position(51.512, -0.119), customerAddress = "", deliveryNote = null,
            items = emptyList(), totalRiders = 1, sortIndex = 0, offerInboundVoipCall = false, isAccepted = true, actions = emptyList(),
        )
        val action = RiderAction.SingleDeliver(Restaurant("", "Corner Noodles", Position(51.508, -0.125), "", null), delivery,
            SelfHelp(items = listOf(SelfHelpItem(4711, "order-4711", listOf(topic)))), JourneyType.Single)
        // calls gets every repository method except observeRiderActions, in order, interleaved
        // with the view calls below.
        val calls = mutableListOf<String>()
        val riderActions = StandInRider.double(RiderActionRepository::class.java) { name, _ ->
            if (name == "observeRiderActions") Observable.just<RiderAction>(action) else calls.add(name).let { null }
        }
        val sent = mutableListOf<String>()
        // observeSync records the path it was asked to sync and returns an empty optional.
        val repository = StandInRider.double(SelfHelpRepository::class.java) { name, args ->
            if (name == "observeSync") Single.just(Optional2<Any>(null)).also { sent += args[0] as String } else null
        }
        val presenter = SelfHelpTopicDetailsPresenter(DateTimeHelper(), SelfHelpInteractor(repository, StandInRider.schedulers), riderActions,
            SimpleErrorBehaviour(StandInRider.double(LogoutController::class.java), strings), StandInRider.schedulers, repository,
            StandInRider.double(LocationProvider::class.java), StandInRider.double(LeaveOrderActions::class.java), StandInRider.double(DevFlagStore::class.java))
        var confirm: (() -> Unit)? = null
        // Each view call except addLifecycleObserver is recorded as its name followed by its
        // non-function arguments joined with commas. A call whose arguments are all functions, or
        // absent, records the name and a trailing space.
        presenter.view = StandInRider.double(SelfHelpView::class.java) { name, args ->
            if (name != "addLifecycleObserver") calls += "$name ${args.filter { it !is Function0<*> }.joinToString()}"
            // The second argument of confirmRejectOrder is the confirm callback, kept so the test
            // can invoke it later.
            if (name == "confirmRejectOrder") confirm = args[1] as () -> Unit
            null
        }

        // Looks up the topic under order 4711 and renders it into the recording view.
        presenter.observeRiderActions(topic.id, 4711, "4711", null)
        // Expected order: order number, progress, the estimate as hours and minutes, progress
        // again, then the reject confirmation tagged as a hard action.
        assertEquals(listOf("showOrderNumber 4711", "showProgress ", "addTextComponent 18:45, true, true", "showProgress ",
            "confirmRejectOrder $rejectOrder, SELF_HELP_HARD_TAG"), calls)
        // Showing the confirmation sends nothing.
        assertEquals(emptyList<String>(), sent)

        // Confirming sends the reject path through observeSync.
        confirm!!()
        assertEquals(listOf("/api/self_help/reject"), sent)
        // drop(5) skips the five rendering calls above; confirming then removes the hard-action
        // component and clears the rider action.
        assertEquals(listOf("removeComponent SELF_HELP_HARD_TAG", "clear"), calls.drop(5))

        // Without an order the topic is looked up among the global ones, where it is not.
        calls.clear()
        // An order id of -1 with no order number searches only the global topics.
        presenter.observeRiderActions(topic.id, -1, null, null)
        // The topic exists only under order 4711, so the view is cleared.
        assertEquals(listOf("clearAll "), calls)
    }

    @Test
    fun leavingTheOrderInASafePlaceUploadsThePhotoThenLeavesTheOrderWithItsReason() {
        StandInServer.start()
        try {
            // The camera permission is granted beforehand, so the checker reports it as granted.
            shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
            val delivery = Delivery(
                orderId = 4711, orderDrnId = "order-4711", orderAssignmentId = 9001, deliveryDrnId = "delivery-4711",
                deliveryDrn = null, number = "4711", displayNumber = "4711", tip = null, customerPhone = "", routingCode = null,
                customerName = "Jo", customerPosition = Position(51.512, -0.119), customerAddress = "", deliveryNote = null,
                items = emptyList(), totalRiders = 1, sortIndex = 0, offerInboundVoipCall = false, isAccepted = true, actions = emptyList(),
            )
            val left = mutableListOf<String>()
            // currentAction returns the delivery being left; leaveOrder records "orderId
            // reasonCode note".
            val riderActions = StandInRider.double(RiderActionRepository::class.java) { name, args ->
                when (name) {
                    "currentAction" -> RiderAction.SingleDeliver(Restaurant("", "Corner Noodles", Position(51.508, -0.125), "", null),
                        delivery, journeyType = JourneyType.Single)
                    "leaveOrder" -> Completable.complete().also { left += "${(args[0] as Delivery).orderId} ${args[1]} ${args[2]}" }
                    else -> null
                }
            }
            val photos = PhotoUriResolver()
            val viewModel = LeaveOrderViewModel(
                SavedStateHandle(mapOf("EXTRA_LEAVE_ORDER_REASON_CODE" to "front_door", "EXTRA_LEAVE_ORDER_NOTE" to "By the plant pot")),
                ProofPhotoUploader(StandInRider.api(RiderApi::class.java)), StandInRider.double(LocationProvider::class.java), riderActions,
                strings, photos, PermissionRequester(), PermissionChecker(context), errors, StandInRider.double(LeaveOrderActions::class.java),
            )
            val navigations = navigations(viewModel)
            // Leaving the order stays disabled until a photo exists.
            assertEquals(false, viewModel.currentState.finishButtonState.enabled)

            // The photo button leads to the camera capture route, the first navigation recorded.
            viewModel.currentState.takePhotoButtonState.buttonClickListener()
            MainThread.await { navigations.isNotEmpty() }
            // Saves a small temporary JPEG file through the resolver as if the camera had captured
            // it; this enables the finish button.
            photos.save(Uri.fromFile(File.createTempFile("safe-place", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }))
            MainThread.await { viewModel.currentState.finishButtonState.enabled }
            // Taking the photo alone does not leave the order.
            assertEquals(emptyList<String>(), left)

            // Finishing uploads the photo, then leaves the order and navigates to the
            // complete-delivery route.
            viewModel.currentState.finishButtonState.buttonClickListener()
            MainThread.await { navigations.size == 2 }
            assertEquals(listOf(LeaveOrderRoutes.cameraCaptureRoute, LeaveOrderRoutes.completeDeliveryRoute), navigations.map { it.destination })
            // The order is left once, with the reason code and the note from saved state.
            assertEquals(listOf("4711 front_door By the plant pot"), left)
        } finally {
            StandInServer.stop()
        }
    }
}
