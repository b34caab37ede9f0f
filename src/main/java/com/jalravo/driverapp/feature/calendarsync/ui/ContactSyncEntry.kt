/*
 * A mutable row holding a calendar entry link, a zone name and start and end times.
 */
package com.jalravo.driverapp.feature.calendarsync.ui

import java.time.ZonedDateTime

class ContactSyncEntry {
  var calendarEntryId: Long? = null

  var zone: String? = null

  var start: ZonedDateTime? = null

  var end: ZonedDateTime? = null

  var id: Long = 0
}
