/*
 * A hand-built Room DAO for contact_sync_entries. An insertion adapter binds a ContactSyncEntry to
 * an INSERT OR ABORT statement, and a shared statement deletes every row. Both are created once in
 * init against the given RoomDatabase and then reused.
 */
package com.jalravo.driverapp.feature.calendarsync.ui

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import kotlin.jvm.JvmStatic

class ContactSyncEntryDao(private val `__db`: RoomDatabase) : CalendarDao {
  private val `__dateTimeHelper`: ZonedDateTimeConverter = ZonedDateTimeConverter()

  private val `__insertionAdapterOfContactSyncEntry`: EntityInsertionAdapter<ContactSyncEntry>

  private val `__preparedStmtOfClearContacts`: SharedSQLiteStatement

  init {
    this.`__insertionAdapterOfContactSyncEntry` = object : EntityInsertionAdapter<ContactSyncEntry>(`__db`) {
      // With OR ABORT, a constraint violation fails this insert statement.
      override fun createQuery(): String =
          "INSERT OR ABORT INTO `contact_sync_entries` (`uid`,`zone`,`start`,`end`,`calendar_entry_id`) VALUES (?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: ContactSyncEntry) {
        // Parameters are bound by index, not in source order: 1 is uid, 2 zone, 3 start, 4 end and
        // 5 calendar_entry_id, matching the column list in createQuery.
        val _tmpCalendarEntryId: Long? = entity.calendarEntryId
        if (_tmpCalendarEntryId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpCalendarEntryId)
        }
        val _tmpZone: String? = entity.zone
        if (_tmpZone == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpZone)
        }
        // Times are stored as epoch seconds, so the zone offset is not kept in these columns, and
        // a null time binds NULL.
        val _tmp: Long? = `__dateTimeHelper`.toEpochSeconds(entity.start)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
        val _tmp_1: Long? = `__dateTimeHelper`.toEpochSeconds(entity.end)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp_1)
        }
        // id is non-null, so uid is always bound as a long, and a new entry binds 0.
        statement.bindLong(1, entity.id)
      }
    }
    this.`__preparedStmtOfClearContacts` = object : SharedSQLiteStatement(`__db`) {
      public override fun createQuery(): String = "DELETE FROM contact_sync_entries"
    }
  }

  companion object {
    // This DAO needs no type converter classes.
    @JvmStatic
    fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
