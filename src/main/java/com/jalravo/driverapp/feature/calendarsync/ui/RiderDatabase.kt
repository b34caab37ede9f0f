package com.jalravo.driverapp.feature.calendarsync.ui

import B2.q_2
import B2.r_2
import android.content.Context

abstract class RiderDatabase : r_2() {
    companion object {
        fun create(appContext: Context): RiderDatabase {
            // The database file is named rider_database.db in the app's database directory.
            return q_2.a(appContext, RiderDatabase::class.java, "rider_database.db")
                    .e()
                    .d()
        }
    }
}
