package app.di

import app.config.AppConfig
import app.rider.DebugSettings
import com.jalravo.driverapp.DevFlagStore
import dagger.Module
import dagger.Provides
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

@Module
class UrlModule {

    // When the debug override is active, the host from the debug options replaces the configured URL
    @Provides
    fun provideRiderApiUrl(
            featureFlag: DevFlagStore,
            debugOptionRepository: DebugSettings,
            appEnvValues: AppConfig,
    ): HttpUrl {
        // The override needs both the flag and test mode. The !! throws if the build variant is not
        // a valid URL host.
        return if (featureFlag.isFlag66() && debugOptionRepository.isTestMode) {
            "http://${debugOptionRepository.buildVariant}".toHttpUrlOrNull()!!
        } else {
            // !! makes a malformed configured URL fail at injection with a NullPointerException.
            appEnvValues.riderApiV3.toHttpUrlOrNull()!!
        }
    }

    @Provides
    fun provideIdentityApiUrl(
            featureFlag: DevFlagStore,
            debugOptionRepository: DebugSettings,
            appEnvValues: AppConfig
    ): HttpUrl {
        // Uses the same override rule as the rider API, so in test mode both APIs point to one
        // host.
        return if (featureFlag.isFlag66() && debugOptionRepository.isTestMode) {
            "http://${debugOptionRepository.buildVariant}".toHttpUrlOrNull()!!
        } else {
            appEnvValues.identityApi.toHttpUrlOrNull()!!
        }
    }
}
