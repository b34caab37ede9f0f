/*
 * Shows the result of a failed or skipped age check and lets the rider resubmit it.
 * subscribeToRiderActions renders only a single-delivery action whose verify-age outcome is NoId
 * or Failed. Any other action, outcome or stream error closes the screen. The converter receives
 * this presenter as its listener, so the submitAgeVerification and dismiss callbacks come back
 * here, and both subscriptions are disposed on pause.
 */
package com.jalravo.driverapp.feature.evtania.verifyage

import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.interactor.OrderFlowInteractor
import com.jalravo.driverapp.model.AgeVerificationOutcome
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.repository.RiderAction
import app.rider.RiderActionStatus
import com.jalravo.driverapp.util.Logger
import com.jalravo.driverapp.view.DomainPresenter

class VerifyAgeOutcomePresenter(
    private val riderActionStatus: RiderActionStatus,
    private val converter: AgeOutcomeConverter,
    private val orderFlowInteractor: OrderFlowInteractor,
    private val simpleErrorBehaviour: SimpleErrorBehaviour,
    private val logger: Logger
) : DomainPresenter(), VerifyAgeOutcomeListener {

    val screen by screen<VerifyAgeOutcomeScreen>()

    fun subscribeToRiderActions() {
        riderActionStatus.registerForRiderAction().subscribe({ riderAction ->
            when (riderAction) {
                is RiderAction.SingleDeliver -> render(riderAction)
                else -> screen.close()
            }
        }, { _ ->
            screen.close()
        }).disposeOnPause()
    }

    private fun render(riderAction: RiderAction.SingleDeliver) {
        // The first VerifyAge action of the delivery is used; a delivery with none throws instead
        // of closing the screen.
        val verifyAge = riderAction.delivery.actions.filterIsInstance<DeliveryAction.VerifyAge>().firstOrNull()
                ?: throw UnsupportedOperationException("verify age not found")

        when (val outcome = verifyAge.outcome) {
            AgeVerificationOutcome.NoId -> screen.showOutcome(converter.convertNoId(riderAction.delivery, this))
            is AgeVerificationOutcome.Failed -> screen.showOutcome(converter.convertFailed(riderAction.delivery, outcome.date, this))
            else -> screen.close()
        }
    }

    override fun submitAgeVerification(delivery: Delivery, id: String, partial: Boolean, dateOfBirth: String?) {
        screen.showProgress()
        // On success the returned state goes to riderActionStatus.delivered before the order
        // screen opens. On error the progress shown above is hidden after the dialog appears, and
        // the failure is logged as non-fatal rather than crashing.
        orderFlowInteractor.ageVerificationCompleted(delivery.orderAssignmentId, id, partial, dateOfBirth)
                .subscribe({ state ->
                    riderActionStatus.delivered(state, delivery.orderAssignmentId)
                    screen.navigateToOrder(true)
                }, { e ->
                    screen.showErrorDialog(simpleErrorBehaviour.dialog(e))
                    screen.hideProgress()
                    logger.logNonFatalException(e)
                }).disposeOnPause()
    }

    override fun dismiss() {
        screen.close()
    }
}
