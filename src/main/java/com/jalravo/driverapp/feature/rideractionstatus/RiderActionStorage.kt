package com.jalravo.driverapp.feature.rideractionstatus

import com.jalravo.driverapp.feature.selfhelp.model.SelfHelp
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.model.OrderIdentifier
import com.jalravo.driverapp.model.PickupFee
import com.jalravo.driverapp.model.deliveriesIncludingUnacceptedDeliveries
import com.jalravo.driverapp.model.orderIdentifier
import com.jalravo.driverapp.repository.RiderAction
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import logging2.logNonFatalWithAttributes
import app.util.CurrencyAmountFormatter
import app.util.FileStorage

/**
 * Persists the rider's [RiderAction] state to disk and exposes details of the stored assignment.
 */
class RiderActionStorage(
    private val fileUtil: FileStorage,
    private val gson: Gson,
    private val currencyFormatter: CurrencyAmountFormatter,
) {
  /**
   * One fixed file, so each save replaces the whole previous state.
   */
  private val fileName = "rider_action.json"
  /**
   * Getters read only these copies. saveAction sets them even if the later write fails, and a
   * failed load leaves them unchanged.
   */
  private var currentAction: RiderAction = RiderAction.Idle
  private var assignment: Assignment? = null

  /** Persists the provided [action] with optional [assignment] and [selfHelp] metadata to disk. */
  fun saveAction(
      action: RiderAction,
      assignment: Assignment?,
      selfHelp: SelfHelp?,
  ): Completable {
    // Set eagerly, before any subscription, so getters see the new state even if the returned
    // Completable is never subscribed.
    this.assignment = assignment
    currentAction = action
    // Deferred, so each subscriber triggers its own write of the file.
    return Completable.defer { saveActionSource(action, assignment, selfHelp) }
  }

  private fun saveActionSource(
      action: RiderAction,
      assignment: Assignment?,
      selfHelp: SelfHelp?,
  ): Completable {
    return Completable.create { emitter ->
      try {
        // write action, assignment and self help to file as JSON
        val json: String = gson.toJson(RiderActionState(action, assignment, selfHelp))
        // Serialization and write failures are both logged and then passed to onError.
        fileUtil.writeFile(fileName, json)
        emitter.onComplete()
      } catch (e: Exception) {
        // log error and pass it on
        logNonFatalWithAttributes(e) { "RiderActionStatus error in saving action and pickup" }
        emitter.onError(e)
      }
    }
  }

  /** Loads the persisted action data from disk, defaulting to an idle state when missing. */
  fun loadAction(): Single<RiderActionState> =
      Single.defer<RiderActionState> {
        loadActionSource()
      }

  private fun loadActionSource(): Single<RiderActionState> {
    return Single.create<RiderActionState> { emitter ->
      try {
        // read action, assignment and self help from file as JSON
        val json = fileUtil.readFile(fileName)
        // When Gson returns null, loading falls back to Idle with no assignment or self help.
        val actionAndPickup =
            gson.fromJson(json, RiderActionState::class.java)
                ?: RiderActionState(RiderAction.Idle, null, null)
        // ensure pickup has deliveries and unacceptedDeliveries defined
        actionAndPickup.assignment?.let { assignment ->
          assignment.currentPickup?.let { currentPickup ->
            requireNotNull(currentPickup.deliveries) {
              "ActionPickup.Pickup.deliveries is null"
            }
            // Either list being null fails the whole load through onError, before the in-memory
            // state is touched.
            requireNotNull(currentPickup.unacceptedDeliveries) {
              "ActionPickup.Pickup.unacceptedDeliveries is null"
            }
          }
        }
        // keep loaded assignment and action
        assignment = actionAndPickup.assignment
        // Only reached after validation, so memory and the emitted state always match.
        currentAction = actionAndPickup.action
        emitter.onSuccess(actionAndPickup)
      } catch (e: Exception) {
        // Read, parse and validation failures all end here; unlike saving, nothing is logged.
        emitter.onError(e)
      }
    }
  }

  /** Sorted distinct required ages of the assignment's items, or null when there are none. */
  fun getRequiredAges(): List<Int>? {
    return assignment?.deliveries?.let { deliveries ->
      val items = deliveries.flatMap { it.items }
      // Items requiring 21, 18 and 21, plus one with no age, give [18, 21].
      val ages = items.mapNotNull { it.requiredAge }.distinct().sorted()
      // An empty age list becomes null, as does a missing assignment or deliveries list.
      return if (ages.isNotEmpty()) ages else null
    }
  }

  /** Restaurant assignment identifier of the current pickup, or 0 when unavailable. */
  fun getRestaurantAssignmentId(): Long = assignment?.currentPickup?.restaurantAssignmentId ?: 0L

  /** Currently selected [RiderAction] for the active ride. */
  fun getCurrentAction() = currentAction

  /** Formatted fee value for unaccepted deliveries, if available. */
  fun getUnacceptedDeliveryFee(): String? {
    // Only PickupFee.Data yields a string; any other fee kind gives null.
    val unacceptedDeliveryFee = assignment?.currentPickup?.unacceptedDeliveryFee
    return (unacceptedDeliveryFee as? PickupFee.Data)?.formattedCurrency
  }

  /** Raw assignment payload stored for the current session. */
  fun getAssignment() = assignment

  /** Unique assignment identifier for the current ride. */
  fun getAssignmentId() = assignment?.assignmentId

  /** Formatted cash amount that must be collected from the customer, when applicable. */
  fun getCashToCollect(): String? {
    // Only the first CollectCash action counts; later ones are ignored.
    return assignment?.currentDelivery?.actions
        ?.filterIsInstance<DeliveryAction.CollectCash>()
        ?.firstOrNull()
        ?.let { currencyFormatter.format(it.amount, it.amountFormatter) }
  }

  /**
   * `true` when any delivery contains an adult item, otherwise `null`.
   */
  fun hasAdultItem(): Boolean? {
    val deliveries = assignment?.deliveries ?: return null
    // Never returns false: no adult item gives null, the same as a missing assignment.
    return deliveries.any { it.containsAdultItem }.takeIf { it }
  }

  /** List of DRN identifiers tied to deliveries in the current assignment. */
  fun getDeliveryDrnIds() =
      assignment?.pickups?.flatMap { pickup -> pickup.deliveriesIncludingUnacceptedDeliveries }
          ?.map { it.deliveryDrnId }

  /** Order assignment identifiers associated with the current assignment. */
  fun getOrderAssignmentIds() =
      assignment?.pickups?.flatMap { pickup -> pickup.deliveriesIncludingUnacceptedDeliveries }
          ?.map { it.orderAssignmentId }

  /** Formatted fee amount for the current pickup when available. */
  fun getFormattedFee(): String? {
    val fee = assignment?.currentPickup?.fee
    return (fee as? PickupFee.Data)?.formattedCurrency
  }

  /** Order assignment identifier for the delivery currently assigned to this rider. */
  fun getCurrentOrderAssignmentId(): Long? {
    return assignment?.currentDelivery?.orderAssignmentId
  }

  /** Delivery DRN identifier for the current delivery, if available. */
  fun getCurrentDeliveryDrnId(): String? {
    return assignment?.currentDelivery?.deliveryDrnId
  }

  /** Order identifier for the current delivery, if available. */
  fun getCurrentOrderIdentifier(): OrderIdentifier? {
    return assignment?.currentDelivery?.orderIdentifier
  }

  /** List of all order identifiers in the current assignment. */
  fun getOrderIdentifiers(): List<OrderIdentifier>? {
    // Covers unaccepted deliveries of every pickup, like the DRN and order assignment id lists,
    // whereas getRequiredAges reads only assignment deliveries.
    return assignment?.pickups?.flatMap { pickup ->
      pickup.deliveriesIncludingUnacceptedDeliveries
    }?.map { it.orderIdentifier }
  }

  /** list of the Restaurant Payment amounts for the assignment, if available. */
  fun getRestaurantPayments(): List<String>? = assignment?.deliveries?.mapNotNull {
    // Only the first RestaurantPayment of each delivery counts; deliveries without one are
    // skipped.
    val paymentAmount = it.actions.filterIsInstance<DeliveryAction.RestaurantPayment>().firstOrNull()
    val formattedPayment =
        paymentAmount?.let { currencyFormatter.format(paymentAmount.amount, paymentAmount.amountFormatter) }
    // If every delivery is skipped, the result is null rather than an empty list.
    formattedPayment
  }?.takeIf { it.isNotEmpty() }

  /** DRN identifier for the current pickup, if available. */
  fun getCurrentPickupDrnId(): String? {
    return assignment?.currentPickup?.pickupDrnId
  }

  /** List of all pickup DRN identifiers in the current assignment. */
  fun getPickupDrnIds(): List<String>? {
    // Pickups without a DRN id are dropped, so positions need not line up with
    // getRestaurantAssignmentIds.
    return assignment?.pickups?.mapNotNull { it.pickupDrnId }
  }

  /** List of all restaurant assignment identifiers in the current assignment. */
  fun getRestaurantAssignmentIds(): List<Long>? {
    return assignment?.pickups?.map { it.restaurantAssignmentId }
  }

  /** Tip for the current delivery when present. */
  fun getCurrentTip(): String? {
    return assignment?.currentDelivery?.tip
  }
}
