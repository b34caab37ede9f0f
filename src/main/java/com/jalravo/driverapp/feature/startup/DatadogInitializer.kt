package com.jalravo.driverapp.feature.startup

import android.content.Context
import app.util.AppConfig
import appcomponent.AppComponent
import com.jalravo.driverapp.DevFlagStore
import configuration.Configuration
import configuration.Credentials
import datadog.Datadog
import datadog.DatadogSite
import privacy.TrackingConsent
import startup.Initializer

internal class DatadogInitializer : Initializer<Unit> {

    fun initDatadog(context: Context) {
        val networkComponent = AppComponent.from(context)

        startDatadog(context, networkComponent.homeComponent, networkComponent.paymentComponent)
    }

    private fun startDatadog(
        context: Context,
        featureFlag: DevFlagStore,
        buildProvider: AppConfig,
    ) {
        // These flags are positional. Only the second follows a feature flag (traces); the other
        // three are fixed.
        val config = Configuration.Builder(true, featureFlag.isDatadogTracesEnabled, false, false)
            .useSite(DatadogSite.US1)
            .build()

        Datadog.initialize(
            context,
            Credentials("YOUR_DATADOG_CLIENT_TOKEN", buildProvider.datadogEnvironment, "", null),
            config,
            TrackingConsent.GRANTED
        )
    }

    override fun create(context: Context) = initDatadog(context)

    /**
     * This has no dependencies. DatadogAttributeInitializer and LoggerInitializer both list this
     * one, so Datadog starts before them.
     */
    override fun dependencies() = mutableListOf<Class<out Initializer<*>>>()

    private companion object
}
