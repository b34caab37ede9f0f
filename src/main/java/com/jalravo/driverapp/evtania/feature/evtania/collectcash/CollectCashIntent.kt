/*
 * Two user intents for the state mapper: an amount typed in, or a denomination picked by its
 * index.
 */
package com.jalravo.driverapp.evtania.feature.evtania.collectcash

internal sealed class CollectCashIntent {
    class AmountEntered(val amount: Double) : CollectCashIntent()

    class DenominationSelected(val index: Int) : CollectCashIntent()
}
