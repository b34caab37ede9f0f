/*
 * Works out the deliver-order confirm control from the rider's latest single-deliver action and
 * the latest geofence data. Each time either source changes, it emits a DeliveryData holding an
 * optional button state, whether the tick box is enabled, and the delivery. The button state is a
 * go-to-customer state when the customer geofence check holds. Otherwise it comes from the action
 * picked after sorting by priority. Two helpers judge completion the same way for collect-cash,
 * verify-age and validate-code actions, and treat every other kind as not complete.
 */
package acceptance

import evtania.collectcash.ButtonState
import evtania.collectcash.CollectCashMapper
import evtania.collectcash.ValidateCodeConverter
import evtania.collectcash.VerifyAgeConverter
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.model.DeliveryAction.CollectCash
import com.jalravo.driverapp.model.DeliveryAction.CollectCash.CollectionStatus.Collected
import com.jalravo.driverapp.model.DeliveryAction.RestaurantPayment
import com.jalravo.driverapp.model.DeliveryAction.ValidateCode
import com.jalravo.driverapp.model.DeliveryAction.VerifyAge
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.model.actionsToCompleteDelivery
import com.jalravo.driverapp.repository.RiderAction.SingleDeliver
import com.jalravo.driverapp.evtania.R
import app.geofence.GeofenceRepository
import app.geofence.GeofenceRepository.GeofenceData
import app.geofence.GeofenceRepository.GeofenceData.CustomerGeofenceData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import logging2.logMessage
import app.rider.RiderActionRepository

class DeliveryConfirmButton internal constructor(
    private val riderActionStatus: RiderActionRepository,
    private val geofenceRepository: GeofenceRepository,
    private val featureFlag: DevFlagStore,
    private val strings: Strings,
    private val verifyAgeConverter: VerifyAgeConverter,
    private val validateCodeConverter: ValidateCodeConverter,
    private val collectCashConverter: CollectCashMapper
) {
    /**
     * Emits nothing until both a SingleDeliver action and geofence data have arrived. After that,
     * a new value from either source reruns the block with the latest value of the other. Equal
     * consecutive SingleDeliver values are dropped, so they cause no recomputation.
     */
    internal suspend fun observeDeliveryData(): Flow<DeliveryData> = combineTransform(
        riderActionStatus.riderActionsFlow().filterIsInstance<SingleDeliver>().distinctUntilChanged(),
        geofenceRepository.geofenceData
    ) { riderAction: SingleDeliver, geofenceData: GeofenceData ->
        val actionsToCompleteDelivery = riderAction.delivery.actionsToCompleteDelivery

        // The check returns true when the rider is outside the customer fence for this delivery.
        // In that case the go-to-customer state replaces the next-action state.
        val buttonTextOverride: ButtonState? = if (geofenceData.isDropoffGeofenceReached(riderAction.delivery)) {
            goToCustomerButtonState()
        } else {
            // Sorting is ascending by priority, and the partition inside keeps that order, so the
            // first entry of each group has the smallest priority value.
            nextActionButtonState(actionsToCompleteDelivery.sortedWith(ActionPriorityComparator()))
        }

        emit(
            DeliveryData(
                buttonTextOverride = buttonTextOverride,
                tickBoxEnabled = allActionsCompleted(actionsToCompleteDelivery),
                delivery = riderAction.delivery
            )
        )
    }

    /**
     * True when every action counts as done, which includes an empty list. Any action of another
     * kind, such as RestaurantPayment, keeps this false.
     */
    private fun allActionsCompleted(actionsToComplete: List<DeliveryAction>): Boolean {
        return actionsToComplete.filterNot {
            when (it) {
                is CollectCash -> it.collectionStatus is Collected
                is VerifyAge -> verifyAgeConverter.canVerifyAge(it)
                is ValidateCode -> validateCodeConverter.isConfirmed(it)
                else -> false
            }
        }.isEmpty()
    }

    /**
     * Only customer geofence data for the same delivery, with the skimming flag on and the rider
     * not inside, gives true. Any other geofence data gives false.
     */
    private fun GeofenceData.isDropoffGeofenceReached(delivery: Delivery): Boolean {
        return this is CustomerGeofenceData &&
            featureFlag.isCustomerGeofenceSkimmingEnabled() &&
            geofence.deliveryDrnId == delivery.deliveryDrnId &&
            !isInside
    }

    /**
     * Example: with a completed VerifyAge and an uncollected CollectCash, completed holds one
     * action and incomplete holds one. The sizes differ, so the CollectCash state is returned.
     */
    private fun nextActionButtonState(actionsToComplete: List<DeliveryAction>): ButtonState? {
        val (completedActions, incompleteActions) = actionsToComplete.partition {
            when (it) {
                is CollectCash -> it.collectionStatus is Collected
                is VerifyAge -> verifyAgeConverter.canVerifyAge(it)
                is ValidateCode -> validateCodeConverter.isConfirmed(it)
                else -> false
            }
        }

        return when {
            // Any incomplete action takes precedence over the completed ones.
            completedActions.size != actionsToComplete.size -> incompleteActions.first().buttonForAction()
            // All actions are done, so the first completed one supplies the state. An empty list
            // falls through to null.
            completedActions.isNotEmpty() -> completedActions.first().buttonForAction()
            else -> null
        }
    }

    private fun DeliveryAction.buttonForAction(): ButtonState {
        return when (val nextActionToComplete = this) {
            is CollectCash -> nextActionToComplete.collectionStatus.let(collectCashConverter::buttonStateFor)
            is VerifyAge -> verifyAgeConverter.swipeStateFor(nextActionToComplete)
            is ValidateCode -> validateCodeConverter.swipeStateFor(nextActionToComplete)
            is RestaurantPayment -> {
                // A RestaurantPayment always counts as incomplete, so it can be picked here. The
                // thrown IllegalStateException then propagates to whoever collects
                // observeDeliveryData.
                error("RestaurantPayment action is being falsely used for the deliver order confirm button")
            }
            else -> {
                // Unknown kinds are logged and fall back to the complete-delivery text with false
                // passed as the second argument.
                this@DeliveryConfirmButton.logMessage { "Unsupported action for the deliver order confirm button" }
                ButtonState(strings[R.string.transit_flow_swipe_bar_complete_delivery], false)
            }
        }
    }

    private fun goToCustomerButtonState() = ButtonState(strings[R.string.go_to_customer], false)

    private class ActionPriorityComparator : Comparator<DeliveryAction> {
        // Because the sort is stable, actions with equal priority keep their original relative
        // order.
        override fun compare(a: DeliveryAction, b: DeliveryAction): Int = compareValues(a.priority, b.priority)
    }
}
