/*
 * Adds the app component's lifecycle span observer to the process lifecycle, so it gets
 * process-wide lifecycle events from startup onward.
 */
package com.jalravo.driverapp.feature.startup

import android.content.Context
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import appcomponent.AppComponent
import androidx.startup.Initializer

internal class DatadogAttributeInitializer : Initializer<Unit> {

    fun initDatadogAttributes(context: Context) {
        val appComponent = AppComponent.get(context)
        ProcessLifecycleOwner.get().lifecycle.addObserver(appComponent.lifecycleSpanObserver)
    }

    override fun create(context: Context) = initDatadogAttributes(context)

    /**
     * App Startup runs both listed initializers before create(), so Datadog and
     * ProcessLifecycleOwner are ready first.
     */
    override fun dependencies() = mutableListOf<Class<out Initializer<*>>>(
        DatadogInitializer::class.java,
        ProcessLifecycleInitializer::class.java
    )
}
