/*
 * Turns rider actions from the repository into a list of swipe-action items and routes each swipe
 * to a screen. Observation starts in the constructor: the repository's Rx stream is collected as a
 * flow on the primary dispatcher. Each emission is mapped by actionFor and queued as the next
 * state. Only SingleDeliver actions yield items; any other action yields an empty list.
 */
package app.delivery.action

import app.banner.OrderActionItemState
import app.coroutines.AppServices
import app.coroutines.launchWithErrorHandler
import app.mvi.BaseViewModel2
import app.navigation3.EvtaNiaRoutes2
import app.rider.RiderActionRepository
import kotlinx.coroutines.rx3.asFlow
import com.jalravo.driverapp.repository.RiderAction
import app.util.encodeBase64
import kotlinx.collections.immutable.ImmutableList as SmallList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.withContext
import evtania.collectcash.DeliveryActionMapper

class RiderActionViewModel(
    private val riderActionStatus: RiderActionRepository,
    private val deliveryActionsStateHandler: DeliveryActionMapper,
) : BaseViewModel2<SmallList<OrderActionItemState>>() {

    /**
     * Empty list used as the initial state until the first action arrives.
     */
    private val state: SmallList<OrderActionItemState> = persistentListOf()

    init {
        startObserving()
    }

    override fun createInitialState(): SmallList<OrderActionItemState> = state

    private fun startObserving() {
        scope.launchWithErrorHandler {
            val dispatcher = AppServices.primaryService
            withContext(dispatcher) {
                riderActionStatus.observeRiderActions()
                    .asFlow()
                    .collect { action ->
                        enqueueState { actionFor(action) }
                    }
            }
        }
    }

    private fun actionFor(action: RiderAction): SmallList<OrderActionItemState> {
        return if (action is RiderAction.SingleDeliver) {
            // Callbacks go in delivered, picked, cancel order; each passes the delivery's order id
            // as a string.
            deliveryActionsStateHandler.buildActionSwipes(
                action.delivery,
                { markOrderDelivered(action.delivery.orderId.toString()) },
                { markOrderPicked(action.delivery.orderId.toString()) },
                { cancelOrder(action.delivery.orderId.toString()) }
            )
        } else {
            persistentListOf()
        }
    }

    /**
     * Each handler Base64-encodes the id and navigates to one route: collectCash here,
     * validateCode and verifyAge below.
     */
    private fun cancelOrder(orderId: String) {
        navigate(EvtaNiaRoutes2.collectCash, orderId.encodeBase64())
    }

    private fun markOrderPicked(orderId: String) {
        navigate(EvtaNiaRoutes2.validateCode, orderId.encodeBase64())
    }

    private fun markOrderDelivered(orderId: String) {
        navigate(EvtaNiaRoutes2.verifyAge, orderId.encodeBase64())
    }
}
