/*
 * Check-in settings: an enabled flag plus a list of NfcCard entries.
 */
package com.jalravo.driverapp.model

data class RestaurantCheckIn(val enabled: Boolean,
                                   val nfcCards: List<NfcCard>)
