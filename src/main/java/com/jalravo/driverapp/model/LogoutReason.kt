/*
 * Fixed set of causes that a logout request can carry.
 */
package com.jalravo.driverapp.model

enum class LogoutReason {
    AUTHENTICATION,
    MANUAL,
    STOP_SUBCONTRACTING,
    ACCOUNT_DELETION,
    SECURITY,
    SWITCH_ACCOUNT
}
