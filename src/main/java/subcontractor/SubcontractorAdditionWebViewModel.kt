package subcontractor

import app.mvi.BaseViewModel2
import app.subcontractor.navigation.SubcontractorNavigation
import app.util.AppConfig
import com.jalravo.common.webview.UiConfig
import com.jalravo.common.webview.WebViewData
import com.jalravo.common.webview.ui.CommonWebViewListener
import com.jalravo.common.webview.ui.HostCommand
import com.jalravo.driverapp.feature.subcontractor_main_holder.R
import com.jalravo.driverapp.model.Strings
import subcontractor.ui.AddSubcontractorScreenState
import ui.appbar.AppBarAction
import ui.appbar.AppBarStyle
import ui.appbar.UiKitAppBarState
import webview.init.CommonWebViewDataProvider

/**
 * Hosts the subcontractors agreement page in a web view. This view model is also the web view's
 * listener, so commands from the page arrive in handleCommand.
 */
class SubcontractorAdditionWebViewModel(
    private val subcontractorNavigation: SubcontractorNavigation,
    commonWebViewDataProvider: CommonWebViewDataProvider,
    buildProvider: AppConfig,
    strings: Strings
) : BaseViewModel2<AddSubcontractorScreenState>(), CommonWebViewListener {

    /**
     * Built once when the view model is constructed. The URL and the empty map are passed as
     * lambdas, so they are read only when called, not here.
     */
    private val initialScreenState = AddSubcontractorScreenState(
        appBar = UiKitAppBarState(
            style = AppBarStyle.SURFACE,
            title = strings.get(R.string.rider_substitution_account_holders_subcontractors_addition_title),
            navigationAction = AppBarAction(
                menuIconId = R.drawable.uikit_ic_cross,
                onClick = ::closeScreen
            )
        ),
        webViewState = AddSubcontractorScreenState.WebViewState(
            data = WebViewData(
                common = commonWebViewDataProvider.provide(),
                url = { buildProvider.subcontractorsAgreementUrl },
                { emptyMap() },
                uiConfig = UiConfig(
                    avatar = R.drawable.global_badge_mobile_error,
                    title = strings.get(R.string.network_error_title),
                    description = strings.get(R.string.network_error_message),
                    retryActionLabel = strings.get(R.string.retry),
                )
            ),
            listener = this
        )
    )

    override fun createInitialState() = initialScreenState

    /**
     * The app bar cross goes home, while the page's own CloseScreen command goes to the login
     * route instead.
     */
    fun closeScreen() {
        navigateHome()
    }

    /**
     * Only CloseScreen is acted on. Every other host command is ignored.
     */
    override fun handleCommand(command: HostCommand) {
        when (command) {
            is HostCommand.CloseScreen -> navigate(subcontractorNavigation.createSubcontractorLoginRoute)
            else -> Unit
        }
    }
}
