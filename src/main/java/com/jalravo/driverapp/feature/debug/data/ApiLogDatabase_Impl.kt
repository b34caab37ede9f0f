/*
 * Wires the apiLog database into Room. It creates the table on the first open, checks the table on
 * disk against the expected columns on later opens, tracks the table for invalidation and hands
 * out a single DAO. createOpenHelper is the centre: its RoomOpenHelper delegate receives the
 * create, open, migrate and destructive-drop events and passes them on to any registered
 * RoomDatabase callbacks. Both clearAllTables and the DAO work through the open helper built
 * there.
 */
package com.jalravo.driverapp.feature.debug.data

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.debug.apilog.ApiLogDao

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ApiLogDatabase_Impl : ApiLogDatabase() {
  /**
   * Built on the first dao() call, so every caller of this database shares one ApiLogDaoImpl and
   * its compiled statements.
   */
  private val daoLazy: Lazy<ApiLogDao> = lazy {
    ApiLogDaoImpl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate version must match the @Database version; the two strings passed after the
    // delegate are the schema identity values that Room checks against the stored one.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(2) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Column types, nullability and the primary key must match the expected table in
        // onValidateSchema, or the next open fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `apiLog` (`created` INTEGER NOT NULL, `code` INTEGER, `method` TEXT, `url` TEXT NOT NULL, `headers` TEXT, `body` TEXT, `apiLogType` TEXT NOT NULL, `session` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // This bookkeeping table holds the schema identity that Room checks on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '671b8b15c3b0602c7f52e3536eeb14c0')")
      }

      // Used by the destructive fallback: it drops the table and then notifies each registered
      // callback before Room recreates the tables.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `apiLog`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The opened database is stored first, so the invalidation tracker and the callbacks see
        // an initialised RoomDatabase.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        // Expected shape of apiLog: only uid has primary-key position 1, and the required flags
        // mirror the NOT NULL columns in createAllTables.
        val _columnsApiLog: HashMap<String, TableInfo.Column> = HashMap(9)
        _columnsApiLog.put("created", TableInfo.Column("created", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsApiLog.put("code", TableInfo.Column("code", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsApiLog.put("method", TableInfo.Column("method", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsApiLog.put("url", TableInfo.Column("url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsApiLog.put("headers", TableInfo.Column("headers", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsApiLog.put("body", TableInfo.Column("body", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsApiLog.put("apiLogType", TableInfo.Column("apiLogType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsApiLog.put("session", TableInfo.Column("session", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsApiLog.put("uid", TableInfo.Column("uid", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysApiLog: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesApiLog: HashSet<TableInfo.Index> = HashSet(0)
        val _infoApiLog: TableInfo = TableInfo("apiLog", _columnsApiLog, _foreignKeysApiLog,
            _indicesApiLog)
        val _existingApiLog: TableInfo = read(db, "apiLog")
        // Any difference in columns, types, nullability, keys or indices counts as a mismatch. The
        // message prints the expected and found forms so the difference can be read off, and Room
        // fails the open with it.
        if (!_infoApiLog.equals(_existingApiLog)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |apiLog(com.jalravo.driverapp.feature.debug.data.ApiLog).
              | Expected:
              |""".trimMargin() + _infoApiLog + """
              |
              | Found:
              |""".trimMargin() + _existingApiLog)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "671b8b15c3b0602c7f52e3536eeb14c0", "dd2080711513cf07bae6ce4c2a95f5a2")
    // The helper comes from the configured factory under the configured name, so it opens the file
    // named in create.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    // Only the apiLog table is observed, with no shadow or view tables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "apiLog")
  }

  /**
   * Blocking, and rejected on the main thread; it deletes every row in one transaction but keeps
   * the table itself.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `apiLog`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
    }
  }

  /**
   * Maps the DAO class to its converter list, which is empty, so the database supplies no
   * converter instances to it.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(ApiLogDao::class.java, ApiLogDaoImpl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    return _autoMigrations
  }

  public override fun dao(): ApiLogDao = daoLazy.value
}
