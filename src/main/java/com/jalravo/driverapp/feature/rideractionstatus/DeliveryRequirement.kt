/*
 * Pairs each delivery requirement constant with a string; COLLECT_CASH maps to "cash".
 */
package com.jalravo.driverapp.feature.rideractionstatus

enum class DeliveryRequirement(val value: String) {
  COLLECT_CASH("cash"),
  VERIFY_AGE("verify_age"),
  VALIDATE_CODE("validate_code"),
  RESTAURANT_PAYMENT("restaurant_payment"),
  NULL("null")
}
