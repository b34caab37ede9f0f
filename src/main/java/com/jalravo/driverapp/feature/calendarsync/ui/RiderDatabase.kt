/*
 * Opens rider_database.db through Room, which loads the RiderDatabase_Impl class; the destructive
 * fallback drops all rows when no migration covers a version change.
 */
package com.jalravo.driverapp.feature.calendarsync.ui

import androidx.room.Room
import androidx.room.RoomDatabase
import android.content.Context

abstract class RiderDatabase : RoomDatabase() {
    companion object {
        fun create(appContext: Context): RiderDatabase {
            return Room.databaseBuilder(appContext, RiderDatabase::class.java, "rider_database.db")
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }
}
