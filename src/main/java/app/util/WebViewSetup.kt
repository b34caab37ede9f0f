package app.util

import android.annotation.SuppressLint
import android.webkit.WebView

/**
 * Settings that the app's web pages need: JavaScript and DOM storage on, content zoomed to fit.
 */
object WebViewSetup {
    @SuppressLint("SetJavaScriptEnabled")
    fun setUp(webView: WebView) {
        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
    }

    fun configure(webView: WebView) = setUp(webView)
}
