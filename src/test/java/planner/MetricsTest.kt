/*
 * Checks the rider's metrics two ways against StandInServer. One test wires a MetricsPresenter by
 * hand to a recording view. The other opens MetricsActivity from home's drawer. The recording
 * Screen turns each view call into one line in shown, so the first test can compare the full order
 * of calls, including the header's highlight range. Loading runs on MainThread's schedulers, so
 * the test pumps the main looper until the footer line arrives.
 */
package planner

import androidx.lifecycle.LifecycleObserver
import app.analytics.StatisticsEvents
import app.rider.LogoutController
import app.util.DateTimeHelper
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.api.ApiInterface
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.model.ErrorDataFullscreen
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.model.VehicleType
import home.StandInRider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import planner.metrics.MetricsLoader
import planner.metrics.MetricsMapper
import planner.metrics.MetricsRepository
import planner.metrics2.MetricsPresenter
import rider.checklist.ui.ChecklistView
import standin.StandInServer
import com.jalravo.driverapp.metrics.view.MetricsActivity
import com.jalravo.driverapp.testing.Screen as ScreenTexts
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric

/** The rider's metrics from home's drawer, and the metrics presenter's header, against the stand-in rider API. */
@RunWith(RobolectricTestRunner::class)
class MetricsTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Writes down what the presenter shows, one line a call. */
    private class Screen : ChecklistView {
        // Holds the calls in the order the presenter makes them. The first test compares the whole
        // list, so an added, missing or reordered call fails it.
        val shown = mutableListOf<String>()
        override fun addLifecycleObserver(observer: LifecycleObserver) = Unit
        override fun showLoading() { shown += "loading" }
        override fun hideLoading() { shown += "loaded" }
        override fun showError(errorDataFullscreen: ErrorDataFullscreen) { shown += "error" }
        override fun showMessage(text: String) { shown += "footer $text" }
        // The range is written half-open: the start is included, the end is not.
        override fun showHeader(text: String, highlightStart: Int, highlightEnd: Int) { shown += "header $text [$highlightStart,$highlightEnd)" }
        override fun showFraction(title: String?, body: String?, numerator: String, denominator: String) { shown += "$title: $numerator/$denominator" }
        override fun showPercentage(title: String?, body: String?, percentage: String) { shown += "$title: $percentage%" }
        override fun showValueDialog(title: String?, body: String?, value: String) { shown += "$title: $value" }
        override fun showVehicleDialog(title: String?, body: String?, vehicleType: VehicleType) { shown += "$title: $vehicleType" }
        override fun showNotice(title: String?, body: String?) { shown += "$title: -" }
        override fun showAlert(title: String?, body: String?) { shown += "$title" }
        override fun close() { shown += "hidden" }
        override fun dismiss() { shown += "shown" }
        override fun refresh() { shown += "refresh" }
    }

    @After
    fun stop() = StandInRider.leave()

    @Test
    fun theMetricsScreenShowsTheHeaderEachMetricAndTheFooter() {
        // Started before the repository is built and the presenter loads.
        StandInServer.start()
        val dates = DateTimeHelper()
        val repository = MetricsRepository(
            StandInRider.api(ApiInterface::class.java), MetricsMapper(dates), StandInRider.riderInfo(context), FeatureFlagStore(context),
        )
        val presenter = MetricsPresenter(
            dates, MetricsLoader(repository, MainThread.schedulers),
            SimpleErrorBehaviour(StandInRider.double(LogoutController::class.java), StringsImpl(context)),
            StandInRider.double(StatisticsEvents::class.java),
        )
        val screen = Screen()
        // Set before loadMetrics, so the first calls are recorded too.
        presenter.view = screen

        presenter.loadMetrics()
        // The footer line is the last one expected, so once it arrives every earlier call is in
        // the list.
        MainThread.await { screen.shown.any { it.startsWith("footer") } }

        // The release date takes the header's [!DATE!] marker, and its place is highlighted.
        val date = dates.formatWeekdayTime(dates.parseZoned("${java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(3)}T10:00:00Z"))
        // The highlight starts right after this prefix, which is 36 characters long. A 9-character
        // date would give the range [36,45).
        val start = "You can book next week's slots from ".length
        assertEquals(
            listOf(
                "refresh", "loading", "loaded", "shown",
                "header You can book next week's slots from $date [$start,${start + date.length})",
                "Acceptance rate: 92%", "Orders delivered: 48/50", "footer Updated daily",
            ),
            screen.shown,
        )
    }

    /** The metrics through RiderApp's graph: home's drawer, Statistics. */
    @Test
    fun theDrawersStatisticsListTheRidersMetrics() {
        val intent = StandInRider.fromDrawer(StandInRider.home(context), "Statistics")
        val activity = Robolectric.buildActivity(MetricsActivity::class.java, intent).setup().visible().get()
        // Waits for the footer text, then reads all the texts on screen once.
        StandInRider.awaitMain { ScreenTexts.texts(activity).any { it == "Updated daily" } }

        val texts = ScreenTexts.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Statistics", "Acceptance rate", "92%", "Orders delivered", "48/50", "Updated daily")))
        // The header is matched by its prefix only, since its date changes with the day the test
        // runs.
        assertTrue(texts.toString(), texts.any { it.startsWith("You can book next week's slots from ") })
    }
}
