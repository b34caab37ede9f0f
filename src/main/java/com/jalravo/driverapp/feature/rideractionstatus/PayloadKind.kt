/*
 * Names two payload kinds, each carrying its lowercase string form.
 */
package com.jalravo.driverapp.feature.rideractionstatus

internal enum class PayloadKind(val value: String) {
    TEXT("text"),
    NULL("null")
}
