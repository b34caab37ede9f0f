/*
 * Loads the rider's metrics and renders them as a header, one screen call per metric entry, and a
 * footer. loadMetrics starts the fetch and shows loading once it is subscribed. On success it
 * hands the result to showMetrics; on failure it closes the screen and shows a full-screen error.
 * The subscription is registered with the destroy disposables, and the screen is looked up lazily
 * from the presenter's view.
 */
package planner.metrics2

import app.analytics.StatisticsEvents
import app.ui.common.BasePresenter
import app.util.DateTimeHelper
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import rider.checklist.ui.ChecklistView as MetricsScreen
import com.jalravo.driverapp.planner.model.MetricComponent
import com.jalravo.driverapp.planner.model.Metrics
import planner.metrics.MetricsLoader
import kotlin.reflect.KProperty

/**
 * Presenter that loads the rider's metrics and shows them on the metrics screen.
 */
class MetricsPresenter(
    private val dateTimeUtils: DateTimeHelper,
    private val metricsInteractor: MetricsLoader,
    private val errorBehaviour: SimpleErrorBehaviour,
    private val analyticsProvider: StatisticsEvents
) : BasePresenter() {
    /**
     * Read through LazyScreenDelegate, so the first access casts the presenter's view to
     * MetricsScreen and every later access reuses that same object.
     */
    val screen: MetricsScreen by LazyScreenDelegate(this)

    fun loadMetrics() {
        addToDestroyDisposables(
            metricsInteractor
                .fetchMetrics()
                .doOnSubscribe {
                    screen.refresh()
                    screen.showLoading()
                }
                .subscribe({ metrics ->
                    screen.hideLoading()
                    showMetrics(metrics)
                }, { e ->
                    screen.close()
                    screen.hideLoading()
                    screen.showError(errorBehaviour.fullScreen(e))
                })
        )
    }

    private fun showHeader(metrics: Metrics) {
        val slotRelease = metrics.slotRelease
        val header = metrics.header
        if (slotRelease != null && header != null) {
            // indexOf finds the first placeholder while replace substitutes every one, so only the
            // first date is highlighted. For example, index 11 with a 9-character dateText gives a
            // highlight from 11 to 20. Without the placeholder, dateIndex is -1.
            val dateIndex = header.indexOf("[!DATE!]")

            val dateText = dateTimeUtils.formatWeekdayTime(slotRelease.date)

            val textWithDate = header.replace(oldValue = "[!DATE!]", newValue = dateText)

            // The third argument is the end index of the date inside the header text.
            screen.showHeader(
                text = textWithDate,
                highlightStart = dateIndex,
                highlightEnd = dateIndex + dateText.length
            )
        } else if (header != null) {
            // Without a slot release the header is shown unhighlighted; with no header nothing is
            // shown.
            screen.showHeader(header)
        }
    }

    private fun showFooter(metrics: Metrics) {
        val footerText = metrics.footer
        if (footerText != null) {
            screen.showMessage(footerText)
        }
    }

    private fun showMetrics(metrics: Metrics) {
        screen.dismiss()

        showHeader(metrics)

        // Each entry destructures into name, id and component, and the when picks one screen call
        // per component type; EmptyMetricComponent and NoMetricComponent both go to showAlert.
        metrics.metrics.forEach { (name, id, component) ->
            when (component) {
                MetricComponent.EmptyMetricComponent -> screen.showAlert(name, id)
                MetricComponent.BlankMetricComponent -> screen.showNotice(name, id)
                is MetricComponent.PercentageMetricComponent -> screen.showPercentage(name, id, component.data)
                is MetricComponent.PlainMetricComponent -> screen.showValueDialog(name, id, component.data)
                is MetricComponent.ProportionMetricComponent -> screen.showFraction(
                    name, id,
                    component.data.first, component.data.second
                )
                is MetricComponent.VehicleMetricComponent -> screen.showVehicleDialog(name, id, component.data)
                MetricComponent.NoMetricComponent -> screen.showAlert(name, id)
            }
        }

        showFooter(metrics)
    }

    fun onExit() {
        analyticsProvider.viewedStatisticsEvent()
    }

    private class LazyScreenDelegate(presenter: BasePresenter) : BasePresenter.PresenterViewDelegate<MetricsScreen> {
        private val screen by lazy { presenter.view as MetricsScreen }

        override fun getValue(presenter: BasePresenter, property: KProperty<*>) = screen
    }
}
