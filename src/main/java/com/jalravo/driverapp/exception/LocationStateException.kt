/*
 * Throwable carrying only a message, without a cause.
 */
package com.jalravo.driverapp.exception

class LocationStateException(message: String) : Throwable(message)
