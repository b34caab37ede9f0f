package app.orderfeedback

import com.jalravo.driverapp.feature.orderfeedback.data.model.OrderFeedbackResult
import com.jalravo.driverapp.model.OrderFeedback
import feedback.OrderFeedbackRepository
import Kh.b_2
import Kh.n_2
import rxutils.SchedulerProvider

class OrderFeedbackUseCase(
    private val schedulerProvider: SchedulerProvider,
    private val orderFeedbackRepository: OrderFeedbackRepository,
) {
    /**
     * deliveryDrnId may be null and is forwarded to the repository unchanged.
     */
    fun submitOrderFeedback(
        orderAssignmentId: Long,
        deliveryDrnId: String?,
        result: OrderFeedbackResult
    ): b_2 = orderFeedbackRepository
        .submitFeedback(orderAssignmentId, deliveryDrnId, result)
        .y(schedulerProvider.ioScheduler())
        .q(schedulerProvider.mainScheduler())

    fun getOrderFeedback(): n_2<OrderFeedback> = orderFeedbackRepository
        .observeFeedback()
        .c0(schedulerProvider.mainScheduler())
        .u0(schedulerProvider.computationScheduler())

    /**
     * Unlike submitOrderFeedback and getOrderFeedback, clear and saveOrderFeedback apply no
     * scheduler to the repository call.
     */
    fun clear() = orderFeedbackRepository.dismissFeedback()
    fun saveOrderFeedback(orderFeedback: OrderFeedback) {
        orderFeedbackRepository.publishFeedback(orderFeedback)
    }
}
