/*
 * Bundles what AgeRestrictedProductsViewModel publishes for one page load: URL, provider data,
 * extra payload and error display model.
 */
package com.jalravo.driverapp.ui

import com.jalravo.common.webview.WebViewInitialDataProviderInfo

internal class WebViewScreenState(
    val url: String,
    val dataInfo: WebViewInitialDataProviderInfo,
    val extraData: Map<String, Any>,
    val uiConfig: ErrorDisplayModel
)
