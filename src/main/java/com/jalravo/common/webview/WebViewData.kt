/*
 * Bundles what a web view screen needs; URL and extra initial data are functions evaluated on
 * demand.
 */
package com.jalravo.common.webview

data class WebViewData(
    val info: WebViewInitialDataProviderInfo,
    val getUrl: () -> String,
    val getExtraInitialData: () -> Map<String, Any>,
    val uiConfig: UiConfig,
    val webConfig: WebConfig = WebConfig.create()
)
