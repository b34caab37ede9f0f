/*
 * Describes one delivery, with its customer, items and actions, and derives item and age-check
 * flags from those lists. The derived flags are getters rather than stored values, so they follow
 * any reassignment of the mutable actions list.
 */
package com.jalravo.driverapp.model

data class Delivery(
    val orderId: Long,
    val orderDrnId: String?,
    val orderAssignmentId: Long,
    val deliveryDrnId: String?,
    val deliveryDrn: String?,
    val number: String,
    val displayNumber: String,
    val tip: String?,
    val customerPhone: String,
    val routingCode: String?,
    val customerName: String,
    val customerPosition: Position,
    val customerAddress: String,
    val deliveryNote: String?,
    val items: List<DeliveryItem>,
    val totalRiders: Int,
    var actions: List<DeliveryAction>,
    val estimatedArrivalAtCustomer: String? = null,
    val new: Boolean = false,
    val additionalInfo: List<AdditionalInfo> = emptyList(),
    val isAccepted: Boolean,
    val sortIndex: Int,
    val offerInboundVoipCall: Boolean,
) {

    val containsAdultItem: Boolean
        get() {
            return items.any { it.adultItem }
        }

    /**
     * Checks whether requiredAge is set, which is separate from the adultItem flag above.
     */
    val containsRestrictedItems: Boolean
        get() = items.any { it.requiredAge != null }

    /**
     * True once any VerifyAge action has a NoId or Failed outcome; other action types and outcomes
     * are ignored.
     */
    val hasAgeVerificationFailed: Boolean
        get() = actions.any { action ->
            action is DeliveryAction.VerifyAge && (action.outcome is AgeVerificationOutcome.NoId || action.outcome is AgeVerificationOutcome.Failed)
        }

    /**
     * Sums quantity across items, so an empty list gives 0.
     */
    val totalQuantity: Int
        get() = items.sumOf { it.quantity }
}
