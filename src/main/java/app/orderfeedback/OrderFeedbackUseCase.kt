/*
 * Wraps the order feedback repository with scheduler choices so callers receive results on the
 * main scheduler. Submission runs on the IO scheduler, and observing feedback subscribes on the
 * computation scheduler. Clearing and saving go straight to the repository with no scheduler
 * switch.
 */
package app.orderfeedback

import com.jalravo.driverapp.feature.orderfeedback.data.model.OrderFeedbackResult
import com.jalravo.driverapp.model.OrderFeedback
import feedback.OrderFeedbackRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import rxutils.SchedulerProvider

class OrderFeedbackUseCase(
    private val schedulerProvider: SchedulerProvider,
    private val orderFeedbackRepository: OrderFeedbackRepository,
) {
    fun submitOrderFeedback(
        orderAssignmentId: Long,
        deliveryDrnId: String?,
        result: OrderFeedbackResult
    ): Completable = orderFeedbackRepository
        .submitFeedback(orderAssignmentId, deliveryDrnId, result)
        .subscribeOn(schedulerProvider.ioScheduler())
        .observeOn(schedulerProvider.mainScheduler())

    /**
     * subscribeOn coming after observeOn still sets where the upstream subscription runs, so this
     * order has the same effect as the reverse.
     */
    fun getOrderFeedback(): Observable<OrderFeedback> = orderFeedbackRepository
        .observeFeedback()
        .observeOn(schedulerProvider.mainScheduler())
        .subscribeOn(schedulerProvider.computationScheduler())

    fun clear() = orderFeedbackRepository.dismissFeedback()
    fun saveOrderFeedback(orderFeedback: OrderFeedback) {
        orderFeedbackRepository.publishFeedback(orderFeedback)
    }
}
