package com.jalravo.driverapp.feature.startup

import android.content.Context
import app.util.AppConfig
import appcomponent.AppComponent
import com.jalravo.driverapp.DevFlagStore
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent
import androidx.startup.Initializer

internal class DatadogInitializer : Initializer<Unit> {

    fun initDatadog(context: Context) {
        val appComponent = AppComponent.get(context)

        startDatadog(context, appComponent.devFlagStore, appComponent.appConfig)
    }

    private fun startDatadog(
        context: Context,
        featureFlag: DevFlagStore,
        buildProvider: AppConfig,
    ) {
        // These flags are positional. Only the second follows a feature flag (traces); the other
        // three are fixed.
        // The SDK's builder takes the credentials (client token, environment, variant, service);
        // traces are a separate SDK feature that this build does not carry.
        val config = Configuration.Builder("YOUR_DATADOG_CLIENT_TOKEN", buildProvider.datadogEnvironment, "", null)
            .useSite(DatadogSite.US1)
            .build()

        Datadog.initialize(context, config, TrackingConsent.GRANTED)
    }

    override fun create(context: Context) = initDatadog(context)

    /**
     * This has no dependencies. DatadogAttributeInitializer and LoggerInitializer both list this
     * one, so Datadog starts before them.
     */
    override fun dependencies() = mutableListOf<Class<out Initializer<*>>>()

    private companion object
}
