/*
 * Reads the rider's current action once; for a single delivery it asks the factory for an
 * age-verification outcome model and gives it to the screen, and in any other case it closes the
 * screen. The presenter passes itself to the factory as the VerifyAgeView. Submitting a date of
 * birth shows loading, then sends the delivery with an AgeVerification through the repository, and
 * either marks the order cleared or shows an error dialog. Both subscriptions go to the pause
 * disposables.
 */
package com.jalravo.driverapp.evtania.feature.evtania.verifyage

import app.rider.RiderActionRepository
import app.ui.common.BasePresenter
import com.jalravo.driverapp.api.model.request.AgeVerification
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.model.AgeVerificationOutcome
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.repository.RiderAction
import logging2.logException
import logging2.logNonFatalThrowable
import logging2.logNonFatalWithAttributes

internal class VerifyAgePresenter(
    private val riderActionStatus: RiderActionRepository,
    private val converter: VerifyAgeOutcomeFactory,
    private val simpleErrorBehaviour: SimpleErrorBehaviour,
) : BasePresenter(), VerifyAgeView {

    val screen: VerifyAgeOutcomeScreen by screen()

    fun observeRiderAction(leaveItemsInSaferPlace: Boolean) {
        // Only the first emitted action is used; a stream that completes empty becomes an error,
        // which is logged and also closes the screen.
        riderActionStatus.observeRiderActions()
            .firstOrError()
            .subscribe({ action ->
                if (action is RiderAction.SingleDeliver) {
                    routeVerifyAgeOutcome(action, leaveItemsInSaferPlace)
                } else {
                    screen.close()
                }
            }, {
                logNonFatalWithAttributes(it) { "Can not verify riders age" }
                screen.close()
            }).let { addToPauseDisposables(it) }
    }

    override fun showLoading() {
        screen.close()
    }

    /**
     * Loading stays shown after success; only the error path hides it, right after the error
     * dialog is shown.
     */
    override fun submitDateOfBirth(delivery: Delivery, id: String, partial: Boolean, dateOfBirth: String?) {
        screen.showLoading()
        riderActionStatus.deliver(
            delivery,
            AgeVerification(id, partial, dateOfBirth),
        ).subscribe(
            {
                screen.setOrderCleared(true)
            },
            {
                screen.showErrorDialog(simpleErrorBehaviour.dialog(it))
                screen.hideLoading()
                logException(it)
            },
        ).let { addToPauseDisposables(it) }
    }

    override fun showError() {
        screen.navigateNext()
    }

    private fun routeVerifyAgeOutcome(action: RiderAction.SingleDeliver, leaveItemsInSaferPlace: Boolean) {
        // The delivery must carry a VerifyAge action; if it has none, the exception is logged as
        // non-fatal and then thrown, so no model is shown.
        val ageVerification = action.delivery.actions.filterIsInstance<DeliveryAction.VerifyAge>().firstOrNull()
            ?: UnsupportedOperationException("verify age not found").let { e ->
                logNonFatalThrowable(e)
                throw e
            }
        val outcome = ageVerification.outcome

        // Order matters: when leaveItemsInSaferPlace is true, that model wins even over a NoId or
        // Failed outcome. Only the Failed branch passes a date to the factory, and every other
        // outcome closes the screen.
        when {
            leaveItemsInSaferPlace -> {
                val outcomeModel = converter.createOutcome(action.delivery, this)
                screen.showUiModel(outcomeModel)
            }
            outcome is AgeVerificationOutcome.NoId -> {
                val outcomeModel = converter.createNoIdOutcome(action.delivery, this)
                screen.showUiModel(outcomeModel)
            }
            outcome is AgeVerificationOutcome.Failed -> {
                val outcomeModel = converter.createTooYoungOutcome(action.delivery, outcome.date, this)
                screen.showUiModel(outcomeModel)
            }
            else -> {
                screen.close()
            }
        }
    }
}
