package planner

import android.content.Context
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.featureconfig.PreferencesFeatureConfigurations
import app.planner.AnalyticsPlannerProvider
import app.planner.BookingInteractor
import app.planner.state.BookingEditorViewModel
import app.planner.state.BookingOverviewViewModel
import app.planner.state.WorkdayViewModel
import app.rider.DebugSettings
import app.rider.LogoutController
import app.rider.TimedCache
import app.rider.api.RiderApi
import app.support.SupportProvider
import app.util.DateTimeHelper
import booking.BookingRepository
import booking.WorkdaysMapper
import com.google.gson.Gson
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.api.ApiInterface
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.exception.behaviour.UpdateSlotErrorBehaviour
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.planner.view.BookingEditorActivity
import com.jalravo.driverapp.planner.view.BookingEditorActivityBase
import com.jalravo.driverapp.planner.view.BookingEditorPageFragment
import com.jalravo.driverapp.planner.view.BookingOverviewActivity
import com.jalravo.driverapp.planner.view.BookingOverviewActivityBase
import com.jalravo.driverapp.planner.view.BookingOverviewConverter
import com.jalravo.driverapp.planner.view.WorkdayMapper
import com.jalravo.driverapp.testing.Screen
import com.squareup.moshi.Moshi
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import guard.ShieldApplication
import home.StandInRider
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import javax.inject.Provider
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
import planner.metrics.MetricsMapper
import standin.StandInServer

/** The application with the two app-wide entry points that Hilt's screen bases read (fragment context fix, retained component). */
class PlannerApp : ShieldApplication(), GeneratedComponentManager<Any> {
    private val component: Any = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(
        GeneratedComponent::class.java, FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java,
        Class.forName("dagger.hilt.android.internal.managers.ActivityRetainedComponentManager\$ActivityRetainedComponentBuilderEntryPoint"),
        ActivityRetainedComponentBuilder::class.java, ActivityRetainedComponent::class.java,
    )) { proxy, method, _ ->
        when (method.name) {
            "getDisableFragmentGetContextFix" -> emptySet<Boolean>()
            "retainedComponentBuilder", "savedStateHandleHolder", "build" -> proxy
            else -> null
        }
    }

    override fun generatedComponent(): Any = component
}

/** The planner screens (jobs F1 and F2): the overview lists the booked day and opens the editor, where a slot is booked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlannerApp::class)
class BookingScreensTest {
    private val context = RuntimeEnvironment.getApplication()
    private val riderInfo by lazy { StandInRider.riderInfo(context) }
    private val dates = DateTimeHelper()
    private val flags by lazy { FeatureFlagStore(context) }
    private val errors by lazy { SimpleErrorBehaviour(StandInRider.double(LogoutController::class.java), StringsImpl(context)) }
    private val analytics = StandInRider.double(AnalyticsPlannerProvider::class.java)
    private val interactor by lazy {
        val mapper = WorkdaysMapper(dates, MetricsMapper(dates), riderInfo, PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build()))
        BookingInteractor(
            BookingRepository(
                StandInRider.api(ApiInterface::class.java), StandInRider.api(RiderApi::class.java), mapper, TimedCache(dates),
                StandInRider.double(DebugSettings::class.java), riderInfo, flags,
            ),
            MainThread.schedulers,
        )
    }

    @Before
    fun start() {
        StandInServer.start()
    }

    @After
    fun stop() = StandInServer.stop()

    @Test
    fun theOverviewShowsTheBookedSessionAndOpensTheEditorForItsDay() {
        val viewModel = BookingOverviewViewModel(interactor, riderInfo, dates, errors, analytics)
        val controller = Robolectric.buildActivity(BookingOverviewActivity::class.java)
        val activity = controller.get()
        val component = component({ viewModel }) {
            val screen = it as BookingOverviewActivity
            screen._featureFlag = flags
            screen.dateTimeUtils = dates
            screen.supportProvider = StandInRider.double(SupportProvider::class.java)
            screen.bookingOverviewConverter = BookingOverviewConverter(dates, riderInfo, flags, analytics)
        }
        BookingOverviewActivityBase::class.java.getDeclaredField("componentManager").apply { isAccessible = true }
            .set(activity, object : ActivityComponentManager(activity) { override fun generatedComponent() = component })

        controller.setup().visible()
        val list = activity.findViewById<RecyclerView>(com.jalravo.driverapp.planner.R.id.recycler_view)
        MainThread.await { list.isShown && list.childCount > 0 }

        val hours = "${dates.formatHourMinuteZoned(slotStart(501))} – ${dates.formatHourMinuteZoned(slotStart(501).plusHours(1))}"
        // The booked day lies further down the list, after the days from today on.
        val row = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position)
            MainThread.await { !list.isLayoutRequested }
            list.withText(hours)
        } ?: error(Screen.texts(activity).toString())
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        MainThread.await { shadowOf(activity).peekNextStartedActivity() != null }

        val editor = shadowOf(activity).nextStartedActivity
        assertEquals(BookingEditorActivity::class.java.name, editor.component!!.className)
        assertEquals("RVS", editor.getStringExtra("PARAM_ZONE"))
    }

    @Test
    fun theEditorOpensOnTheSlotFromAPushAndBooksIt() {
        val editorViewModel = BookingEditorViewModel(
            flags, WorkdayMapper(dates), interactor, errors,
            UpdateSlotErrorBehaviour(StandInRider.double(LogoutController::class.java), StringsImpl(context)), analytics, dates,
        )
        // A push for a slot opens the editor through the navigator, in the rider's zone.
        com.jalravo.driverapp.AppNavigator(context, riderInfo).openBookingEditor(null, null, "slot-502")
        val controller = Robolectric.buildActivity(BookingEditorActivity::class.java, shadowOf(context).nextStartedActivity)
        val activity = controller.get()
        val component = component({ editorViewModel }, { WorkdayViewModel(flags, dates) }) {
            when (it) {
                is BookingEditorActivity -> it.dateTimeUtils = dates
                is BookingEditorPageFragment -> BookingEditorPageFragment::class.java.getDeclaredField("dateTimeUtils")
                    .apply { isAccessible = true }.set(it, dates)
            }
        }
        BookingEditorActivityBase::class.java.getDeclaredField("componentManager").apply { isAccessible = true }
            .set(activity, object : ActivityComponentManager(activity) { override fun generatedComponent() = component })

        controller.setup().visible()
        val sheetTime = activity.findViewById<TextView>(com.jalravo.driverapp.planner.R.id.slot_time)
        val hours = "${dates.formatHourMinuteZoned(slotStart(502))} – ${dates.formatHourMinuteZoned(slotStart(502).plusHours(1))}"
        MainThread.await { sheetTime.isShown && sheetTime.text.toString() == hours }
        // The day's page lists the zone's three slots of tomorrow; the page beside it, laid out too, the two of the day after.
        MainThread.await { Screen.texts(activity).count { it.startsWith("Available") || it.startsWith("Booked") || it.startsWith("Full") } == 5 }
        // Its days run from today to the last slot's day (the day after tomorrow, UTC).
        val lastDay = LocalDate.now(ZoneOffset.UTC).plusDays(2)
        assertEquals(generateSequence(LocalDate.now(ZoneId.of("Europe/London"))) { it.plusDays(1) }.takeWhile { it <= lastDay }.toList(),
            editorViewModel.workdays.value!!.days.map { it.day })

        val book = activity.findViewById<SwitchCompat>(com.jalravo.driverapp.planner.R.id.slot_toggle)
        assertFalse(book.isChecked)
        book.performClick()
        val done = activity.findViewById<View>(com.jalravo.driverapp.planner.R.id.done_button)
        assertTrue(done.isShown)
        done.performClick()
        MainThread.await { !done.isShown }

        // The slot is booked on the server and the phone buzzes twice for a booking.
        assertTrue(editorViewModel.workdays.value!!.days.flatMap { it.slots }.single { it.id == 502L }.contract != null)
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        assertEquals(listOf(0L, 150L, 50L, 150L), shadowOf(vibrator).pattern.toList())
    }

    /** The stand-in's slots 501 and 502 start tomorrow at 11:00 and 12:00 UTC. */
    private fun slotStart(id: Long) = LocalDate.now(ZoneOffset.UTC).plusDays(1)
        .atTime(mapOf(501L to 11, 502L to 12)[id]!!, 0).atZone(ZoneOffset.UTC).withZoneSameInstant(ZoneId.of("Europe/London"))

    /** Stands in for the activity, fragment and view-model components of the Hilt graph: hands out the view models. */
    private fun component(vararg viewModels: () -> ViewModel, inject: (Any) -> Unit): Any {
        val made = viewModels.associateBy { it().javaClass }
        val factories = DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single().apply { isAccessible = true }
        lateinit var component: Any
        lateinit var fragments: Any
        fragments = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FragmentComponentBuilder::class.java)) { _, method, _ ->
            if (method.name == "build") component else fragments
        }
        component = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(
            GeneratedComponent::class.java, com.jalravo.driverapp.planner.view.BookingOverviewActivityInjector::class.java,
            com.jalravo.driverapp.planner.view.BookingEditorActivityInjector::class.java, com.jalravo.driverapp.planner.view.PlannerFragmentInjector::class.java,
            DefaultViewModelFactories.ActivityEntryPoint::class.java, DefaultViewModelFactories.FragmentEntryPoint::class.java,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java, dagger.hilt.android.components.FragmentComponent::class.java,
            ViewModelComponentBuilder::class.java, dagger.hilt.android.components.ViewModelComponent::class.java,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java,
        )) { _, method, args ->
            when {
                method.name.startsWith("inject") -> inject(args[0])
                method.name == "getHiltInternalFactoryFactory" -> factories.newInstance(made.keys.associateWith { true }, component)
                method.name == "getHiltViewModelMap" -> made.mapValues { (_, make) -> Provider<ViewModel> { make() } }
                method.name == "getHiltViewModelAssistedMap" -> emptyMap<Class<*>, Any>()
                method.name == "fragmentComponentBuilder" -> fragments
                method.name in setOf("savedStateHandle", "viewModelLifecycle", "build") -> component
                else -> null
            }
        }
        return component
    }

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }
}
