/*
 * Compares two reducer results, each a rider state paired with its side effects, and reports where
 * they disagree. logReducerDifferences calls computeDifferences, which runs the step, drn id,
 * current pickup, current delivery and side-effect checks. Each check appends a message to one
 * shared list. When that list is non-empty, the messages are written into the tracker's event
 * properties, sent as a non-fatal log and tracked as an analytics event. An empty list produces no
 * output at all.
 */
package app.sync

import app.analytics.AnalyticsTracker
import com.jalravo.driverapp.model.RiderState
import com.jalravo.driverapp.model.drnIds
import logging2.logNonFatalWithAttributes

class ReducerComparator(
    private val trackingHelper: AnalyticsTracker
) {

    /**
     * The call order fixes the message order. Effects are compared as lists of described strings,
     * so two results with the same effects in a different order still count as different.
     */
    private fun computeDifferences(
        primaryState: Pair<RiderState, List<SideEffect>>,
        secondaryState: Pair<RiderState, List<SideEffect>>
    ): List<RiderStateDifference> {
        val differences = mutableListOf<RiderStateDifference>()

        compareSteps(primaryState.first, secondaryState.first, differences)
        compareDrnIds(primaryState.first, secondaryState.first, differences)
        compareAssignmentPickups(primaryState.first, secondaryState.first, differences)
        compareAssignmentDeliveries(primaryState.first, secondaryState.first, differences)

        val primaryEffectsDescription = primaryState.second.map { it.describe() }
        val secondaryEffectsDescription = secondaryState.second.map { it.describe() }
        compareEffects(primaryEffectsDescription, secondaryEffectsDescription, differences)

        return differences
    }

    /**
     * Gives each side effect a text label. The when is exhaustive over the sealed interface, so a
     * new subtype will not compile until it gets a label here. Data-class effects include their
     * field, for example ClearCrc(null) when the delivery id is null.
     */
    private fun SideEffect.describe(): String {
        return when (this) {
            SideEffect.DeliveriesComplete -> "DeliveriesComplete"
            SideEffect.ClearAtRestaurantCyriRen -> "ClearAtRestaurantCyriRen"
            SideEffect.ClearSelfHelp -> "ClearSelfHelp"
            SideEffect.AnalyticEffect.AnalyticReceivedAssignedOrder -> "AnalyticReceivedAssignedOrder"
            is SideEffect.AnalyticEffect.AnalyticTrackJourneyType -> "AnalyticTrackJourneyType(${pickup.pickupDrnId})"
            SideEffect.SendCapabilities -> "SendCapabilities"
            is SideEffect.ClearCrc -> "ClearCrc($deliveryId)"
        }
    }

    /**
     * Used as the message body of the non-fatal log in logReducerDifferences.
     */
    private fun evtaNiaTitle() = "Transit flow - reducer differences"

    private fun compareAssignmentDeliveries(
        primaryState: RiderState,
        secondaryState: RiderState,
        differences: MutableList<RiderStateDifference>
    ) {
        val field = "current_delivery"
        // A missing assignment or current delivery yields null. Both sides null counts as equal,
        // while only one side null is reported.
        val valuePrimary = primaryState.assignment?.currentDelivery?.deliveryDrnId
        val valueSecondary = secondaryState.assignment?.currentDelivery?.deliveryDrnId
        if (valuePrimary != valueSecondary) {
            val message = "primary $field: $valuePrimary secondary $field: $valueSecondary"
            differences.add(RiderStateDifference(message, DifferenceType.Assignment))
        }
    }

    private fun compareAssignmentPickups(
        primaryState: RiderState,
        secondaryState: RiderState,
        differences: MutableList<RiderStateDifference>
    ) {
        val field = "current_pickup"
        // Follows the same null rules as the delivery check: a null on only one side is a
        // difference.
        val valuePrimary = primaryState.assignment?.currentPickup?.pickupDrnId
        val valueSecondary = secondaryState.assignment?.currentPickup?.pickupDrnId
        if (valuePrimary != valueSecondary) {
            val message = "primary $field: $valuePrimary secondary $field: $valueSecondary"
            differences.add(RiderStateDifference(message, DifferenceType.Assignment))
        }
    }

    private fun compareDrnIds(
        primaryState: RiderState,
        secondaryState: RiderState,
        differences: MutableList<RiderStateDifference>
    ) {
        val field = "drn_ids"
        // Ids are joined with the default ", " separator, so order matters: [a, b] against [b, a]
        // gives "a, b" against "b, a", which is reported.
        val valuePrimary = primaryState.assignment?.drnIds?.joinToString()
        val valueSecondary = secondaryState.assignment?.drnIds?.joinToString()
        if (valuePrimary != valueSecondary) {
            val message = "primary $field: $valuePrimary secondary $field: $valueSecondary"
            differences.add(RiderStateDifference(message, DifferenceType.Assignment))
        }
    }

    private fun compareEffects(
        primaryEffects: List<String>,
        secondaryEffects: List<String>,
        differences: MutableList<RiderStateDifference>
    ) {
        // List equality is element by element, so length, content and position all count.
        if (primaryEffects != secondaryEffects) {
            val message = "primary effects: $primaryEffects secondary effects: $secondaryEffects"
            differences.add(RiderStateDifference(message, DifferenceType.Effects))
        }
    }

    private fun compareSteps(
        primaryState: RiderState,
        secondaryState: RiderState,
        differences: MutableList<RiderStateDifference>
    ) {
        if (primaryState.step != secondaryState.step) {
            val message = "primary step: ${primaryState.step} secondary step: ${secondaryState.step}"
            differences.add(RiderStateDifference(message, DifferenceType.Step))
        }
    }

    fun logReducerDifferences(
        primaryReducer: String,
        primaryState: Pair<RiderState, List<SideEffect>>,
        secondaryReducer: String,
        secondaryState: Pair<RiderState, List<SideEffect>>,
    ) {
        val differences = computeDifferences(primaryState, secondaryState)
        // Nothing is logged or tracked when the two results agree.
        if (differences.any()) {
            // The properties object is changed in place by apply. The same object then feeds both
            // the log attributes and the tracked event.
            val availableTraits = trackingHelper.getEventProperties().apply {
                this.primary_reducer = primaryReducer
                this.secondary_reducer = secondaryReducer
                this.reducer_differences = differences.map { it.message }
            }
            // The differences are read back from the properties and joined one per line. If the
            // property reads null, the elvis falls back to an empty string.
            logNonFatalWithAttributes(
                tag = "SyncV5",
                attributes = mapOf(
                    "state_machine.primary_reducer" to primaryReducer,
                    "state_machine.secondary_reducer" to secondaryReducer,
                    "state_machine.reducer_differences" to (availableTraits.reducer_differences?.joinToString("\n")
                        ?: "")
                )
            ) {
                evtaNiaTitle()
            }

            // Runs after the non-fatal log, with the same filled-in properties.
            trackingHelper.trackEventDefaults(
                name = "Inconsistent Reducer Comparison",
                properties = availableTraits
            )
        }
    }

    /**
     * Pairs a readable message with the category of check that produced it.
     */
    private data class RiderStateDifference(
        val message: String,
        val type: DifferenceType
    )

    private enum class DifferenceType { Step, Assignment, Effects }
}
