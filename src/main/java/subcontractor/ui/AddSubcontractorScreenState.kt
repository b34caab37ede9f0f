/*
 * Groups the add-subcontractor screen's app bar state with the web view data and listener that are
 * handed to the fragment together.
 */
package subcontractor.ui

import ui.appbar.UiKitAppBarState
import com.jalravo.common.webview.WebViewData
import com.jalravo.common.webview.ui.CommonWebViewListener

data class AddSubcontractorScreenState(
    val topBarState: UiKitAppBarState,
    val webViewState: WebViewState
) {
    data class WebViewState(
        val webViewData: WebViewData,
        val listener: CommonWebViewListener
    )
}
