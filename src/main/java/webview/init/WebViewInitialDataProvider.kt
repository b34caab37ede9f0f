package webview.init

import app.featureconfig.FeatureConfigurations
import app.network.RequestHeaders
import app.util.DeviceInfo2 as AppInfoProvider
import auth2.AuthRepository
import com.jalravo.common.webview.WebViewInitialDataProviderInfo
import com.jalravo.common.webview.model.ParentInfo
import com.jalravo.driverapp.AndroidHelper
import driver.storage.RiderInfoStore

class WebViewInitialDataProvider(
    private val riderInfo: RiderInfoStore,
    private val authRepository: AuthRepository,
    private val featureConfigurations: FeatureConfigurations,
    private val appInfoProvider: AppInfoProvider,
    private val headersProvider: RequestHeaders,
    private val androidHelper: AndroidHelper
) : CommonWebViewDataProvider {

    /**
     * Arguments to rider() are positional, so their order must match its parameters.
     */
    override fun provide(host: String?): WebViewInitialDataProviderInfo {
        // toMutableMap makes a copy, so the map from buildHeaders is left unchanged.
        val headers = headersProvider.buildHeaders().toMutableMap()
        // Replaces any Authorization header that buildHeaders already set.
        headers["Authorization"] = "Bearer ${authRepository.getCachedAccessToken()}"
        // A missing rider uuid is sent as an empty string, and the country code is lowercased.
        return WebViewInitialDataProviderInfo.rider(
            appInfoProvider.timeZone,
            headers,
            riderInfo.currentRider.id.toString(),
            featureConfigurations.getDefaultCountryCode().lowercase(),
            authRepository.getCachedAccessToken(),
            ParentInfo.rider(
                appInfoProvider.brand,
                appInfoProvider.manufacturer
            ),
            riderInfo.currentRider.uuid ?: "",
            androidHelper.isNightMode(),
            host
        )
    }
}
