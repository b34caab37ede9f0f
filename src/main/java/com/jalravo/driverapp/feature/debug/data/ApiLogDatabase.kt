/*
 * Declares the Room database that owns the apiLog table at schema version 2 and registers
 * ApiLogTypeConverter. create builds it on the file apiLog.db; because of
 * fallbackToDestructiveMigration, a version change with no migration drops the table and all
 * stored logs instead of failing.
 */
package com.jalravo.driverapp.feature.debug.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.debug.apilog.ApiLog
import app.debug.apilog.ApiLogDao
import app.debug.apilog.ApiLogTypeConverter

@Database(
    entities = [ApiLog::class],
    version = 2,
)
@TypeConverters(ApiLogTypeConverter::class)
abstract class ApiLogDatabase : RoomDatabase() {

    abstract fun dao(): ApiLogDao

    companion object {
        fun create(appContext: Context): ApiLogDatabase =
            Room.databaseBuilder(appContext, ApiLogDatabase::class.java, "apiLog.db")
                .fallbackToDestructiveMigration()
                .build()
    }
}
