/*
 * Converts strings to and from Base64 text and uses the "____NULL" marker so that a null survives
 * a round trip. Encoding null writes the marker, and decoding the marker gives null back.
 */
package app.util

import android.util.Base64
import encoding.fromBytes
import encoding.toBytes
import logging2.logNonFatalWithAttributes

fun String?.decodeBase64(): String? {
    return if (this != null) {
        try {
            fromBytes(Base64.decode(this, Base64.DEFAULT)).takeUnless {
                it == "____NULL"
            }
        } catch (t: Throwable) {
            // Input that cannot be decoded is logged together with the offending string and
            // becomes null instead of an exception.
            logNonFatalWithAttributes(t) { badDecodeMessage(this) }
            null
        }
    } else {
        null
    }
}

private fun badDecodeMessage(base64String: String): String = "Bad String to decode -> $base64String"

fun String?.encodeBase64(): String {
    // Base64.DEFAULT output can contain line breaks, which decodeBase64 accepts because it decodes
    // with the same flag.
    return Base64.encodeToString(toBytes(this ?: "____NULL"), Base64.DEFAULT)
}

/**
 * The same conversions for callers that name this file's functions through it.
 */
object Base64Strings {
    fun decodeBase64(value: String?): String? = value.decodeBase64()

    fun encodeBase64(value: String?): String = value.encodeBase64()
}
