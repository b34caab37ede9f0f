/*
 * Loads the reasons for order feedback, shows them on the feedback screen and submits the rider's
 * selection. loadFeedback stores the feedback id, and submitFeedback later sends that id. If data
 * has not arrived before submitFeedback runs, the id sent is 0. Both subscriptions are registered
 * with disposeOnDestroy.
 */
package com.jalravo.driverapp.feature.orderfeedback.ui.presenter

import com.jalravo.driverapp.api.model.request.OrderFeedbackItem
import com.jalravo.driverapp.feature.orderfeedback.data.model.FeedbackReason
import com.jalravo.driverapp.feature.orderfeedback.data.model.OrderFeedbackResult
import com.jalravo.driverapp.feature.orderfeedback.domain.interactor.OrderFeedbackInteractor
import com.jalravo.driverapp.feature.orderfeedback.ui.view.OrderFeedbackScreen
import com.jalravo.driverapp.model.OrderFeedback
import com.jalravo.driverapp.util.Logger
import com.jalravo.driverapp.view.DomainPresenter

class OrderFeedbackPresenter(
    private val orderFeedbackInteractor: OrderFeedbackInteractor,
    private val logger: Logger,
) : DomainPresenter() {

    val screen: OrderFeedbackScreen by screenDelegate()

    /**
     * Stays 0 until an OrderFeedback.Data arrives; a Void result leaves it unchanged.
     */
    private var feedbackId = 0L

    /**
     * Keyed by Int, handed to the screen as the initial selection, and its values become the
     * submitted items.
     */
    private var selectedItems: MutableMap<Int, OrderFeedbackItem> = hashMapOf()

    private fun onFeedbackLoaded(feedback: OrderFeedback) {
        when (feedback) {
            is OrderFeedback.Data -> {
                feedbackId = feedback.id
                screen.showFeedbackReasons(
                    feedback.feedbackReasons
                        .map {
                            FeedbackReason(
                                code = it.code,
                                message = it.message,
                                type = it.type
                            )
                        }.toTypedArray(),
                    initialSelectedItems = selectedItems,
                )
            }
            is OrderFeedback.Void -> logger.logError(Throwable("OrderFeedbackPresenter called without data"), pushToCrashlytics = true)
        }
    }

    private fun logLoadError(e: Throwable) {
        logger.logError(e, pushToCrashlytics = true)
    }

    fun loadFeedback() {
        disposeOnDestroy(
            orderFeedbackInteractor.getFeedback().M().subscribe(
                { onFeedbackLoaded(it) },
            )
        )
    }

    fun submitFeedback() {
        // The screen closes before the submit is started, so the outcome only matters for logging.
        screen.close()

        // An empty selection is sent as null rather than as an empty array, so no selected items
        // gives Success(null).
        val selectedItemsArray = if (selectedItems.isNotEmpty()) {
            selectedItems.values.toTypedArray()
        } else {
            null
        }
        disposeOnDestroy(
            orderFeedbackInteractor
                .submitFeedback(feedbackId, OrderFeedbackResult.Success(selectedItemsArray))
                .subscribe({ }, ::logLoadError)
        )
    }
}
