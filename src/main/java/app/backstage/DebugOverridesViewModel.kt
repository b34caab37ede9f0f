/*
 * Builds and updates the state of a debug screen for app overrides: an app bar, a mock server
 * section with an address field and a toggle, and four action rows. createState builds the State
 * from the injected repositories. Each row or toggle calls a private handler that writes to a
 * repository, to Firebase or to the analytics provider. Text edits and the test-mode toggle patch
 * the current State through nested copies. The flushing toggle replaces the whole State by calling
 * createState again.
 */
package app.backstage

import analytics2.AnalyticsProvider
import analytics2.FlushConfiguration
import app.banner.RiderTextInputState
import app.mvi.BaseViewModel2
import app.navigation4.CommonRoutes
import app.rider.AuthState
import app.rider.DebugSettings
import app.rider.TokenSource
import app.ui.UiKitDefaultRowState
import app.util.AppConfig
import app.util.awaitSingleResult
import com.jalravo.common.ui.UiKitDefaultRow.FormElementType
import com.jalravo.common.ui.UiKitDefaultRow.LeftIconType
import com.jalravo.common.ui.UiKitDefaultRow.LeftOption
import com.jalravo.common.ui.UiKitDefaultRow.RightIconType
import com.jalravo.common.ui.UiKitDefaultRow.RightOption
import com.jalravo.driverapp.Result2
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import driver.storage.RoutePreferences
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import logging2.logNonFatalWithAttributes
import ui.appbar.AppBarAction
import ui.appbar.AppBarStyle
import ui.appbar.IconTint
import ui.appbar.UiKitAppBarState

/**
 * buildProvider only seeds the address field. debugOptionRepository holds the flags that are read
 * when rows are built and written by the toggles. preferences, pushNotificationRepository and
 * rooAnalyticsProvider are each used by a single row action.
 */
class DebugOverridesViewModel(
    private val buildProvider: AppConfig,
    private val debugOptionRepository: DebugSettings,
    private val pushNotificationRepository: TokenSource,
    private val preferences: RoutePreferences,
    private val rooAnalyticsProvider: AnalyticsProvider,
) : BaseViewModel2<DebugOverridesViewModel.State>() {

    /**
     * The initial build and the rebuild after the flushing toggle both go through createState, so
     * they read the repository flags in the same way.
     */
    override fun createInitialState(): DebugOverridesViewModel.State = createState()

    data class State(
        val topBar: UiKitAppBarState,
        val mockServer: TextSwitch,
        val items: ImmutableList<UiKitDefaultRowState>,
    ) {
        // Groups the address field, its change listener and the toggle row, so the section can be
        // copied as one unit when either part changes.
        data class TextSwitch(
            val textInputState: RiderTextInputState,
            val inputListener: (String) -> Unit,
            val uiKitDefaultRowState: UiKitDefaultRowState,
        )
    }

    private fun createState() = State(
        topBar = buildTopBar(),
        mockServer = buildMockServerSection(),
        items = createDebugItems(),
    )

    /**
     * The field starts at buildProvider.placeholderUrl. The toggle's checked value is read from
     * isTestMode only once, when this is built.
     */
    private fun buildMockServerSection() = State.TextSwitch(
        textInputState = RiderTextInputState(
            value = buildProvider.placeholderUrl,
            placeholder = "Default: 10.0.2.2:8080/",
        ),
        uiKitDefaultRowState = UiKitDefaultRowState(
            title = null,
            formElementType = FormElementType.TOGGLE,
            formElementChecked = debugOptionRepository.isTestMode,
            formElementToggleAction = { onToggleOverridesClicked() },
        ),
        inputListener = ::mockServerIpList,
    )

    private fun onToggleOverridesClicked() {
        toggleDebugOverride()
    }

    @Suppress("LongMethod")
    private fun createDebugItems(): ImmutableList<UiKitDefaultRowState> {
        // Four rows in display order: refresh token, log token, reset tooltips and the flushing
        // toggle. Only the last row has no right icon; it carries a toggle whose checked value
        // comes from isDebugBuild.
        return persistentListOf(
            UiKitDefaultRowState(
                leftOption = LeftOption.IMAGE,
                leftIcon = com.jalravo.driverapp.feature.debug.R.drawable.ic_firebase_logo,
                title = "Refresh FCM token",
                rightOption = RightOption.ICON,
                rightIconType = RightIconType.ACTION,
                rightIcon = com.jalravo.driverapp.feature.debug.R.drawable.uikit_ic_reload,
                onClickAction = { refreshFcmToken() },
            ),
            UiKitDefaultRowState(
                leftOption = LeftOption.IMAGE,
                leftIcon = com.jalravo.driverapp.feature.debug.R.drawable.ic_firebase_logo,
                title = "Log FCM token",
                rightOption = RightOption.ICON,
                rightIconType = RightIconType.ACTION,
                rightIcon = com.jalravo.driverapp.feature.debug.R.drawable.uikit_ic_document,
                onClickAction = { onLogFcmTokenClicked() },
            ),
            UiKitDefaultRowState(
                leftOption = LeftOption.ICON,
                leftIcon = com.jalravo.driverapp.feature.debug.R.drawable.uikit_ic_jalravo_app,
                leftIconType = LeftIconType.WARNING,
                title = "Reset Tooltips",
                rightOption = RightOption.ICON,
                rightIconType = RightIconType.ACTION,
                rightIcon = com.jalravo.driverapp.feature.debug.R.drawable.uikit_ic_reload,
                onClickAction = { onResetTooltipsClicked() },
            ),
            UiKitDefaultRowState(
                leftOption = LeftOption.ICON,
                leftIcon = com.jalravo.driverapp.feature.debug.R.drawable.uikit_ic_jalravo_app,
                leftIconType = LeftIconType.WARNING,
                title = "Toggle Event Flushing",
                rightOption = RightOption.NONE,
                formElementType = FormElementType.TOGGLE,
                formElementChecked = debugOptionRepository.isDebugBuild,
                formElementToggleAction = { onToggleEventFlushingClicked() },
            ),
        )
    }

    /**
     * The Task returned by deleteToken is not awaited, so the new token request is issued straight
     * after it. The listener only forwards the completed Task.
     */
    private fun refreshFcmToken() {
        FirebaseMessaging.getInstance().deleteToken()
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            onFcmTokenResult(task)
        }
    }

    private fun onFcmTokenResult(task: Task<String>) {
        // The completed task is not used
    }

    private fun onLogFcmTokenClicked() {
        logFcmToken()
    }

    private fun onResetTooltipsClicked() {
        preferences.clearTooltips()
    }

    /**
     * Runs in the inherited scope and waits for one result of pushNotificationRepository.token. A
     * failure logs a fixed message. On success the data is logged only if it is
     * AuthState.Authorized; otherwise the safe cast yields null and the log reads "Token: null".
     */
    private fun logFcmToken() {
        scope.launch {
            when (val tokenResult = awaitSingleResult(pushNotificationRepository.token)) {
                is Result2.ResultFailure -> logNonFatalWithAttributes { "Token: Failed" }
                is Result2.ResultSuccess -> {
                    val authState = tokenResult.data
                    logNonFatalWithAttributes { "Token: ${(authState as? AuthState.Authorized)?.token}" }
                }
            }
        }
    }

    /**
     * Called on each text change. The nested copies replace only the field value and leave the
     * toggle and rows as they were. A typed address reaches the repository only when the test-mode
     * toggle is flipped.
     */
    private fun mockServerIpList(address: String) {
        setState(currentState.copy(mockServer = currentState.mockServer.copy(
            textInputState = currentState.mockServer.textInputState.copy(value = address)
        )))
    }

    private fun toggleDebugOverride() {
        // The flag is flipped first so the new value is the one copied into the toggle. If the row
        // has no formElement, the null-safe copy leaves it null and the toggle's display is not
        // updated.
        debugOptionRepository.isTestMode = !debugOptionRepository.isTestMode
        setState(currentState.copy(mockServer = currentState.mockServer.copy(
            uiKitDefaultRowState = currentState.mockServer.uiKitDefaultRowState.copy(
                formElement = currentState.mockServer.uiKitDefaultRowState.formElement?.copy(checked = debugOptionRepository.isTestMode)
            )
        )))
        // Sends the address currently in the field to the repository on every flip, whether the
        // toggle goes on or off.
        debugOptionRepository.setEndpoint(currentState.mockServer.textInputState.value)
    }

    /**
     * The final createState call rereads isDebugBuild, so the switch shows whatever that flag
     * reports after setLoggingEnabled. The same rebuild also resets the address field to
     * placeholderUrl and drops any typed text.
     */
    private fun onToggleEventFlushingClicked() {
        // 1. Toggle this value
        val updatedConfig: FlushConfiguration
        // The branch depends on isDebugBuild before the change. If it is true, logging is turned
        // off and a default-constructed FlushConfiguration is applied. If it is false, logging is
        // turned on and FlushConfiguration.DEFAULT is applied.
        if (debugOptionRepository.isDebugBuild) {
            debugOptionRepository.setLoggingEnabled(false)
            updatedConfig = FlushConfiguration()
        } else {
            debugOptionRepository.setLoggingEnabled(true)
            updatedConfig = FlushConfiguration.DEFAULT
        }
        // 2. Update the config
        rooAnalyticsProvider.updateFlushConfiguration(updatedConfig)
        // 3. Toggle button
        setState(createState())
    }

    /**
     * Same layout as in DangerZoneViewModel: a back arrow in navigation that calls navigateHome,
     * and a tinted cross in actions that navigates to CommonRoutes.closeRoute.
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
            title = "App Overrides",
            navigation = backIcon,
            actions = persistentListOf(closeIcon),
        )
    }

    private fun onTopBarCloseClicked() {
        navigateTo(CommonRoutes.closeRoute)
    }

    private fun onBackClicked() {
        navigateHome()
    }
}
