/*
 * Pairs a home action type with whether it blocks going online.
 */
package com.jalravo.driverapp.model

data class HomeAction(
    val type: HomeActionType,
    val isGoOnlineBlocking: Boolean
)
