/*
 * Drives an identity check through the Ixsafen capture SDK and turns its outcome into screen
 * state. On creation it fetches an SDK token, builds a config with the chosen capture steps and
 * emits an intent event once the screen is collecting events. The screen launches that intent and
 * passes the activity result back to handleIxsafenResult. A completed capture creates a check on
 * the repository and then polls its outcome, which selects a success, pending or unsuccessful
 * state, each built by copying the current state. Repository failures go to showError, whose
 * confirm action closes the flow, while an unsuccessful state offers a retry from the initial
 * state or a manual review.
 */
package app.manualreview

import android.content.Intent
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.banner.ColorSpec
import app.banner.IconState
import app.banner.IconStateV2
import app.camera.capture.BaseScreenIconAndTextState
import app.zalmerix.data.ZalmeRixRepository
import app.featureconfig.FeatureConfigurations
import app.home.state.ButtonColors
import app.home.state.UiKitButtonState
import app.mvi.BaseViewModel2
import app.navigation4.BackDestination
import app.navigation4.CommonRoutes
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.feature.confirmidentityv2.ZalmeRixRoutes
import com.jalravo.driverapp.feature.confirmidentityv2.R
import com.jalravo.driverapp.model.ZalmeRixConfiguration
import com.jalravo.driverapp.model.Strings
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.android.sdk.capture.Ixsafen
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.ui.camera.face.stepbuilder.FaceCaptureStepBuilder
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.upload.Captures
import identity.facecheck.FaceAuthResult
import identity.facecheck.FaceCheckStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging2.logNonFatalWithAttributes
import androidx.compose.ui.unit.sp

/**
 * Every state change goes through setState, and the builders below start from currentState, so a
 * result state keeps any field of the previous state that it does not override.
 */
class IxsafenIdentityCheckViewModel(
    private val ixsafenClient: Ixsafen,
    private val ixsafenConfigBuilder: IxsafenConfig.Builder,
    private val zalmeRixRepository: ZalmeRixRepository,
    private val errorConverter: ErrorConverter,
    private val strings: Strings,
    private val featureConfigurations: FeatureConfigurations,
) : BaseViewModel2<IxsafenIdentityCheckViewModel.ScreenState>() {
    /**
     * Built once during construction and reused both as the starting state and as the reset target
     * for retry, so a retry drops anything later states added, such as the secondary manual review
     * button.
     */
    private val initialState = buildInitialState()
    /**
     * Lazy, so the feature configuration is first read on the first successful token fetch rather
     * than in the constructor; later retries reuse the same steps even if the configuration has
     * changed since.
     */
    private val flowSteps by lazy { buildFlowSteps() }
    /**
     * The flow has no replay buffer, so an emission made while nothing collects would be lost;
     * fetchSdkToken waits for a subscriber before emitting.
     */
    private val eventChannel = MutableSharedFlow<IxsafenEvent>()
    val events: SharedFlow<IxsafenEvent> = eventChannel.asSharedFlow()

    override fun createInitialState(): ScreenState {
        return initialState
    }

    /**
     * Starts the token fetch as soon as the view model exists instead of waiting for the screen,
     * since the emit step itself waits for a collector.
     */
    init {
        fetchSdkToken()
    }

    /**
     * The listener callbacks are the only way a capture outcome enters this class. An error
     * reports its message to the repository and shows the generic unsuccessful text. Completion
     * switches to the checking state before requesting the check, so the button is already
     * disabled while the check runs. Exiting only goes back and reports nothing.
     */
    fun handleIxsafenResult(resultCode: Int, data: Intent?) {
        ixsafenClient.handleActivityResult(resultCode, data, object : Ixsafen.IxsafenResultListener {
            override fun onError(exception: IxsafenException) {
                submitIxsafenResult(exception.message)
                setState(buildUnsuccessfulState(strings[R.string.identity_check_process_verification_unsuccessful_description2]))
            }

            override fun userCompleted(captures: Captures) {
                setState(buildCheckingDocumentsState())
                fetchCheckResult()
            }

            override fun userExited(exitCode: ExitCode) {
                navigateBack()
            }
        })
    }

    // Document checks capture the document and a face photo; otherwise only a motion face capture is used.
    private fun buildFlowSteps(): Array<FlowStep> {
        return if (featureConfigurations.zalmeRixConfiguration.checkType == ZalmeRixConfiguration.CheckType.DOCUMENT) {
            arrayOf(
                FlowStep.CAPTURE_DOCUMENT,
                FlowStep.CAPTURE_FACE
            )
        } else {
            arrayOf(
                FaceCaptureStepBuilder.forMotion().build()
            )
        }
    }

    /**
     * Fire and forget: the repository result is ignored, and a null exception message is sent as
     * an empty string.
     */
    private fun submitIxsafenResult(errorText: String?) {
        scope.launch {
            zalmeRixRepository.reportFailure(errorText ?: "")
        }
    }

    private fun closeIdentityCheck() {
        navigateTo(CommonRoutes.closeRoute)
    }

    /**
     * Resets to the loading initial state before refetching, so the previous outcome text and
     * buttons are not shown while the new token loads.
     */
    private fun retryIdentityCheck() {
        setState(initialState)
        fetchSdkToken()
    }

    private fun navigateBack() {
        navigateTo(BackDestination)
    }

    /**
     * Starts in loading with empty main text. The finish button here closes the flow, and it is
     * the button that the success, pending and checking states reuse, since they copy it and
     * change only enabled.
     */
    private fun buildInitialState(): ScreenState {
        return ScreenState(
            isLoading = true,
            screenIconAndTextState = BaseScreenIconAndTextState(
                topBarTitle = strings[R.string.identity_check_process_verification_title],
                topBarIcon = R.drawable.uikit_ic_arrow_left,
                topBarNavigationAction = ::navigateBack,
                topIconState = IconState(id = R.drawable.uikit_illustration_badge_camera),
                topIconSize = 72,
                mainText = buildAnnotatedString { append("") },
                mainButtonState = UiKitButtonState(
                    text = strings[R.string.identity_check_process_verification_finish_button],
                    buttonClickListener = ::closeIdentityCheck
                ),
            )
        )
    }

    private fun fetchSdkToken() {
        scope.launch {
            when (val result = zalmeRixRepository.fetchIxsafenToken()) {
                is Result2.ResultSuccess -> {
                    // Holds the already built config, which combines the token from the fetch with
                    // the capture steps.
                    val configBuilder = ixsafenConfigBuilder
                        .withSDKToken(result.data)
                        .withCustomFlow(flowSteps)
                        .build()
                    // Suspends until at least one collector subscribes to events, so the intent is
                    // not emitted into a flow nobody hears; if the screen never collects, this
                    // coroutine stays suspended.
                    eventChannel.subscriptionCount.first { it > 0 }
                    eventChannel.emit(
                        IxsafenEvent(
                            ixsafenClient.createIntent(
                                configBuilder
                            )
                        )
                    )
                }

                is Result2.ResultFailure -> {
                    // A token failure shows the converted error, and its positive action closes
                    // the whole identity check rather than retrying.
                    showError(errorConverter.convert(result.error, positiveCallback = ::closeIdentityCheck))
                }
            }
        }
    }

    /**
     * Creating the check yields a FaceAuthResult, which processMotionResult passes to
     * pollCheckOutcome in a second coroutine. The screen stays in the checking state, with its
     * button disabled, until one of them sets a new state or shows an error.
     */
    private fun fetchCheckResult() {
        scope.launch {
            when (val result = zalmeRixRepository.createIxsafenCheck()) {
                is Result2.ResultSuccess -> {
                    processMotionResult(result.data)
                }

                is Result2.ResultFailure -> {
                    showError(errorConverter.convert(result.error, positiveCallback = ::closeIdentityCheck))
                }
            }
        }
    }

    private fun processMotionResult(faceAuthResult: FaceAuthResult) {
        scope.launch {
            when (val result = zalmeRixRepository.pollCheckOutcome(faceAuthResult)) {
                is Result2.ResultSuccess -> {
                    // All four statuses are handled. FAILED shows the first unsuccessful
                    // description, while UNKNOWN is logged as a non-fatal and shows the second,
                    // which is the same text used for SDK errors.
                    when (result.data.status) {
                        FaceCheckStatus.PASSED -> {
                            setState(buildSuccessState())
                        }

                        FaceCheckStatus.FAILED -> {
                            setState(buildUnsuccessfulState(strings[R.string.identity_check_process_verification_unsuccessful_description1]))
                        }

                        FaceCheckStatus.PENDING -> {
                            setState(buildPendingState())
                        }

                        FaceCheckStatus.UNKNOWN -> {
                            logNonFatalWithAttributes {
                                "Ixsafen Motion - status is UNKNOWN"
                            }
                            setState(buildUnsuccessfulState(strings[R.string.identity_check_process_verification_unsuccessful_description2]))
                        }
                    }
                }

                is Result2.ResultFailure -> {
                    showError(errorConverter.convert(result.error, positiveCallback = ::closeIdentityCheck))
                }
            }
        }
    }

    /**
     * Issues two navigations in a fixed order: the back destination first, then the manual review
     * route.
     */
    private fun startManualReview() {
        navigateTo(BackDestination)
        navigateTo(ZalmeRixRoutes.manualReviewRoute)
    }

    /**
     * Shows a tinted check icon and a bold 18sp title, then a blank line and the description. The
     * main button keeps its text and click action from the current state and becomes enabled.
     */
    private fun buildSuccessState(): ScreenState {
        return currentState.let { state ->
            val iconAndTextState = state.screenIconAndTextState
            state.copy(
                isLoading = false,
                screenIconAndTextState = iconAndTextState.copy(
                    topIconState = IconStateV2(
                        id = R.drawable.uikit_ic_check_circle_fill,
                        tint = ColorSpec.AttributeColor(R.attr.foreground_positive_subtle_on_elevation_base)
                    ),
                    mainText = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Bold,
                                fontSize = 18.sp
                            )
                        ) {
                            append(strings[R.string.identity_check_process_verification_successful_title])
                        }
                        append("\n\n")
                        append(strings[R.string.identity_check_process_verification_successful_description2])
                    },
                    mainButtonState = iconAndTextState.mainButtonState.copy(enabled = true)
                )
            )
        }
    }

    /**
     * Used for SDK errors, FAILED and UNKNOWN, with errorText as the body under the bold title.
     * The main button becomes a try again button wired to retryIdentityCheck, and an outlined
     * second button opens manual review; both stay until a retry restores the initial state.
     */
    private fun buildUnsuccessfulState(errorText: String): ScreenState {
        return currentState.let { state ->
            val iconAndTextState = state.screenIconAndTextState
            state.copy(
                isLoading = false,
                screenIconAndTextState = iconAndTextState.copy(
                    topIconState = IconStateV2(
                        id = R.drawable.uikit_ic_cross_circle_fill,
                        tint = ColorSpec.AttributeColor(R.attr.foreground_critical_subtle_on_elevation_base)
                    ),
                    mainText = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Bold,
                                fontSize = 18.sp
                            )
                        ) {
                            append(strings[R.string.identity_check_process_verification_unsuccessful_title])
                        }
                        append("\n\n")
                        append(errorText)
                    },
                    mainButtonState = iconAndTextState.mainButtonState.copy(
                        text = strings[R.string.try_again],
                        enabled = true,
                        buttonClickListener = ::retryIdentityCheck
                    ),
                    secondaryButtonState = UiKitButtonState(
                        text = strings[R.string.identity_check_process_verification_manual_appeal_button],
                        type = ButtonColors.Outlined,
                        buttonClickListener = ::startManualReview
                    ),
                )
            )
        }
    }

    /**
     * Same layout as the success state but with a clock icon and the alternative checking texts.
     * It is reached when the outcome is still PENDING after polling, and no code here polls again
     * from this state.
     */
    private fun buildPendingState(): ScreenState {
        return currentState.let { state ->
            val iconAndTextState = state.screenIconAndTextState
            state.copy(
                isLoading = false,
                screenIconAndTextState = iconAndTextState.copy(
                    topIconState = IconStateV2(
                        id = R.drawable.uikit_ic_clock,
                        tint = ColorSpec.AttributeColor(R.attr.foreground_positive_subtle_on_elevation_base)
                    ),
                    mainText = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Bold,
                                fontSize = 18.sp
                            )
                        ) {
                            append(strings[R.string.identity_check_process_verification_checking_documents_alternative_title])
                        }
                        append("\n\n")
                        append(strings[R.string.identity_check_process_verification_checking_documents_alternative_description])
                    },
                    mainButtonState = iconAndTextState.mainButtonState.copy(enabled = true)
                )
            )
        }
    }

    /**
     * Shown right after capture completes. It clears loading but disables the main button, so the
     * flow cannot be closed from that button while the check is created and polled.
     */
    private fun buildCheckingDocumentsState(): ScreenState {
        return currentState.let { state ->
            val iconAndTextState = state.screenIconAndTextState
            state.copy(
                isLoading = false,
                screenIconAndTextState = iconAndTextState.copy(
                    topIconState = IconStateV2(
                        id = R.drawable.uikit_ic_clock,
                        tint = ColorSpec.AttributeColor(R.attr.foreground_positive_subtle_on_elevation_base)
                    ),
                    mainText = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Bold,
                                fontSize = 18.sp
                            )
                        ) {
                            append(strings[R.string.identity_check_process_verification_checking_documents_title])
                        }
                        append("\n\n")
                        append(strings[R.string.identity_check_process_verification_checking_documents_description])
                    },
                    mainButtonState = iconAndTextState.mainButtonState.copy(enabled = false)
                )
            )
        }
    }

    /**
     * Carries the SDK intent for the screen to launch; its result comes back through
     * handleIxsafenResult.
     */
    data class IxsafenEvent(val ixsafenIndent: Intent)

    /**
     * isLoading is set to true only by the initial state; every result state built in this class
     * sets it to false.
     */
    data class ScreenState(
        val isLoading: Boolean,
        val screenIconAndTextState: BaseScreenIconAndTextState
    )
}
