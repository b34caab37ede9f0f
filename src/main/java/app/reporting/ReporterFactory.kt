/*
 * Builds loggers: createLogger delegates to TracingConfigFactory, and createReporter wraps a
 * Logger in a LevelFilteringLogger carrying a state derived from a feature flag.
 */
package app.reporting

import app.tracing.TracingConfigFactory
import com.jalravo.driverapp.FeatureFlag
import com.datadog.android.log.Logger
import logging3.LevelFilteringLogger
import reporting.AttributeLogger

class ReporterFactory {

    fun createLogger(): Logger = TracingConfigFactory().createConfig()

    fun createReporter(featureFlag: FeatureFlag, logger: Logger): LevelFilteringLogger {
        // A flag value matching no key yields UNKNOWN; if two constants share a key, associateBy
        // keeps the last one.
        val featureFlagState = AttributeLogger.FeatureFlagState
            .values().associateBy(AttributeLogger.FeatureFlagState::key)
            .getOrElse(featureFlag.flagValue44()) { AttributeLogger.FeatureFlagState.UNKNOWN }

        return LevelFilteringLogger(logger, featureFlagState)
    }
}
