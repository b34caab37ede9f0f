/*
 * Converts a sync event into a RiderStateEvent by switching first on the event type and then on
 * the payload's event name. Each supported pair builds one subtype and demands the payload fields
 * it needs through orThrow, which logs and throws ApiMappingException when one is null.
 * runCatching around the whole mapping turns that exception into a null result. Unsupported pairs
 * are logged with the full payload and also give null, so callers see null for both malformed and
 * unknown events.
 */
package app.delivery.flow

import com.jalravo.driverapp.api.syncv5.models.ApiEventPayloadV5
import com.jalravo.driverapp.api.syncv5.models.ApiEventV5
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.model.RiderStateEvent
import logging2.logExceptionWithAttributes
import logging2.logNonFatalThrowable

class RiderEventMapper : RiderStateEventMapper {
    /**
     * The result is null in three ways: a type and name pair not handled below, a required field
     * missing, or any other throwable raised while mapping, which runCatching catches.
     */
    override fun toRiderStateEvent(api: ApiEventV5): RiderStateEvent? =
        runCatching {
            // Each inner when returns null for names its type does not handle, which lands in the
            // unsupported branch below.
            when (api.type) {
                // All three unassignment alerts need title, message and confirmationText, and
                // resourceDrnId becomes the assignment, pickup or delivery id depending on the
                // name.
                ApiEventV5.Type.Alert -> {
                    when (api.payload.eventName) {
                        ApiEventPayloadV5.EventName.Unassigned ->
                            RiderStateEvent.Alert.WholeUnassignment(
                                id = api.uniqueIdentifier,
                                title = api.payload.title.orThrow { "WholeUnassignment does not contain title" },
                                message = api.payload.message.orThrow { "WholeUnassignment does not contain message" },
                                confirmationText =
                                api.payload.confirmationText.orThrow {
                                    "WholeUnassignment does not contain confirmationText"
                                },
                                assignmentDrnId = api.payload.resourceDrnId.orThrow { "WholeUnassignment does not contain assignmentDrnId" }
                            )
                        ApiEventPayloadV5.EventName.UnassignedFromPickup ->
                            RiderStateEvent.Alert.PickupUnassignment(
                                id = api.uniqueIdentifier,
                                title = api.payload.title.orThrow { "PickupUnassignment does not contain title" },
                                message = api.payload.message.orThrow { "PickupUnassignment does not contain message" },
                                confirmationText =
                                api.payload.confirmationText.orThrow {
                                    "PickupUnassignment does not contain confirmationText"
                                },
                                pickupDrnId = api.payload.resourceDrnId.orThrow { "PickupUnassignment does not contain pickupDrnId" }
                            )
                        ApiEventPayloadV5.EventName.UnassignedFromDelivery ->
                            RiderStateEvent.Alert.DeliveryUnassignment(
                                id = api.uniqueIdentifier,
                                title = api.payload.title.orThrow { "DeliveryUnassignment does not contain title" },
                                message = api.payload.message.orThrow { "DeliveryUnassignment does not contain message" },
                                confirmationText =
                                api.payload.confirmationText.orThrow {
                                    "DeliveryUnassignment does not contain confirmationText"
                                },
                                deliveryDrnId = api.payload.resourceDrnId.orThrow { "DeliveryUnassignment does not contain deliveryDrnId" }
                            )
                        else -> null
                    }
                }
                // Acceptance modals need only resourceDrnId, read as an assignment, pickup or
                // delivery id.
                ApiEventV5.Type.AssignmentAcceptanceModal -> {
                    when (api.payload.eventName) {
                        ApiEventPayloadV5.EventName.QueuedAssignment ->
                            RiderStateEvent.AssignmentAcceptanceModel.QueuedAssignment(
                                id = api.uniqueIdentifier,
                                assignmentDrnId =
                                api.payload.resourceDrnId.orThrow {
                                    "QueuedAssignment does not contain resourceDrnId"
                                }
                            )
                        ApiEventPayloadV5.EventName.NewPickup ->
                            RiderStateEvent.AssignmentAcceptanceModel.NewPickup(
                                id = api.uniqueIdentifier,
                                pickupDrnId =
                                api.payload.resourceDrnId.orThrow {
                                    "NewPickup does not contain resourceDrnId"
                                }
                            )
                        // NewDelivery also appears under UpdateState, so the event type decides
                        // whether it becomes a modal or an InflightDelivery.
                        ApiEventPayloadV5.EventName.NewDelivery ->
                            RiderStateEvent.AssignmentAcceptanceModel.NewDelivery(
                                id = api.uniqueIdentifier,
                                deliveryDrnId =
                                api.payload.resourceDrnId.orThrow {
                                    "NewDelivery does not contain resourceDrnId"
                                }
                            )
                        else -> null
                    }
                }
                // Unresponsive asks for acceptText and rejectText in place of confirmationText.
                ApiEventV5.Type.AcceptanceAlert -> {
                    when (api.payload.eventName) {
                        ApiEventPayloadV5.EventName.Unresponsive ->
                            RiderStateEvent.AcceptanceAlert.Unresponsive(
                                id = api.uniqueIdentifier,
                                title = api.payload.title.orThrow { "Unresponsive does not contain title" },
                                message = api.payload.message.orThrow { "Unresponsive does not contain message" },
                                acceptText = api.payload.acceptText.orThrow { "Unresponsive does not contain acceptText" },
                                rejectText = api.payload.rejectText.orThrow { "Unresponsive does not contain rejectText" }
                            )
                        else -> null
                    }
                }
                // Only NewDelivery is handled here; any other name falls through to the
                // unsupported log.
                ApiEventV5.Type.UpdateState -> {
                    when (api.payload.eventName) {
                        ApiEventPayloadV5.EventName.NewDelivery ->
                            RiderStateEvent.UpdateState.InflightDelivery(
                                id = api.uniqueIdentifier,
                                deliveryDrnId = api.payload.resourceDrnId.orThrow { "InflightDelivery does not contain deliveryDrnId" }
                            )
                        else -> null
                    }
                }
                else -> null
            } ?: run {
                // Reached only when the when yields null; a missing field never gets here, since
                // orThrow has already logged and thrown for it.
                logExceptionWithAttributes(
                    attributes = mapOf("payload" to api.toString())
                ) {
                    "Unsupported rider event"
                }
                // Returning null keeps runCatching successful, so getOrNull gives null without a
                // second log.
                null
            }
        }.getOrNull()

    // Logs and throws when a required payload field is missing.
    private inline fun <T : Any> T?.orThrow(message: () -> String): T =
        this ?: throw ApiMappingException(message()).also {
            // The qualified receiver makes the mapper, not the null value being checked, the
            // receiver of the logging call; the exception thrown afterwards is caught by
            // runCatching in toRiderStateEvent.
            this@RiderEventMapper.logNonFatalThrowable(it)
        }
}
