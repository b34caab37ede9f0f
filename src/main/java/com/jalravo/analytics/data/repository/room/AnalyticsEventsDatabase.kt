package com.jalravo.analytics.data.repository.room

import android.content.Context
import B2.q_2
import B2.r_2
import analytics.store.AnalyticsEventDao

/**
 * Room database holding the analytics events table.
 */
abstract class AnalyticsEventsDatabase : r_2() {

    companion object Factory {
        @Volatile
        private var instance: AnalyticsEventsDatabase? = null

        fun getInstance(context: Context): AnalyticsEventsDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): AnalyticsEventsDatabase {
            return q_2.a(
                context.applicationContext,
                AnalyticsEventsDatabase::class.java,
                "roo-analytics.db",
            ).d()
        }
    }

    abstract fun analyticsEventDao(): AnalyticsEventDao
}
