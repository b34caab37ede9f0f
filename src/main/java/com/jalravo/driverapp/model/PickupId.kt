/*
 * Holds a pickup identifier that is either a concrete Long id or the single Empty object.
 */
package com.jalravo.driverapp.model

sealed class PickupId {

    data class Data(val id: Long): PickupId()

    object Empty: PickupId()
}
