/*
 * Turns a Double into display text with a fixed number of fraction digits, a caller-chosen decimal
 * separator and an optional currency sign placed before or after the number. formatParts does the
 * work and returns prefix, number and suffix separately, and format joins them with a missing part
 * read as empty. One DecimalFormat is reconfigured on every call, so concurrent calls on one
 * instance overwrite each other's settings.
 */
package app.util

import com.jalravo.driverapp.model.SignCurrencyFormatter
import com.jalravo.driverapp.model.SignFormatterPosition
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class CurrencyAmountFormatter {

    private val decimalFormat = DecimalFormat()

    fun format(amount: Double, formatter: SignCurrencyFormatter): String {
        val (before, value, after) = formatParts(amount, formatter)
        return (before ?: "") + value + (after ?: "")
    }

    fun formatParts(
        amount: Double,
        formatter: SignCurrencyFormatter
    ): Triple<String?, String, String?> {
        // Minimum and maximum are set equal so exactly fractionalDigits digits appear: with 2, 3.5
        // prints as 3.50.
        decimalFormat.minimumFractionDigits = formatter.fractionalDigits
        decimalFormat.maximumFractionDigits = formatter.fractionalDigits
        decimalFormat.decimalFormatSymbols = DecimalFormatSymbols().apply {
            // The separator must be non-empty, and only its first character is used.
            decimalSeparator = formatter.separator[0]
            currencySymbol = ""
        }
        val currencySign = formatter.sign
        return if (currencySign != null) {
            if (currencySign.position == SignFormatterPosition.Before) {
                // The spaces go after the sign: value "€" with spacesToAmount 2 gives the prefix
                // "€  ". A count of 0 or less is an empty range and adds no spaces.
                Triple(
                    StringBuilder(currencySign.value)
                        .apply { (1..currencySign.spacesToAmount).forEach { append(" ") } }
                        .toString(),
                    decimalFormat.format(amount),
                    null
                )
            } else {
                // The suffix puts the spaces first and the sign last, so one space and "kr" gives
                // " kr".
                Triple(
                    null,
                    decimalFormat.format(amount),
                    StringBuilder()
                        .apply { (1..currencySign.spacesToAmount).forEach { append(" ") } }
                        .append(currencySign.value)
                        .toString()
                )
            }
        } else {
            Triple(null, decimalFormat.format(amount), null)
        }
    }
}
