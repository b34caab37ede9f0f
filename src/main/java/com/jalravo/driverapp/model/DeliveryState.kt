/*
 * Requires each delivery state implementation to provide one unassignment value.
 */
package com.jalravo.driverapp.model

interface DeliveryState {
    val unassignment: Unassignment
}
