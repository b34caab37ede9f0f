/*
 * Implements the telemetry info-event DAO on a Room database for the info_events table. Rows go in
 * through an insert-or-replace adapter and are read back newest-first by location_time, either as
 * a bounded batch or as LiveData over the whole table. They leave through status updates, deletes
 * by uuid, or a trim that keeps only the newest rows. Every blocking method first checks it is not
 * inside a suspending transaction, then runs its statement inside a Room transaction that commits
 * only if no exception escapes. The fourteen columns appear in one fixed order, followed by the
 * insert bindings, the batch reader's name lookups, observeAll's positional reads and the
 * TelemetryInfoEventData constructor calls, so a column change must be made in each place. The
 * insert and trim statements are built once per instance and reused, while the other writes
 * compile a fresh statement per call because their placeholder count depends on the id list.
 */
package com.jalravo.driverapp.feature.telemetry.room

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import telemetry.data.TelemetryInfoEventData
import telemetry.data.TelemetryInfoEventDao
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "RemoveExplicitTypeArguments")
public class InfoEventDaoImpl(
    __db: RoomDatabase,
) : TelemetryInfoEventDao {
    /**
     * Single database handle shared by every query here and passed to both statement adapters,
     * which compile their SQL against it.
     */
    private val __db: RoomDatabase = __db

    /**
     * Binds the fourteen columns of one entity into a reusable INSERT OR REPLACE statement, so
     * inserting a row whose unique key already exists replaces the stored row instead of failing.
     */
    private val __insertAdapterOfTelemetryInfoEventData: EntityInsertionAdapter<TelemetryInfoEventData> =
        object : EntityInsertionAdapter<TelemetryInfoEventData>(__db) {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `info_events` (`uuid`,`status`,`location_accuracy`,`location_latitude`,`location_longitude`,`location_speed`,`location_altitude`,`location_bearing`,`location_time`,`location_calculated_time`,`location_source`,`location_time_source`,`battery_level`,`delivery_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Bind indices are 1-based and follow the column list of createQuery. Float fields are
            // widened to Double and batteryLevel to Long because the statement only binds those
            // types, so an accuracy of 3.5f is stored as 3.5.
            protected override fun bind(statement: SupportSQLiteStatement, entity: TelemetryInfoEventData) {
                statement.bindString(1, entity.uuid)
                statement.bindString(2, entity.status)
                statement.bindDouble(3, entity.locationAccuracy.toDouble())
                statement.bindDouble(4, entity.locationLatitude)
                statement.bindDouble(5, entity.locationLongitude)
                statement.bindDouble(6, entity.locationSpeed.toDouble())
                statement.bindDouble(7, entity.locationAltitude)
                statement.bindDouble(8, entity.locationBearing.toDouble())
                statement.bindLong(9, entity.locationTime)
                statement.bindLong(10, entity.locationCalculatedTime)
                statement.bindString(11, entity.locationSource)
                statement.bindString(12, entity.locationTimeSource)
                statement.bindLong(13, entity.batteryLevel.toLong())
                statement.bindString(14, entity.deliveryStatus)
            }
        }

    // Keeps only the newest rows by location_time, up to the bound limit
    private val __deleteOldAdapter: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        // With rows at location_time 10, 20, 30, 40, 50 and a limit of 3, the subquery keeps the
        // uuids at 50, 40 and 30, and the outer DELETE removes the other two. A limit of 0 selects
        // no uuids and removes every row. Rows tied on location_time at the cutoff have no defined
        // order, so SQLite decides which of them survive.
        public override fun createQuery(): String {
            val _query: String =
                "DELETE FROM info_events where uuid NOT IN (SELECT uuid from info_events ORDER BY location_time DESC LIMIT ?)"
            return _query
        }
    }

    /**
     * Runs the adapter inside its own transaction. If the insert throws, endTransaction runs
     * without setTransactionSuccessful and the write is rolled back.
     */
    public override fun insert(event: TelemetryInfoEventData): Unit {
        // Room throws here if the caller is inside a suspending transaction, where this blocking
        // call is not allowed.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertAdapterOfTelemetryInfoEventData.insert(event)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Returns the number of rows the trim deleted, as reported by executeUpdateDelete. The shared
     * DELETE statement is acquired, bound with the limit as its only parameter, and released in
     * the outer finally, so it goes back for reuse even when the delete throws.
     */
    public override fun trimToSize(size: Int): Int {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __deleteOldAdapter.acquire()
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, size.toLong())
        try {
            __db.beginTransaction()
            try {
                val _result: Int = _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
                return _result
            } finally {
                __db.endTransaction()
            }
        } finally {
            __deleteOldAdapter.release(_stmt)
        }
    }

    /**
     * Reads the single aggregate row, and the 0 fallback only applies if the cursor has no first
     * row. The read still runs in a transaction that is marked successful before returning.
     */
    public override fun count(): Int {
        val _sql: String = "SELECT count(uuid) FROM info_events"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _cursor: Cursor = query(__db, _statement, false, null)
            try {
                val _result: Int
                if (_cursor.moveToFirst()) {
                    _result = _cursor.getInt(0)
                } else {
                    _result = 0
                }
                __db.setTransactionSuccessful()
                return _result
            } finally {
                // Cursor and pooled query are released on every path, before the transaction ends
                // in the outer finally.
                _cursor.close()
                _statement.release()
            }
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Builds one placeholder per id, so ids [a, b, c] give DELETE FROM info_events WHERE uuid
     * IN(?,?,?) with a, b and c bound at 1, 2 and 3. The SQL changes with the list size, so the
     * statement is compiled on each call instead of being shared.
     */
    public override fun deleteByIds(ids: List<String>): Unit {
        __db.assertNotSuspendingTransaction()
        val _stringBuilder: StringBuilder = newStringBuilder()
        _stringBuilder.append("DELETE FROM info_events WHERE uuid IN(")
        val _inputSize: Int = ids.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
        var _argIndex: Int = 1
        for (_item: String in ids) {
            _stmt.bindString(_argIndex, _item)
            _argIndex++
        }
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Status takes placeholder 1 and the ids take 2 onward. Ids [a, b] with status s give UPDATE
     * info_events SET status=? WHERE uuid IN(?,?) bound as s, a, b. Ids with no matching row are
     * ignored.
     */
    public override fun updateStatus(ids: List<String>, status: String): Unit {
        __db.assertNotSuspendingTransaction()
        val _stringBuilder: StringBuilder = newStringBuilder()
        _stringBuilder.append("UPDATE info_events SET status=")
        _stringBuilder.append("?")
        _stringBuilder.append(" WHERE uuid IN(")
        val _inputSize: Int = ids.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, status)
        // Ids start right after the status parameter.
        _argIndex = 2
        for (_item: String in ids) {
            _stmt.bindString(_argIndex, _item)
            _argIndex++
        }
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Returns up to limit rows, newest location_time first, or an empty list when the table is
     * empty. Column positions are looked up by name because SELECT * does not pin the order, and a
     * missing column throws before any row is read.
     */
    public override fun getEventsBatch(limit: Int): List<TelemetryInfoEventData> {
        val _sql: String = "SELECT * FROM info_events ORDER BY location_time DESC limit ?"
        val _statement: RoomSQLiteQuery = acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, limit.toLong())
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _cursor: Cursor = query(__db, _statement, false, null)
            try {
                val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_cursor, "uuid")
                val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
                val _cursorIndexOfLocationAccuracy: Int = getColumnIndexOrThrow(_cursor, "location_accuracy")
                val _cursorIndexOfLocationLatitude: Int = getColumnIndexOrThrow(_cursor, "location_latitude")
                val _cursorIndexOfLocationLongitude: Int = getColumnIndexOrThrow(_cursor, "location_longitude")
                val _cursorIndexOfLocationSpeed: Int = getColumnIndexOrThrow(_cursor, "location_speed")
                val _cursorIndexOfLocationAltitude: Int = getColumnIndexOrThrow(_cursor, "location_altitude")
                val _cursorIndexOfLocationBearing: Int = getColumnIndexOrThrow(_cursor, "location_bearing")
                val _cursorIndexOfLocationTime: Int = getColumnIndexOrThrow(_cursor, "location_time")
                val _cursorIndexOfLocationCalculatedTime: Int = getColumnIndexOrThrow(_cursor, "location_calculated_time")
                val _cursorIndexOfLocationSource: Int = getColumnIndexOrThrow(_cursor, "location_source")
                val _cursorIndexOfLocationTimeSource: Int = getColumnIndexOrThrow(_cursor, "location_time_source")
                val _cursorIndexOfBatteryLevel: Int = getColumnIndexOrThrow(_cursor, "battery_level")
                val _cursorIndexOfDeliveryStatus: Int = getColumnIndexOrThrow(_cursor, "delivery_status")
                // Sized to the cursor's row count, so adding every row needs no growth.
                val _result: MutableList<TelemetryInfoEventData> =
                        ArrayList<TelemetryInfoEventData>(_cursor.getCount())
                while (_cursor.moveToNext()) {
                    val _item: TelemetryInfoEventData
                    val _tmpUuid: String
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid)
                    val _tmpStatus: String
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
                    val _tmpLocationAccuracy: Float
                    _tmpLocationAccuracy = _cursor.getFloat(_cursorIndexOfLocationAccuracy)
                    val _tmpLocationLatitude: Double
                    _tmpLocationLatitude = _cursor.getDouble(_cursorIndexOfLocationLatitude)
                    val _tmpLocationLongitude: Double
                    _tmpLocationLongitude = _cursor.getDouble(_cursorIndexOfLocationLongitude)
                    val _tmpLocationSpeed: Float
                    _tmpLocationSpeed = _cursor.getFloat(_cursorIndexOfLocationSpeed)
                    val _tmpLocationAltitude: Double
                    _tmpLocationAltitude = _cursor.getDouble(_cursorIndexOfLocationAltitude)
                    val _tmpLocationBearing: Float
                    _tmpLocationBearing = _cursor.getFloat(_cursorIndexOfLocationBearing)
                    val _tmpLocationTime: Long
                    _tmpLocationTime = _cursor.getLong(_cursorIndexOfLocationTime)
                    val _tmpLocationCalculatedTime: Long
                    _tmpLocationCalculatedTime = _cursor.getLong(_cursorIndexOfLocationCalculatedTime)
                    val _tmpLocationSource: String
                    _tmpLocationSource = _cursor.getString(_cursorIndexOfLocationSource)
                    val _tmpLocationTimeSource: String
                    _tmpLocationTimeSource = _cursor.getString(_cursorIndexOfLocationTimeSource)
                    val _tmpBatteryLevel: Int
                    _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel)
                    val _tmpDeliveryStatus: String
                    _tmpDeliveryStatus = _cursor.getString(_cursorIndexOfDeliveryStatus)
                    // Arguments follow the constructor's declared order, which is the same column
                    // order the insert uses.
                    _item =
                            TelemetryInfoEventData(_tmpUuid,_tmpStatus,_tmpLocationAccuracy,_tmpLocationLatitude,_tmpLocationLongitude,_tmpLocationSpeed,_tmpLocationAltitude,_tmpLocationBearing,_tmpLocationTime,_tmpLocationCalculatedTime,_tmpLocationSource,_tmpLocationTimeSource,_tmpBatteryLevel,_tmpDeliveryStatus)
                    _result.add(_item)
                }
                // Marked successful even though nothing is written, so the read-only transaction
                // ends normally.
                __db.setTransactionSuccessful()
                return _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Returns LiveData over the whole table, newest first, which Room re-queries whenever the
     * invalidation tracker reports a change to info_events. The projection names every column
     * explicitly, so the reader can use fixed positions 0 to 13 instead of looking them up.
     */
    public override fun observeAll(): LiveData<List<TelemetryInfoEventData>> {
        val _sql: String =
                "SELECT `info_events`.`uuid` AS `uuid`, `info_events`.`status` AS `status`, `info_events`.`location_accuracy` AS `location_accuracy`, `info_events`.`location_latitude` AS `location_latitude`, `info_events`.`location_longitude` AS `location_longitude`, `info_events`.`location_speed` AS `location_speed`, `info_events`.`location_altitude` AS `location_altitude`, `info_events`.`location_bearing` AS `location_bearing`, `info_events`.`location_time` AS `location_time`, `info_events`.`location_calculated_time` AS `location_calculated_time`, `info_events`.`location_source` AS `location_source`, `info_events`.`location_time_source` AS `location_time_source`, `info_events`.`battery_level` AS `battery_level`, `info_events`.`delivery_status` AS `delivery_status` FROM info_events ORDER BY location_time DESC"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        // The false argument means the query is not wrapped in a transaction. The callable runs
        // each time the LiveData needs fresh data, reusing the one acquired statement.
        return __db.invalidationTracker.createLiveData(arrayOf("info_events"), false,
                object : Callable<List<TelemetryInfoEventData>?> {
            public override fun call(): List<TelemetryInfoEventData>? {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _result: MutableList<TelemetryInfoEventData> =
                            ArrayList<TelemetryInfoEventData>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: TelemetryInfoEventData
                        val _tmpUuid: String
                        // Positions match the aliased projection order, so reordering the SELECT
                        // requires renumbering every read here.
                        _tmpUuid = _cursor.getString(0)
                        val _tmpStatus: String
                        _tmpStatus = _cursor.getString(1)
                        val _tmpLocationAccuracy: Float
                        _tmpLocationAccuracy = _cursor.getFloat(2)
                        val _tmpLocationLatitude: Double
                        _tmpLocationLatitude = _cursor.getDouble(3)
                        val _tmpLocationLongitude: Double
                        _tmpLocationLongitude = _cursor.getDouble(4)
                        val _tmpLocationSpeed: Float
                        _tmpLocationSpeed = _cursor.getFloat(5)
                        val _tmpLocationAltitude: Double
                        _tmpLocationAltitude = _cursor.getDouble(6)
                        val _tmpLocationBearing: Float
                        _tmpLocationBearing = _cursor.getFloat(7)
                        val _tmpLocationTime: Long
                        _tmpLocationTime = _cursor.getLong(8)
                        val _tmpLocationCalculatedTime: Long
                        _tmpLocationCalculatedTime = _cursor.getLong(9)
                        val _tmpLocationSource: String
                        _tmpLocationSource = _cursor.getString(10)
                        val _tmpLocationTimeSource: String
                        _tmpLocationTimeSource = _cursor.getString(11)
                        val _tmpBatteryLevel: Int
                        _tmpBatteryLevel = _cursor.getInt(12)
                        val _tmpDeliveryStatus: String
                        _tmpDeliveryStatus = _cursor.getString(13)
                        _item =
                                TelemetryInfoEventData(_tmpUuid,_tmpStatus,_tmpLocationAccuracy,_tmpLocationLatitude,_tmpLocationLongitude,_tmpLocationSpeed,_tmpLocationAltitude,_tmpLocationBearing,_tmpLocationTime,_tmpLocationCalculatedTime,_tmpLocationSource,_tmpLocationTimeSource,_tmpBatteryLevel,_tmpDeliveryStatus)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // The statement is shared by every re-run of call, so it is released only when this
            // callable is finalized by the garbage collector.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Reports that this DAO needs no type converters, since every column maps directly to a String
     * or numeric field.
     */
    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
