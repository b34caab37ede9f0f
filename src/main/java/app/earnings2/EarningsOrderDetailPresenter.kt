/*
 * Loads one delivery's details for a list screen. loadOrderDetail subscribes to the loader with
 * the delivery id and an optional day id, and each Lce emission is mapped to an
 * EarningsOrderDetailState and rendered. Data emissions also report the orders' ids to analytics.
 */
package app.earnings2

import app.analytics.EarningsEvents
import app.earnings.EarningsLoader
import app.ui.common.BasePresenter
import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.earnings.view.EarningsListView
import com.jalravo.driverapp.model.Lce
import earnings.DeliveryDetails
import javax.inject.Inject

class EarningsOrderDetailPresenter @Inject constructor(
    private val interactor: EarningsLoader,
    private val errorBehaviour: SimpleErrorBehaviour,
    private val analyticsProvider: EarningsEvents
) : BasePresenter() {

    val screen by screen<EarningsListView>()

    private fun onStateResult(): (result: Lce<DeliveryDetails>) -> Unit = {
        screen.renderList(it.toViewState())
    }

    /**
     * A stream failure throws here, while an Lce.Error item becomes a full-screen error state.
     */
    private fun onStateError(): (Throwable) -> Unit = {
        throw UnrecoverableException()
    }

    private fun Lce<DeliveryDetails>.toViewState(): EarningsOrderDetailState = when (this) {
        is Lce.Loading -> EarningsOrderDetailState.Loading
        is Lce.Error -> {
            EarningsOrderDetailState.ErrorState(errorBehaviour.fullScreen(throwable))
        }
        is Lce.Data -> {
            // Every order gives its id as text, but drnIds keeps only non-null ones, so three
            // orders with one missing drn id give 3 ids and 2 drn ids.
            val orderIds = data.orders.map { it.orderId.toString() }
            val drnIds = data.orders.mapNotNull { it.orderDrnId }
            // Runs on each Data emission, so every load that returns data reports the view again.
            analyticsProvider.viewedOrderFeeComponents(orderIds, drnIds)
            EarningsOrderDetailState.Content(data)
        }
    }

    fun loadOrderDetail(deliverId: Long, dayId: String?) {
        interactor.loadDelivery(deliverId, dayId).subscribe(onStateResult(), onStateError()).addToPauseDisposables()
    }

}
