/*
 * Wraps a rider action status state machine failure by putting the throwable's text into its
 * message.
 */
package com.jalravo.driverapp.error

class RiderActionStatusMoveError(
    throwable: Throwable
) : Exception("Rider action status state machine ERROR: $throwable")
