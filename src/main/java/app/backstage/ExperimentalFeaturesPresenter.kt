/*
 * Shows every developer flag from DevFlagStore as a toggle row and writes each flip back to the
 * store. loadFeatureToggles builds the app bar, then on Dispatchers.Default maps each flag to a
 * row titled with its name and publishes the list through setState, and until that first publish
 * the state is null. A tap runs toggleFeature, which inverts the row's checked value, stores it by
 * flag name, and calls loadFeatureToggles again, so rows are rebuilt from the store rather than
 * patched. The CONFIRM_IDENTITY flag also rewrites the ZalmeRix configuration in
 * FeatureConfigurations before the flag is written.
 */
package app.backstage

import ui.appbar.AppBarAction
import ui.appbar.AppBarStyle
import ui.appbar.IconTint
import ui.appbar.UiKitAppBarState
import com.jalravo.common.ui.UiKitDefaultRow
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.DevFlagType
import com.jalravo.driverapp.feature.debug.R
import com.jalravo.driverapp.model.ZalmeRixConfiguration
import app.ui.UiKitDefaultRowState
import app.featureconfig.FeatureConfigurations
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.mvi.BaseViewModel2
import app.navigation4.CommonRoutes

internal class ExperimentalFeaturesPresenter(
    private val featureFlag: DevFlagStore,
    private val featuresConfigurations: FeatureConfigurations
) : BaseViewModel2<ExperimentalFeaturesPresenter.State?>() {
    // Never assigned: the loaded toggles are published through setState
    private val state: State? = null

    data class State(
        val topBar: UiKitAppBarState,
        val items: ImmutableList<UiKitDefaultRowState>
    )

    init {
        loadFeatureToggles()
    }

    /**
     * Runs at init and again after every toggle. Each call launches a new coroutine and replaces
     * the whole State, app bar included.
     */
    private fun loadFeatureToggles() {
        val initialTopBarState = UiKitAppBarState(
            colorType = AppBarStyle.SURFACE,
            title = "Experimental Features",
            navigation = AppBarAction(
                icon = R.drawable.uikit_ic_arrow_left,
                contentDescription = null,
            ) {
                onBackClicked()
            },
            actions = persistentListOf(
                AppBarAction(
                    R.drawable.uikit_ic_cross,
                    contentDescription = null,
                    iconColor = IconTint.PrimaryTint
                ) {
                    onCloseClicked()
                }
            )
        )

        scope.launch(Dispatchers.Default) {
            // The row id is the hash code of the flag name, and the title is the exact name, which
            // toggleFeature relies on to find the flag again.
            val featureToggles = featureFlag.getFlagList121().map {
                // The subtitle shows the build-time default, independent of the current value. For
                // example, a flag whose build default is true but is currently off shows "Build
                // Default: Enabled" with its toggle unchecked.
                val buildDefaultSubtitle = if (it.isBuildDefault()) "Enabled" else "Disabled"
                UiKitDefaultRowState(
                    id = it.getName().hashCode(),
                    title = it.getName(),
                    subtitle = "Build Default: $buildDefaultSubtitle",
                    formElementChecked = featureFlag.isFlagEnabled68(it),
                    formElementType = UiKitDefaultRow.FormElementType.TOGGLE,
                    onClickAction = ::toggleFeature
                )
            }

            setState(
                State(
                    topBar = initialTopBarState,
                    items = featureToggles.toImmutableList()
                )
            )
        }
    }

    private fun onCloseClicked() {
        navigate(CommonRoutes.closeRoute)
    }

    private fun onBackClicked() {
        navigateHome()
    }

    /**
     * Writes the same on or off value into the store's ZalmeRix setting. Enabling sets REQUIRED
     * with IDENTITY_V2 and both booleans true, while disabling sets UNKNOWN for both and both
     * booleans false.
     */
    private fun applyZalmeRix(isEnabled: Boolean) {
        if (isEnabled) {
            featureFlag.setZalmeRixEnabled(true)
            featuresConfigurations.zalmeRixConfiguration =
                ZalmeRixConfiguration(
                    ZalmeRixConfiguration.CheckStatus.REQUIRED,
                    ZalmeRixConfiguration.CheckType.IDENTITY_V2,
                    true,
                    true
                )
        } else {
            featureFlag.setZalmeRixEnabled(false)
            featuresConfigurations.zalmeRixConfiguration =
                ZalmeRixConfiguration(
                    ZalmeRixConfiguration.CheckStatus.UNKNOWN,
                    ZalmeRixConfiguration.CheckType.UNKNOWN,
                    false,
                    false
                )
        }
    }

    /**
     * rowState still carries the checked value from before the tap, so the new value is its
     * negation. For example, a checked row writes false, and the reload then shows it unchecked.
     */
    private fun toggleFeature(rowState: UiKitDefaultRowState) {
        // Compares the row title with the enum constant's name, so this branch fires only when a
        // flag name matches that constant exactly.
        if (rowState.title == DevFlagType.CONFIRM_IDENTITY.name) {
            applyZalmeRix(!rowState.isFormElementChecked)
        }

        featureFlag.setFlagByName(
            rowState.title ?: "",
            !rowState.isFormElementChecked
        )
        loadFeatureToggles()
    }

    override fun createInitialState(): State? = state

    internal companion object
}
