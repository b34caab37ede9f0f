/*
 * Builds the fixed content of a developer menu screen once, at construction, and hands it to the
 * MVI base class as its initial state. The init block assembles an app bar whose cross icon closes
 * the screen, two text lines, and three row lists from the section builders, and State groups them
 * as top, middle and bottom sections. Each row's click lambda calls a private handler that only
 * navigates, either to the CommonRoutes close route or to one DevSettingsItems destination.
 * Nothing in this class calls setState, so the state never changes after init.
 */
package app.backstage

import ui.appbar.AppBarAction
import ui.appbar.AppBarStyle
import ui.appbar.UiKitAppBarState
import com.jalravo.common.ui.UiKitDefaultRow
import com.jalravo.driverapp.feature.debug.R
import app.ui.UiKitDefaultRowState
import app.devsettings.DevSettingsItems
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.mvi.BaseViewModel2
import app.navigation4.CommonRoutes
import app.util.DeviceInfo2

/**
 * DeviceInfo2 is read only inside init to build the caption text and is not kept as a field.
 */
internal class BackstageMenuPresenter(
    appInfoProvider: DeviceInfo2,
) : BaseViewModel2<BackstageMenuPresenter.State>() {

    /**
     * Assigned exactly once in init and returned unchanged by createInitialState, so the screen
     * content is a snapshot taken at construction.
     */
    private val state: State

    init {
        // The navigation slot holds the cross icon, and its lambda runs later, on tap, to route to
        // the close destination.
        val appBarAction = UiKitAppBarState(
            colorType = AppBarStyle.SURFACE,
            title = "Backstage",
            navigation = AppBarAction(
                R.drawable.uikit_ic_cross,
                contentDescription = null,
            ) {
                onCloseClicked()
            },
        )
        // Interpolates the provider's brand and manufacturer once, here, so the caption does not
        // follow any later change to those values.
        val captionText = "App version ${appInfoProvider.brand} · Android ${appInfoProvider.manufacturer}"
        // The section builders run here in top, middle, bottom order, and each returns a
        // persistent list, so State holds only immutable collections.
        state = State(
            appBarAction = appBarAction,
            primaryText = "Welcome! This Backstage menu is only available for Acme team members.",
            secondaryText = captionText,
            topSection = buildFeaturesSection(),
            middleSection = buildDebugSection(),
            bottomSection = buildDangerZoneSection()
        )
    }

    /**
     * Used by the app bar cross. It closes through CommonRoutes rather than opening a
     * DevSettingsItems destination.
     */
    private fun onCloseClicked() {
        navigate(CommonRoutes.closeRoute)
    }

    /**
     * A one-row section that differs from the other rows only by its DESTRUCTIVE left icon type.
     * The chevron on the right marks it as navigable like the rest.
     */
    private fun buildDangerZoneSection(): ImmutableList<UiKitDefaultRowState> {
        return persistentListOf(
            UiKitDefaultRowState(
                title = "Danger Zone",
                leftOption = UiKitDefaultRow.LeftOption.ICON,
                leftIconType = UiKitDefaultRow.LeftIconType.DESTRUCTIVE,
                leftIcon = R.drawable.uikit_ic_helmet,
                rightOption = UiKitDefaultRow.RightOption.ICON,
                rightIconType = UiKitDefaultRow.RightIconType.ACTION,
                rightIcon = R.drawable.uikit_ic_chevron_right,
                onClickAction = {
                    onDangerZoneClicked(it)
                },
            ),
        )
    }

    /**
     * Ignores the clicked row passed in and always navigates to the same destination.
     */
    private fun onDangerZoneClicked(it: UiKitDefaultRowState) {
        navigate(DevSettingsItems.dangerZone)
    }

    /**
     * Four rows in display order: Sample UI, Webviews, Logs, Events. Adding a row means a new
     * UiKitDefaultRowState here plus a handler that navigates.
     */
    private fun buildDebugSection(): ImmutableList<UiKitDefaultRowState> {
        return persistentListOf(
            UiKitDefaultRowState(
                title = "Sample UI",
                leftOption = UiKitDefaultRow.LeftOption.ICON,
                leftIconType = UiKitDefaultRow.LeftIconType.ACTION,
                leftIcon = R.drawable.uikit_ic_eyes,
                rightOption = UiKitDefaultRow.RightOption.ICON,
                rightIconType = UiKitDefaultRow.RightIconType.ACTION,
                rightIcon = R.drawable.uikit_ic_chevron_right,
                onClickAction = {
                    onSampleUiClicked(it)
                },
            ),
            UiKitDefaultRowState(
                title = "Webviews",
                leftOption = UiKitDefaultRow.LeftOption.ICON,
                leftIconType = UiKitDefaultRow.LeftIconType.ACTION,
                leftIcon = R.drawable.uikit_ic_three_dots,
                rightOption = UiKitDefaultRow.RightOption.ICON,
                rightIconType = UiKitDefaultRow.RightIconType.ACTION,
                rightIcon = R.drawable.uikit_ic_chevron_right,
                onClickAction = {
                    onWebviewsClicked(it)
                },
            ),
            UiKitDefaultRowState(
                title = "Logs",
                leftOption = UiKitDefaultRow.LeftOption.ICON,
                leftIconType = UiKitDefaultRow.LeftIconType.ACTION,
                leftIcon = R.drawable.uikit_ic_documents,
                rightOption = UiKitDefaultRow.RightOption.ICON,
                rightIconType = UiKitDefaultRow.RightIconType.ACTION,
                rightIcon = R.drawable.uikit_ic_chevron_right,
                onClickAction = {
                    onLogsClicked(it)
                },
            ),
            UiKitDefaultRowState(
                title = "Events",
                leftOption = UiKitDefaultRow.LeftOption.ICON,
                leftIconType = UiKitDefaultRow.LeftIconType.ACTION,
                leftIcon = R.drawable.uikit_ic_bolt,
                rightOption = UiKitDefaultRow.RightOption.ICON,
                rightIconType = UiKitDefaultRow.RightIconType.ACTION,
                rightIcon = R.drawable.uikit_ic_chevron_right,
                onClickAction = {
                    onEventsClicked(it)
                },
            )
        )
    }

    private fun onSampleUiClicked(it: UiKitDefaultRowState) {
        navigate(DevSettingsItems.sampleUi)
    }

    private fun onWebviewsClicked(it: UiKitDefaultRowState) {
        navigate(DevSettingsItems.webviews)
    }

    private fun onLogsClicked(it: UiKitDefaultRowState) {
        navigate(DevSettingsItems.logs)
    }

    private fun onEventsClicked(it: UiKitDefaultRowState) {
        navigate(DevSettingsItems.events)
    }

    /**
     * Two rows, Experimental Features then App overrides, which become topSection in State.
     */
    private fun buildFeaturesSection(): ImmutableList<UiKitDefaultRowState> {
        return persistentListOf(
            UiKitDefaultRowState(
                title = "Experimental Features",
                leftOption = UiKitDefaultRow.LeftOption.ICON,
                leftIconType = UiKitDefaultRow.LeftIconType.ACTION,
                leftIcon = R.drawable.uikit_ic_gear,
                rightOption = UiKitDefaultRow.RightOption.ICON,
                rightIconType = UiKitDefaultRow.RightIconType.ACTION,
                rightIcon = R.drawable.uikit_ic_chevron_right,
                onClickAction = {
                    onExperimentalFeaturesClicked(it)
                },
            ),
            UiKitDefaultRowState(
                title = "App overrides",
                leftOption = UiKitDefaultRow.LeftOption.ICON,
                leftIconType = UiKitDefaultRow.LeftIconType.ACTION,
                leftIcon = R.drawable.uikit_ic_mobile_phone,
                rightOption = UiKitDefaultRow.RightOption.ICON,
                rightIconType = UiKitDefaultRow.RightIconType.ACTION,
                rightIcon = R.drawable.uikit_ic_chevron_right,
                onClickAction = {
                    onAppOverridesClicked(it)
                },
            ),
        )
    }

    private fun onExperimentalFeaturesClicked(it: UiKitDefaultRowState) {
        navigate(DevSettingsItems.experimentalFeatures)
    }

    private fun onAppOverridesClicked(it: UiKitDefaultRowState) {
        navigate(DevSettingsItems.appOverrides)
    }

    /**
     * Returns the prebuilt snapshot from init. Because setState is never called here, this is the
     * only state the screen receives.
     */
    override fun createInitialState(): State = state

    /**
     * Value holder read by the view layer. As a data class it compares structurally, so two States
     * with equal texts and equal row lists element by element are equal.
     */
    data class State(
        val appBarAction: UiKitAppBarState,
        val primaryText: String,
        val secondaryText: String,
        val topSection: ImmutableList<UiKitDefaultRowState>,
        val middleSection: ImmutableList<UiKitDefaultRowState>,
        val bottomSection: ImmutableList<UiKitDefaultRowState>,
    )
}
