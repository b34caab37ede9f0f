/*
 * Stores, reads and watches analytics event rows in the analytics_events table through Room.
 * Writes check that no suspending transaction is open, then run inside a begin, mark-successful,
 * end transaction, so a thrown error rolls the change back. Filtered reads build an IN(...) list
 * with one placeholder per value, bind the values in order, map each cursor row into
 * AnalyticsEventData, and close the cursor and release the pooled query in finally. The observing
 * reads keep one fixed query and rerun it whenever Room's invalidation tracker reports a change to
 * analytics_events. All work goes through the single database passed to the constructor.
 */
package com.jalravo.analytics.data.repository.room

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import analytics.store.AnalyticsEventDao
import app.analytics2.AnalyticsEventData

import android.database.Cursor

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom

import kotlinx.coroutines.flow.Flow

import java.util.ArrayList
import java.util.concurrent.Callable

import kotlin.jvm.JvmStatic

@Suppress("ALL")
internal class AnalyticsEventDaoImpl(__db: RoomDatabase) : AnalyticsEventDao {

  /**
   * Changes the status of every row whose uuid is in ids, using one UPDATE. Status takes bind
   * index 1 and the ids follow it. For example, three ids build "UPDATE analytics_events SET
   * status=? WHERE uuid IN(?,?,?)", with status at 1 and the ids at 2, 3 and 4.
   */
  override fun updateStatus(ids: List<String>, status: String) {
    // Room throws here if a suspending transaction is open, because this method blocks the calling
    // thread.
    db.assertNotSuspendingTransaction()
    val stringBuilder = newStringBuilder()
    stringBuilder.append("UPDATE analytics_events SET status=")
    stringBuilder.append("?")
    stringBuilder.append(" WHERE uuid IN(")
    appendPlaceholders(stringBuilder, ids.size)
    stringBuilder.append(")")
    val _query: String = stringBuilder.toString()
    val compiledStatement: SupportSQLiteStatement = db.compileStatement(_query)
    var _argIndex = 1
    compiledStatement.bindString(_argIndex, status)
    // Ids start after the status value, which is bound at index 1.
    _argIndex = 2
    for (_item in ids) {
      compiledStatement.bindString(_argIndex, _item)
      _argIndex++
    }
    // The statement is compiled and bound before the transaction begins. endTransaction commits
    // only if setTransactionSuccessful was reached; otherwise it rolls back.
    db.beginTransaction()
    try {
      compiledStatement.executeUpdateDelete()
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  /**
   * Removes the rows whose uuid is in ids. Bind indexes start at 1, so two ids build "DELETE FROM
   * analytics_events WHERE uuid IN(?,?)" and bind them to 1 and 2.
   */
  override fun deleteEvents(ids: List<String>) {
    db.assertNotSuspendingTransaction()
    val _stringBuilder = newStringBuilder()
    _stringBuilder.append("DELETE FROM analytics_events WHERE uuid IN(")
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SupportSQLiteStatement = db.compileStatement(_sql)
    var _argIndex = 1
    for (_item in ids) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  /**
   * Returns the rows whose status equals any of the given values. The query is a pooled
   * RoomSQLiteQuery sized to the number of values, so it must be released once the read is done.
   */
  override fun getEvents(vararg status: String): List<AnalyticsEventData> {
    val _stringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT * FROM analytics_events WHERE status IN(")
    val _inputSize: Int = status.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _statement = RoomSQLiteQuery.acquire(_sql, _inputSize)
    var _argIndex = 1
    for (_item: String in status) {
      _statement.bindString(_argIndex, _item)
      _argIndex++
    }
    db.assertNotSuspendingTransaction()
    val _cursor = query(db, _statement, false, null)
    try {
      // Column positions are looked up by name once, outside the loop, because SELECT * does not
      // fix the column order in the query text. A missing column throws here.
      val _cursorIndexOfUuid = getColumnIndexOrThrow(_cursor, "uuid")
      val _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfTimestamp = getColumnIndexOrThrow(_cursor, "timestamp")
      val _cursorIndexOfPropertiesJson = getColumnIndexOrThrow(_cursor, "properties")
      val _cursorIndexOfStatus = getColumnIndexOrThrow(_cursor, "status")
      // The list is presized to the cursor's row count.
      val _result = ArrayList<AnalyticsEventData>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item_1: AnalyticsEventData
        val _tmpUuid: String
        // Cursor.getString returns a platform type. Assigning it to a non-null String throws if
        // the column holds NULL.
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid)
        val _tmpName: String
        _tmpName = _cursor.getString(_cursorIndexOfName)
        val _tmpTimestamp: Long
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
        val _tmpProperties: String
        _tmpProperties = _cursor.getString(_cursorIndexOfPropertiesJson)
        val _tmpStatus: String
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
        // The argument order uuid, name, timestamp, properties, status must match the
        // AnalyticsEventData constructor.
        _item_1 = AnalyticsEventData(_tmpUuid, _tmpName, _tmpTimestamp, _tmpProperties, _tmpStatus)
        _result.add(_item_1)
      }
      return _result
    } finally {
      // The cursor is closed before the query object goes back to Room's pool.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Works like getEvents, but a bound LIMIT follows the status list. The query reserves one more
   * argument than there are statuses. For example, statuses "a" and "b" with limit 10 bind "a" to
   * 1, "b" to 2 and 10 to 3.
   */
  override fun getEventsWithLimit(limit: Int, vararg status: String): List<AnalyticsEventData> {
    val _stringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT * FROM analytics_events WHERE status IN(")
    val _inputSize: Int = status.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") limit ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    val _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 1)
    var _argIndex = 1
    for (_item: String in status) {
      _statement.bindString(_argIndex, _item)
      _argIndex++
    }
    // The limit's index is always one past the last status placeholder, whatever the loop left
    // behind.
    _argIndex = _inputSize + 1
    _statement.bindLong(_argIndex, limit.toLong())
    db.assertNotSuspendingTransaction()
    val _cursor = query(db, _statement, false, null)
    try {
      val _cursorIndexOfUuid = getColumnIndexOrThrow(_cursor, "uuid")
      val _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfTimestamp = getColumnIndexOrThrow(_cursor, "timestamp")
      val _cursorIndexOfPropertiesJson = getColumnIndexOrThrow(_cursor, "properties")
      val _cursorIndexOfStatus = getColumnIndexOrThrow(_cursor, "status")
      val _result = ArrayList<AnalyticsEventData>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item_1: AnalyticsEventData
        val _tmpUuid: String
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid)
        val _tmpName: String
        _tmpName = _cursor.getString(_cursorIndexOfName)
        val _tmpTimestamp: Long
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
        val _tmpProperties: String
        _tmpProperties = _cursor.getString(_cursorIndexOfPropertiesJson)
        val _tmpStatus: String
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
        _item_1 = AnalyticsEventData(_tmpUuid, _tmpName, _tmpTimestamp, _tmpProperties, _tmpStatus)
        _result.add(_item_1)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * The five columns are listed explicitly in a fixed order, so the cursor below reads them by
   * position 0 to 4. The query has no arguments and is acquired once, then reused on every
   * emission.
   */
  override fun observeEvents(): Flow<List<AnalyticsEventData>> {
    val _statement = RoomSQLiteQuery.acquire("SELECT `analytics_events`.`uuid` AS `uuid`, `analytics_events`.`name` AS `name`, `analytics_events`.`timestamp` AS `timestamp`, `analytics_events`.`properties` AS `properties`, `analytics_events`.`status` AS `status` FROM analytics_events",
        0)
    // The Flow reruns the Callable each time analytics_events is invalidated. The false argument
    // means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(db, false, arrayOf("analytics_events"), object : Callable<List<AnalyticsEventData>> {
      override fun call(): List<AnalyticsEventData> {
        // The shared query is not released after each run, because later emissions reuse it.
        val _cursor = query(db, _statement, false, null)
        try {
          val _result = ArrayList<AnalyticsEventData>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: AnalyticsEventData
            val _tmpUuid: String
            _tmpUuid = _cursor.getString(0)
            val _tmpName: String
            _tmpName = _cursor.getString(1)
            val _tmpTimestamp: Long
            _tmpTimestamp = _cursor.getLong(2)
            val _tmpProperties: String
            _tmpProperties = _cursor.getString(3)
            val _tmpStatus: String
            _tmpStatus = _cursor.getString(4)
            _item = AnalyticsEventData(_tmpUuid, _tmpName, _tmpTimestamp, _tmpProperties, _tmpStatus)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The pooled query is released only when the Callable itself is finalized.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * This is the LiveData counterpart of observeEvents, with the same query and row mapping. The
   * Callable is typed nullable but always returns a list, which may be empty.
   */
  override fun observeLiveEvents(): LiveData<List<AnalyticsEventData>> {
    val _statement = RoomSQLiteQuery.acquire("SELECT `analytics_events`.`uuid` AS `uuid`, `analytics_events`.`name` AS `name`, `analytics_events`.`timestamp` AS `timestamp`, `analytics_events`.`properties` AS `properties`, `analytics_events`.`status` AS `status` FROM analytics_events",
        0)
    return db.invalidationTracker.createLiveData(arrayOf("analytics_events"), false, object : Callable<List<AnalyticsEventData>?> {
      override fun call(): List<AnalyticsEventData>? {
        val _cursor = query(db, _statement, false, null)
        try {
          val _result = ArrayList<AnalyticsEventData>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: AnalyticsEventData
            val _tmpUuid: String
            _tmpUuid = _cursor.getString(0)
            val _tmpName: String
            _tmpName = _cursor.getString(1)
            val _tmpTimestamp: Long
            _tmpTimestamp = _cursor.getLong(2)
            val _tmpProperties: String
            _tmpProperties = _cursor.getString(3)
            val _tmpStatus: String
            _tmpStatus = _cursor.getString(4)
            _item = AnalyticsEventData(_tmpUuid, _tmpName, _tmpTimestamp, _tmpProperties, _tmpStatus)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Inserts through insertAdapter inside a transaction. Because of INSERT OR REPLACE, a constraint
   * conflict replaces the existing row instead of failing.
   */
  override fun insertEvent(analyticsEvent: AnalyticsEventData) {
    db.assertNotSuspendingTransaction()
    db.beginTransaction()
    try {
      insertAdapter.insert(analyticsEvent)
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  /**
   * Counts the rows whose status is any of the given values. For example, statuses "pending" and
   * "sent" matching 2 and 3 rows return 5.
   */
  override fun countEvents(vararg status: String): Int {
    val _stringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT count(uuid) FROM analytics_events WHERE status IN(")
    val _inputSize: Int = status.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
    var _argIndex = 1
    for (_item: String in status) {
      _statement.bindString(_argIndex, _item)
      _argIndex++
    }
    db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(db, _statement, false, null)
    try {
      val _result: Int
      // An aggregate query yields one row, so the 0 branch covers only a cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0)
      } else {
        _result = 0
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * The methods use this field rather than the constructor parameter. It is initialised before any
   * method can run.
   */
  private val db: RoomDatabase = __db

  /**
   * Binds an entity into the INSERT OR REPLACE statement. Indexes 1 to 5 follow the column order
   * in createQuery.
   */
  private val insertAdapter: EntityInsertionAdapter<AnalyticsEventData> =
      object : EntityInsertionAdapter<AnalyticsEventData>(__db) {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `analytics_events` (`uuid`,`name`,`timestamp`,`properties`,`status`) VALUES (?,?,?,?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: AnalyticsEventData) {
      statement.bindString(1, entity.uuid)
      statement.bindString(2, entity.name)
      statement.bindLong(3, entity.timestamp)
      statement.bindString(4, entity.properties)
      statement.bindString(5, entity.status)
    }
  }

  private val deleteAllStatement: SharedSQLiteStatement =
      object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String {
      val query = "DELETE FROM analytics_events"
      return query
    }
  }

  public companion object {
    /** No type converters are needed by this DAO. */
    @JvmStatic
    public fun getConverterClasses(): List<Class<*>> = emptyList()
  }
}
