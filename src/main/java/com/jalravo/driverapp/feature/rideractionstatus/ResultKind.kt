/*
 * Pairs each result kind constant with a string, including "null".
 */
package com.jalravo.driverapp.feature.rideractionstatus

enum class ResultKind(val value: String) {
  DATA("data"),
  ERROR("error"),
  NULL("null")
}
