/*
 * Loads metrics through the interactor and drives the screen through loading, content and error
 * states. load subscribes to getMetrics and hands the subscription to disposeOnDestroy. On
 * subscribe, the screen shows loading and hides any earlier error. A result hides loading, shows
 * content, then renders the header, each metric row in list order, and the footer. A failure hides
 * content and loading and shows the message that the error behaviour derives from the throwable.
 */
package com.jalravo.driverapp.metrics.presenter

import app.analytics.StatisticsEvents as AnalyticsTracker2
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.metrics.view.MetricsScreen
import com.jalravo.driverapp.feature.metrics.view.bindHeader
import com.jalravo.driverapp.metrics.domain.MetricsInteractor
import com.jalravo.driverapp.planner.model.MetricComponent
import com.jalravo.driverapp.planner.model.Metrics
import app.util.DateTimeHelper as DateTimeUtils
import com.jalravo.driverapp.view.DomainPresenter
import io.reactivex.disposables.Disposable

class MetricsPresenter(
  private val dateTimeUtils: DateTimeUtils,
  private val metricsInteractor: MetricsInteractor,
  private val errorBehaviour: SimpleErrorBehaviour,
  private val analyticsProvider: AnalyticsTracker2
) : DomainPresenter() {

  val screen: MetricsScreen by viewProvider()

  /**
   * When the footer is null, the assignment is skipped and the screen's footer is left untouched.
   */
  private fun showFooter(metrics: Metrics) = metrics.footer?.let {
    screen.footer = it
  }

  private fun showHeader(metrics: Metrics) {
    val slotRelease = metrics.slotRelease
    val header = metrics.header

    // There are three cases: with both a release slot and a header the date is spliced in, with
    // only a header it is bound as it stands, and with no header nothing is set.
    when {
      slotRelease != null && header != null -> {
        // The formatted release date replaces the placeholder and is marked by its start and end index
        val startIdx = header.indexOf("[!DATE!]")
        val date = dateTimeUtils.formatDate(slotRelease.date)
        // For example, with the header "Opens [!DATE!]" and a five-character formatted date, the
        // highlighted range is 6 to 11.
        screen.setHeaderWithDate(header.replace("[!DATE!]", date), startIdx, startIdx + date.length)
      }
      header != null -> screen.bindHeader(header)
    }
  }

  private fun renderMetrics(metrics: Metrics) {
    // Rows are cleared before every render, so only this result's rows are added below.
    screen.clearMetrics()

    showHeader(metrics)

    // Each entry is destructured in component order as title, value and component. The empty and
    // blank components are matched by equality and take no extra data, while the proportion
    // component passes both halves of its pair.
    metrics.metrics.forEach { (title, value, component) ->
      when (component) {
        MetricComponent.EmptyMetricComponent -> screen.showEmptyMetric(title, value)
        MetricComponent.BlankMetricComponent -> screen.showBlankMetric(title, value)
        is  MetricComponent.PercentageMetricComponent -> screen.showPercentageMetric(title, value, component.data)
        is  MetricComponent.PlainMetricComponent -> screen.showPlainMetric(title, value, component.data)
        is  MetricComponent.ProportionMetricComponent -> screen.showProportionMetric(title, value, component.data.first, component.data.second)
        is  MetricComponent.VehicleMetricComponent -> screen.showVehicleMetric(title, value, component.data)
      }
    }

    showFooter(metrics)
  }

  /**
   * This runs at subscription, before any result or error arrives.
   */
  private fun onRequestStarted(disposable: Disposable) {
    screen.showLoading()
    screen.hideError()
  }

  private fun onMetricsLoaded(metrics: Metrics) {
    screen.hideLoading()
    screen.showContent()
    renderMetrics(metrics)
  }

  private fun onMetricsError(throwable: Throwable) {
    screen.hideContent()
    screen.hideLoading()
    screen.showError(errorBehaviour.getErrorMessage(throwable))
  }

  fun trackView() {
    analyticsProvider.trackMetricsScreen()
  }

  fun load() {
    // Every call starts a new request, and each subscription is disposed together with the
    // presenter.
    disposeOnDestroy(
      metricsInteractor.getMetrics()
        .doOnSubscribe(::onRequestStarted)
        .subscribe(::onMetricsLoaded, ::onMetricsError)
    )
  }
}
