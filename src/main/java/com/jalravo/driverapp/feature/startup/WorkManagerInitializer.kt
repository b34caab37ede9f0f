/*
 * Initializes WorkManager by hand with the app's worker factory and returns the instance, which
 * App Startup hands to initializers that depend on this one.
 */
package com.jalravo.driverapp.feature.startup

import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager
import appcomponent.AppComponent

class WorkManagerInitializer : Initializer<WorkManager> {
    override fun create(context: Context): WorkManager {
        val appComponent = AppComponent.get(context)
        WorkManager.initialize(
            context,
            Configuration
                .Builder()
                .setWorkerFactory(appComponent.hiltWorkerFactory)
                .setMinimumLoggingLevel(Log.INFO)
                .build()
        )
        return WorkManager.getInstance(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()
}
