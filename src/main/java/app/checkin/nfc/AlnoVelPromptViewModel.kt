/*
 * Runs the NFC check-in prompt for a rider at a pickup. It builds the screen text once, then lets
 * the rider action stream decide what happens next: start listening for tags and watching the NFC
 * state, or go home. The base view model does the scanning. It calls buildUiState when NFC
 * availability changes, which only toggles the settings button. It calls onCheckInSucceeded after
 * a successful check-in, which opens a confirmation dialog whose button leads home. The app bar's
 * back arrow goes home and its help icon opens the EvtaNia route.
 */
package app.checkin.nfc

import common.NfcReaderController
import common.StateHolder as EvtaNiaBridge
import tracking.NfcCheckInTracking as AlnoVelTracking
import app.checkin.AlnoVelScreenFactory
import app.device.VibrationHelper
import app.banner.IconState
import app.dialog.RiderIconDialogState
import app.home.state.ButtonColors
import app.home.state.UiKitButtonState
import app.util.AppForegroundTracker
import app.navigation3.EvtaNiaRoutes2
import app.rider.PickupActions
import app.rider.RiderActionStatus
import app.util.encodeBase64
import immutable.ImmutableLists
import kotlinx.collections.immutable.ImmutableList
import com.jalravo.driverapp.checkin.NfcTagProcessor
import com.jalravo.driverapp.checkin.NfcTagUtils
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.repository.RiderAction
import com.jalravo.driverapp.evtania.R
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import ui.appbar.AppBarAction
import ui.appbar.AppBarStyle
import ui.appbar.UiKitAppBarState
import ui.tags.TagColors
import ui.tags.UIKitTagState

/*
 * The screen shown when the rider arrives to a restaurant and needs to check in.
 */
class AlnoVelPromptViewModel(
    private val riderActionStatus: RiderActionStatus,
    private val checkInRepository: PickupActions,
    private val strings: Strings,
    nfcInteraction: NfcTagProcessor,
    nfcAdapterWrapper: NfcReaderController,
    nfcTagUtils: NfcTagUtils,
    vibrator: VibrationHelper,
    private val alnoVelTracking: AlnoVelTracking,
    lifecycleWrapper: AppForegroundTracker,
    evtaNiaBridge: EvtaNiaBridge,
    checkInStateHandler: AlnoVelScreenFactory,
) : BaseAlnoVelViewModel<AlnoVelPromptViewModel.ScreenState>(
    riderActionStatus = riderActionStatus,
    nfcAdapterWrapper = nfcAdapterWrapper,
    nfcInteraction = nfcInteraction,
    nfcTagUtils = nfcTagUtils,
    vibrator = vibrator,
    alnoVelTracking = alnoVelTracking,
    lifecycleWrapper = lifecycleWrapper,
    checkInRepository = checkInRepository,
    evtaNiaBridge = evtaNiaBridge,
    checkInStateHandler = checkInStateHandler,
) {

    init {
        // Starts collecting rider actions as soon as the view model is built, so the screen reacts
        // to the first action it receives.
        observeRiderActions()
    }

    private var arrivalConfirmed: Boolean = false

    /**
     * Reports the arrivalConfirmed flag to the base class through this override.
     */
    override fun isCheckInActive(): Boolean = arrivalConfirmed

    override fun createInitialState(): ScreenState {
        val topBarState =
            UiKitAppBarState(
                colorType = AppBarStyle.SURFACE,
                title = strings[R.string.rider_checkin_scan_NFC_prompt_screen_android_restaurant_arrival_confirmed_banner_title],
                navigation = AppBarAction(R.drawable.uikit_ic_arrow_left, null) { navigateHome() },
                actions = ImmutableLists.of(
                    AppBarAction(R.drawable.uikit_ic_question_circle, null) { navigateToEvtaNia() }
                )
            )

        val openSettingsButton =
            UiKitButtonState(
                strings[R.string.rider_checkin_scan_NFC_prompt_screen_android_open_settings_button],
                type = ButtonColors.Filled,
                buttonClickListener = { openErrorScreen() },
            )

        // The settings button starts hidden; only buildUiState changes it, based on whether NFC is
        // enabled.
        return ScreenState(
            topBarState,
            heading = strings[R.string.rider_checkin_scan_NFC_prompt_screen_android_title],
            tagState = UIKitTagState(strings[R.string.rider_checkin_scan_NFC_prompt_screen_new], color = TagColors.SuccessTagColors),
            body = strings[R.string.rider_checkin_scan_NFC_prompt_screen_android_description1],
            tipsHeading = strings[R.string.rider_checkin_scan_NFC_prompt_screen_android_description2],
            tips = splitTips(),
            footer = strings[R.string.rider_checkin_scan_NFC_prompt_screen_android_description4],
            shouldShowSettingsButton = false,
            openSettingsButton = openSettingsButton,
        )
    }

    /**
     * Copies the current state and changes only the settings button flag, so all text stays the
     * same; for example, isNfcEnabled false makes shouldShowSettingsButton true.
     */
    override fun buildUiState(isNfcEnabled: Boolean): ScreenState {
        return currentState.copy(
            shouldShowSettingsButton = !isNfcEnabled,
        )
    }

    override fun onCheckInSucceeded() {
        showArrivalConfirmation()
    }

    @Suppress("EmptyFunctionBlock")
    class BannerState

    /**
     * Immutable snapshot of the screen; updates replace it through copy, as buildUiState does.
     */
    data class ScreenState(
        val topBarState: UiKitAppBarState,
        val heading: String,
        val tagState: UIKitTagState,
        val body: String,
        val tipsHeading: String,
        val tips: ImmutableList<String>,
        val footer: String,
        val shouldShowSettingsButton: Boolean,
        val openSettingsButton: UiKitButtonState,
        val bannerState: BannerState? = null,
    )

    private fun observeRiderActions() {
        /**
         * The collecting coroutine is handed to setScanJob, so the base class holds the job that
         * drives this screen.
         */
        setScanJob(scope.launch {
            // distinctUntilChanged drops a repeated equal action, so an identical emission does
            // not start tag listening, the NFC observer and the onNfcEnabled tracking event a
            // second time.
            riderActionStatus.riderActionsFlow().distinctUntilChanged().collect { action ->
                when (action) {
                    is RiderAction.PickupOrder -> {
                        // A pickup action starts scanning only when the repository says its
                        // current pickup can be completed; otherwise the screen leaves for home.
                        if (checkInRepository.canComplete(action.assignment.currentPickup)) {
                            startTagListening()
                            startNfcStateObserver()
                            alnoVelTracking.onNfcEnabled()
                        } else {
                            navigateHome()
                        }
                    }
                    else -> {
                        // Any action other than a pickup cancels the check-in before navigating
                        // home, so the check-in is not left running.
                        cancelCheckIn()
                        navigateHome()
                    }
                }
            }
        })
    }

    // Show arrival confirmed modal
    private fun showArrivalConfirmation() {
        val iconState = IconState(id = R.drawable.uikit_illustration_badge_success)
        val title = strings[R.string.rider_checkin_scan_NFC_prompt_screen_android_modal_arrival_confirmation_title]
        val subtitle = strings[R.string.rider_checkin_scan_NFC_prompt_screen_android_modal_arrival_confirmation_subtitle]
        val continueButtonState = UiKitButtonState(
            text = strings[R.string.rider_checkin_scan_NFC_prompt_screen_android_modal_continue_button],
            type = ButtonColors.Filled,
            buttonClickListener = { navigateHome() }
        )

        // The dialog's only action is the continue button, which navigates home.
        showDialog(
            RiderIconDialogState(
                title = title,
                text = subtitle,
                iconState = iconState,
                primaryAction = continueButtonState
            )
        )
    }

    private fun navigateToEvtaNia() {
        // The route argument is the base64 encoding of the literal text EvtaNia.
        navigate(EvtaNiaRoutes2.garvaTra, "EvtaNia".encodeBase64())
    }

    /**
     * Each newline-separated line of the tips string becomes one list entry; text with no newline
     * gives a one-item list, and an empty string gives a single empty entry.
     */
    private fun splitTips(): ImmutableList<String> {
        return strings[R.string.rider_checkin_scan_NFC_prompt_screen_android_description3]
            .split("\n")
            .let(ImmutableLists::copyOf)
    }
}
