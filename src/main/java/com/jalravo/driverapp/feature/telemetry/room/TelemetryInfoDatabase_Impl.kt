/*
 * Supplies the Room machinery behind TelemetryInfoDatabase for a single info_events table at
 * schema version 3. createOpenHelper gives Room a delegate that creates, drops, opens and
 * validates the table as the file is opened, and onOpen wires in the tracker from
 * createInvalidationTracker. The CREATE statement, the expected TableInfo in onValidateSchema and
 * the identity hash must all describe the same schema, or validation reports a mismatch.
 */
package com.jalravo.driverapp.feature.telemetry.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import telemetry.data.InfoEventsMigration2To3
import telemetry.data.TelemetryInfoEventDao

class TelemetryInfoDatabase_Impl() : TelemetryInfoDatabase() {
  /**
   * Built on the first telemetryInfoDao call and then reused; Kotlin's default lazy is
   * synchronized, so threads racing on that first call still share one DAO.
   */
  private val telemetryInfoDaoLazy: Lazy<TelemetryInfoEventDao> = lazy {
    InfoEventDaoImpl(this)
  }

  override fun telemetryInfoDao(): TelemetryInfoEventDao = telemetryInfoDaoLazy.value

  override fun clearAllTables() {
    // Throws on the main thread, which is why the debug screen runs this on the io scheduler.
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      // If execSQL throws, setTransactionSuccessful is skipped, and endTransaction in finally
      // rolls the delete back.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `info_events`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A FULL checkpoint copies write-ahead log pages back into the main file so VACUUM can
      // reclaim the freed space; the cursor is closed at once because only the side effect
      // matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    // With no FTS shadow tables and no views, both maps stay empty and only info_events is
    // watched; writes to it, including this class's deletes, notify observers of that table.
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(
      this,
      _shadowTablesMap,
      _viewTables,
      "info_events"
    )
  }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate(3) sets schema version 3; Room compares it with the file's version to choose
    // between creating the table, migrating, or dropping and recreating it.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(3) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // Every DEFAULT clause here must carry the same default string in onValidateSchema,
        // because the column comparison checks defaults.
        db.execSQL("CREATE TABLE IF NOT EXISTS `info_events` (`uuid` TEXT NOT NULL, `status` TEXT NOT NULL, `location_accuracy` REAL NOT NULL, `location_latitude` REAL NOT NULL, `location_longitude` REAL NOT NULL, `location_speed` REAL NOT NULL, `location_altitude` REAL NOT NULL, `location_bearing` REAL NOT NULL, `location_time` INTEGER NOT NULL, `location_calculated_time` INTEGER NOT NULL DEFAULT 0, `location_source` TEXT NOT NULL DEFAULT '', `location_time_source` TEXT NOT NULL DEFAULT '', `battery_level` INTEGER NOT NULL, `delivery_status` TEXT NOT NULL, PRIMARY KEY(`uuid`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_info_events_uuid` ON `info_events` (`uuid`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 stores the identity hash that Room checks on later opens; it must equal the first
        // hash passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ecad5f946a203f88d8ef61cd76bc3d25')")
      }

      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `info_events`")
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // The connection is stored and the tracker initialised before any callback runs, so a
        // callback that queries or observes finds the database ready.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      override fun onPreMigrate(db: SupportSQLiteDatabase) {
      }

      override fun onPostMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Expected shape: 14 columns, uuid at primary-key position 1, no foreign keys and one
        // ascending, non-unique index on uuid.
        val _columnsInfoEvents: HashMap<String, TableInfo.Column> = HashMap(14)
        _columnsInfoEvents.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInfoEvents.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInfoEvents.put("location_accuracy", TableInfo.Column("location_accuracy", "REAL",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInfoEvents.put("location_latitude", TableInfo.Column("location_latitude", "REAL",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInfoEvents.put("location_longitude", TableInfo.Column("location_longitude", "REAL",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInfoEvents.put("location_speed", TableInfo.Column("location_speed", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInfoEvents.put("location_altitude", TableInfo.Column("location_altitude", "REAL",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInfoEvents.put("location_bearing", TableInfo.Column("location_bearing", "REAL",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInfoEvents.put("location_time", TableInfo.Column("location_time", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInfoEvents.put("location_calculated_time",
            TableInfo.Column("location_calculated_time", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInfoEvents.put("location_source", TableInfo.Column("location_source", "TEXT", true,
            0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsInfoEvents.put("location_time_source",
            TableInfo.Column("location_time_source", "TEXT", true, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInfoEvents.put("battery_level", TableInfo.Column("battery_level", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInfoEvents.put("delivery_status", TableInfo.Column("delivery_status", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInfoEvents: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesInfoEvents: HashSet<TableInfo.Index> = HashSet(1)
        _indicesInfoEvents.add(TableInfo.Index("index_info_events_uuid", false, listOf("uuid"),
            listOf("ASC")))
        val _infoInfoEvents: TableInfo = TableInfo("info_events", _columnsInfoEvents,
            _foreignKeysInfoEvents, _indicesInfoEvents)
        val _existingInfoEvents: TableInfo = TableInfo.read(db, "info_events")
        // TableInfo equality covers columns, foreign keys and indices; on a mismatch the result
        // carries both descriptions, so the log shows the expected and the found schema.
        if (!_infoInfoEvents.equals(_existingInfoEvents)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |info_events(com.jalravo.driverapp.feature.telemetry.room.TelemetryInfoEventData).
              | Expected:
              |""".trimMargin() + _infoInfoEvents + """
              |
              | Found:
              |""".trimMargin() + _existingInfoEvents)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "ecad5f946a203f88d8ef61cd76bc3d25", "117f93dd4461234207c2205c853e98f9")
    // config.name is the file name given to the builder, telemetry-info.db; the factory from
    // config decides how the SQLite file is opened.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // This is the only auto migration offered to Room; it needs no AutoMigrationSpec, which
    // matches the empty set from getRequiredAutoMigrationSpecs.
    _autoMigrations.add(InfoEventsMigration2To3())
    return _autoMigrations
  }

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = hashSetOf()
    return _autoMigrationSpecsSet
  }

  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    // Links the DAO class to the converter classes that InfoEventDaoImpl declares, so Room can
    // match them against converters added to the builder.
    _typeConvertersMap.put(TelemetryInfoEventDao::class.java, InfoEventDaoImpl.getRequiredConverters())
    return _typeConvertersMap
  }
}
