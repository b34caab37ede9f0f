/*
 * Models the rider's current step as a sealed hierarchy: seven order steps that carry pickup,
 * delivery or assignment data, plus Unassigned, Unresponsive and Idle. Each subtype overrides
 * toString with a short label, and the order steps add only their order ids, so the full model
 * payloads never show up in printed output. isOrderAction sorts any instance into one of these two
 * groups.
 */
package com.jalravo.driverapp.repository

import com.jalravo.driverapp.feature.selfhelp.model.SelfHelp
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.JourneyType
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.Rebound
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.model.RiderUnresponsive
import com.jalravo.driverapp.model.Unassignment

sealed class RiderAction {

    data class NewOrder(
        val assignment: Assignment
        ) : RiderAction() {
        /**
         * Lists the ids of the current pickup's deliveries. For example, two deliveries with ids 7
         * and 9 print as "NewOrder - Order ids: [7, 9]".
         */
        override fun toString() = "NewOrder - Order ids: ${assignment.currentPickup.deliveries.map { it.orderId }}"
    }

    data class GoToRestaurant(
        val pickup: Pickup,
        val selfHelp: SelfHelp?
    ) : RiderAction() {
        override fun toString() = "GoToRestaurant - Order ids: ${pickup.deliveries.map { it.orderId }}"
    }

    data class ConfirmAtRestaurant(
        val pickup: Pickup,
        val selfHelp: SelfHelp?
    ) : RiderAction() {
        override fun toString() = "ConfirmAtRestaurant - Order ids: ${pickup.deliveries.map { it.orderId }}"
    }

    data class PickupOrder(
        val assignment: Assignment,
        val selfHelp: SelfHelp?
    ) : RiderAction() {
        override fun toString() = "PickupOrder - Order ids: ${assignment.currentPickup.deliveries.map { it.orderId }}"
    }

    data class GoToCustomer (
        val restaurant: Restaurant,
        val delivery: Delivery,
        val selfHelp: SelfHelp?,
        val journeyType: JourneyType
    ) : RiderAction() {
        /**
         * Delivery-level steps name a single order id rather than a list.
         */
        override fun toString() = "GoToCustomer - Order id: ${delivery.orderId}"
    }

    data class ConfirmAtCustomer(
        val restaurant: Restaurant,
        val delivery: Delivery,
        val selfHelp: SelfHelp?,
        val journeyType: JourneyType
    ) : RiderAction() {
        override fun toString() = "ConfirmAtCustomer - Order id: ${delivery.orderId}"
    }

    /**
     * Unlike the other delivery steps, selfHelp and rebound default to null here, so callers may
     * leave them out.
     */
    data class SingleDeliver(
        val restaurant: Restaurant,
        val delivery: Delivery,
        val selfHelp: SelfHelp? = null,
        val journeyType: JourneyType,
        val rebound: Rebound? = null
        ) : RiderAction() {
        override fun toString() = "SingleDeliver - Order id: ${delivery.orderId}"
    }

    data class Unassigned(
        val unassignment: Unassignment
    ) : RiderAction() {
        /**
         * Prints the bare label only, hiding the unassignment payload.
         */
        override fun toString() = "Unassigned"
    }

    data class Unresponsive(
        val riderUnresponsive: RiderUnresponsive
    ) : RiderAction() {
        override fun toString() = "Unresponsive"
    }

    /**
     * data object gives Idle a stable toString and equals, though toString is still overridden
     * here.
     */
    data object Idle : RiderAction() {
        override fun toString() = "Idle"
    }

    /**
     * True for the seven order steps, and false for Unassigned, Unresponsive and Idle. A new
     * subtype counts as false until it is added to this list.
     */
    fun isOrderAction(): Boolean {
        return this is NewOrder ||
            this is GoToRestaurant ||
            this is ConfirmAtRestaurant ||
            this is PickupOrder ||
            this is GoToCustomer ||
            this is ConfirmAtCustomer ||
            this is SingleDeliver
    }
}
