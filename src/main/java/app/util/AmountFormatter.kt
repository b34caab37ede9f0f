/*
 * Turns an amount into a currency string. formatAmount uses a per-currency override from the
 * feature configuration when one exists, handing the whole job to CurrencyAmountFormatter.
 * Otherwise it builds a default-locale currency format here, showing the symbol that
 * resolveCurrencySymbol picks.
 */
package app.util

import app.featureconfig.FeatureConfigurations
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class AmountFormatter(
    private val featureConfigurations: FeatureConfigurations,
    private val currencyFormatter: CurrencyAmountFormatter,
) {

    fun formatAmount(amount: Double, currencyCode: String?, currencySymbol: String?, numDecimals: Int): String {
        val signCurrencyFormatter =
            featureConfigurations.currencyFormattingOverrideConfiguration?.currencyOverrides?.get(currencyCode)

        // On the override path, numDecimals and currencySymbol are not used.
        return if (signCurrencyFormatter != null) {
            currencyFormatter.format(
                amount,
                signCurrencyFormatter,
            )
        } else {
            formatCurrency(amount, currencyCode, currencySymbol, numDecimals)
        }
    }

    private fun formatCurrency(amount: Double, currencyCode: String?, currencySymbol: String?, numDecimals: Int): String {
        val currencyFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
        // An unknown code makes getInstance throw; runCatching turns that into null, so the
        // locale's own currency stays in place.
        val currency = currencyCode?.let { runCatching { Currency.getInstance(it) }.getOrNull() }
        if (currency != null) {
            currencyFormat.currency = currency
        }

        currencyFormat.minimumFractionDigits = numDecimals
        currencyFormat.maximumFractionDigits = numDecimals
        // Fraction digits are fixed at numDecimals and ties round toward zero, e.g. 0.125 with two
        // decimals gives 0.12.
        currencyFormat.roundingMode = RoundingMode.HALF_DOWN

        // Show currency symbol if available (e.g. $)
        resolveCurrencySymbol(currencyCode, currencySymbol)?.let { symbol ->
            with(currencyFormat as DecimalFormat) {
                with(decimalFormatSymbols) {
                    this.currencySymbol = symbol
                    // The getter returns a copy, so the changed symbol takes effect only once the
                    // symbols are set back.
                    decimalFormatSymbols = this
                }
            }
        }

        return currencyFormat.format(amount)
    }

    fun resolveCurrencySymbol(currencyCode: String?, currencySymbol: String?): String? {
        val currencyOverride =
            featureConfigurations.currencyFormattingOverrideConfiguration?.currencyOverrides?.get(currencyCode)

        // An override's sign wins even when the caller supplied a symbol.
        return currencyOverride?.sign?.value ?: resolveSymbol(currencyCode, currencySymbol)
    }

    // Set symbol to be used for known currencies, skips the generic currency sign and bare currency codes
    private fun resolveSymbol(currencyCode: String?, currencySymbol: String?): String? = currencyCode?.let {
        // If the code is null or unknown, or its default-locale JDK symbol is just the code, the
        // supplied symbol is used.
        runCatching { Currency.getInstance(it) }.getOrNull()?.symbol?.let { symbol ->
            when (symbol) {
                "¤", currencyCode -> null
                else -> symbol
            }
        }
    } ?: currencySymbol // fall back on supplied symbol

}
