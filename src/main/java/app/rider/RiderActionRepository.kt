/*
 * The contract for the rider's order workflow: observing the current rider action and state
 * events, applying server syncs and unassignments, and driving assignments, pickups and deliveries
 * through their steps. Network-facing steps return a Completable or, for the suspend variants, a
 * nullable Throwable, while local updates such as applySync return Unit. Flow versions of the two
 * Observable streams come as defaults through the kotlinx rx3 bridge.
 */
package app.rider

import com.jalravo.driverapp.api.model.request.AgeVerification
import com.jalravo.driverapp.api.model.request.AlnoVelModelApi
import com.jalravo.driverapp.model.AgeVerificationOutcome
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.ReboundType
import com.jalravo.driverapp.model.RiderStateEvent
import com.jalravo.driverapp.model.Sync
import com.jalravo.driverapp.model.Unassignment
import com.jalravo.driverapp.model.ValidationCodeOutcome
import com.jalravo.driverapp.repository.ActionKind
import com.jalravo.driverapp.repository.ActionMarker
import com.jalravo.driverapp.repository.RiderAction
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow
import lifecycle.Clearable

interface RiderActionRepository : Clearable {
  fun observeRiderActions(): Observable<RiderAction>
  /**
   * This is a default conversion, and each collection subscribes to a fresh observeRiderActions()
   * stream.
   */
  fun riderActionsFlow(): Flow<RiderAction> = observeRiderActions().asFlow()
  fun applySync(sync: Sync)
  fun dismissOrder(orderId: Long)
  fun rejectAssignment(assignment: Assignment): Completable
  /**
   * nfcPayload defaults to null, so callers without an NFC scan can leave it out.
   */
  fun pickupOrder(pickup: Pickup, nfcPayload: AlnoVelModelApi? = null): Completable
  fun applyUnassignment(unassignment: Unassignment)
  fun declineAssignment(assignment: Assignment, reasonCode: String?): Completable
  /**
   * All options default to null or false, so a plain deliver(delivery) passes no age verification
   * and both flags false.
   */
  fun deliver(
    delivery: Delivery,
    ageVerification: AgeVerification? = null,
    collectedCash: Boolean = false,
    updateFeedback: Boolean = false,
  ): Completable

  fun leaveOrder(delivery: Delivery, leaveOrderReasonCode: String, leaveOrderNote: String): Completable
  fun updateRemainingAmount(orderId: Long, remainingAmount: Double)
  fun observeOutcomes(): Observable<TransitState>
  /**
   * Takes the NFC tag payload as a raw String, unlike pickupOrder's AlnoVelModelApi.
   */
  fun confirmAtRestaurant(pickup: Pickup, nfcTagPayload: String? = null): Completable

  fun acceptAssignment(assignment: Assignment): Completable

  /**
   * This is a synchronous read, unlike the observable streams.
   */
  fun currentAction(): RiderAction
  fun observeRiderStateEvents(): Observable<List<RiderStateEvent>>
  fun riderStateEventsFlow(): Flow<List<RiderStateEvent>> = observeRiderStateEvents().asFlow()
  fun cancelDelivery(delivery: Delivery): Completable
  fun completeDelivery(delivery: Delivery): Completable
  fun finishDelivery(delivery: Delivery): Completable
  fun triggerPickup(pickup: Pickup, trigger: ActionMarker): Completable
  fun triggerDelivery(delivery: Delivery, trigger: ActionKind): Completable
  fun rejectDelivery(delivery: Delivery): Completable
  /**
   * It is redeclared from Clearable with no default, so each implementation must supply it.
   */
  override fun clear()
  suspend fun refreshSuspend()
  /**
   * Unlike the Completable methods, these suspend calls give back a nullable Throwable.
   */
  suspend fun confirmPickupSuspend(pickup: Pickup): Throwable?
  suspend fun finishPickupSuspend(pickup: Pickup): Throwable?
  suspend fun cancelPickupSuspend(pickup: Pickup): Throwable?
  suspend fun reportRebound(deliveryDrn: String, type: ReboundType): Throwable?
  fun applyAgeVerification(orderId: Long, outcome: AgeVerificationOutcome)
  fun applyValidationCode(deliveryId: Long, outcome: ValidationCodeOutcome)
}
