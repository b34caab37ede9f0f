package com.jalravo.driverapp.api.syncv5.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigInteger

/**
 * Moshi adapter that carries BigInteger as a JSON string of decimal digits. Empty, fractional or
 * non-numeric input makes fromJson throw NumberFormatException.
 */
class BigIntegerAdapter {

    /**
     * Convert a String to BigInteger.
     * @param value
     * @return BigInteger
     */
    @FromJson
    fun fromJson(value: String): BigInteger = BigInteger(value)

    /**
     * Convert a BigInteger to String.
     * @param value
     * @return String
     */
    @ToJson
    fun toJson(value: BigInteger): String = value.toString()
}
