/*
 * Pairs each pickup type constant with a string, including "null".
 */
package com.jalravo.driverapp.feature.rideractionstatus

enum class PickupType(val value: String) {
  SINGLE("single"),
  STACKED("stacked"),
  NULL("null")
}
