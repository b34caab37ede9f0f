/*
 * Holds the earnings presenter that the SDK exposes. It starts with a no-op presenter, swaps in a
 * real one built from a feature configuration on initialize, and returns to the no-op one on
 * reset. A flag records which of the two is in place.
 */
package app.sdk.feature

import config.Configuration
import core.SdkCore
import earnings.presenter.EarningsPresenter
import logging.EventLoggerProvider
import presenters.EarningsPresenterImpl
import presenters.NoOpEarningsPresenter
import storage.ConfigStore
import storage.DefaultConfig
import storage.DefaultStore
import java.util.concurrent.atomic.AtomicBoolean

class FeatureController(
    private val sdkCore: SdkCore
) {
    var feature: EarningsPresenter = NoOpEarningsPresenter()
        private set

    private val configured = AtomicBoolean(false)

    private fun createFeature(
        configuration: Configuration.Features.FeatureConfiguration,
    ): EarningsPresenter =
        EarningsPresenterImpl(
            sdkCore,
            DefaultStore(),
            ConfigStore(configuration.options()),
            DefaultConfig(),
            EventLoggerProvider.get()
        )

    fun initialize(configuration: Configuration.Features.FeatureConfiguration) {
        // Each call builds a fresh presenter with new stores and the current event logger,
        // replacing any earlier one.
        feature = createFeature(configuration)
        configured.set(true)
    }

    fun reset() {
        feature = NoOpEarningsPresenter()
        configured.set(false)
    }

    companion object
}
