/*
 * Builds one fixed screen state listing web view debug entries under an app bar with back and
 * close actions. The state is created once at construction and returned as the initial state, and
 * nothing changes it afterwards. One row opens an in-app route and the other hands a URL to the
 * intent launcher.
 */
package app.backstage

import app.devsettings.DevSettingsItems
import app.mvi.BaseViewModel2
import app.navigation4.CommonRoutes
import app.navigation4.IntentLauncher
import app.ui.UiKitDefaultRowState
import com.jalravo.common.ui.UiKitDefaultRow
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ui.appbar.AppBarAction
import ui.appbar.AppBarStyle
import ui.appbar.IconTint
import ui.appbar.UiKitAppBarState

class WebViewDebugPresenter(
    private val uriNavigationUtils: IntentLauncher
) : BaseViewModel2<WebViewDebugPresenter.State>() {

    /**
     * Built eagerly so createInitialState always returns the same instance; the click lambdas
     * inside capture this presenter.
     */
    private val state = buildState()

    override fun createInitialState(): State {
        return state
    }

    private fun buildState(): State {
        val navigation = AppBarAction(
            icon = com.jalravo.driverapp.feature.debug.R.drawable.uikit_ic_arrow_left,
            null,
            onClick = { popBackStack() }
        )

        // Closes the whole flow through the shared close route instead of popping a single screen.
        val action = AppBarAction(
            icon = com.jalravo.driverapp.feature.debug.R.drawable.uikit_ic_cross,
            null,
            iconColor = IconTint.PrimaryTint,
            onClick = { navigate(CommonRoutes.closeRoute) }
        )

        val appBarState = UiKitAppBarState(
            colorType = AppBarStyle.SURFACE,
            title = "Web Views",
            navigation = navigation,
            actions = persistentListOf(action)
        )
        // Opens the care web view through the in-app navigation route from the dev settings items.
        val careWebViewRow = UiKitDefaultRowState(
            title = "Care WebView",
            rightIcon = com.jalravo.driverapp.feature.debug.R.drawable.uikit_ic_chevron_right,
            rightOption = UiKitDefaultRow.RightOption.ICON,
            rightIconType = UiKitDefaultRow.RightIconType.ACTION,
            onClickAction = {
                navigate(DevSettingsItems.careWebView)
            }
        )
        // Goes out through the injected launcher's openUrl with a fixed URL instead of an in-app
        // route.
        val rightToWorkRow = UiKitDefaultRowState(
            title = "Right To Work WebView",
            rightIcon = com.jalravo.driverapp.feature.debug.R.drawable.uikit_ic_chevron_right,
            rightOption = UiKitDefaultRow.RightOption.ICON,
            rightIconType = UiKitDefaultRow.RightIconType.ACTION,
            onClickAction = {
                uriNavigationUtils.openUrl("https://host.example/web-view-initialisation")
            }
        )

        // List order is display order: the care row sits above the right-to-work row.
        return State(
            appBarState,
            persistentListOf(
                careWebViewRow,
                rightToWorkRow
            )
        )
    }

    data class State(
        val topBar: UiKitAppBarState,
        val items: ImmutableList<UiKitDefaultRowState>
    )
}
