/*
 * Bundles what GarvaTraViewModel publishes for one page load: URL, provider data, extra payload
 * and error display settings.
 */
package com.jalravo.driverapp.ui

import com.jalravo.common.webview.WebViewInitialDataProviderInfo

internal class ErrorComponentState(
    val url: String,
    val dataInfo: WebViewInitialDataProviderInfo,
    val extraData: Map<String, Any>,
    val uiConfig: ErrorComponentConfig
)
