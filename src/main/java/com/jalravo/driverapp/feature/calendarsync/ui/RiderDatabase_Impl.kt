package com.jalravo.driverapp.feature.calendarsync.ui

import B2.r_2
import B2.t_2
import G2.h_2
import androidx.room.InvalidationTracker

class RiderDatabase_Impl : RiderDatabase() {
    /**
     * The DAO is built on first access and reused for the lifetime of this database.
     */
    private val _calendarDao: Lazy<CalendarDao> = lazy { ContactSyncEntryDao(this) }

    protected override fun i(config: B2.g_2): h_2 {
        val _openCallback = object : t_2.b_2(1) {
            // Creates the schema and records its identity hash
            override fun a(db: G2.g_2) {
                // These columns must stay in step with the column map in the validation below, or
                // opening the database fails validation.
                db.s("CREATE TABLE IF NOT EXISTS `contact_sync_entries` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `zone` TEXT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `calendar_entry_id` INTEGER NOT NULL)")
                db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The identity hash written here must equal the first hash passed to the open
                // helper further down.
                db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ecf71c73f3524ef41905b95862e5b4d1')")
            }

            // Drops the schema and notifies the registered callbacks
            override fun b(db: G2.g_2) {
                db.s("DROP TABLE IF EXISTS `contact_sync_entries`")
                // Callbacks may be null; the loop is then skipped.
                val _callbacks: List<r_2.b_2>? = this@RiderDatabase_Impl.h
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.b(db)
                    }
                }
            }

            override fun c(db: G2.g_2) {
                val _callbacks: List<r_2.b_2>? = this@RiderDatabase_Impl.h
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.a(db)
                    }
                }
            }

            // Stores the opened database and starts invalidation tracking
            override fun d(db: G2.g_2) {
                // The database is stored before x and the callbacks run, so they observe it
                // already set.
                this@RiderDatabase_Impl.a = db
                this@RiderDatabase_Impl.x(db)
                val _callbacks: List<r_2.b_2>? = this@RiderDatabase_Impl.h
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.c(db)
                    }
                }
            }

            override fun e(db: G2.g_2) {
            }

            override fun f(db: G2.g_2) {
                D2.b_2.b(db)
            }

            // Checks that the existing table matches the expected schema
            override fun g(db: G2.g_2): t_2.c_2 {
                // Each entry mirrors a column of the CREATE TABLE above; only uid is nullable and
                // it is the single primary key.
                val _columnsContractSyncEntries = HashMap<String, D2.e_2.a_2>(5)
                _columnsContractSyncEntries.put("uid", D2.e_2.a_2("uid", "INTEGER", false, 1, null, 1))
                _columnsContractSyncEntries.put("zone", D2.e_2.a_2("zone", "TEXT", true, 0, null, 1))
                _columnsContractSyncEntries.put("start", D2.e_2.a_2("start", "INTEGER", true, 0, null, 1))
                _columnsContractSyncEntries.put("end", D2.e_2.a_2("end", "INTEGER", true, 0, null, 1))
                _columnsContractSyncEntries.put("calendar_entry_id", D2.e_2.a_2("calendar_entry_id", "INTEGER", true, 0, null, 1))
                val _foreignKeysContractSyncEntries = HashSet<D2.e_2.c_2>(0)
                val _indicesContractSyncEntries = HashSet<D2.e_2.e_3>(0)
                val _infoContractSyncEntries = D2.e_2("contact_sync_entries", _columnsContractSyncEntries, _foreignKeysContractSyncEntries, _indicesContractSyncEntries)
                val _existingContractSyncEntries = D2.e_2.e.a(db, "contact_sync_entries")
                // A mismatch reports the expected and found table layouts instead of opening.
                if (!_infoContractSyncEntries.equals(_existingContractSyncEntries)) {
                    return t_2.c_2(false, "contact_sync_entries(com.jalravo.driverapp.feature.calendarsync.ui.ContractSyncEntry).\n"
                            + " Expected:\n" + _infoContractSyncEntries + "\n"
                            + " Found:\n" + _existingContractSyncEntries)
                }
                return t_2.c_2(true, null)
            }
        }
        // The first hash must match the value inserted into room_master_table.
        val _sqliteOpenHelperCallback = t_2(config, _openCallback, "ecf71c73f3524ef41905b95862e5b4d1", "5dabd3dbc4b45f9fb71801d5bfbc62a4")
        val _sqliteConfig = h_2.b_2.f.a(config.a)
                .d(config.b)
                .c(_sqliteOpenHelperCallback)
                .b()
        val _helper = config.c.a(_sqliteConfig)
        return _helper
    }

    protected override fun h(): InvalidationTracker {
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        // Only contact_sync_entries is tracked for changes; no shadow tables or views.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "contact_sync_entries")
    }

    protected override fun r(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // Pairs CalendarDao with the converters ContactSyncEntryDao requires.
        _typeConvertersMap.put(CalendarDao::class.java, ContactSyncEntryDao.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs are declared, so the set is always empty.
     */
    override fun q(): Set<Class<out C2.a_2>> {
        val _autoMigrationSpecsSet = HashSet<Class<out C2.a_2>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Always returns an empty list.
     */
    override fun k(autoMigrationSpecs: Map<Class<out C2.a_2>, C2.a_2>): List<C2.b_2> {
        val _autoMigrations = ArrayList<C2.b_2>()
        return _autoMigrations
    }
}
