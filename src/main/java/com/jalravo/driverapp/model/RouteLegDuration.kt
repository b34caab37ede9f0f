/*
 * Either a known duration in whole seconds or the single Unknown object, so callers must handle
 * both cases.
 */
package com.jalravo.driverapp.model

sealed class RouteLegDuration {
    data class Known(val seconds: Int) : RouteLegDuration()
    object Unknown : RouteLegDuration()
}
