/*
 * Sets up logging at startup. It passes the logcat and level-filtering loggers to
 * AttributeLogger.attach, then sets the Firebase logger as DelegatingLogger's delegate.
 */
package com.jalravo.driverapp.feature.startup

import android.content.Context
import appcomponent.AppComponent
import logging2.DelegatingLogger
import reporting.AttributeLogger
import androidx.startup.Initializer

internal class LoggerInitializer : Initializer<Unit> {

    fun initLogger(context: Context) {
        val appComponent = AppComponent.get(context)

        AttributeLogger.attach(appComponent.logcatLogger, appComponent.levelFilteringLogger)
        DelegatingLogger.setDelegate(appComponent.firebaseLogger)
    }

    override fun create(context: Context) = initLogger(context)

    /**
     * DatadogInitializer must finish before this logging setup runs.
     */
    override fun dependencies() = mutableListOf<Class<out Initializer<*>>>().apply {
        add(DatadogInitializer::class.java)
    }
}
