/*
 * Models delivery events as a sealed hierarchy, so a when over them can be exhaustive without an
 * else branch. The actions fall into two groups. StateAction variants each carry a
 * DeliveryStateV5, and some also carry the Pickup or Delivery they concern. ValueAction variants
 * carry only an id and a result value. DeliveryReducer.reduce accepts only StateAction, so
 * ValueAction instances never reach it.
 */
package app.sync

import com.jalravo.driverapp.model.AgeVerificationOutcome
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryStateV5
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.ValidationCodeOutcome

sealed interface DeliveryAction {
    /**
     * Every variant must supply deliveryState, so code can read it from any StateAction without
     * first matching the concrete type.
     */
    sealed interface StateAction : DeliveryAction {
        val deliveryState: DeliveryStateV5

        /**
         * Rejected, Accepted and Timeout variants each come in Pickup, Order and Delivery forms
         * and hold nothing beyond the state.
         */
        data class PickupRejectedAction(override val deliveryState: DeliveryStateV5) : StateAction

        data class OrderRejectedAction(override val deliveryState: DeliveryStateV5) : StateAction

        data class DeliveryRejectedAction(override val deliveryState: DeliveryStateV5) : StateAction

        /**
         * The Arrived and Confirmed variants hold the Pickup for restaurant steps and the Delivery
         * for customer steps.
         */
        data class ArrivedAtRestaurantAction(
            val pickup: Pickup,
            override val deliveryState: DeliveryStateV5,
        ) : DeliveryAction.StateAction

        data class ArrivedAtCustomerAction(
            val delivery: Delivery,
            override val deliveryState: DeliveryStateV5,
        ) : DeliveryAction.StateAction

        data class ConfirmedAtRestaurantAction(
            val pickup: Pickup,
            override val deliveryState: DeliveryStateV5,
        ) : DeliveryAction.StateAction

        data class ConfirmedAtCustomerAction(
            val delivery: Delivery,
            override val deliveryState: DeliveryStateV5,
        ) : DeliveryAction.StateAction

        data class PickupAcceptedAction(override val deliveryState: DeliveryStateV5) : StateAction

        data class OrderAcceptedAction(override val deliveryState: DeliveryStateV5) : StateAction

        data class DeliveryAcceptedAction(override val deliveryState: DeliveryStateV5) : StateAction

        data class SyncAction(
            override val deliveryState: DeliveryStateV5,
            val update: Boolean,
        ) : StateAction

        data class PickedUpAction(
            val pickup: Pickup,
            override val deliveryState: DeliveryStateV5,
        ) : StateAction

        data class DeliveredAction(
            val delivery: Delivery,
            val leave: Boolean,
            override val deliveryState: DeliveryStateV5,
        ) : StateAction

        data class PickupTimeoutAction(override val deliveryState: DeliveryStateV5) : StateAction

        data class OrderTimeoutAction(override val deliveryState: DeliveryStateV5) : StateAction

        data class DeliveryTimeoutAction(override val deliveryState: DeliveryStateV5) : StateAction
    }

    /**
     * These variants hold no DeliveryStateV5 and name their target by a Long id: deliveryId for
     * the validation code, and orderId for age and cash.
     */
    sealed interface ValueAction : DeliveryAction {
        data class SetValidationCodeDoneAction(
            val deliveryId: Long,
            val outcome: ValidationCodeOutcome,
        ) : DeliveryAction.ValueAction

        data class SetVerifyAgeDoneAction(
            val orderId: Long,
            val outcome: AgeVerificationOutcome,
        ) : DeliveryAction.ValueAction

        data class SetCashDoneAction(
            val orderId: Long,
            val remainingAmount: Double,
        ) : DeliveryAction.ValueAction
    }
}
