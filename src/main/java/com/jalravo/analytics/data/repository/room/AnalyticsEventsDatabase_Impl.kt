package com.jalravo.analytics.data.repository.room

import B2.r_2
import B2.t_2
import D2.e_2
import G2.g_2
import G2.h_2
import androidx.room.InvalidationTracker
import analytics.store.AnalyticsEventDao

@Suppress("ClassName")
class AnalyticsEventsDatabase_Impl : AnalyticsEventsDatabase() {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still share one DAO per
     * database instance.
     */
    private val eventDaoLazy: Lazy<AnalyticsEventDao> = lazy { createEventDao() }

    private fun createEventDao() = AnalyticsEventDaoImpl(this)

    override fun analyticsEventDao(): AnalyticsEventDao = eventDaoLazy.value

    override fun i(config: B2.g_2): h_2 {
        val _openCallback: t_2 = t_2(config,
            object : t_2.b_2(1) {
                override fun a(db: g_2) {
                    db.s("CREATE TABLE IF NOT EXISTS `analytics_events` (`uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `properties` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`uuid`))")
                    db.s("CREATE INDEX IF NOT EXISTS `index_analytics_events_uuid` ON `analytics_events` (`uuid`)")
                    db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // This identity hash must equal the first hash passed to t_2 below. Both have
                    // to change together with the schema.
                    db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9310878e529a44429bb29662d575da1a')")
                }
    
                override fun b(db: g_2) {
                    // This path drops the table, and every stored event is lost with it.
                    db.s("DROP TABLE IF EXISTS `analytics_events`")
                    if (this@AnalyticsEventsDatabase_Impl.h != null) {
                        for (_callback: r_2.b_2 in this@AnalyticsEventsDatabase_Impl.h!!) {
                            _callback.b(db)
                        }
                    }
                }
    
                override fun c(db: g_2) {
                    if (this@AnalyticsEventsDatabase_Impl.h != null) {
                        for (_callback: r_2.b_2 in this@AnalyticsEventsDatabase_Impl.h!!) {
                            _callback.a(db)
                        }
                    }
                }
    
                override fun d(db: g_2) {
                    this@AnalyticsEventsDatabase_Impl.a = db
                    this@AnalyticsEventsDatabase_Impl.x(db)
                    if (this@AnalyticsEventsDatabase_Impl.h != null) {
                        for (_callback: r_2.b_2 in this@AnalyticsEventsDatabase_Impl.h!!) {
                            _callback.c(db)
                        }
                    }
                }
    
                override fun e(db: g_2) {}
    
                override fun f(db: g_2) {
                    D2.b_2.b(db)
                }
    
                override fun g(db: g_2): t_2.c_2 {
                    // This expected schema must match the CREATE statements above column for
                    // column, or the equality check below fails. uuid is the only column with a
                    // nonzero fourth argument, matching PRIMARY KEY(`uuid`).
                    val _columnsAnalyticsEvents: HashMap<String, e_2.a_2> = HashMap(5)
                    _columnsAnalyticsEvents.put("uuid", e_2.a_2("uuid", "TEXT", true, 1, null,
                            1))
                    _columnsAnalyticsEvents.put("name", e_2.a_2("name", "TEXT", true, 0, null,
                            1))
                    _columnsAnalyticsEvents.put("timestamp", e_2.a_2("timestamp", "INTEGER",
                            true, 0, null, 1))
                    _columnsAnalyticsEvents.put("properties", e_2.a_2("properties", "TEXT", true,
                            0, null, 1))
                    _columnsAnalyticsEvents.put("status", e_2.a_2("status", "TEXT", true, 0, null,
                            1))
                    val _foreignKeysAnalyticsEvents: HashSet<e_2.c_2> = HashSet(0)
                    val _indicesAnalyticsEvents: HashSet<e_2.e_3> = HashSet(1)
                    _indicesAnalyticsEvents.add(e_2.e_3("index_analytics_events_uuid", false,
                            listOf("uuid"), listOf("ASC")))
                    val _infoAnalyticsEvents: e_2 = e_2("analytics_events",
                            _columnsAnalyticsEvents, _foreignKeysAnalyticsEvents,
                            _indicesAnalyticsEvents)
                    // The actual schema is read back from the open database and compared with the
                    // expected one by equals.
                    val _existingAnalyticsEvents: e_2 = e_2.e.a(db, "analytics_events")
                    if (!_infoAnalyticsEvents.equals(_existingAnalyticsEvents)) {
                        // On a mismatch, the message prints both the expected and the found
                        // schema, so the differing column or index can be spotted.
                        return t_2.c_2(false,
                                "analytics_events(com.jalravo.analytics.data.repository.room.model.AnalyticsEventData).\n"
                                        + " Expected:\n" + _infoAnalyticsEvents + "\n"
                                        + " Found:\n" + _existingAnalyticsEvents)
                    }
                    return t_2.c_2(true, null)
                }
            },
                    "9310878e529a44429bb29662d575da1a", "2d6db4e9869108b8b47562f074d5ce3f")
        val _sqliteConfig: h_2.b_2 = h_2.b_2.f.a(config.a).d(config.b).c(_openCallback).b()
        return config.c.a(_sqliteConfig)
    }

    override fun h(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap(0)
        // analytics_events is the only table registered here, so only writes to it invalidate
        // observers.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "analytics_events")
    }

    override fun k(autoMigrationSpecs: Map<Class<out C2.a_2>, C2.a_2>): List<C2.b_2> = ArrayList()

    override fun q(): Set<Class<out C2.a_2>> = HashSet()

    override fun r(): Map<Class<out Any>, List<Class<out Any>>> {
        val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap()
        _typeConvertersMap.put(AnalyticsEventDao::class.java, AnalyticsEventDaoImpl.getRequiredConverters())
        return _typeConvertersMap
    }
}
