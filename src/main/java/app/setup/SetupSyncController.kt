/*
 * Fetches the remote setup and reports device capabilities on a background coroutine scope. Each
 * request cancels any earlier one still running, optionally fetches the setup and copies its
 * logging, tracing and currency-formatting values into the flag store and feature configurations,
 * then sends a capabilities update. Failures and timeouts are passed to a logging handler.
 */
package app.setup

import app.util.awaitSingleResult
import logging2.logWithAttributes
import app.rider.api.RiderApi
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.Result2 as Result
import com.jalravo.driverapp.api.capability.models.ApiCapabilitiesRequestCapabilitiesCapability
import com.jalravo.driverapp.api.capability.models.ApiCapabilitiesRequestCapability
import java.io.IOException
import app.featureconfig.FeatureConfigurations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.withTimeout
import app.coroutines.AppServices
import app.coroutines.launchWithErrorHandler
import app.config2.DriverAppConfig
import app.config2.SetupRefresher

class SetupSyncController(
    private val apiInterfaceV2: RiderApi,
    private val setupRepository: StartupConfigRepository,
    private val featureFlag: DevFlagStore,
    private val featureConfigurations: FeatureConfigurations,
) : SetupRefresher {

    /**
     * Created lazily, so the scope is built on the first request.
     */
    private val scope by lazy {
        CoroutineScope(SupervisorJob() + AppServices.primaryService)
    }

    override fun requestSetupFetch(fetchSetup: Boolean) {
        // Only the children are cancelled, so the SupervisorJob stays active and the launch below
        // still runs.
        scope.coroutineContext.cancelChildren()
        scope.launchWithErrorHandler(exception = ::logSendFailure) {
            // If the fetch throws or times out, capabilities are not sent for this request.
            if (fetchSetup) fetchSetup()
            sendCapabilities()
        }
    }

    /**
     * Ten-second limit.
     */
    private suspend fun fetchSetup() = withTimeout(10_000) {
        when (val result = awaitSingleResult(setupRepository.fetchSetup())) {
            is Result.ResultSuccess -> applySetup(result.data)
            is Result.ResultFailure -> throw IOException("fetchSetup() failed", result.error.cause)
        }
    }

    private suspend fun sendCapabilities() {
        withTimeout(10_000) {
            val apiCapabilitiesRequestCapabilitiesCapability = ApiCapabilitiesRequestCapabilitiesCapability(true)
            val apiCapabilitiesRequestCapability = ApiCapabilitiesRequestCapability(
                apiCapabilitiesRequestCapabilitiesCapability,
            )
            apiInterfaceV2.updateCapabilities(
                apiCapabilitiesRequestCapability
            )
        }
    }

    private fun applySetup(setup: DriverAppConfig) {
        // A missing remoteLogging block counts as disabled, because a null compared with true
        // gives false.
        featureFlag.setRemoteLoggingEnabled(setup.remoteLogging?.isEnabled == true)
        featureFlag.setRemoteLoggingVariant(setup.remoteLogging?.variant)
        featureFlag.setRemoteTracingEnabled(setup.remoteTracing)
        featureConfigurations.currencyFormattingOverrideConfiguration = setup.currencyFormattingOverride
    }

    private fun logSendFailure(it: Throwable) {
        logWithAttributes(it) { "sendCapabilities failed" }
    }
}
