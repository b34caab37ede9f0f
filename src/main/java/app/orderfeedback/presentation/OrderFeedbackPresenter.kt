/*
 * Loads order feedback once from the use case, shows its reasons on the screen, and later submits
 * what was collected. loadFeedback must run first, because showFeedback copies the order id and
 * drnId into fields and passes the shared feedbackItems map to the screen. submitFeedback then
 * reads those same fields and that map. Both subscriptions are added to the destroy disposables.
 */
package app.orderfeedback.presentation

import app.orderfeedback.OrderFeedbackUseCase
import app.ui.common.BasePresenter
import com.jalravo.driverapp.api.model.request.OrderFeedbackItem
import com.jalravo.driverapp.feature.orderfeedback.data.model.FeedbackReason
import com.jalravo.driverapp.feature.orderfeedback.data.model.OrderFeedbackResult
import com.jalravo.driverapp.feature.orderfeedback.ui.view.OrderFeedbackView
import com.jalravo.driverapp.model.OrderFeedback
import logging2.logException
import logging2.logThrowable
import kotlin.reflect.KProperty

class OrderFeedbackPresenter(
    private val orderFeedbackInteractor: OrderFeedbackUseCase
) : BasePresenter() {
    /**
     * Stays 0 until a Data feedback arrives, so a submit before loading sends 0.
     */
    private var orderId: Long = 0L
    private var drnId: String? = null
    /**
     * Never filled here: the same instance goes to the screen in showFeedback, and its values are
     * sent on submit.
     */
    private var feedbackItems: MutableMap<Int, OrderFeedbackItem> = HashMap()

    // Resolves the attached view as this presenter's screen on first access
    val screen: OrderFeedbackView by object : BasePresenter.PresenterViewDelegate<OrderFeedbackView> {
        // Cast once on first access. It throws if the view is not an OrderFeedbackView.
        private val attachedScreen by lazy { view as OrderFeedbackView }

        override operator fun getValue(presenter: BasePresenter, property: KProperty<*>): OrderFeedbackView =
            attachedScreen
    }

    fun submitFeedback() {
        // The screen closes before the submission starts, so the outcome is only seen through the
        // error log.
        screen.close()

        // An empty map becomes null items, so no selections gives Success(null) rather than an
        // empty array.
        val result = OrderFeedbackResult.Success(
            feedbackItems.takeIf { it.isNotEmpty() }?.values?.toTypedArray()
        )

        val submitObservable = orderFeedbackInteractor.submitOrderFeedback(
            orderId,
            drnId,
            result
        )

        addToDestroyDisposables(
            submitObservable.subscribe(this::onSubmitComplete, this::onSubmitError)
        )
    }

    private fun onSubmitError(throwable: Throwable) {
        logException(throwable)
    }

    private fun onSubmitComplete() {}

    fun loadFeedback() {
        // firstOrError takes only the first emitted feedback.
        val feedbackObservable = orderFeedbackInteractor.getOrderFeedback().firstOrError()
        addToDestroyDisposables(feedbackObservable.subscribe { showFeedback(it) })
    }

    /**
     * A Void feedback only logs and leaves the fields and the screen unchanged.
     */
    private fun showFeedback(feedback: OrderFeedback) {
        when (feedback) {
            is OrderFeedback.Data ->
                with(feedback) {
                    orderId = id
                    // The qualified name is needed because inside with(feedback) a bare drnId is
                    // the feedback's own.
                    this@OrderFeedbackPresenter.drnId = feedback.drnId

                    screen.showFeedbackReasons(
                        feedbackReasons
                            .map {
                                FeedbackReason(
                                    it.code,
                                    it.message,
                                    it.type
                                )
                            }
                            .toTypedArray(),
                        feedbackItems
                    )
                }

            is OrderFeedback.Void ->
                logThrowable(Throwable("OrderFeedbackPresenter called without data"))
        }
    }
}
