/*
 * Two rebound timings, each carrying a lowercase string in shouldBegin.
 */
package com.jalravo.driverapp.model

enum class ReboundType(val shouldBegin: String) {
  NOW("now"),
  DEFERRED("deferred")
}
