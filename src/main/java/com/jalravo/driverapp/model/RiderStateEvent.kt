/*
 * Models rider-state events as a sealed hierarchy in which every variant carries an id, grouped
 * into assignment acceptance, state updates, one-button alerts and accept-or-reject alerts, so a
 * `when` at any level can be exhaustive without an else branch.
 */
package com.jalravo.driverapp.model

/**
 * Sealing keeps every subtype in this module, so adding a variant forces each exhaustive `when`
 * over these types to be updated.
 */
sealed interface RiderStateEvent {
    val id: String

    /**
     * Each variant names its target through its own id field: a whole assignment, a pickup or a
     * delivery.
     */
    sealed interface AssignmentAcceptanceModel: RiderStateEvent {
        data class QueuedAssignment(
            override val id: String,
            val assignmentDrnId: String,
        ): AssignmentAcceptanceModel

        data class NewPickup(
            override val id: String,
            val pickupDrnId: String,
        ): AssignmentAcceptanceModel

        data class NewDelivery(
            override val id: String,
            val deliveryDrnId: String,
        ): AssignmentAcceptanceModel
    }

    sealed interface UpdateState: RiderStateEvent {
        data class InflightDelivery(
            override val id: String,
            val deliveryDrnId: String,
        ): UpdateState
    }

    /**
     * Alerts carry one confirmation text, unlike AcceptanceAlert, which needs both accept and
     * reject texts.
     */
    sealed interface Alert: RiderStateEvent {
        val title: String
        val message: String
        val confirmationText: String

        data class WholeUnassignment(
            override val id: String,
            override val title: String,
            override val message: String,
            override val confirmationText: String,
            val assignmentDrnId: String,
        ): Alert

        data class PickupUnassignment(
            override val id: String,
            override val title: String,
            override val message: String,
            override val confirmationText: String,
            val pickupDrnId: String,
        ): Alert

        data class DeliveryUnassignment(
            override val id: String,
            override val title: String,
            override val message: String,
            override val confirmationText: String,
            val deliveryDrnId: String,
        ): Alert
    }

    sealed interface AcceptanceAlert: RiderStateEvent {
        val title: String
        val message: String
        val acceptText: String
        val rejectText: String
        data class Unresponsive(
            override val id: String,
            override val title: String,
            override val message: String,
            override val acceptText: String,
            override val rejectText: String,
        ): AcceptanceAlert
    }
}
