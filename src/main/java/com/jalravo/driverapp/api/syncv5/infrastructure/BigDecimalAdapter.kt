package com.jalravo.driverapp.api.syncv5.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal

/**
 * Moshi adapter that carries BigDecimal as a JSON string, so no precision is lost to double. A
 * string that isn't a decimal number makes fromJson throw NumberFormatException. toPlainString
 * avoids exponent notation: a value with unscaled value 1 and scale -3 is written "1000", not
 * "1E+3".
 */
class BigDecimalAdapter {

    /**
     * Convert a String to BigDecimal.
     * @param value
     * @return BigDecimal
     */
    @FromJson
    fun fromJson(value: String): BigDecimal = BigDecimal(value)

    /**
     * Convert a BigDecimal to its plain String form.
     * @param value
     * @return String
     */
    @ToJson
    fun toJson(value: BigDecimal): String = value.toPlainString()
}
