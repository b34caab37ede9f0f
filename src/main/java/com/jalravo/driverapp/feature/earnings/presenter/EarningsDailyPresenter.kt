/*
 * Turns the load states for one day's earnings into view states and renders them on the daily
 * screen. loadDay subscribes to the interactor and passes each Lce item through convert to
 * screen.render. An Lce.Error item becomes a fullscreen failure state, but an error raised by the
 * stream itself throws UnrecoverableException. When data arrives, the feature flag picks the
 * summary title, each group becomes a section, and any leftover items are gathered into one extra
 * section whose texts come from the app context's resources.
 */
package com.jalravo.driverapp.feature.earnings.presenter

import android.content.Context
import com.jalravo.driverapp.FeatureFlag
import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.earnings.R
import com.jalravo.driverapp.feature.earnings.domain.EarningsInteractor
import com.jalravo.driverapp.feature.earnings.model.DailyEarnings
import com.jalravo.driverapp.feature.earnings.view.EarningsDailyScreen
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.view.DomainPresenter

class EarningsDailyPresenter(
    private val interactor: EarningsInteractor,
    private val simpleErrorBehaviour: SimpleErrorBehaviour,
    private val appContext: Context,
    private val featureFlag: FeatureFlag) : DomainPresenter() {

    val screen: EarningsDailyScreen by screen()

    /**
     * Each call opens a new subscription and hands it to disposeOnPause, so the screen only gets
     * updates until the presenter pauses.
     */
    fun loadDay(dayId: String) {
        interactor.loadDay(dayId)
                .subscribe({ screen.render(it.convert()) }, { throw UnrecoverableException() })
                .disposeOnPause()
    }

    /**
     * Each group keeps its deliveries in order, with their ids. A non-null extraDelivery is added
     * at the end as an item with a null id. For example, a group with 2 deliveries and an extra
     * delivery gives a section of 3 items, and the last of them has no id.
     */
    private fun Lce<DailyEarnings>.convert(): DailyViewState =
            when (this) {
                is Lce.Loading -> DailyViewState.DailyLoading
                is Lce.Error -> DailyViewState.DailyFailed(simpleErrorBehaviour.toFullscreenError(throwable))
                is Lce.Data -> data.run {
                    // Both branches use the same amount data; only the label resource depends on
                    // the acceptance-rate flag.
                    val summaryTitleResId = if (featureFlag.isAcceptanceRateOn())
                        R.string.earnings_overview_summary_amount_acceptance_rate_on
                    else
                        R.string.earnings_overview_summary_total
                    // If notes is an empty string, null is passed instead, so the summary carries
                    // either real notes or none. The amount is passed as its string form.
                    DailyViewState.DailyLoaded(
                            date,
                            DailySummary(StringSpecification.Resource(summaryTitleResId),
                                         earnings.total,
                                         earnings.amount.toString(),
                                         if (earnings.notes.isEmpty()) null else earnings.notes),
                            groups.map { DailySection(it.title,
                                                      it.subtitle,
                                                      it.deliveries.map { DailyItem(it.id, it.title, it.subtitle, it.value) }
                                                              .run { it.extraDelivery?.let { t -> this.plus(DailyItem(null,
                                                                                                                      t.title,
                                                                                                                      t.subtitle,
                                                                                                                      t.value)) } ?: this }) }
                                    .toMutableList()
                                    .apply {
                                        // Remaining items are grouped into one extra section
                                        if (other.any()) {
                                            // The section is added only when other has items, so
                                            // no empty section appears. For 3 leftover items, the
                                            // title is earnings_daily_another and the subtitle is
                                            // the plural text with 3 passed as both the quantity
                                            // and the format argument. None of these items has an
                                            // id.
                                            add(DailySection(appContext.getString(R.string.earnings_daily_another),
                                                             appContext.resources.getQuantityString(R.plurals.earnings_daily_number_of_other_items,
                                                                                                    other.size,
                                                                                                    other.size),
                                                             other.map { DailyItem(null, it.title, it.subtitle, it.value) })
                                            )
                                        }
                                    })
                }
            }
}
