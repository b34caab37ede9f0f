/*
 * Wraps a CurrencyAmountFormatter: formatAmount returns its full string, and formatAmountParts
 * unpacks its three parts into an AmountRange of before, amount and after text.
 */
package com.jalravo.driverapp.evtania.feature.evtania.collectcash

import com.jalravo.driverapp.model.SignCurrencyFormatter
import app.util.CurrencyAmountFormatter

class CollectCashAmountFormatter(private val currencyFormatter: CurrencyAmountFormatter) {

    fun formatAmount(amount: Double, formatter: SignCurrencyFormatter): String {
        return currencyFormatter.format(amount, formatter)
    }

    fun formatAmountParts(amount: Double, formatter: SignCurrencyFormatter): AmountRange {
        val (before, mid, after) = currencyFormatter.formatParts(amount, formatter)
        return AmountRange(before, mid, after)
    }

}
