/*
 * Throwable for passcode domain failures, whose optional message is passed to the superclass.
 */
package com.jalravo.driverapp.exception

class PasscodeDomainException(
    override val message: String? = null
) : Throwable(message)
