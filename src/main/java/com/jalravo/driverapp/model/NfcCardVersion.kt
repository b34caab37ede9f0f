/*
 * Card versions keyed by lowercase strings, and get maps text to a version.
 */
package com.jalravo.driverapp.model

enum class NfcCardVersion(val key: String) {
    V0("v0"),
    V1("v1"),
    UNKNOWN("");

    companion object {
        /**
         * Case-insensitive: null gives V0, "V1" gives V1, and any other text gives UNKNOWN.
         */
        fun get(keyValue: String?): NfcCardVersion = when (keyValue?.lowercase()) {
            null -> V0
            V0.key -> V0
            V1.key -> V1
            else -> UNKNOWN
        }
    }
}
