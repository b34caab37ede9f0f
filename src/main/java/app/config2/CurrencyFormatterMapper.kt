/*
 * Converts API currency formatters, keyed by currency code, into domain formatters.
 * mapCurrencyFormatters walks the input map and calls the private toSignCurrencyFormatter
 * extension for each entry. That extension throws ApiMappingException when a required field is
 * null. The exception is caught and logged as a non-fatal, so one bad entry never stops the
 * remaining ones.
 */
package app.config2

import com.jalravo.driverapp.api.model.ApiCurrencyFormatter
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.model.SignCurrencyFormatter
import com.jalravo.driverapp.model.SignFormatter
import com.jalravo.driverapp.model.SignFormatterPosition
import logging2.logNonFatalWithAttributes

class CurrencyFormatterMapper {

    fun mapCurrencyFormatters(apiFormatters: Map<String, ApiCurrencyFormatter>): Map<String, SignCurrencyFormatter> {
        val mappedFormatter = mutableMapOf<String, SignCurrencyFormatter>()
        // runCatching catches any Throwable from mapping, and a failed entry is left out of the
        // result rather than given a default, so callers must expect missing codes; empty input
        // gives an empty map.
        apiFormatters.forEach { (code, apiCurrencyFormatter) ->
            runCatching {
                val formatter = apiCurrencyFormatter.toSignCurrencyFormatter()
                mappedFormatter[code] = formatter
            }.onFailure { throwable ->
                logNonFatalWithAttributes(throwable, "CurrencyFormatterMapper") {
                    "Invalid Currency formatting configuration in setup"
                }
            }
        }
        return mappedFormatter
    }

    private fun ApiCurrencyFormatter.toSignCurrencyFormatter() =
        SignCurrencyFormatter(
            separator = separator ?: throw ApiMappingException("separator in amount formatter is null"),
            fractionalDigits = fractionalDigits ?: throw ApiMappingException("fractional digits in amount formatter is null"),
            sign = sign?.let { apiSignFormatter ->
                SignFormatter(
                    value = apiSignFormatter.value ?: throw ApiMappingException("sign value in amount formatter is null"),
                    spacesToAmount = apiSignFormatter.spacesToAmount
                        ?: throw ApiMappingException("spaces to amount in amount formatter is null"),
                    position = apiSignFormatter.position?.toSignFormatterPosition()
                        ?: throw ApiMappingException("position value in amount formatter is null")
                )
            }
        )

    private fun String.toSignFormatterPosition(): SignFormatterPosition =
        if (this == "before") {
            SignFormatterPosition.Before
        } else {
            SignFormatterPosition.After
        }

    private companion object
}
