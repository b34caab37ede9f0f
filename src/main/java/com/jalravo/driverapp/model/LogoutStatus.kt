/*
 * Either no logout has been requested, or a request carries its LogoutReason.
 */
package com.jalravo.driverapp.model

sealed class LogoutStatus {
    object NotRequested : LogoutStatus()
    data class Requested(val reason: LogoutReason) : LogoutStatus()
}
