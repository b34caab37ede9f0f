/*
 * Stores and reads captured API log rows in the apiLog table through Room. Writes go through a
 * reusable insert adapter and a shared delete statement, each run in its own transaction on the
 * calling thread. Reads are suspend functions that bind their arguments to a pooled query and hand
 * a Callable to CoroutinesRoom, which runs it off the caller and can cancel the SQLite query with
 * the coroutine. The two full-row queries map rows the same way and use the ApiLogTypeConverter
 * field to turn the stored type text back into an ApiLogType, while session lists come from
 * grouping on the session column, largest first.
 */
package com.jalravo.driverapp.feature.debug.data

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.debug.apilog.ApiLog
import app.debug.apilog.ApiLogDao
import app.debug.apilog.ApiLogType
import app.debug.apilog.ApiLogTypeConverter
import java.util.concurrent.Callable
import kotlin.jvm.JvmStatic

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ApiLogDaoImpl(
  __db: RoomDatabase,
) : ApiLogDao {
  /**
   * Every statement, transaction and query in this class runs against this database.
   */
  private val __db: RoomDatabase

  /**
   * Compiled once and reused for each insert; the bind order in bind() must follow the column list
   * in createQuery.
   */
  private val __insertAdapterOfApiLog: EntityInsertionAdapter<ApiLog>

  /**
   * Maps ApiLogType to and from the text kept in the NOT NULL apiLogType column.
   */
  private val converters: ApiLogTypeConverter = ApiLogTypeConverter()

  /**
   * Holds the DELETE that clear() acquires and releases; Room reuses one compiled statement while
   * no other caller holds it.
   */
  private val __deleteAdapterOfApiLog: SharedSQLiteStatement
init {
    this.__db = __db
    this.__insertAdapterOfApiLog = object : EntityInsertionAdapter<ApiLog>(__db) {
      // The uid placeholder is wrapped in nullif, so a uid of 0 is stored as NULL and the
      // AUTOINCREMENT key assigns the next id. For example, uid 0 inserts with a new id and uid 7
      // inserts with id 7; if row 7 already exists, OR ABORT makes the insert throw.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `apiLog` (`created`,`code`,`method`,`url`,`headers`,`body`,`apiLogType`,`session`,`uid`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))"

      // Binds by 1-based position in the order of the INSERT column list, and gives each nullable
      // field an explicit NULL when it is absent.
      protected override fun bind(statement: SupportSQLiteStatement, entity: ApiLog) {
        statement.bindLong(1, entity.created)
        val _tmpCode: Int? = entity.code
        if (_tmpCode == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpCode.toLong())
        }
        val _tmpMethod: String? = entity.method
        if (_tmpMethod == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpMethod)
        }
        statement.bindString(4, entity.url)
        val _tmpHeaders: String? = entity.headers
        if (_tmpHeaders == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpHeaders)
        }
        val _tmpBody: String? = entity.body
        if (_tmpBody == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpBody)
        }
        // The type is stored as the text the converter produces, and fromName in the read paths
        // must accept that same text back.
        statement.bindString(7, converters.toName(entity.apiLogType))
        statement.bindLong(8, entity.session)
        // Index 9 feeds nullif in the SQL, so a uid of 0 here means that a new id is assigned.
        statement.bindLong(9, entity.uid.toLong())
      }
    }
    this.__deleteAdapterOfApiLog = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM apiLog"
    }
  }

  /**
   * Blocking insert of one row on the calling thread. A failed insert, such as a duplicate
   * non-zero uid, throws before setTransactionSuccessful, so endTransaction rolls back and nothing
   * is written.
   */
  public override fun insert(apiLog: ApiLog) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertAdapterOfApiLog.insert(apiLog)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Blocking delete of every row. Because the key is AUTOINCREMENT, SQLite does not reuse the old
   * uid values after the table is emptied.
   */
  public override fun clear() {
    __db.assertNotSuspendingTransaction()
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the shared holder even if the delete or the transaction fails.
    val _stmt: SupportSQLiteStatement = __deleteAdapterOfApiLog.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __deleteAdapterOfApiLog.release(_stmt)
    }
  }

  /**
   * Returns every log of one session with the newest created first, or an empty list when the
   * session has no rows.
   */
  public override suspend fun getBySession(sessionTimestamp: Long): List<ApiLog> {
    val _sql: String = "SELECT * FROM apiLog WHERE session = ? ORDER BY created DESC"
    // Pooled query with one argument slot; it is released in the Callable's finally after the rows
    // are read, not when this function returns.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, sessionTimestamp)
    // Lets CoroutinesRoom cancel the running SQLite query when the waiting coroutine is cancelled.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The false flag runs the read without a wrapping transaction; Room runs the Callable on its
    // query executor and suspends until it returns.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ApiLog>> {
      public override fun call(): List<ApiLog> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Columns are looked up by name because the query is SELECT *; a missing column throws
          // instead of reading the wrong field.
          val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_cursor, "created")
          val _columnIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
          val _columnIndexOfMethod: Int = getColumnIndexOrThrow(_cursor, "method")
          val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "url")
          val _columnIndexOfHeaders: Int = getColumnIndexOrThrow(_cursor, "headers")
          val _columnIndexOfBody: Int = getColumnIndexOrThrow(_cursor, "body")
          val _columnIndexOfApiLogType: Int = getColumnIndexOrThrow(_cursor, "apiLogType")
          val _columnIndexOfSession: Int = getColumnIndexOrThrow(_cursor, "session")
          val _columnIndexOfUid: Int = getColumnIndexOrThrow(_cursor, "uid")
          // Sized to the row count so the list does not need to grow while rows are added.
          val _result: MutableList<ApiLog> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ApiLog
            val _tmpCreated: Long
            _tmpCreated = _cursor.getLong(_columnIndexOfCreated)
            // code, method, headers and body are nullable columns, so each is checked with isNull
            // first; reading a NULL with getInt would give 0 rather than null.
            val _tmpCode: Int?
            if (_cursor.isNull(_columnIndexOfCode)) {
              _tmpCode = null
            } else {
              _tmpCode = _cursor.getInt(_columnIndexOfCode)
            }
            val _tmpMethod: String?
            if (_cursor.isNull(_columnIndexOfMethod)) {
              _tmpMethod = null
            } else {
              _tmpMethod = _cursor.getString(_columnIndexOfMethod)
            }
            val _tmpUrl: String
            // url and apiLogType are NOT NULL in the schema, so they are read without a null
            // check.
            _tmpUrl = _cursor.getString(_columnIndexOfUrl)
            val _tmpHeaders: String?
            if (_cursor.isNull(_columnIndexOfHeaders)) {
              _tmpHeaders = null
            } else {
              _tmpHeaders = _cursor.getString(_columnIndexOfHeaders)
            }
            val _tmpBody: String?
            if (_cursor.isNull(_columnIndexOfBody)) {
              _tmpBody = null
            } else {
              _tmpBody = _cursor.getString(_columnIndexOfBody)
            }
            val _tmpApiLogType: String
            _tmpApiLogType = _cursor.getString(_columnIndexOfApiLogType)
            // Converts the stored text back with the same converter that insert used to write it.
            val _converterResult: ApiLogType = converters.fromName(_tmpApiLogType)
            val _tmpSession: Long
            _tmpSession = _cursor.getLong(_columnIndexOfSession)
            _item = ApiLog(_tmpCreated,_tmpCode,_tmpMethod,_tmpUrl,_tmpHeaders,_tmpBody,_converterResult,_tmpSession)
            // uid is not a constructor argument, so it is set after construction from the row's
            // key.
            _item.uid = _cursor.getInt(_columnIndexOfUid)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Lists each distinct session value once, largest first; an empty table gives an empty list.
   */
  public override suspend fun getAllIds(): List<Long> {
    val _sql: String = "SELECT session FROM apiLog GROUP BY session ORDER BY session DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<Long>> {
      public override fun call(): List<Long> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: MutableList<Long> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: Long
            // The query selects a single column, so index 0 holds the session.
            _item = _cursor.getLong(0)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Works like getAllIds but keeps only sessions with at least one url matching the LIKE pattern.
   * The pattern is used as given, so callers add their own % wildcards, and any % or _ inside the
   * term also acts as a wildcard. By default, SQLite LIKE ignores case for ASCII letters.
   */
  public override suspend fun searchIds(urlSearchTerm: String): List<Long> {
    val _sql: String = "SELECT session FROM apiLog WHERE url LIKE ? GROUP BY session ORDER BY session DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, urlSearchTerm)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<Long>> {
      public override fun call(): List<Long> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: MutableList<Long> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: Long
            _item = _cursor.getLong(0)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Applies both filters, returning logs of one session whose url matches the LIKE pattern, newest
   * first; the row mapping below is the same as in getBySession.
   */
  public override suspend fun getBySessionAndUrl(sessionTimestamp: Long, urlSearchTerm: String):
      List<ApiLog> {
    val _sql: String = "SELECT * FROM apiLog WHERE session = ? AND url LIKE ? ORDER BY created DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, sessionTimestamp)
    // The second placeholder is the url pattern, following the order of the ? marks in _sql.
    _argIndex = 2
    _statement.bindString(_argIndex, urlSearchTerm)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ApiLog>> {
      public override fun call(): List<ApiLog> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_cursor, "created")
          val _columnIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
          val _columnIndexOfMethod: Int = getColumnIndexOrThrow(_cursor, "method")
          val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "url")
          val _columnIndexOfHeaders: Int = getColumnIndexOrThrow(_cursor, "headers")
          val _columnIndexOfBody: Int = getColumnIndexOrThrow(_cursor, "body")
          val _columnIndexOfApiLogType: Int = getColumnIndexOrThrow(_cursor, "apiLogType")
          val _columnIndexOfSession: Int = getColumnIndexOrThrow(_cursor, "session")
          val _columnIndexOfUid: Int = getColumnIndexOrThrow(_cursor, "uid")
          val _result: MutableList<ApiLog> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ApiLog
            val _tmpCreated: Long
            _tmpCreated = _cursor.getLong(_columnIndexOfCreated)
            val _tmpCode: Int?
            if (_cursor.isNull(_columnIndexOfCode)) {
              _tmpCode = null
            } else {
              _tmpCode = _cursor.getInt(_columnIndexOfCode)
            }
            val _tmpMethod: String?
            if (_cursor.isNull(_columnIndexOfMethod)) {
              _tmpMethod = null
            } else {
              _tmpMethod = _cursor.getString(_columnIndexOfMethod)
            }
            val _tmpUrl: String
            _tmpUrl = _cursor.getString(_columnIndexOfUrl)
            val _tmpHeaders: String?
            if (_cursor.isNull(_columnIndexOfHeaders)) {
              _tmpHeaders = null
            } else {
              _tmpHeaders = _cursor.getString(_columnIndexOfHeaders)
            }
            val _tmpBody: String?
            if (_cursor.isNull(_columnIndexOfBody)) {
              _tmpBody = null
            } else {
              _tmpBody = _cursor.getString(_columnIndexOfBody)
            }
            val _tmpApiLogType: String
            _tmpApiLogType = _cursor.getString(_columnIndexOfApiLogType)
            val _converterResult: ApiLogType = converters.fromName(_tmpApiLogType)
            val _tmpSession: Long
            _tmpSession = _cursor.getLong(_columnIndexOfSession)
            _item = ApiLog(_tmpCreated,_tmpCode,_tmpMethod,_tmpUrl,_tmpHeaders,_tmpBody,_converterResult,_tmpSession)
            _item.uid = _cursor.getInt(_columnIndexOfUid)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * getRequiredConverters returns an empty list because this DAO creates its own
   * ApiLogTypeConverter instead of taking one from the database.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
