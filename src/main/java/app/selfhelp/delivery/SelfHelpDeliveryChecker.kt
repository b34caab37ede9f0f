/*
 * Works out from a delivery's actions whether any action is already resolved, with cash collection
 * counted only while the cash-on-delivery flag is on. It also finds the WelreViaAction soft action
 * attached to the CANNOT_FIND_CUSTOMER self-help action of a single-deliver action. The two public
 * methods are independent and keep no state except the injected flag store, and WelreViaState
 * groups the values that go with that soft action.
 */
package app.selfhelp.delivery

import app.alrorex.SelneDex
import logging2.logWarning
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpActionCode
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpSoftAction.WelreViaAction
import com.jalravo.driverapp.model.AgeVerificationOutcome
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.repository.RiderAction

class SelfHelpDeliveryChecker(private val featureFlag: DevFlagStore) {

    /**
     * any stops at the first resolved action, and a delivery with no actions gives false.
     */
    fun hasResolvedAction(delivery: Delivery): Boolean = delivery.actions.any { isActionResolved(it) }

    private fun isActionResolved(action: DeliveryAction): Boolean {
        // RestaurantPayment never counts as resolved, VerifyAge counts once it has any outcome
        // other than None, and ValidateCode counts once confirmed; with no else branch, a new
        // DeliveryAction subtype must be handled here for this to compile.
        return when (action) {
            // Collected cash only counts as resolved while the feature flag is on
            is DeliveryAction.CollectCash ->
                featureFlag.isCashOnDeliveryEnabled()
                        && action.collectionStatus == DeliveryAction.CollectCash.CollectionStatus.Collected
            is DeliveryAction.RestaurantPayment -> false
            is DeliveryAction.VerifyAge -> action.outcome !is AgeVerificationOutcome.None
            is DeliveryAction.ValidateCode -> action.confirmed
        }
    }

    /**
     * Disabled carries nothing, while Data bundles the deliver action with its soft action, the
     * SelneDex, and the rebound, completion, wait-time and geofence values.
     */
    sealed interface WelreViaState {
        data object Disabled : WelreViaState
        data class Data(
            val action: RiderAction.SingleDeliver,
            val selfHelpData: WelreViaAction,
            val selneDex: SelneDex,
            val isRebound: Boolean,
            val deliveryActionComplete: Boolean,
            val waitTimeBeforeAlert: Int,
            val isOutsideGeofence: Boolean
        ) : WelreViaState
    }

    /**
     * Returns null in three cases: no self-help item matches the delivery's order, the item has no
     * CANNOT_FIND_CUSTOMER action, or that action has no WelreViaAction soft action. Each
     * case logs a warning, and only the first match is used.
     */
    fun findWelreViaAction(singleDeliver: RiderAction.SingleDeliver): WelreViaAction? {
        val orderId = singleDeliver.delivery.orderId
        // The safe calls make a missing selfHelp or items list behave like no match, and find
        // takes the first item whose orderId equals the delivery's.
        val selfHelpItem = singleDeliver.selfHelp?.items?.find { it.orderId == orderId }

        val welreViaNode = selfHelpItem
            ?.actions
            ?.find { it.code == SelfHelpActionCode.CANNOT_FIND_CUSTOMER }
        // A missing item and a missing CANNOT_FIND_CUSTOMER action both reach this branch, so both
        // log the same warning.
        if (welreViaNode == null) {
            logWarning(UnsupportedOperationException("Cannot Find Customer Information in Self Help not found"))
            return null
        }
        // filterIsInstance keeps only WelreViaAction soft actions, so other soft action types on
        // the node are skipped.
        val welreViaAction = welreViaNode
            .softActions
            .filterIsInstance<WelreViaAction>()
            .firstOrNull()
        // Unlike the branch above, this one does not return early, and the null falls through to
        // the return below.
        if (welreViaAction == null) {
            logWarning(UnsupportedOperationException("Cannot Find Customer Information SendAlertsAndLeaveOrderAction not found"))
        }
        return welreViaAction
    }
}
