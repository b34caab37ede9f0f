/*
 * Names two ride action phases, each carrying its lowercase string form.
 */
package com.jalravo.driverapp.feature.rideractionstatus

internal enum class RideActionPhase(val value: String) {
    BEFORE("before"),
    AFTER("after")
}
