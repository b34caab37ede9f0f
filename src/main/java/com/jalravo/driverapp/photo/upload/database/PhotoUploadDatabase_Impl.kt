/*
 * Opens and maintains the SQLite file behind PhotoUploadDatabase, which holds one table,
 * photo_upload_store, at schema version 2. createOpenHelper wraps a RoomOpenHelper delegate that
 * creates, drops, validates and opens that table, and it takes the actual helper from the factory
 * in the supplied DatabaseConfiguration. On open, the delegate stores the database handle and
 * starts the invalidation tracker from createInvalidationTracker, which watches that same table.
 * clearAllTables empties the table off the main thread, and getPhotoUploadStoreDao returns one
 * lazily built PhotoUploadStoreDao bound to this database.
 */
package com.jalravo.driverapp.photo.upload.database

import android.os.Build
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import photo.upload.PhotoUploadRepository

public class PhotoUploadDatabase_Impl : PhotoUploadDatabase() {
  /**
   * Built on the first getPhotoUploadStoreDao call; Kotlin's default lazy is synchronized, so
   * every caller shares one DAO instance tied to this database.
   */
  private val _photoUploadRepository: Lazy<PhotoUploadRepository> = lazy {
    PhotoUploadStoreDao(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Version 2 is the schema version RoomOpenHelper compares with the file's stored version; the
    // two strings passed after the delegate are identity hashes that it checks against
    // room_master_table before trusting an existing file.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(2) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // The DAO turns an id of 0 into NULL on insert, so AUTOINCREMENT assigns the key; every
        // other column is NOT NULL and must match the checks in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `photo_upload_store` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `delivery_drn_id` TEXT NOT NULL, `receipt_scan_file_name` TEXT NOT NULL, `receipt_location_lat` REAL NOT NULL, `receipt_location_lon` REAL NOT NULL, `scan_time` TEXT NOT NULL, `rider_id` TEXT NOT NULL, `attempt` INTEGER NOT NULL, `next_upload_time` INTEGER NOT NULL, `scan_type` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Records the schema hash in the fixed row 42, so a later open can tell whether the file
        // was created from this same schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b8b9ed55ffbc0a541d44cf2588211cd2')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Only the data table is dropped; room_master_table stays, and registered callbacks are
        // told that a destructive migration happened.
        db.execSQL("DROP TABLE IF EXISTS `photo_upload_store`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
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
        // Stores the opened handle and starts change tracking on it before any registered callback
        // sees the open.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Builds the expected shape of photo_upload_store and compares it with what TableInfo.read
      // finds in the file; any difference in a column's name, type, nullability or primary-key
      // position fails the open.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        val _columnsPhotoUploadStore: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(10)
        // Arguments are name, type, NOT NULL, primary-key position, default value and origin; only
        // id has position 1, and every other column has 0.
        _columnsPhotoUploadStore.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsPhotoUploadStore.put("delivery_drn_id", TableInfo.Column("delivery_drn_id", "TEXT",
            true, 0, null, 1))
        _columnsPhotoUploadStore.put("receipt_scan_file_name",
            TableInfo.Column("receipt_scan_file_name", "TEXT", true, 0, null, 1))
        _columnsPhotoUploadStore.put("receipt_location_lat",
            TableInfo.Column("receipt_location_lat", "REAL", true, 0, null, 1))
        _columnsPhotoUploadStore.put("receipt_location_lon",
            TableInfo.Column("receipt_location_lon", "REAL", true, 0, null, 1))
        _columnsPhotoUploadStore.put("scan_time", TableInfo.Column("scan_time", "TEXT", true, 0,
            null, 1))
        _columnsPhotoUploadStore.put("rider_id", TableInfo.Column("rider_id", "TEXT", true, 0, null,
            1))
        _columnsPhotoUploadStore.put("attempt", TableInfo.Column("attempt", "INTEGER", true, 0,
            null, 1))
        _columnsPhotoUploadStore.put("next_upload_time",
            TableInfo.Column("next_upload_time", "INTEGER", true, 0, null, 1))
        _columnsPhotoUploadStore.put("scan_type", TableInfo.Column("scan_type", "TEXT", true, 0,
            null, 1))
        val _foreignKeysPhotoUploadStore: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPhotoUploadStore: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPhotoUploadStore: TableInfo = TableInfo("photo_upload_store",
            _columnsPhotoUploadStore, _foreignKeysPhotoUploadStore, _indicesPhotoUploadStore)
        val _existingPhotoUploadStore: TableInfo = TableInfo.read(db, "photo_upload_store")
        // For example, if the file held receipt_location_lat as TEXT instead of REAL, the two
        // TableInfo values differ and the returned message lists the Expected and Found shapes.
        if (!_infoPhotoUploadStore.equals(_existingPhotoUploadStore)) {
          return RoomOpenHelper.ValidationResult(false,
              "photo_upload_store(com.jalravo.driverapp.photo.upload.database.PhotoUploadStore).\n Expected:\n" +
              _infoPhotoUploadStore + "\n Found:\n" + _existingPhotoUploadStore)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "b8b9ed55ffbc0a541d44cf2588211cd2", "6854b9d4af7157b9293b4abfcb906a42")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // No shadow tables or views exist, so invalidation reports changes only to photo_upload_store.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "photo_upload_store")
  }

  public override fun clearAllTables() {
    // Rejected on the main thread because the delete, checkpoint and VACUUM below run
    // synchronously.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    // On Lollipop and later, foreign keys are deferred inside the transaction; on older versions
    // they are switched off around it and back on afterwards.
    val _supportsDeferForeignKeys: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE")
      }
      super.beginTransaction()
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      }
      _db.execSQL("DELETE FROM `photo_upload_store`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE")
      }
      // Runs in finally, so the WAL is checkpointed even after a failed delete; VACUUM then
      // shrinks the file, but only when no outer transaction is open, since SQLite refuses VACUUM
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    // The DAO interface maps to the empty converter list from PhotoUploadStoreDao, so no external
    // type converters have to be supplied when the database is built.
    _typeConvertersMap.put(PhotoUploadRepository::class.java, PhotoUploadStoreDao.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val __autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return __autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: ArrayList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  public override fun getPhotoUploadStoreDao(): PhotoUploadRepository = _photoUploadRepository.value
}
