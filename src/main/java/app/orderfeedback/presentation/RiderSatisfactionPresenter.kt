/*
 * Handles the rider satisfaction step for one order: loadFeedback stores the order id, drnId and
 * reasons from the first feedback emission, and the action methods react to the rider's choice.
 * Every choice clears the use case first. submitPositive shows a thumbs-up thanks and sends
 * Dismissed, submitNegative closes the screen and sends Skipped, and showNegativeThanks only shows
 * a thumbs-down thanks and sends nothing. Submissions read the fields held here, so they still
 * carry the ids after clear.
 */
package app.orderfeedback.presentation

import app.orderfeedback.OrderFeedbackUseCase
import app.ui.common.BasePresenter
import com.jalravo.driverapp.feature.orderfeedback.R
import com.jalravo.driverapp.feature.orderfeedback.data.model.OrderFeedbackResult
import com.jalravo.driverapp.feature.orderfeedback.ui.view.RiderSatisfactionView as RiderSatisfactionScreen
import com.jalravo.driverapp.model.OrderFeedback
import com.jalravo.driverapp.model.OrderFeedbackReason
import logging2.logException
import logging2.logThrowable
import kotlin.reflect.KProperty

class RiderSatisfactionPresenter(
    private val orderFeedbackInteractor: OrderFeedbackUseCase
) : BasePresenter() {

    // Resolves the attached view as this presenter's screen on first access
    private val screen: RiderSatisfactionScreen by object : BasePresenter.PresenterViewDelegate<RiderSatisfactionScreen> {
        // Cast once on first use; it throws if the attached view is not a RiderSatisfactionScreen.
        private val attachedScreen by lazy { view as RiderSatisfactionScreen }

        override operator fun getValue(presenter: BasePresenter, property: KProperty<*>): RiderSatisfactionScreen =
            attachedScreen
    }

    /**
     * Defaults to 0, with a null drnId, until loadFeedback delivers Data; a submit before that
     * sends these defaults.
     */
    private var orderId: Long = 0
    private var drnId: String? = null
    private var feedbackReasons: Array<OrderFeedbackReason>? = null

    /**
     * Dismissing submits nothing; it only hands over to the order feedback screen.
     */
    fun dismissScreen() {
        screen.openOrderFeedbackScreen()
    }

    fun showNegativeThanks() {
        orderFeedbackInteractor.clear()

        screen.showThankYou(
            R.drawable.uikit_ic_thumbs_down,
            R.string.thanks_for_your_feedback_title,
            R.string.thanks_for_your_feedback_body,
            R.attr.iconColorError
        )
    }

    fun submitPositive() {
        orderFeedbackInteractor.clear()

        screen.showThankYou(
            R.drawable.uikit_ic_thumbs_up,
            R.string.thanks_for_your_feedback_title,
            R.string.thanks_for_your_feedback_body_2,
            R.attr.iconColorSuccess
        )

        // A positive rating is sent as Dismissed, not as Success with items.
        val result = OrderFeedbackResult.Dismissed

        addToDestroyDisposables(
            orderFeedbackInteractor.submitOrderFeedback(
                orderId,
                drnId,
                result
            )
                .subscribe(this::onPositiveSubmitted, this::onPositiveSubmitError)
        )
    }

    private fun onPositiveSubmitted() {}

    private fun onPositiveSubmitError(throwable: Throwable) {
        logException(throwable)
    }

    fun submitNegative() {
        orderFeedbackInteractor.clear()
        screen.close()

        // The screen closes before the submission, so errors are only logged.
        val result = OrderFeedbackResult.Skipped

        addToDestroyDisposables(
            orderFeedbackInteractor.submitOrderFeedback(
                orderId,
                drnId,
                result
            )
                .subscribe(this::onNegativeSubmitted, this::onNegativeSubmitError)
        )
    }

    private fun onNegativeSubmitted() {}
    private fun onNegativeSubmitError(throwable: Throwable) {
        logException(throwable)
    }

    private fun applyFeedback(feedback: OrderFeedback) {
        when (feedback) {
            is OrderFeedback.Data -> with(feedback) {
                orderId = id
                // Inside with(feedback) the bare names are the feedback's own (read-only) fields.
                this@RiderSatisfactionPresenter.drnId = feedback.drnId
                this@RiderSatisfactionPresenter.feedbackReasons = feedback.feedbackReasons
            }
            is OrderFeedback.Void -> logThrowable(Throwable("RiderSatisfactionPresenter called without data"))
        }
    }

    fun loadFeedback() {
        // Only the first emission is applied, via firstOrError.
        addToDestroyDisposables(
            orderFeedbackInteractor.getOrderFeedback()
                .firstOrError()
                .subscribe { applyFeedback(it) }
        )
    }
}
