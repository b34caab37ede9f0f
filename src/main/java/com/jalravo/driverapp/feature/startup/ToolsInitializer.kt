/*
 * Sets up the support provider, registers the notification center and initializes the Maps SDK
 * with the legacy renderer during startup.
 */
package com.jalravo.driverapp.feature.startup

import android.content.Context
import androidx.startup.Initializer
import appcomponent.AppComponent
import com.google.android.gms.maps.MapsInitializer
import logging2.logError
import logging2.w

/**
 * Setup third-party tools.
 */
class ToolsInitializer : Initializer<Unit> {
    override fun create(context: Context) = initTools(context)

    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()

    private fun initTools(context: Context) {
        with(AppComponent.get(context)) {
            // The provider takes an Application, so the application context is cast to it.
            supportProvider.init(context.applicationContext as android.app.Application)
            notificationCenter.register()
        }
        // Initialize the Maps SDK with the legacy renderer
        runCatching {
            // The callback receives the renderer actually chosen and logs its name at warning
            // level.
            MapsInitializer.initialize(context, MapsInitializer.Renderer.LEGACY) {
                logMapsInitResult(it)
            }
        }.onFailure {
            logError(it, tag = TAG) { "MapsInitializer.initialize(...) failed" }
        }
    }

    private companion object {
        private const val TAG = "ToolsInitializer"
    }

    private fun logMapsInitResult(result: MapsInitializer.Renderer) {
        w(tag = TAG) { "OnMapsSdkInitializedCallback=${result.name}" }
    }
}
