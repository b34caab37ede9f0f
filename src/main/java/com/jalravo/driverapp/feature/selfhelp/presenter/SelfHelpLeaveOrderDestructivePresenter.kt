/*
 * Drives the leave-order screen. start validates and stores the order id and location code.
 * subscribeToRiderActions takes the first rider action to pick the matching delivery, and any
 * later action returns to the order. submitLeaveOrder sends the leave-order request, then saves
 * the delivered state or shows an error. start must run before the first rider action arrives,
 * because matching compares against orderId.
 */
package com.jalravo.driverapp.feature.selfhelp.presenter

import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.interactor.OrderFlowInteractor
import com.jalravo.driverapp.model.DeliveredPickupState
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.repository.RiderAction
import app.rider.RiderActionStatus
import com.jalravo.driverapp.util.Logger
import com.jalravo.driverapp.view.DomainPresenter

class SelfHelpLeaveOrderDestructivePresenter(
    private val orderFlowInteractor: OrderFlowInteractor,
    private val riderActionStatus: RiderActionStatus,
    private val simpleErrorBehaviour: SimpleErrorBehaviour,
    private val logger: Logger
) : DomainPresenter() {

    val screen by ScreenLazyDelegate(this)

    /**
     * The value -1 marks that no order is set, and start rejects it like null.
     */
    private var orderId: Long = -1
    /**
     * A successful start must assign this before submitLeaveOrder reads it, or the read throws.
     */
    private lateinit var leaveOrderLocationCode: String

    private var currentDelivery: Delivery? = null

    fun subscribeToRiderActions() {
        riderActionStatus.observeRiderAction().run {
            M().k { onFirstRiderAction(it) }.disposeOnPause()
            // Any later rider action sends the rider back to the order
            C0(1).G0 { onSkippedRiderAction(it) }.disposeOnPause()
        }
    }

    fun start(orderId: Long?, leaveOrderLocationCode: String?) {
        // For example, start(-1, "A") or start(7, null) logs the problem and closes the screen,
        // leaving both fields unset.
        if (orderId == null || orderId == -1L || leaveOrderLocationCode == null) {
            logger.logException(
                IllegalArgumentException(
                    "SelfHelpLeaveOrderPresenter started with orderId: " +
                        "$orderId and leaveOrderLocationCode: $leaveOrderLocationCode. Sad."
                )
            )
            screen.close()
            return
        }
        this.orderId = orderId
        this.leaveOrderLocationCode = leaveOrderLocationCode
    }

    fun submitLeaveOrder(leaveOrderNote: String?) {
        // currentDelivery stays null until a matching first rider action arrives, so submitting
        // earlier takes the fallback branch below.
        currentDelivery?.also { currentDelivery ->
            screen.showProgress()

            orderFlowInteractor.leaveOrder(
                currentDelivery.orderAssignmentId,
                leaveOrderLocationCode,
                leaveOrderNote
            )
                .D(
                    { saveDeliveredState(currentDelivery, it) },
                    ::handleLeaveOrderError
                )
                .disposeOnDestroy()
        } ?: run {
            logger.logException(
                IllegalArgumentException(
                    "SelfHelpLeaveOrderPresenter " +
                        "started without Assignment holding any matching order"
                )
            )
            screen.navigateToOrder(clearOrder = false)
        }
    }

    private fun onFirstRiderAction(action: RiderAction<*>) {
        if (action is RiderAction.ConfirmAtCustomer) {
            // find returns null when no delivery on the stop has this orderId, which later sends
            // submit to its fallback.
            currentDelivery = action.stop.deliveries.find {
                it.orderId == orderId
            }
        } else if (action is RiderAction.SingleDeliver) {
            // A single-delivery action is taken as is, without checking it against orderId.
            currentDelivery = action.delivery
        } else {
            screen.navigateToOrder(clearOrder = false)
        }
    }

    private fun onSkippedRiderAction(action: RiderAction<*>) {
        screen.navigateToOrder(clearOrder = false)
    }

    private fun saveDeliveredState(delivery: Delivery, deliveredPickupState: DeliveredPickupState) {
        // The state is stored under the delivery's own orderId, not the id passed to start.
        riderActionStatus.updateDeliveredState(deliveredPickupState, delivery.orderId)
    }

    private fun handleLeaveOrderError(e: Throwable) {
        // The raw throwable is turned into display data by simpleErrorBehaviour before the screen
        // shows it.
        screen.showError(simpleErrorBehaviour.handle(e))
        screen.hideProgress()
        logger.logException(e)
    }
}
