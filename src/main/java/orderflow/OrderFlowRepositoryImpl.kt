/*
 * Implements DeliveryApi by forwarding each pickup, assignment and delivery action to
 * DeliveryFlowRepository through runRequest, which runs the call on the IO dispatcher and returns
 * a Result2 success or failure instead of throwing. Most actions record a "SyncV5" breadcrumb with
 * their drn ids before the repository call, two record it afterwards, and reboundDelivery and
 * getDailySummary record none. rejectPickups may also stop the shift, depending on the returned
 * state. submitDelivery builds handover verification from HandoverCodeValidator attempts and can
 * save order feedback taken from the returned state. The class keeps no state beyond its injected
 * collaborators.
 */
package orderflow

import app.delivery.flow.DeliveryFlowRepository
import app.handover.HandoverCodeValidator
import app.orderfeedback.OrderFeedbackUseCase
import app.rider.WorkingStatusController
import app.rider2.DeliveryApi
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.api.model.request.AgeVerification
import com.jalravo.driverapp.api.model.request.HandoverVerification
import com.jalravo.driverapp.api.model.request.LeaveOrder
import com.jalravo.driverapp.api.model.request.AlnoVelModelApi
import com.jalravo.driverapp.api.syncv5.models.ApiReboundsRequestV5
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryStateV5
import com.jalravo.driverapp.model.OrderFeedback
import com.jalravo.driverapp.model.OrderFeedbackReason
import com.jalravo.driverapp.model.ReboundType
import com.jalravo.driverapp.repository.ActionKind
import com.jalravo.driverapp.repository.ActionMarker
import app.dispatchers.AppDispatchers
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.withContext
import logging2.logNonFatalWithAttributes
import logging2.recordWithAttributes

class OrderFlowRepositoryImpl(
    private val orderFlowRepository: DeliveryFlowRepository,
    private val validateCodeRepository: HandoverCodeValidator,
    private val orderFeedbackInteractor: OrderFeedbackUseCase,
    private val dispatcher: AppDispatchers,
    private val workingStatusManager: WorkingStatusController
) : DeliveryApi {

    // Runs the request on the IO dispatcher and wraps its outcome, logging JSON mapping failures.
    private suspend fun <T> runRequest(request: suspend () -> T): Result2<T, Throwable> = withContext(dispatcher.io()) {
        try {
            // The breadcrumb logging inside each request lambda also runs within this try, so
            // anything it throws becomes a failure too. Only Exception is caught, so an Error
            // still propagates to the caller.
            Result2.ResultSuccess(request())
        } catch (e: Exception) {
            // Only JsonDataException and ApiMappingException are logged as mapping errors. Every other exception
            // is returned as a Failure without being logged.
            when (e) {
                is JsonDataException, is ApiMappingException -> logNonFatalWithAttributes(e, tag = "SyncV5") { "Error mapping transit flow json response" }
                else -> Unit
            }
            // The caught exception itself is the failure value, so callers can branch on its type.
            Result2.ResultFailure(e)
        }
    }

    /**
     * Does nothing when feedback or its reasons are null. An empty reasons list still saves a
     * feedback entry with an empty array. Two reasons give an array of two entries in the same
     * order.
     */
    private fun submitOrderFeedback(orderAssignmentId: Long, deliveryDrnId: String, deliveryState: DeliveryStateV5) {
        deliveryState.feedback?.reasons?.let { reasons ->
            val orderFeedbackReasons: Array<OrderFeedbackReason> = reasons.map {
                OrderFeedbackReason(
                    code = it.code,
                    message = it.message,
                    type = it.type
                )
            }.toTypedArray()

            // Runs synchronously inside the caller's runRequest block, so if saving throws,
            // submitDelivery reports a failure even though deliverOrder already succeeded.
            orderFeedbackInteractor.saveOrderFeedback(
                OrderFeedback.Data(
                    id = orderAssignmentId,
                    drnId = deliveryDrnId,
                    feedbackReasons = orderFeedbackReasons
                )
            )
        }
    }

    /**
     * The breadcrumb is recorded before acceptPickup, so it appears even when that call fails.
     */
    override suspend fun startPickup(pickupDrnId: String) = runRequest {
        recordWithAttributes(
            tag = "SyncV5",
            attributes = mapOf("OrderFlow.pickup_drn_id" to pickupDrnId)
        ) { "OrderFlow - acceptPickup - $pickupDrnId" }
        orderFlowRepository.acceptPickup(pickupDrnId)
    }

    override suspend fun reboundDelivery(
        deliveryDrnId: String,
        type: ReboundType
    ) = runRequest {
        // Because this when is used as an expression, it must cover every ReboundType case, and a
        // new case needs its own Start mapping here.
        val start = when (type) {
            ReboundType.NOW -> ApiReboundsRequestV5.Start.Now
            ReboundType.DEFERRED -> ApiReboundsRequestV5.Start.Deferred
        }
        orderFlowRepository.startRebounds(start, deliveryDrnId)
    }

    override suspend fun cancelDelivery(
        deliveryDrnId: String
    ) = runRequest {
        recordWithAttributes(
            tag = "SyncV5",
            attributes = mapOf("OrderFlow.delivery_drn_id" to deliveryDrnId)
        ) { "OrderFlow - confirmAtCustomer - $deliveryDrnId" }
        orderFlowRepository.confirmAtCustomer(deliveryDrnId)
    }

    /**
     * Records no breadcrumb. Failures surface only through the returned Result2.
     */
    override suspend fun getDailySummary() = runRequest { orderFlowRepository.fetchDailySummary() }

    override suspend fun updateDeliveryStatus(
        deliveryDrnId: String,
        actionMarker: ActionMarker
    ) = runRequest {
        // The breadcrumb is recorded only after arriveAtRestaurant returns, so a failed call
        // leaves no record, and the breadcrumb carries no id attribute.
        orderFlowRepository.arriveAtRestaurant(deliveryDrnId, actionMarker)
            .also {
                recordWithAttributes(tag = "SyncV5") { "OrderFlow - arriveAtRestaurant" }
            }
    }

    override suspend fun arriveAtPickup(pickupDrnId: String) = runRequest {
        recordWithAttributes(
            tag = "SyncV5",
            attributes = mapOf("OrderFlow.pickup_drn_id" to pickupDrnId)
        ) { "OrderFlow - timeoutPickup - $pickupDrnId" }
        orderFlowRepository.timeoutPickup(pickupDrnId)
    }

    override suspend fun rejectPickups(
        assignmentDrnId: String,
        pickupDrnIds: List<String>,
        reasonCode: String?
    ) = runRequest {
        // The attribute map needs strings, so a null reasonCode is recorded as an empty string.
        // The repository still receives the original null.
        recordWithAttributes(
            tag = "SyncV5",
            attributes = mapOf(
                "OrderFlow.assignment_drn_id" to assignmentDrnId,
                "OrderFlow.pickup_drn_ids" to pickupDrnIds.joinToString(),
                "OrderFlow.reason_code" to (reasonCode ?: "")
            )
        ) { "OrderFlow - rejectAssignment - $assignmentDrnId" }
        val deliveryState = orderFlowRepository.unassignAssignment(assignmentDrnId, pickupDrnIds, reasonCode)
        // Comparing with false means a null onCall leaves the shift running, and only an explicit
        // false stops it. If stopShift throws, the whole call is returned as a failure although
        // the unassignment already happened.
        if (deliveryState.onCall == false) {
            workingStatusManager.stopShift(userTriggered = true)
        }
        // The state from unassignAssignment is returned whether or not the shift was stopped.
        deliveryState
    }

    override suspend fun markDeliveryFailed(
        deliveryDrnId: String
    ) = runRequest {
        recordWithAttributes(
            tag = "SyncV5",
            attributes = mapOf("OrderFlow.delivery_drn_id" to deliveryDrnId)
        ) { "OrderFlow - rejectDelivery - $deliveryDrnId" }
        orderFlowRepository.unassignDelivery(deliveryDrnId)
    }

    override suspend fun acceptPickups(
        assignmentDrnId: String,
        pickupDrnIds: List<String>
    ) = runRequest {
        // joinToString uses its default ", " separator, so ids ["a", "b"] are recorded as "a, b".
        recordWithAttributes(
            tag = "SyncV5",
            attributes = mapOf(
                "OrderFlow.assignment_drn_id" to assignmentDrnId,
                "OrderFlow.pickup_drn_ids" to pickupDrnIds.joinToString()
            )
        ) { "OrderFlow - acceptAssignment - $assignmentDrnId" }
        orderFlowRepository.acceptAssignment(assignmentDrnId, pickupDrnIds)
    }

    override suspend fun scanNfcTag(
        pickupDrnId: String,
        nfcTagPayload: String?
    ) = runRequest {
        recordWithAttributes(
            tag = "SyncV5",
            attributes = mapOf("OrderFlow.pickup_drn_id" to pickupDrnId)
        ) { "OrderFlow - confirmAtRestaurant - $pickupDrnId" }
        // A null nfcTagPayload is passed through unchanged.
        orderFlowRepository.confirmAtRestaurant(pickupDrnId, nfcTagPayload)
    }

    override suspend fun confirmPickups(
        assignmentDrnId: String,
        pickupDrnIds: List<String>
    ) = runRequest {
        recordWithAttributes(
            tag = "SyncV5",
            attributes = mapOf(
                "OrderFlow.assignment_drn_id" to assignmentDrnId,
                "OrderFlow.pickup_drn_ids" to pickupDrnIds.joinToString()
            )
        ) { "OrderFlow - timeoutAssignment - $assignmentDrnId" }
        orderFlowRepository.timeoutAssignment(assignmentDrnId, pickupDrnIds)
    }

    override suspend fun checkInNfc(
        pickupDrnId: String,
        nfcPayload: AlnoVelModelApi?
    ) = runRequest {
        recordWithAttributes(
            tag = "SyncV5",
            attributes = mapOf("OrderFlow.pickup_drn_id" to pickupDrnId)
        ) { "OrderFlow - pickUpOrders - $pickupDrnId" }
        // nfcPayload may be null and is forwarded as is.
        orderFlowRepository.collectOrders(pickupDrnId, nfcPayload)
    }

    override suspend fun completeDelivery(
        deliveryDrnId: String
    ) = runRequest {
        recordWithAttributes(
            tag = "SyncV5",
            attributes = mapOf("OrderFlow.delivery_drn_id" to deliveryDrnId)
        ) { "OrderFlow - timeoutDelivery - $deliveryDrnId" }
        orderFlowRepository.timeoutDelivery(deliveryDrnId)
    }

    override suspend fun leaveOrder(
        deliveryDrnId: String,
        leaveOrderReasonCode: String,
        leaveOrderNote: String?
    ) = runRequest {
        recordWithAttributes(
            tag = "SyncV5",
            attributes = mapOf(
                "OrderFlow.delivery_drn_id" to deliveryDrnId,
                "OrderFlow.reason_code" to leaveOrderReasonCode
            )
        ) { "OrderFlow - leaveOrder - $deliveryDrnId" }

        // The reason code and optional note go into the LeaveOrder body. It is the only
        // deliverOrder call in this class that sets leaveOrder.
        val rejectOrderCallBody = LeaveOrder(
            code = leaveOrderReasonCode,
            note = leaveOrderNote
        )

        // Parameters that are not named here keep deliverOrder's defaults, unlike the fuller call
        // in submitDelivery.
        orderFlowRepository.deliverOrder(
            deliveryDrnId = deliveryDrnId,
            leaveOrder = rejectOrderCallBody
        )
    }

    override suspend fun updateDelivery(delivery: Delivery, trigger: ActionKind) = runRequest {
        // requireNotNull throws IllegalArgumentException when deliveryDrnId is null. runRequest
        // turns that into a failure without the mapping log, so the breadcrumb below is then
        // skipped.
        orderFlowRepository.arriveAtCustomer(requireNotNull(delivery.deliveryDrnId), trigger)
            .also {
                recordWithAttributes(tag = "SyncV5") { "OrderFlow - arriveAtCustomer" }
            }
    }

    override suspend fun submitDelivery(
        orderAssignmentId: Long,
        deliveryDrnId: String,
        ageVerification: AgeVerification?,
        collectedCash: Boolean,
        updateFeedback: Boolean
    ) = runRequest {
        // Each value is converted with toString, so a null ageVerification is recorded as "null"
        // and the booleans as "true" or "false".
        recordWithAttributes(
            tag = "SyncV5",
            attributes = mapOf(
                "OrderFlow.delivery_drn_id" to deliveryDrnId,
                "OrderFlow.age_verification" to ageVerification.toString(),
                "OrderFlow.collected_cash" to collectedCash.toString(),
                "OrderFlow.update_feedback" to updateFeedback.toString()
            )
        ) { "OrderFlow - deliver - $deliveryDrnId" }

        // When getAttempts returns null, no handover verification is sent.
        val handover = validateCodeRepository.getAttempts(deliveryDrnId)?.let {
            // When attempts exist but none is valid, the code logs a non-fatal error and sends the
            // delivery with a null handover instead of failing.
            val validCode = it.validAttempt ?: run {
                logNonFatalWithAttributes {
                    "Calling deliver with invalid PH attempts, but no valid attempt"
                }
                null
            }
            if (validCode != null) {
                // The valid attempt is appended after the invalid ones. For example, invalid [a1,
                // a2] with valid v gives attempts [a1, a2, v], and the code is taken from v.
                HandoverVerification(
                    validation_code = validCode.code,
                    validation_attempts = it.invalidAttempts + validCode
                )
            } else null
        }

        // leaveOrder is null for a normal delivery. Cash, age and handover data all come from this
        // call's arguments.
        orderFlowRepository.deliverOrder(
            deliveryDrnId = deliveryDrnId,
            leaveOrder = null,
            ageVerification = ageVerification,
            handoverVerification = handover,
            collectedCash = collectedCash
        )
            .also { deliveryState ->
                if (updateFeedback) {
                    submitOrderFeedback(
                        orderAssignmentId = orderAssignmentId,
                        deliveryDrnId = deliveryDrnId,
                        deliveryState = deliveryState
                    )
                }
            }
    }

    override suspend fun arriveAtDropoff(
        deliveryDrnId: String
    ) = runRequest {
        recordWithAttributes(
            tag = "SyncV5",
            attributes = mapOf("OrderFlow.delivery_drn_id" to deliveryDrnId)
        ) { "OrderFlow - acceptDelivery - $deliveryDrnId" }
        // The breadcrumb is recorded before acceptDelivery, so it is logged even when that call
        // fails.
        orderFlowRepository.acceptDelivery(deliveryDrnId)
    }

    /**
     * reasonCode comes first here and is forwarded to unassignPickup in the same order, null
     * included.
     */
    override suspend fun reportIssue(reasonCode: String?, pickupDrnId: String) = runRequest {
        recordWithAttributes(
            tag = "SyncV5",
            attributes = mapOf(
                "OrderFlow.pickup_drn_id" to pickupDrnId,
                "OrderFlow.reason_code" to (reasonCode ?: "")
            )
        ) { "OrderFlow - nordaVo - $pickupDrnId" }
        orderFlowRepository.unassignPickup(reasonCode, pickupDrnId)
    }

    private companion object
}
