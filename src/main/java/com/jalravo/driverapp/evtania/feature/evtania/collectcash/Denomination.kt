/*
 * A selectable cash value with its raw amount and formatted label. CollectCashViewModelMapper
 * builds only NoteDenomination, not CoinDenomination.
 */
package com.jalravo.driverapp.evtania.feature.evtania.collectcash

internal sealed class Denomination(
    val amount: Double,
    val displayAmount: String
) {
    class NoteDenomination(amount: Double, displayAmount: String) :
        Denomination(amount, displayAmount)

    class CoinDenomination(amount: Double, displayAmount: String) :
        Denomination(amount, displayAmount)
}
