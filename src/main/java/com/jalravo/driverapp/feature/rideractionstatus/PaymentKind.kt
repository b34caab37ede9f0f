/*
 * Pairs each payment kind constant with its lowercase string value.
 */
package com.jalravo.driverapp.feature.rideractionstatus

enum class PaymentKind(val value: String) {
  EXTRA("extra"),
  BASE("base")
}
