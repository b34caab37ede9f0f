/*
 * Extension functions that merge a received RiderState (the receiver) with the locally held
 * `currentState`, and then choose the step, pickup and delivery to show. The reconcile functions
 * keep the local order of pickups or deliveries and take their data from the receiver.
 * resolveStateForStep and the move functions find the receiver's objects by matching drn ids from
 * `currentState`. Every step change goes through copyWithStep. It resets to RiderState.STANDBY, or
 * sets both current pickup and delivery, or logs and leaves the state as it was.
 */
package app.sync

import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.RiderState
import com.jalravo.driverapp.model.Step
import com.jalravo.driverapp.model.deliveriesAfterCurrentDelivery
import com.jalravo.driverapp.model.pickupsAfterCurrentPickup
import logging2.logNonFatalWithAttributes

/**
 * If the assignment is null or has no pickups, copyWithStep logs and returns the receiver
 * unchanged, unless the step is STANDBY.
 */
fun RiderState.applyStepToFirstPickup(step: Step): RiderState {
  val firstPickup = assignment?.pickups?.firstOrNull()
  val pickupDeliveries = firstPickup?.deliveries
  val firstDelivery = pickupDeliveries?.firstOrNull()
  return copyWithStep(step, firstPickup, firstDelivery)
}

fun RiderState.isCurrentDelivery(expectedDelivery: Delivery): Boolean {
  return expectedDelivery.deliveryDrnId == assignment?.currentDelivery?.deliveryDrnId
}

/**
 * This is true only when both states have the needed data and the current delivery's id is missing
 * from syncState's deliveries; a null sync assignment gives false.
 */
fun RiderState.isCurrentDeliveryRemoved(syncState: RiderState): Boolean {
  val currentDelivery = this.assignment?.currentDelivery ?: return false

  return syncState.assignment?.deliveries?.none { it.deliveryDrnId == currentDelivery.deliveryDrnId } ?: false
}

fun RiderState.isCurrentPickup(expectedPickup: Pickup): Boolean {
  return expectedPickup.pickupDrnId == assignment?.currentPickup?.pickupDrnId
}

/**
 * This is not the negation of isCurrentPickupRemoved: both return false when either state lacks an
 * assignment or this state has no current pickup.
 */
fun RiderState.containsCurrentPickup(syncState: RiderState): Boolean {
  val currentPickup = this.assignment?.currentPickup ?: return false

  return syncState.assignment?.pickups?.any { it.pickupDrnId == currentPickup.pickupDrnId } ?: false
}

fun RiderState.isCurrentPickupRemoved(syncState: RiderState): Boolean {
  val currentPickup = this.assignment?.currentPickup ?: return false

  return syncState.assignment?.pickups?.none { it.pickupDrnId == currentPickup.pickupDrnId } ?: false
}

/**
 * Two null assignments count as unchanged, while one null and one present count as changed.
 */
fun RiderState.isAssignmentIdChanged(syncState: RiderState): Boolean {
  return assignment?.assignmentId != syncState.assignment?.assignmentId
}

/**
 * Unlike negating isAssignmentIdChanged, this returns false whenever either side has no
 * assignment, even when both are null.
 */
fun RiderState.hasSameAssignmentId(syncState: RiderState): Boolean {
  val syncAssignment = syncState.assignment ?: return false
  val assignment = this.assignment ?: return false
  return assignment.assignmentId == syncAssignment.assignmentId
}

fun RiderState.reconcileDeliveries(currentState: RiderState): RiderState {
  val assignment = this.assignment ?: return this

  val localAssignment = currentState.assignment ?: return this

  val localDeliveryIds = localAssignment.deliveries.map { obj: Delivery -> obj.deliveryDrnId }

  val serverDeliveriesMap = assignment.deliveries.associateBy { obj: Delivery -> obj.deliveryDrnId }

  // Keep the order of the current state's deliveries, taking their data from this state
  val deliveries = localDeliveryIds.mapNotNull { serverDeliveriesMap[it] }

  // A smaller result means the receiver holds deliveries the local state lacks. For example, local
  // A,B against receiver A,B,C gives 2 against 3, so the whole local state is kept. Local A,B,C
  // against receiver A,C gives [A,C], which passes.
  if (serverDeliveriesMap.size != deliveries.size) {
    logNonFatalWithAttributes(tag = "SyncV5") {
      "Deliveries can not be added whilst at step: " +
        currentState
          .step
    }
    return currentState
  }

  val pickups = assignment.pickups
  // Each pickup's lists are rebuilt from the reordered list, so they follow local order, carry the
  // receiver's data and lose ids that were dropped above.
  val updatedPickups =
    pickups.map { pickup ->
      pickup.copy(
        deliveries =
          deliveries.filter { delivery ->
            pickup.deliveries.any { it.deliveryDrnId == delivery.deliveryDrnId }
          },
        unacceptedDeliveries =
          deliveries.filter { delivery ->
            pickup.unacceptedDeliveries.any { it.deliveryDrnId == delivery.deliveryDrnId }
          },
      )
    }

  // A pickup left with only unaccepted deliveries is dropped as well.
  val reconciledPickups =
    updatedPickups.filter { p ->
      p.deliveries.isNotEmpty()
    }

  return this.copy(assignment = assignment.copy(pickups = reconciledPickups, deliveries = deliveries))
}

fun RiderState.reconcilePickups(currentState: RiderState): RiderState {
  val assignment = this.assignment ?: return this

  val localAssignment = currentState.assignment ?: return this

  val localPickupIds = localAssignment.pickups.map { obj: Pickup -> obj.pickupDrnId }

  val serverPickupsMap = assignment.pickups.associateBy { obj: Pickup -> obj.pickupDrnId }

  // Known pickups keep their local order and new ones are appended in receiver order. For example,
  // local P1,P2 and receiver P2,P3,P1 give P1,P2,P3.
  val updatedPickups = localPickupIds.mapNotNull { serverPickupsMap[it] }

  val addedPickups =
    assignment.pickups.filter { serverPickup ->
      localPickupIds.none { localID -> localID == serverPickup.pickupDrnId }
    }

  val pickups = updatedPickups.plus(addedPickups)

  // Top-level deliveries are kept only if some kept pickup lists them as accepted or unaccepted.
  val deliveries =
    assignment.deliveries.filter { delivery ->
      pickups.any { pickup ->
        pickup.deliveries.any { d ->
          d.deliveryDrnId == delivery.deliveryDrnId
        } ||
          pickup.unacceptedDeliveries.any { d ->
            d.deliveryDrnId == delivery.deliveryDrnId
          }
      }
    }

  return this.copy(assignment = assignment.copy(pickups = pickups, deliveries = deliveries))
}

fun RiderState.resolveStateForStep(step: Step, currentState: RiderState): RiderState {
  return when (step) {
    Step.STANDBY -> copyWithStep(step)
    Step.WAITING_TO_ACCEPT_INITIAL_ASSIGNMENT,
    Step.EN_ROUTE_TO_RESTAURANT,
    Step.ARRIVED_AT_RESTAURANT,
    Step.CONFIRMED_AT_RESTAURANT,
    -> {
      val currentPickup =
        assignment?.pickups?.firstOrNull {
          it.pickupDrnId == currentState.assignment?.currentPickup?.pickupDrnId
        }
      // Restaurant steps reset the delivery to the first one of the matched pickup.
      val currentDelivery = currentPickup?.deliveries?.firstOrNull()
      this.copyWithStep(step, currentPickup, currentDelivery)
    }
    Step.EN_ROUTE_TO_CUSTOMER,
    Step.ARRIVED_AT_CUSTOMER,
    Step.CONFIRMED_AT_CUSTOMER,
    -> {
      val currentPickup =
        assignment?.pickups?.firstOrNull {
          it.pickupDrnId == currentState.assignment?.currentPickup?.pickupDrnId
        }
      // Customer steps match the delivery by id across all deliveries, independent of the pickup.
      // If either match fails, copyWithStep logs and keeps the receiver.
      val currentDelivery =
        assignment?.deliveries?.firstOrNull {
          it.deliveryDrnId == currentState.assignment?.currentDelivery?.deliveryDrnId
        }
      this.copyWithStep(step, currentPickup, currentDelivery)
    }
  }
}

fun RiderState.moveToNextDelivery(currentState: RiderState): RiderState {
  val remainingDeliveries = currentState.assignment?.deliveriesAfterCurrentDelivery() ?: emptyList()

  // The candidates come from `currentState`, but the pick follows the receiver's delivery order
  // and data.
  val nextDelivery =
    assignment?.deliveries?.firstOrNull { delivery ->
      remainingDeliveries.any { it.deliveryDrnId == delivery.deliveryDrnId }
    }

  val nextPickup =
    assignment?.pickups?.firstOrNull { pickup ->
      pickup.deliveries.any { it.deliveryDrnId == nextDelivery?.deliveryDrnId }
    }

  // With no later delivery, or no pickup holding it as accepted, the rider returns to STANDBY.
  return if (nextPickup != null && nextDelivery != null) {
    copyWithStep(Step.EN_ROUTE_TO_CUSTOMER, nextPickup, nextDelivery)
  } else {
    copyWithStep(Step.STANDBY)
  }
}

fun RiderState.moveToNextPickup(currentState: RiderState): RiderState {
  val remainingPickups = currentState.assignment?.pickupsAfterCurrentPickup() ?: emptyList()

  val nextPickup =
    assignment?.pickups?.firstOrNull { pickup ->
      remainingPickups.any { it.pickupDrnId == pickup.pickupDrnId }
    }
  // A next pickup with no accepted deliveries falls through to the customer branch below.
  val nextDelivery = nextPickup?.deliveries?.firstOrNull()

  if (nextPickup != null && nextDelivery != null) {
    return copyWithStep(Step.EN_ROUTE_TO_RESTAURANT, nextPickup, nextDelivery)
  }

  // No pickup left: head to the customer of the first pickup
  val firstPickup = assignment?.pickups?.firstOrNull()
  // If this lookup also comes up empty, copyWithStep logs and the receiver keeps its old step.
  val firstDelivery = firstPickup?.deliveries?.firstOrNull()
  return copyWithStep(Step.EN_ROUTE_TO_CUSTOMER, firstPickup, firstDelivery)
}

fun RiderState.copyWithStep(
  step: Step,
  currentPickup: Pickup? = null,
  currentDelivery: Delivery? = null,
): RiderState {
  // STANDBY ignores the pickup and delivery arguments and replaces the whole state with
  // RiderState.STANDBY, keeping only `events`.
  return if (step == Step.STANDBY) {
    RiderState.STANDBY.copy(events = events)
  } else if (currentPickup != null && currentDelivery != null) {
    // With a null assignment the step still changes, while the assignment stays null.
    copy(
      step = step,
      assignment = assignment?.copy(currentPickup = currentPickup, currentDelivery = currentDelivery),
    )
  } else {
    logNonFatalWithAttributes(tag = "SyncV5") {
      "Can't find current pickup or current delivery in assignment with step: " + step
    }
    this
  }
}
