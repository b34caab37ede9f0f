/*
 * Starts analytics at startup by handing the app component's analytics helper to a new
 * AnalyticsStarter.
 */
package com.jalravo.driverapp.feature.startup

import android.content.Context
import app.analytics.AnalyticsStarter
import appcomponent.AppComponent
import androidx.startup.Initializer

internal class AnalyticsInitializer : Initializer<Unit> {

    fun initAnalytics(context: Context) {
        val appComponent = AppComponent.get(context)
        val analyticsHelper = appComponent.analyticsHelper

        AnalyticsStarter()
            .start(analyticsHelper)
    }

    override fun create(context: Context) = initAnalytics(context)

    /**
     * With no dependencies, App Startup may run this before or after any other initializer.
     */
    override fun dependencies() = mutableListOf<Class<out Initializer<*>>>()
}
