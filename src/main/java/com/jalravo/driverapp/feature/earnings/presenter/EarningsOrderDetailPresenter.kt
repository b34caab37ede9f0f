/*
 * Loads the details of one delivery through the interactor and turns each Lce emission into an
 * OrderDetailState that is rendered on the screen. loadDelivery starts the flow and hands its
 * subscription to disposeOnPause. Failures of the stream itself become UnrecoverableException.
 */
package com.jalravo.driverapp.feature.earnings.presenter

import app.analytics.EarningsEvents as AnalyticsTracker
import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.earnings.interactor.EarningsInteractor
import com.jalravo.driverapp.feature.earnings.model.OrderDetailData
import com.jalravo.driverapp.feature.earnings.view.EarningsOrderDetailScreen
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.view.DomainPresenter

class EarningsOrderDetailPresenter(
    private val interactor: EarningsInteractor,
    private val errorBehaviour: SimpleErrorBehaviour,
    private val analyticsProvider: AnalyticsTracker
) : DomainPresenter() {
    val screen by viewOf<EarningsOrderDetailScreen>()

    fun loadDelivery(deliverId: Long, dayId: String?) {
        interactor.loadDelivery(deliverId, dayId)
            .subscribe(::renderLce) { throw UnrecoverableException() }
            .disposeOnPause()
    }

    private fun renderLce(lce: Lce<OrderDetailData>) = screen.render(
        when (lce) {
            is Lce.Loading -> OrderDetailState.Loading
            is Lce.Error -> OrderDetailState.Error(errorBehaviour.handle(lce.throwable))
            is Lce.Data -> {
                OrderDetailState.Content(lce.data).apply {
                    // Inside apply, data is the new Content state's payload. Order ids 12 and 7
                    // become ["12", "7"] and are tracked once per Data emission, before the state
                    // is rendered.
                    data.orders.map { it.id.toString() }
                        .also(analyticsProvider::trackOrderDetailViewed)
                }
            }
        }
    )
}
