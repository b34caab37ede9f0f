/*
 * Bundles a rebound's pickup and delivery IDs, location, fee and both terms texts, plus a derived
 * return-by date.
 */
package com.jalravo.driverapp.model

import java.time.LocalDate
import java.time.format.DateTimeFormatter

data class Rebound(val pickupDrnId: String,
                   val deliveryDrnId: String,
                   val location: ReboundLocation,
                   val fee: String,
                   val acceptanceTsAndCs: ReboundAcceptanceTsAndCs,
                   val returnLaterTsAndCs: ReboundReturnLaterTsAndCs) {

  /**
   * Recomputed on every read from the system clock; the pattern gives a short weekday, then day
   * and month number.
   */
  val returnOrderBy: String
    // The return date is tomorrow
    get() = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("eee d M"))
}
