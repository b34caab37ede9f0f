package com.jalravo.driverapp.error

/**
 * Thrown when the user is no longer found to be a rider.
 */
class RiderNotFoundException(
    override val message: String? = null
) : Throwable(message)
