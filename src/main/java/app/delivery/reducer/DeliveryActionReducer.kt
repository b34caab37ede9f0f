/*
 * Applies three kinds of finished delivery steps (cash collected, code validated, age verified) to
 * an immutable RiderState and returns the new state with a side-effect list that every path leaves
 * empty. reduce picks one apply method by action type. Each apply method follows the same order:
 * log the action, require a current pickup and a current delivery that matches the action, and
 * require the delivery to carry the matching action kind. A failed check logs a non-fatal and
 * returns the state unchanged; otherwise the rebuilt delivery is written into the current pickup,
 * the assignment's pickups and deliveries lists and the current fields, and the step becomes
 * CONFIRMED_AT_CUSTOMER.
 */
package app.delivery.reducer

import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.model.DeliveryAction.CollectCash
import com.jalravo.driverapp.model.DeliveryAction.ValidateCode
import com.jalravo.driverapp.model.RiderState
import com.jalravo.driverapp.model.Step
import com.jalravo.driverapp.model.ValidationCodeOutcome
import logging.logInfo
import logging.logNonFatalWithAttributes as logNonFatal
import app.sync.DeliveryAction.ValueAction
import app.sync.DeliveryAction.ValueAction.SetCashDoneAction
import app.sync.DeliveryAction.ValueAction.SetValidationCodeDoneAction
import app.sync.DeliveryAction.ValueAction.SetVerifyAgeDoneAction
import app.sync.SideEffect

/**
 * Holds no fields, so one instance can serve any number of calls and the result depends only on
 * the arguments.
 */
class DeliveryActionReducer {
    /**
     * The when has no else branch, so the compiler requires these three cases to cover every
     * ValueAction subtype; adding a subtype means adding a branch here.
     */
    fun reduce(currentState: RiderState, action: ValueAction): Pair<RiderState, List<SideEffect>> = when (action) {
        is ValueAction.SetCashDoneAction -> applyCollectCash(action, currentState)
        is ValueAction.SetValidationCodeDoneAction -> applyValidateCode(action, currentState)
        is ValueAction.SetVerifyAgeDoneAction -> applyVerifyAge(action, currentState)
    }

    /**
     * Matches the delivery by orderId, then sets the given outcome on every VerifyAge action of
     * that delivery, keeping each one's challengeAge.
     */
    private fun applyVerifyAge(
        action: ValueAction.SetVerifyAgeDoneAction,
        currentState: RiderState
    ): Pair<RiderState, List<SideEffect>> {
        // Logged before any check, so actions that are later rejected still leave a trace.
        action.logInfo(tag = "SyncV5") { verifyAgeStatusMessage(action) }

        // Also null when the assignment itself is null, so this one check covers a missing
        // assignment.
        val pickup = currentState.assignment?.currentPickup
        if (pickup == null) {
            currentState.logNonFatal(tag = "SyncV5", message = VerifyAgeNoPickupMessage)
            return Pair(currentState, listOf())
        }

        val delivery = currentState.assignment?.currentDelivery
        if (delivery == null) {
            currentState.logNonFatal(tag = "SyncV5", message = VerifyAgeNoDeliveryMessage)
            return Pair(currentState, listOf())
        }

        // Age verification matches on orderId; code validation below matches orderAssignmentId
        // against deliveryId instead.
        if (delivery.orderId != action.orderId) {
            currentState.logNonFatal(tag = "SyncV5", message = VerifyAgeDeliveryMismatchMessage)
            return Pair(currentState, listOf())
        }

        // Update verify age action on the delivery
        val verifyAgeActions =
            delivery.actions.filterIsInstance<DeliveryAction.VerifyAge>()
        // Without this guard the map below would copy the actions unchanged, yet the step would
        // still move to CONFIRMED_AT_CUSTOMER.
        if (verifyAgeActions.isEmpty()) {
            currentState.logNonFatal(tag = "SyncV5", message = VerifyAgeNotFoundMessage)
            return Pair(currentState, listOf())
        }

        // Keeps the order of the actions list and passes other action kinds through as they are;
        // if several VerifyAge entries exist, all get the same outcome.
        val newActions =
            delivery.actions.map { deliveryAction ->
                when (deliveryAction) {
                    is DeliveryAction.VerifyAge -> {
                        DeliveryAction.VerifyAge(
                            challengeAge = deliveryAction.challengeAge,
                            outcome = action.outcome
                        )
                    }

                    else -> deliveryAction
                }
            }
        // copy keeps every other delivery field, including deliveryDrnId, which the lookups below
        // match on.
        val newDelivery =
            delivery.copy(
                actions = newActions
            )

        // Replace the old delivery with the new one
        val newPickupDeliveries =
            pickup.deliveries.map {
                // Matched by deliveryDrnId, not by equality; if the pickup lists no delivery with
                // this id, its deliveries stay the same, but currentDelivery is still replaced
                // further down.
                if (it.deliveryDrnId == delivery.deliveryDrnId) {
                    newDelivery
                } else {
                    it
                }
            }
        val newPickup =
            pickup.copy(
                deliveries = newPickupDeliveries
            )

        // Also replace the old delivery and pickup with the new ones
        val newPickups =
            currentState.assignment?.pickups?.map {
                // newPickup kept pickup's pickupDrnId through copy, so this swaps in exactly the
                // entry with that id.
                if (it.pickupDrnId == newPickup.pickupDrnId) {
                    newPickup
                } else {
                    it
                }
            } ?: emptyList()
        // The assignment is non-null once the pickup check passed, so the emptyList fallbacks only
        // matter if these lists are null themselves.
        val newDeliveries =
            currentState.assignment?.deliveries?.map {
                if (it.deliveryDrnId == delivery.deliveryDrnId) {
                    newDelivery
                } else {
                    it
                }
            } ?: emptyList()

        // The step becomes CONFIRMED_AT_CUSTOMER whatever outcome the action carried, and all four
        // assignment fields are updated together so they hold the same delivery instance.
        return Pair(
            currentState.copy(
                step = Step.CONFIRMED_AT_CUSTOMER,
                assignment =
                currentState.assignment?.copy(
                    currentPickup = newPickup,
                    currentDelivery = newDelivery,
                    pickups = newPickups,
                    deliveries = newDeliveries
                )
            ),
            listOf()
        )
    }

    /**
     * Records the code-validation outcome on the current delivery's ValidateCode actions,
     * following the same checks and write-back order as applyVerifyAge.
     */
    private fun applyValidateCode(
        action: SetValidationCodeDoneAction,
        currentState: RiderState
    ): Pair<RiderState, List<SideEffect>> {
        action.logInfo(tag = "SyncV5") { validateCodeStatusMessage(action) }

        val pickup = currentState.assignment?.currentPickup
        if (pickup == null) {
            currentState.logNonFatal(tag = "SyncV5", message = ValidateCodeNoPickupMessage)
            return Pair(currentState, listOf())
        }

        val delivery = currentState.assignment?.currentDelivery
        if (delivery == null) {
            currentState.logNonFatal(tag = "SyncV5", message = ValidateCodeNoDeliveryMessage)
            return Pair(currentState, listOf())
        }

        // The action's deliveryId is compared with orderAssignmentId, not with orderId.
        if (delivery.orderAssignmentId != action.deliveryId) {
            currentState.logNonFatal(tag = "SyncV5", message = ValidateCodeDeliveryMismatchMessage)
            return Pair(currentState, listOf())
        }

        // Update validate code action on the delivery
        val validateActions = delivery.actions.filterIsInstance<ValidateCode>()
        // An empty result means the delivery has nothing to update, so the state is left as it
        // was.
        if (validateActions.isEmpty()) {
            currentState.logNonFatal(tag = "SyncV5", message = ValidateCodeNotFoundMessage)
            return Pair(currentState, listOf())
        }

        val newDelivery =
            delivery.copy(
                actions =
                delivery.actions.map { deliveryAction ->
                    when (deliveryAction) {
                        is ValidateCode -> {
                            // Each flag can only be turned on here, never off. For example, a
                            // previous (maxNumberAttemptsReached=false, confirmed=false) with
                            // outcome Confirmed becomes (false, true); with
                            // MaxNumberOfAttemptsReached it becomes (true, false); any other
                            // outcome keeps both previous values.
                            ValidateCode(
                                maxNumberAttemptsReached = when (action.outcome) {
                                    is ValidationCodeOutcome.MaxNumberOfAttemptsReached -> true
                                    else -> deliveryAction.maxNumberAttemptsReached
                                },
                                confirmed = when (action.outcome) {
                                    is ValidationCodeOutcome.Confirmed -> true
                                    else -> deliveryAction.confirmed
                                }
                            )
                        }

                        else -> deliveryAction
                    }
                }
            )
        // Puts the new delivery into the current pickup by deliveryDrnId, as in applyVerifyAge.
        val newPickup =
            pickup.copy(
                deliveries =
                pickup.deliveries.map {
                    if (it.deliveryDrnId == delivery.deliveryDrnId) {
                        newDelivery
                    } else {
                        it
                    }
                }
            )
        // Replaces the pickup whose pickupDrnId matches and leaves the others unchanged.
        val newPickups =
            currentState.assignment?.pickups?.map {
                if (it.pickupDrnId == newPickup.pickupDrnId) {
                    newPickup
                } else {
                    it
                }
            } ?: emptyList()
        // Keeps the assignment's flat deliveries list holding the same updated delivery.
        val newDeliveries =
            currentState.assignment?.deliveries?.map {
                if (it.deliveryDrnId == delivery.deliveryDrnId) {
                    newDelivery
                } else {
                    it
                }
            } ?: emptyList()

        // As in the other apply methods, the step moves to CONFIRMED_AT_CUSTOMER for any outcome,
        // including MaxNumberOfAttemptsReached.
        return Pair(
            currentState.copy(
                step = Step.CONFIRMED_AT_CUSTOMER,
                assignment =
                currentState.assignment?.copy(
                    currentPickup = newPickup,
                    currentDelivery = newDelivery,
                    pickups = newPickups,
                    deliveries = newDeliveries
                )
            ),
            listOf()
        )
    }

    /**
     * The status is printed through its toString, so a partial collection shows its remaining
     * amount twice.
     */
    private fun collectCashStatusMessage(
        action: SetCashDoneAction,
        newCollectionStatus: CollectCash.CollectionStatus
    ): String {
        val orderId = action.orderId
        val remainingAmount = action.remainingAmount
        return "collection status: orderId=$orderId, status=$newCollectionStatus, remainingAmount=$remainingAmount"
    }

    /**
     * Sets the collection status of the current delivery's CollectCash actions from the remaining
     * amount; the delivery is matched by orderId.
     */
    private fun applyCollectCash(
        action: SetCashDoneAction,
        currentState: RiderState
    ): Pair<RiderState, List<SideEffect>> {
        // Exact comparison with 0.0: a remainingAmount of 0.0 gives Collected, while 12.5 gives
        // PartiallyCollected(12.5). Any nonzero value, even a tiny rounding residue, counts as
        // partial.
        val newCollectionStatus: CollectCash.CollectionStatus =
            if (action.remainingAmount == 0.0) {
                CollectCash.CollectionStatus.Collected
            } else {
                CollectCash.CollectionStatus.PartiallyCollected(action.remainingAmount)
            }
        // The status is worked out before the checks so the log line shows it even when the action
        // is then rejected.
        action.logInfo(tag = "SyncV5") { collectCashStatusMessage(action, newCollectionStatus) }
        val pickup = currentState.assignment?.currentPickup
        if (pickup == null) {
            currentState.logNonFatal(tag = "SyncV5", message = CollectCashNoPickupMessage)
            return Pair(currentState, listOf())
        }

        val delivery = currentState.assignment?.currentDelivery
        if (delivery == null) {
            currentState.logNonFatal(tag = "SyncV5", message = CollectCashNoDeliveryMessage)
            return Pair(currentState, listOf())
        }
        // A stale action for an earlier order is dropped here instead of changing the wrong
        // delivery.
        if (delivery.orderId != action.orderId) {
            currentState.logNonFatal(tag = "SyncV5", message = CollectCashDeliveryMismatchMessage)
            return Pair(currentState, listOf())
        }

        // Update collect cash action on the delivery
        val collectCashActions = delivery.actions.filterIsInstance<CollectCash>()
        // Without a CollectCash entry there is no status to set, so the state is returned
        // unchanged.
        if (collectCashActions.isEmpty()) {
            currentState.logNonFatal(tag = "SyncV5", message = CollectCashNotFoundMessage)
            return Pair(currentState, listOf())
        }

        // Amount, denominations and both formatters are carried over; only collectionStatus
        // changes, and every CollectCash entry gets the same value.
        val newActions =
            delivery.actions.map { deliveryAction ->
                when (deliveryAction) {
                    is CollectCash -> {
                        CollectCash(
                            amount = deliveryAction.amount,
                            denominations = deliveryAction.denominations,
                            denominationsFormatter = deliveryAction.denominationsFormatter,
                            amountFormatter = deliveryAction.amountFormatter,
                            collectionStatus = newCollectionStatus
                        )
                    }
                    else ->
                        deliveryAction
                }
            }
        // Other delivery fields, deliveryDrnId included, pass through copy unchanged.
        val newDelivery =
            delivery.copy(
                actions = newActions
            )
        // Same deliveryDrnId swap inside the current pickup as in the other two apply methods.
        val newPickup =
            pickup.copy(
                deliveries =
                pickup.deliveries.map {
                    if (it.deliveryDrnId == delivery.deliveryDrnId) {
                        newDelivery
                    } else {
                        it
                    }
                }
            )
        // Replaces the pickup entry that shares the current pickup's pickupDrnId.
        val newPickups =
            currentState.assignment?.pickups?.map {
                if (it.pickupDrnId == newPickup.pickupDrnId) {
                    newPickup
                } else {
                    it
                }
            } ?: emptyList()
        // Updates the assignment's flat deliveries list by deliveryDrnId.
        val newDeliveries =
            currentState.assignment?.deliveries?.map {
                if (it.deliveryDrnId == delivery.deliveryDrnId) {
                    newDelivery
                } else {
                    it
                }
            } ?: emptyList()

        // The step becomes CONFIRMED_AT_CUSTOMER for a partial collection as well as a full one.
        return Pair(
            currentState.copy(
                step = Step.CONFIRMED_AT_CUSTOMER,
                assignment =
                currentState.assignment?.copy(
                    currentPickup = newPickup,
                    currentDelivery = newDelivery,
                    pickups = newPickups,
                    deliveries = newDeliveries
                )
            ),
            listOf()
        )
    }

    /**
     * Builds the text only when logInfo invokes the lambda that calls it.
     */
    private fun verifyAgeStatusMessage(action: SetVerifyAgeDoneAction): String {
        return "verify age status: orderId=${action.orderId}, outcome=${action.outcome}"
    }

    /**
     * Reports deliveryId because that is the field applyValidateCode matches on.
     */
    private fun validateCodeStatusMessage(action: SetValidationCodeDoneAction): String =
        "validation code status: deliveryId=${action.deliveryId}, outcome=${action.outcome}"

    /**
     * Each message object is a () -> String, so its text is built only when invoked; the class
     * name comes from simpleName, so renaming an action class changes the logged text.
     */
    companion object {
        object CollectCashNoPickupMessage : () -> String {
            override fun invoke(): String {
                // simpleName is nullable; the template would print "null" for a class without a
                // simple name.
                return "current pickup null when ${CollectCash::class.simpleName} action called"
            }
        }

        object CollectCashNoDeliveryMessage : () -> String {
            override fun invoke(): String {
                return "current delivery null when ${CollectCash::class.simpleName} action called"
            }
        }

        object CollectCashDeliveryMismatchMessage : () -> String {
            override fun invoke(): String {
                return "current delivery does not match delivery ${CollectCash::class.simpleName} action called"
            }
        }

        object CollectCashNotFoundMessage : () -> String {
            override fun invoke(): String {
                return "can't find collect ${CollectCash::class.simpleName} action"
            }
        }

        /**
         * Used when applyValidateCode finds no current pickup.
         */
        object ValidateCodeNoPickupMessage : () -> String {
            override fun invoke(): String {
                return "current pickup null when ${DeliveryAction.ValidateCode::class.simpleName} action called"
            }
        }

        object ValidateCodeNoDeliveryMessage : () -> String {
            override fun invoke(): String {
                return "current delivery null when ${DeliveryAction.ValidateCode::class.simpleName} action called"
            }
        }

        object ValidateCodeDeliveryMismatchMessage : () -> String {
            override fun invoke(): String {
                return "current delivery does not match delivery ${DeliveryAction.ValidateCode::class.simpleName} action called"
            }
        }

        object ValidateCodeNotFoundMessage : () -> String {
            override fun invoke(): String {
                return "can't find collect ${DeliveryAction.ValidateCode::class.simpleName} action"
            }
        }

        /**
         * Used when applyVerifyAge finds no current pickup.
         */
        object VerifyAgeNoPickupMessage : () -> String {
            override fun invoke(): String {
                return "current pickup null when ${DeliveryAction.VerifyAge::class.simpleName} action called"
            }
        }

        object VerifyAgeNoDeliveryMessage : () -> String {
            override fun invoke(): String {
                return "current delivery null when ${DeliveryAction.VerifyAge::class.simpleName} action called"
            }
        }

        object VerifyAgeDeliveryMismatchMessage : () -> String {
            override fun invoke(): String {
                return "current delivery does not match delivery ${DeliveryAction.VerifyAge::class.simpleName} action called"
            }
        }

        object VerifyAgeNotFoundMessage : () -> String {
            override fun invoke(): String {
                return "can't find collect ${DeliveryAction.VerifyAge::class.simpleName} action"
            }
        }
    }
}
