/*
 * Rendered state: pending amount parts, status, formatted denominations, total and received
 * strings, and a callback for denomination taps.
 */
package com.jalravo.driverapp.evtania.feature.evtania.collectcash

internal data class CollectCashViewModel(
    val amountToDisplay: AmountRange,
    val status: CollectionStatus,
    val denominations: List<Denomination>,
    val total: String,
    val received: String,
    val denominationCallback: (Int) -> Unit
)
