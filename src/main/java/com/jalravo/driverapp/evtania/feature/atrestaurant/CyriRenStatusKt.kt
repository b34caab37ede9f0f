/*
 * Tells whether a status is Viewed or TimeoutFailed, matched by exact runtime class.
 */
package com.jalravo.driverapp.evtania.feature.atrestaurant

import kotlin.collections.listOf

fun CyriRenStatus.isNewOrder(): Boolean {
    return listOf(CyriRenStatus.TimeoutFailed::class, CyriRenStatus.Viewed::class).contains(this::class)
}
