/*
 * Pairs each cash-collection constant with its snake_case string in value.
 */
package com.jalravo.driverapp.feature.rideractionstatus

enum class CashCollectionStatus(val value: String) {
  COLLECTED("collected"),
  NOT_COLLECTED("not_collected"),
  PARTIALLY_COLLECTED("partially_collected")
}
