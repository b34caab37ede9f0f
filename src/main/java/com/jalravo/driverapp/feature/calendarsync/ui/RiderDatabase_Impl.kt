/*
 * Room's concrete database for RiderDatabase, with one table, contact_sync_entries, at schema
 * version 1. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops, validates and
 * opens that table and forwards lifecycle events to registered callbacks. The invalidation tracker
 * and clearAllTables refer to the same table name, so renaming it means changing every copy.
 */
package com.jalravo.driverapp.feature.calendarsync.ui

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

class RiderDatabase_Impl : RiderDatabase() {
    /**
     * Built once, on first read, with this database; the default lazy is synchronized.
     */
    private val _calendarDao: Lazy<CalendarDao> = lazy { ContactSyncEntryDao(this) }

    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The 1 is the schema version that Room compares with the version stored in the file.
        val _openCallback = object : RoomOpenHelper.Delegate(1) {
            // Creates the schema and records its identity hash
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // uid is the AUTOINCREMENT key, so ids are not reused after deletes; the other
                // four columns are NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `contact_sync_entries` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `zone` TEXT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `calendar_entry_id` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // On later opens, RoomOpenHelper compares this stored identity hash with the ones
                // passed to it below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ecf71c73f3524ef41905b95862e5b4d1')")
            }

            // Drops the schema and notifies the registered callbacks
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `contact_sync_entries`")
                // mCallbacks may be null, hence the local copy and check; onCreate and onOpen
                // repeat this guard.
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onDestructiveMigration(db)
                    }
                }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onCreate(db)
                    }
                }
            }

            // Stores the opened database and starts invalidation tracking
            override fun onOpen(db: SupportSQLiteDatabase) {
                // The connection is stored and tracking started before user onOpen callbacks run.
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onOpen(db)
                    }
                }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
            }

            // Removes any Room FTS sync triggers after a migration; this schema declares no FTS
            // table.
            override fun onPostMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            // Checks that the existing table matches the expected schema
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // Expected table shape: each Column gives name, type, not-null flag, primary-key
                // position and default; uid alone is nullable and the key.
                val _columnsContractSyncEntries = HashMap<String, TableInfo.Column>(5)
                _columnsContractSyncEntries.put("uid", TableInfo.Column("uid", "INTEGER", false, 1, null, 1))
                _columnsContractSyncEntries.put("zone", TableInfo.Column("zone", "TEXT", true, 0, null, 1))
                _columnsContractSyncEntries.put("start", TableInfo.Column("start", "INTEGER", true, 0, null, 1))
                _columnsContractSyncEntries.put("end", TableInfo.Column("end", "INTEGER", true, 0, null, 1))
                _columnsContractSyncEntries.put("calendar_entry_id", TableInfo.Column("calendar_entry_id", "INTEGER", true, 0, null, 1))
                val _foreignKeysContractSyncEntries = HashSet<TableInfo.ForeignKey>(0)
                val _indicesContractSyncEntries = HashSet<TableInfo.Index>(0)
                val _infoContractSyncEntries = TableInfo("contact_sync_entries", _columnsContractSyncEntries, _foreignKeysContractSyncEntries, _indicesContractSyncEntries)
                val _existingContractSyncEntries = TableInfo.read(db, "contact_sync_entries")
                // Any difference from the live table returns a failed result with both shapes in
                // the message, and RoomOpenHelper then refuses to open the database.
                if (!_infoContractSyncEntries.equals(_existingContractSyncEntries)) {
                    return RoomOpenHelper.ValidationResult(false, "contact_sync_entries(com.jalravo.driverapp.feature.calendarsync.ui.ContractSyncEntry).\n"
                            + " Expected:\n" + _infoContractSyncEntries + "\n"
                            + " Found:\n" + _existingContractSyncEntries)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }
        val _sqliteOpenHelperCallback = RoomOpenHelper(config, _openCallback, "ecf71c73f3524ef41905b95862e5b4d1", "5dabd3dbc4b45f9fb71801d5bfbc62a4")
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_sqliteOpenHelperCallback)
                .build()
        // The factory from the builder config makes the helper; the file is opened only when a
        // database is first requested.
        val _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * Throws on the main thread unless the builder allowed main-thread queries. If the delete
     * throws, endTransaction rolls it back. AUTOINCREMENT keeps its counter, so new uids continue
     * past the cleared ones.
     */
    override fun clearAllTables() {
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `contact_sync_entries`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
        }
    }

    /**
     * Watches contact_sync_entries; the empty maps mean no FTS shadow tables and no views.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "contact_sync_entries")
    }

    /**
     * Keys the converters reported by ContactSyncEntryDao under the CalendarDao interface.
     */
    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(CalendarDao::class.java, ContactSyncEntryDao.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * No auto-migrations or specs, so version changes rely on manual migrations or the destructive
     * fallback.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations = ArrayList<Migration>()
        return _autoMigrations
    }
}
