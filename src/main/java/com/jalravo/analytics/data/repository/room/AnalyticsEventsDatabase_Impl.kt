/*
 * Implements the analytics events database for Room with one table, analytics_events, at schema
 * version 1. createOpenHelper hands SQLite a callback that creates the table on first open, drops
 * it on destructive migration and checks the on-disk schema against the expected one. The DAO is
 * created lazily against this instance. The invalidation tracker watches analytics_events, so
 * LiveData queries from the DAO re-run when rows change. clearAllTables empties the table inside a
 * transaction.
 */
package com.jalravo.analytics.data.repository.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import analytics.store.AnalyticsEventDao

@Suppress("ClassName")
class AnalyticsEventsDatabase_Impl : AnalyticsEventsDatabase() {
    /**
     * Default lazy is synchronized, so concurrent first calls still share one DAO for the life of
     * this database.
     */
    private val eventDaoLazy: Lazy<AnalyticsEventDao> = lazy { createEventDao() }

    private fun createEventDao() = AnalyticsEventDaoImpl(this)

    override fun analyticsEventDao(): AnalyticsEventDao = eventDaoLazy.value

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Delegate(1) sets the schema version. The first string is the identity hash compared with
        // room_master_table; RoomOpenHelper accepts the second as a legacy match.
        val _openCallback: RoomOpenHelper = RoomOpenHelper(config,
            object : RoomOpenHelper.Delegate(1) {
                override fun createAllTables(db: SupportSQLiteDatabase) {
                    // Every column is NOT NULL and uuid is the primary key, so inserting a
                    // duplicate uuid conflicts.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `analytics_events` (`uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `properties` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`uuid`))")
                    // The index name and column must match the Index built in onValidateSchema, or
                    // validation fails.
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_analytics_events_uuid` ON `analytics_events` (`uuid`)")
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // This identity hash must equal the first hash passed to RoomOpenHelper below. Both have
                    // to change together with the schema.
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9310878e529a44429bb29662d575da1a')")
                }
    
                // Runs on destructive migration: the table is dropped and all its data lost before
                // registered callbacks are told.
                override fun dropAllTables(db: SupportSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `analytics_events`")
                    if (this@AnalyticsEventsDatabase_Impl.mCallbacks != null) {
                        for (_callback: RoomDatabase.Callback in this@AnalyticsEventsDatabase_Impl.mCallbacks!!) {
                            _callback.onDestructiveMigration(db)
                        }
                    }
                }
    
                // Runs only when the database file is first created, after createAllTables.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    if (this@AnalyticsEventsDatabase_Impl.mCallbacks != null) {
                        for (_callback: RoomDatabase.Callback in this@AnalyticsEventsDatabase_Impl.mCallbacks!!) {
                            _callback.onCreate(db)
                        }
                    }
                }
    
                // mDatabase and the invalidation tracker are set up before user callbacks run, so
                // callbacks that query see a working database whose changes are tracked.
                override fun onOpen(db: SupportSQLiteDatabase) {
                    this@AnalyticsEventsDatabase_Impl.mDatabase = db
                    this@AnalyticsEventsDatabase_Impl.internalInitInvalidationTracker(db)
                    if (this@AnalyticsEventsDatabase_Impl.mCallbacks != null) {
                        for (_callback: RoomDatabase.Callback in this@AnalyticsEventsDatabase_Impl.mCallbacks!!) {
                            _callback.onOpen(db)
                        }
                    }
                }
    
                override fun onPostMigrate(db: SupportSQLiteDatabase) {}
    
                // Runs before migrations; FTS sync triggers are removed so a migration can alter
                // tables without them firing.
                override fun onPreMigrate(db: SupportSQLiteDatabase) {
                    dropFtsSyncTriggers(db)
                }
    
                // Builds the expected table description and compares it with the one read from
                // disk. Any difference in columns, types, nullability, primary key position or
                // indices fails validation, and the message lists expected and found.
                override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    val _columnsAnalyticsEvents: HashMap<String, TableInfo.Column> = HashMap(5)
                    // Arguments are name, type, notNull, primary key position (1 for uuid, 0 for
                    // the rest), default value and how the column was created.
                    _columnsAnalyticsEvents.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null,
                            1))
                    _columnsAnalyticsEvents.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
                            1))
                    _columnsAnalyticsEvents.put("timestamp", TableInfo.Column("timestamp", "INTEGER",
                            true, 0, null, 1))
                    _columnsAnalyticsEvents.put("properties", TableInfo.Column("properties", "TEXT", true,
                            0, null, 1))
                    _columnsAnalyticsEvents.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
                            1))
                    val _foreignKeysAnalyticsEvents: HashSet<TableInfo.ForeignKey> = HashSet(0)
                    val _indicesAnalyticsEvents: HashSet<TableInfo.Index> = HashSet(1)
                    // A non-unique index on uuid, ascending.
                    _indicesAnalyticsEvents.add(TableInfo.Index("index_analytics_events_uuid", false,
                            listOf("uuid"), listOf("ASC")))
                    val _infoAnalyticsEvents: TableInfo = TableInfo("analytics_events",
                            _columnsAnalyticsEvents, _foreignKeysAnalyticsEvents,
                            _indicesAnalyticsEvents)
                    val _existingAnalyticsEvents: TableInfo = TableInfo.read(db, "analytics_events")
                    if (!_infoAnalyticsEvents.equals(_existingAnalyticsEvents)) {
                        return RoomOpenHelper.ValidationResult(false,
                                "analytics_events(com.jalravo.analytics.data.repository.room.model.AnalyticsEventData).\n"
                                        + " Expected:\n" + _infoAnalyticsEvents + "\n"
                                        + " Found:\n" + _existingAnalyticsEvents)
                    }
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            },
                    "9310878e529a44429bb29662d575da1a", "2d6db4e9869108b8b47562f074d5ce3f")
        // The configured name becomes the database file, and the callback above drives create,
        // open and migrate.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    override fun clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed on the builder.
        assertNotMainThread()
        val _db = openHelper.writableDatabase
        // If the DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back,
        // leaving all rows in place.
        try {
            beginTransaction()
            _db.execSQL("DELETE FROM `analytics_events`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap(0)
        // No shadow or view tables, so only writes to analytics_events invalidate observers.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "analytics_events")
    }

    /**
     * No auto migrations are declared, so a version bump needs manual migrations or destructive
     * fallback.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList()

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    /**
     * Room checks that the converter classes the DAO reports were supplied to the builder.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        _typeConvertersMap.put(AnalyticsEventDao::class.java, AnalyticsEventDaoImpl.getConverterClasses())
        return _typeConvertersMap
    }
}
