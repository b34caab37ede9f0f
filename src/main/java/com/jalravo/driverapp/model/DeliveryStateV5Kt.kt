/*
 * Converts to RiderState, taking step and events from riderState; feedback and onCall are dropped.
 */
package com.jalravo.driverapp.model

fun DeliveryStateV5.toRiderState(): RiderState {
    return RiderState(
        riderState.step,
        assignment,
        selfHelp,
        riderState.events
    )
}
