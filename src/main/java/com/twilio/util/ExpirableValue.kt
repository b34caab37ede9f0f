/*
 * A property delegate that sets its value back to null once ttl has passed after a write. Each
 * write stores the new value, calls cancel on the timer, and then launches a coroutine in the
 * timer's scope that waits ttl before clearing it.
 */
package com.twilio.util

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun <T> Delegates.expirableValue(scope: CoroutineScope, ttl: Duration): ReadWriteProperty<Any?, T?> {
    return object : ReadWriteProperty<Any?, T?> {
        private var value: T? = null

        private val timer = Timer(scope)

        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any?, property: KProperty<*>) = value as T

        override fun setValue(thisRef: Any?, property: KProperty<*>, newValue: T?) {
            this.value = newValue
            with(timer) {
                cancel()
                job = this.scope.launch {
                    delay(ttl)
                    // Clears the job reference first and then the value.
                    job = null
                    value = null
                }
            }
        }
    }
}
