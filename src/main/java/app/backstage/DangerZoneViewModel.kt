/*
 * Builds the state for a debug screen with two destructive rows and an app bar, and sends each tap
 * to an action. createInitialState assembles the State once from buildTopBar and
 * createDangerZoneItems. Rows and buttons carry lambdas or function references back to private
 * handlers, so all later behaviour runs through those handlers. No handler calls setState, so the
 * State built at start is never replaced.
 */
package app.backstage

import app.mvi.BaseViewModel2
import app.navigation4.CommonRoutes
import app.ui.UiKitDefaultRowState
import com.jalravo.common.ui.UiKitDefaultRow.LeftIconType
import com.jalravo.common.ui.UiKitDefaultRow.LeftOption
import com.jalravo.common.ui.UiKitDefaultRow.RightIconType
import com.jalravo.common.ui.UiKitDefaultRow.RightOption
import crash.CrashHelper
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import network.listener.NetworkCallbacks
import ui.appbar.AppBarAction
import ui.appbar.AppBarStyle
import ui.appbar.IconTint
import ui.appbar.UiKitAppBarState

/**
 * apiLogInteractor is used only by the second row's tap handler.
 */
class DangerZoneViewModel(
    private val apiLogInteractor: NetworkCallbacks,
) : BaseViewModel2<DangerZoneViewModel.State>() {

    override fun createInitialState(): State = State(
        topBar = buildTopBar(),
        items = createDangerZoneItems()
    )

    /**
     * Immutable snapshot the screen renders: the app bar plus the ordered list of rows.
     */
    data class State(
        val topBar: UiKitAppBarState,
        val items: ImmutableList<UiKitDefaultRowState>
    )

    @Suppress("LongMethod")
    private fun createDangerZoneItems(): ImmutableList<UiKitDefaultRowState> {
        // List order is display order: index 0 is the crash row and index 1 the API log row. Each
        // row's onClickAction is a lambda that calls the matching private handler.
        return persistentListOf(
            UiKitDefaultRowState(
                title = "Crash",
                leftOption = LeftOption.ICON,
                leftIconType = LeftIconType.WARNING,
                leftIcon = com.jalravo.driverapp.feature.debug.R.drawable.uikit_ic_warning_circle,
                rightOption = RightOption.ICON,
                rightIconType = RightIconType.DESTRUCTIVE,
                rightIcon = com.jalravo.driverapp.feature.debug.R.drawable.uikit_ic_cross,
                onClickAction = { onCrashClicked() },
            ),
            UiKitDefaultRowState(
                title = "Clear API logs (Irreversible)",
                leftOption = LeftOption.ICON,
                leftIconType = LeftIconType.DESTRUCTIVE,
                leftIcon = com.jalravo.driverapp.feature.debug.R.drawable.uikit_ic_bolt,
                rightOption = RightOption.ICON,
                rightIconType = RightIconType.DESTRUCTIVE,
                rightIcon = com.jalravo.driverapp.feature.debug.R.drawable.uikit_ic_cross,
                onClickAction = { onClearApiLogsClicked() },
            ),
        )
    }

    /**
     * Runs when the second row is tapped and only calls onStart on the injected NetworkCallbacks.
     * The state is left unchanged.
     */
    private fun onClearApiLogsClicked() {
        apiLogInteractor.onStart()
    }

    /**
     * Calls CrashHelper.crash() directly, with no confirmation step.
     */
    private fun onCrashClicked() {
        CrashHelper.crash()
    }

    /**
     * The back arrow goes into navigation and the cross into actions. Both use references to this
     * class's handlers, and only the cross sets a tint.
     */
    private fun buildTopBar(): UiKitAppBarState {
        val closeIcon = AppBarAction(
            icon = com.jalravo.driverapp.feature.debug.R.drawable.uikit_ic_cross,
            contentDescription = null,
            onClick = ::onTopBarCloseClicked,
            iconColor = IconTint.PrimaryTint,
        )
        val backIcon = AppBarAction(
            icon = com.jalravo.driverapp.feature.debug.R.drawable.uikit_ic_arrow_left,
            contentDescription = null,
            onClick = ::onBackClicked
        )
        return UiKitAppBarState(
            colorType = AppBarStyle.SURFACE,
            title = "Danger Zone",
            navigation = backIcon,
            actions = persistentListOf(closeIcon),
        )
    }

    /**
     * navigateTo and navigateHome are inherited from BaseViewModel2, so the close button and the
     * back arrow go through separate navigation calls.
     */
    private fun onTopBarCloseClicked() {
        navigateTo(CommonRoutes.closeRoute)
    }

    private fun onBackClicked() {
        navigateHome()
    }
}
