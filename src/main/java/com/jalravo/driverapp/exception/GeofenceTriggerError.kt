/*
 * Throwable pairing a descriptive message with the underlying cause raw.
 */
package com.jalravo.driverapp.exception

class GeofenceTriggerError(message: String, raw: Throwable): Throwable(message, raw)
