package app.earnings

import app.util.AmountFormatter
import com.jalravo.driverapp.api.model.ApiEarningsMetaData
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Provides the decimal precision for earnings amounts and delegates the rest of the currency
 * formatting to [AmountFormatter].
 */
class CurrencyFormatter(private val currencyUtils: AmountFormatter) {

  /** Provides the currency symbol for the earnings module */
  fun currencyLabel(country: ApiEarningsMetaData?): String? {
    return currencyUtils.resolveCurrencySymbol(country?.currency_code, country?.currency_symbol)
  }

  /**
   * Formats the amount with the correct currency label and decimal precision. Uses 2 as the
   * decimal precision when the country gives none.
   */
  fun formatAmount(amount: Double, country: ApiEarningsMetaData?): String {
    return currencyUtils.formatAmount(
        amount, country?.currency_code, country?.currency_symbol, country?.currency_decimals ?: 2)
  }

  fun splitAmount(
      amount: Double,
      precision: Int
  ): Pair<String, String> {
    // Precision 2 gives the pattern "#0.00"; e.g. 3.456 formats as "3.46" and splits into ("3",
    // "46").
    val decimalPattern = "#0." + "0".repeat(precision)

    val amountString =
        with(NumberFormat.getNumberInstance(Locale.ROOT) as DecimalFormat) {
              applyPattern(decimalPattern)
              // HALF_DOWN rounds an exact tie toward zero; other values round to the nearest.
              roundingMode = RoundingMode.HALF_DOWN
              format(amount)
            }
            .split(".")

    return amountString[0] to amountString[1]
  }

  companion object
}
