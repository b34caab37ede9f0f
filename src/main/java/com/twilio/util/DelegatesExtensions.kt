/*
 * Gives AtomicNotNullVar as a property delegate through the Delegates object.
 */
package com.twilio.util

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

fun <T> Delegates.atomicNotNull(): ReadWriteProperty<Any?, T> = AtomicNotNullVar<T>()
