package com.jalravo.driverapp.feature.calendarsync.ui

import java.time.ZonedDateTime

/**
 * Converts a [ZonedDateTime] to an epoch second [Long] value for storage in the database.
 */
class ZonedDateTimeConverter {
  /**
   * Sub-second parts are dropped and null stays null.
   */
  fun toEpochSeconds(date: ZonedDateTime?): Long? = date?.toEpochSecond()
}
