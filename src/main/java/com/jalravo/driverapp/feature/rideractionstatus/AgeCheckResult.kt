/*
 * Pairs each age-check constant with its lowercase string in value.
 */
package com.jalravo.driverapp.feature.rideractionstatus

enum class AgeCheckResult(val value: String) {
  NONE("none"),
  OVER25("over25"),
  PASSED("passed"),
  FAILED("failed"),
  NOID("noid")
}
