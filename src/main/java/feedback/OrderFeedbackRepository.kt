/*
 * Sends a rider's verdict on a finished order to the rider API, and keeps an in-memory stream of
 * feedback prompts for observers. submitFeedback picks one of two endpoints on each call.
 * publishFeedback and dismissFeedback push into a shared subject, and its latest value is replayed
 * to each new observer of observeFeedback.
 */
package feedback

import app.rider.api.RiderApi
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.api.model.request.OrderFeedbackRequest.OrderFeedbackDrnRequest
import com.jalravo.driverapp.api.model.request.OrderFeedbackRequest.OrderFeedbackIdRequest
import com.jalravo.driverapp.feature.orderfeedback.data.model.OrderFeedbackResult
import com.jalravo.driverapp.feature.orderfeedback.data.model.OrderFeedbackResult.Dismissed
import com.jalravo.driverapp.feature.orderfeedback.data.model.OrderFeedbackResult.Skipped
import com.jalravo.driverapp.feature.orderfeedback.data.model.OrderFeedbackResult.Success
import com.jalravo.driverapp.model.OrderFeedback
import driver.storage.RiderInfoStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class OrderFeedbackRepository(
    private val api: RiderApi,
    private val riderInfo: RiderInfoStore,
    private val featureFlags: DevFlagStore
) {

    /**
     * BehaviorSubject replays the most recent value to new subscribers, so a screen that
     * subscribes late still gets the last published feedback or Void.
     */
    private val feedbackSubject = BehaviorSubject.create<OrderFeedback>()

    fun submitFeedback(
        orderAssignmentId: Long,
        deliveryDrnId: String?,
        result: OrderFeedbackResult
    ): Completable {
        val rider = riderInfo.currentRider
        val riderId = rider.id
        val riderDrnId = rider.drnId

        // The DRN endpoint is used only when flag59 is on and both the rider's and the delivery's
        // DRN ids are non-null. Otherwise the call uses the numeric rider id and
        // orderAssignmentId; for example, flag on but deliveryDrnId null still goes to
        // submitFeedbackById.
        return if (featureFlags.isFlag59() && riderDrnId != null && deliveryDrnId != null) {
            api.submitFeedbackByDrn(
                id = riderDrnId,
                feedback = when (result) {
                    is Success -> OrderFeedbackDrnRequest("negative", deliveryDrnId, result.reasons)
                    is Dismissed -> OrderFeedbackDrnRequest("positive", deliveryDrnId)
                    is Skipped -> OrderFeedbackDrnRequest("skipped", deliveryDrnId)
                }
            )
        } else {
            api.submitFeedbackById(
                id = riderId,
                feedback = when (result) {
                    is Success -> OrderFeedbackIdRequest("negative", orderAssignmentId, result.reasons)
                    is Dismissed -> OrderFeedbackIdRequest("positive", orderAssignmentId)
                    is Skipped -> OrderFeedbackIdRequest("skipped", orderAssignmentId)
                }
            )
        }
    }

    /**
     * hide() stops callers from casting back to the subject and emitting values themselves.
     */
    fun observeFeedback(): Observable<OrderFeedback> = feedbackSubject.hide()

    fun dismissFeedback() = feedbackSubject.onNext(OrderFeedback.Void)

    fun publishFeedback(orderFeedback: OrderFeedback) = feedbackSubject.onNext(orderFeedback)
}
