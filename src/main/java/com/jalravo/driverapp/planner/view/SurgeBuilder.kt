/*
 * Copies every field of a Surge into mutable properties so they can be changed. build then creates
 * a new Surge from the current values.
 */
package com.jalravo.driverapp.planner.view

import com.jalravo.driverapp.model.Surge
import java.time.ZonedDateTime

internal class SurgeBuilder(surge: Surge) {
  var start: ZonedDateTime = surge.start
  var end: ZonedDateTime = surge.end
  var text: String = surge.text
  var amount: String = surge.amount
  var startDisplay: String = surge.startDisplay
  var endDisplay: String = surge.endDisplay

  fun build() =
    Surge(start, end, text, amount, startDisplay, endDisplay)
}
