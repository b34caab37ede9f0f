/*
 * Installs LeakCanary at startup only on test builds with the leak detection dev flag on, and only
 * when the startup context is an Application.
 */
package com.jalravo.driverapp.feature.startup

import android.app.Application
import android.content.Context
import app.bravilix.LeakCanaryInitializer
import appcomponent.AppComponent
import androidx.startup.Initializer

internal class LeakDetection : Initializer<Unit> {

    fun initLeakDetection(context: Context) {
        val appComponent = AppComponent.get(context)
        val featureFlag = appComponent.devFlagStore

        // If either condition is false, nothing is installed; a context that is not an Application
        // is skipped by the safe cast.
        if (appComponent.appConfig.isTestBuild && featureFlag.isLeakDetectionEnabled) {
            (context as? Application)?.let { application ->
                LeakCanaryInitializer(application, appComponent.devFlagStore)
                    .install()
            }
        }
    }

    override fun create(context: Context) = initLeakDetection(context)

    /**
     * Runs after DatadogAttributeInitializer, which in turn needs Datadog and process lifecycle
     * setup.
     */
    override fun dependencies() = mutableListOf<Class<out Initializer<*>>>().apply {
        add(DatadogAttributeInitializer::class.java)
    }
}
