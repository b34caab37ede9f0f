/*
 * A Throwable that carries only a message, marked @Keep so shrinking tools retain it.
 */
package com.jalravo.driverapp.checkin

import androidx.annotation.Keep

@Keep
class NFCInteractionError(override val message: String) : Throwable(message)
