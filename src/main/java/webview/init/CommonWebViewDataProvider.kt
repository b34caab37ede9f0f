package webview.init

import com.jalravo.common.webview.WebViewInitialDataProviderInfo

/**
 * The start-up data that a web view page gets from the app; host is the page's API base URL, or
 * null when the page uses its own.
 */
interface CommonWebViewDataProvider {
    fun provide(host: String? = null): WebViewInitialDataProviderInfo
}
