/*
 * A Throwable that carries only a message and no cause.
 */
package com.jalravo.driverapp.feature.calendarsync.data

import androidx.annotation.Keep

@Keep
class CalendarException(message: String) : Throwable(message)
