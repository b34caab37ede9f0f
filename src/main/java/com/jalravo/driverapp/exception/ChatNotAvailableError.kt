/*
 * Throwable for unavailable chat; the optional message overrides Throwable's own.
 */
package com.jalravo.driverapp.exception

class ChatNotAvailableError(override val message: String? = null) : Throwable(message)
