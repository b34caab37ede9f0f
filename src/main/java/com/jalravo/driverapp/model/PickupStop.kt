/*
 * Groups the deliveries that belong to one pickup stop.
 */
package com.jalravo.driverapp.model

data class PickupStop(val deliveries: List<Delivery>)
