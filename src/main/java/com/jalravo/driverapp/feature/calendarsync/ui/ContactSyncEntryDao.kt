package com.jalravo.driverapp.feature.calendarsync.ui

import B2.j_2
import B2.r_2
import B2.z_2
import G2.k_2
import kotlin.jvm.JvmStatic

class ContactSyncEntryDao(private val `__db`: r_2) : CalendarDao {
  private val `__dateTimeHelper`: ZonedDateTimeConverter = ZonedDateTimeConverter()

  private val `__insertionAdapterOfContactSyncEntry`: j_2<ContactSyncEntry>

  private val `__preparedStmtOfClearContacts`: z_2

  init {
    // Placeholders are numbered 1 to 5 in the column order written in the SQL below.
    this.`__insertionAdapterOfContactSyncEntry` = object : j_2<ContactSyncEntry>(`__db`) {
      override fun e(): String =
          "INSERT OR ABORT INTO `contact_sync_entries` (`uid`,`zone`,`start`,`end`,`calendar_entry_id`) VALUES (?,?,?,?,?)"

      override fun i(statement: k_2, entity: ContactSyncEntry) {
        val _tmpCalendarEntryId: Long? = entity.calendarEntryId
        if (_tmpCalendarEntryId == null) {
          statement.l1(1)
        } else {
          statement.V0(1, _tmpCalendarEntryId)
        }
        statement.z0(2, entity.zone)
        // A null start or end is stored as NULL; otherwise only the instant in seconds is kept,
        // with the zone in column 2.
        val _tmp: Long? = `__dateTimeHelper`.toEpochSeconds(entity.start)
        if (_tmp == null) {
          statement.l1(3)
        } else {
          statement.V0(3, _tmp)
        }
        val _tmp_1: Long? = `__dateTimeHelper`.toEpochSeconds(entity.end)
        if (_tmp_1 == null) {
          statement.l1(4)
        } else {
          statement.V0(4, _tmp_1)
        }
        statement.V0(5, entity.id)
      }
    }
    this.`__preparedStmtOfClearContacts` = object : z_2(`__db`) {
      // There is no WHERE clause, so every row is removed.
      public override fun e(): String = "DELETE FROM contact_sync_entries"
    }
  }

  companion object {
    // This DAO needs no type converter classes.
    @JvmStatic
    fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
