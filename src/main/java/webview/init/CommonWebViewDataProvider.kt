package webview.init

import com.jalravo.common.webview.WebViewInitialDataProviderInfo

/**
 * What a web view screen hands its page at start: the rider, the session token and the request
 * headers. host is the page's host, when the screen knows it.
 */
interface CommonWebViewDataProvider {
    fun provide(host: String? = null): WebViewInitialDataProviderInfo
}
