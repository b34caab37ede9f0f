/*
 * Keeps one process-wide instance of the Room database stored in the file "roo-analytics.db" and
 * exposes its analytics event DAO.
 */
package com.jalravo.analytics.data.repository.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import analytics.store.AnalyticsEventDao

/**
 * Room database holding the analytics events table.
 */
abstract class AnalyticsEventsDatabase : RoomDatabase() {

    companion object Factory {
        /**
         * Volatile makes a freshly built instance visible to other threads without locking.
         */
        @Volatile
        private var instance: AnalyticsEventsDatabase? = null

        fun getInstance(context: Context): AnalyticsEventsDatabase {
            return instance ?: synchronized(this) {
                // The second null check stops two threads that both saw null from each building a
                // database.
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): AnalyticsEventsDatabase {
            // The application context keeps the cached instance from holding an Activity.
            return Room.databaseBuilder(
                context.applicationContext,
                AnalyticsEventsDatabase::class.java,
                "roo-analytics.db",
            ).build()
        }
    }

    abstract fun analyticsEventDao(): AnalyticsEventDao
}
