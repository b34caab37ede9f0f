/*
 * Declares the Room database for telemetry info events and hands out one shared instance per
 * process through getDatabase.
 */
package com.jalravo.driverapp.feature.telemetry.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import telemetry.data.TelemetryInfoEventDao

abstract class TelemetryInfoDatabase : RoomDatabase(){
  abstract fun telemetryInfoDao() : TelemetryInfoEventDao

  companion object {
    @Volatile
    private var instance: TelemetryInfoDatabase? = null

    private fun buildDatabase(context: Context): TelemetryInfoDatabase {
      val appContext = context.applicationContext
      return Room.databaseBuilder(appContext, TelemetryInfoDatabase::class.java, "telemetry-info.db")
        .fallbackToDestructiveMigration()
        .build()
    }

    fun getDatabase(context: Context): TelemetryInfoDatabase {
      // Double-checked locking: once the instance is built, the volatile read skips the lock, and
      // the second check inside synchronized stops two threads from each building a database.
      return instance ?: synchronized(this) {
        instance ?: buildDatabase(context).also { instance = it }
      }
    }
  }
}
