/*
 * Runs the rider satisfaction prompt: it loads the pending order feedback, responds to thumbs-up,
 * thumbs-down or dismiss by clearing the interactor and updating the screen, and shows an optional
 * target delivery time. The positive and dismiss paths submit with the stored feedback id, which
 * is 0 unless loadFeedback has delivered data first. Those submissions ignore success and only log
 * errors, and every subscription is registered with disposeOnDestroy.
 */
package com.jalravo.driverapp.feature.orderfeedback.ui.presenter

import com.jalravo.driverapp.FeatureFlag
import com.jalravo.driverapp.feature.orderfeedback.R
import com.jalravo.driverapp.feature.orderfeedback.data.model.OrderFeedbackResult
import com.jalravo.driverapp.feature.orderfeedback.domain.interactor.OrderFeedbackInteractor
import com.jalravo.driverapp.feature.orderfeedback.ui.view.RiderSatisfactionScreen
import com.jalravo.driverapp.model.OrderFeedback
import com.jalravo.driverapp.model.OrderFeedbackReason
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.repository.TargetDeliveryTimeRepository
import com.jalravo.driverapp.util.Logger
import com.jalravo.driverapp.view.DomainPresenter

class RiderSatisfactionPresenter(
    private val orderFeedbackInteractor: OrderFeedbackInteractor,
    private val targetDeliveryTimeRepository: TargetDeliveryTimeRepository,
    private val featureFlag: FeatureFlag,
    private val logger: Logger
) : DomainPresenter() {

    val screen: RiderSatisfactionScreen by screenDelegate()

    private var feedbackReasons: Array<OrderFeedbackReason>? = null

    /**
     * Stays 0 until an OrderFeedback.Data arrives.
     */
    private var feedbackId = 0L

    private fun onFeedbackLoaded(feedback: OrderFeedback) {
        when (feedback) {
            is OrderFeedback.Data -> {
                feedbackId = feedback.id
                feedbackReasons = feedback.feedbackReasons
            }
            is OrderFeedback.Void -> logger.logError(Throwable("RiderSatisfactionPresenter called without data"), pushToCrashlytics = true)
        }
    }

    private fun logThanksError(e: Throwable) {
        logger.logError(e, pushToCrashlytics = true)
    }

    private fun logDismissError(e: Throwable) {
        logger.logError(e, pushToCrashlytics = true)
    }

    /**
     * These are no-op success callbacks passed by reference to subscribe.
     */
    private fun ignoreThanksSuccess() { }

    private fun ignoreDismissSuccess() { }

    fun onDismissClicked() {
        screen.dismiss()
    }

    fun submitNegativeFeedback() {
        // Clears the interactor and shows thanks, and this path starts no submit.
        orderFeedbackInteractor.clear()
        screen.showThanks(
            icon = R.drawable.uikit_ic_thumbs_down,
            title = R.string.thanks_for_your_feedback_title,
            message = R.string.thanks_for_your_feedback_body,
            color = R.attr.iconColorError
        )
    }

    fun submitPositiveFeedback() {
        orderFeedbackInteractor.clear()
        // Uses the same title as the negative thanks, but a different body, icon and success
        // colour.
        screen.showThanks(
            icon = R.drawable.uikit_ic_thumbs_up,
            title = R.string.thanks_for_your_feedback_title,
            message = R.string.thanks_for_your_feedback_body_2,
            color = R.attr.iconColorSuccess
        )

        disposeOnDestroy(
            orderFeedbackInteractor
                .submitFeedback(feedbackId, OrderFeedbackResult.Dismissed)
                .subscribe(::ignoreThanksSuccess, ::logThanksError)
        )
    }

    /**
     * Closes before submitting Skipped; a failed submit is only logged.
     */
    fun dismissFeedback() {
        // Clears interactor state first, as the other two outcomes also do.
        orderFeedbackInteractor.clear()
        screen.close()

        disposeOnDestroy(
            orderFeedbackInteractor
                .submitFeedback(feedbackId, OrderFeedbackResult.Skipped)
                .subscribe(::ignoreDismissSuccess, ::logDismissError)
        )
    }

    fun loadFeedback() {
        disposeOnDestroy(
            orderFeedbackInteractor.getFeedback().M().subscribe { feedback ->
                onFeedbackLoaded(feedback)
            }
        )
    }

    /**
     * When the flag is off, the method hides the message and returns before the clear below, so
     * any stored target time is kept. When the flag is on, the stored time is passed as the format
     * argument of the right-on-time string resource.
     */
    fun checkTargetDeliveryTime() {
        if (!featureFlag.isTargetDeliveryTimeEnabled) {
            screen.hideTargetDeliveryTime()
            return
        }

        if (targetDeliveryTimeRepository.hasTargetDeliveryTime()) {
            val targetDeliveryTime = targetDeliveryTimeRepository.targetDeliveryTime()
            val targetMessage = StringSpecification.Resource(R.string.target_delivery_time_right_on_time_message, targetDeliveryTime)
            screen.showTargetDeliveryTime(targetMessage)
        } else {
            screen.hideTargetDeliveryTime()
        }

        // The target time is shown at most once
        targetDeliveryTimeRepository.clearTargetDeliveryTime()
    }
}
