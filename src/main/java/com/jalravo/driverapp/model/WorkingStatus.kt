/*
 * Holds a reassignable zone and two fixed flags, with is-prefixed getters that return the same
 * flags.
 */
package com.jalravo.driverapp.model

class WorkingStatus constructor(
    var zone: Zone? = null,
    val onCall: Boolean = false,
    val lastOrder: Boolean = false
) {
    val isOnCall: Boolean
        get() = onCall

    val isLastOrder: Boolean
        get() = lastOrder
}
