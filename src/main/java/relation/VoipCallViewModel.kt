/*
 * Runs a VoIP call screen. It reads the call arguments from the saved state, checks the microphone
 * permission, and only after the permission is granted carries out the requested action: start,
 * answer, decline or hang up. Permission results pass through a collector, which turns each state
 * into a dialog, a new request or the call action. Call-state events from the provider rebuild the
 * UI state. They also decide when the screen closes, when the one-second ticker runs, and when the
 * screen falls back to the phone dialer. Analytics are reported at each step.
 */
package relation

import voip.analytics.VoipCallAnalytics as VoipCallDataTracker
import voip.analytics.VoipCallOrigin
import android.Manifest
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.distinctUntilChanged
import app.util.decodeBase64
import app.call.CallActions
import app.call.VoipCallUiState
import app.call.VoipCallUiStateGenerator as VoipCallUiStateHandler
import com.jalravo.driverapp.FeatureFlag
import app.voip.notification.CallInviteNotifier as IncomingCallNotificationHandler
import com.jalravo.driverapp.voip.feature.notification.CallServiceLauncher as VoipCallServiceManager
import com.twilio.voice.CallInvite
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import logging.logMessage
import app.mvi.BaseViewModel2 as BaseViewModelV2
import app.navigation4.CommonRoutes
import app.navigation4.IntentLauncher as UriNavigationUtils
import app.permission.PermissionContent
import app.permission.PermissionRequester as PermissionRequestHandler
import app.permission.PermissionState
import phone.PhoneNumberUriConverter
import relation.RelationParams as VoipCallParamsGenerator
import app.ticker.TickFlowFactory as TimeTicker
import app.call.state.AudioDeviceState
import app.call.state.AudioDeviceStateListener
import app.call.state.CallQualityWarningData
import app.call.state.CallState
import app.call.state.VoipCallEventListener as VoipCallEventsListener
import app.call.state.VoipCallService2 as VoipCallProvider

internal class VoipCallViewModel(
    savedStateHandle: SavedStateHandle,
    private val stateHandler: VoipCallUiStateHandler,
    private val permissionHandlerDelegate: PermissionRequestHandler,
    private val voipCallProvider: VoipCallProvider,
    private val callParamsGenerator: VoipCallParamsGenerator,
    private val timeTicker: TimeTicker,
    private val incomingCallHandler: IncomingCallNotificationHandler,
    private val voipCallDataTracker: VoipCallDataTracker,
    private val uriNavigationUtils: UriNavigationUtils,
    private val phoneNumberUriConverter: PhoneNumberUriConverter,
    private val voipCallServiceManager: VoipCallServiceManager,
    // for VoIP speakerphone feature
    featureFlag: FeatureFlag,
) : BaseViewModelV2<VoipCallUiState>(),
    PermissionContent {

    /**
     * Set by startTimer when the call connects, and cancelled on disconnect and in onCleared.
     */
    private var timerJob: Job? = null
    /**
     * Last state reported by the provider, null until the first event. The ticker and the
     * speakerphone listener rebuild the UI from it, so they always show the latest call state.
     */
    private var callState: CallState? = null
    /**
     * Stays null unless the feature flag registered the audio listener and that listener has
     * reported.
     */
    private var speakerphoneState: AudioDeviceState? = null

    /**
     * action chooses the branch in handleIntentAction and is passed to analytics and dialogs,
     * while option refines it for the receive and resume actions.
     */
    private val action = savedStateHandle.requireArgument("VOIP_CALL_ACTION")
    private val option = savedStateHandle.requireArgument("VOIP_CALL_OPTION")
    private val relationDrn = savedStateHandle.requireArgument("VOIP_CALL_RELATION_DRN")
    private val orderNumber = savedStateHandle.requireArgument("VOIP_CALL_ORDER_NUMBER")
    private val customerPhoneNumber = savedStateHandle.requireArgument("VOIP_CALL_CUSTOMER_PHONE_NUMBER")
    private val routingCode = savedStateHandle.requireArgument("VOIP_CALL_ROUTING_CODE")
    /**
     * Not Base64-decoded like the other arguments. It is null if the key is absent and is passed
     * unchanged to acceptInvite and rejectInvite.
     */
    private val callInvite = savedStateHandle.get<CallInvite>("VOIP_CALL_INVITE")

    /**
     * Button callbacks given to every built UI state. User presses are tagged with the BUTTON
     * origin, while handleIntentAction runs the same operations with PUSH_NOTIFICATION.
     */
    private val callActions = CallActions(
        onClose = ::closeScreen,
        onAccept = { acceptIncomingCall(VoipCallOrigin.BUTTON) },
        onDecline = { declineIncomingCall(VoipCallOrigin.BUTTON) },
        onHangup = { hangUpCall(VoipCallOrigin.BUTTON) },
        onSpeakerphone = { reportSpeakerphoneState() }
    )

    /**
     * Must stay below callActions: property initialisers run top to bottom, and buildViewState
     * reads callActions.
     */
    private val initialState: VoipCallUiState =
        buildViewState(callState = null)

    private val callProviderListener = object : VoipCallEventsListener {
        override fun onCallStateChanged(state: CallState) {
            handleCallState(state)
        }

        // Shows the error dialog, which closes the screen when dismissed, and logs under the voip
        // tag.
        override fun onTokenMissing() {
            unexpectedError()
            logMessage(tag = "voip") { "voip_call_provider_not_initialised" }
        }

        // Keeps the interface's default handling before forwarding the warning data to analytics.
        override fun onQualityWarnings(callQualityWarningData: CallQualityWarningData) {
            super.onQualityWarnings(callQualityWarningData)
            voipCallDataTracker.onEndedWithQualityWarnings(callQualityWarningData)
        }
    }

    /**
     * Registered only when the speakerphone flag is on. Each audio change is stored and combined
     * with the last call state into a new UI state.
     */
    private val speakerphoneListener = object : AudioDeviceStateListener {
        override fun onStateChanged(state: AudioDeviceState) {
            speakerphoneState = state
            setState(buildViewState(callState, speakerphoneState))
        }
    }

    init {
        // distinctUntilChanged drops repeated equal results, so two identical results in a row are
        // handled once, e.g. handleIntentAction does not run twice.
        scope.launch {
            permissionHandlerDelegate.results.distinctUntilChanged()
                .collect(CallEventCollector(this@VoipCallViewModel))
        }

        // The collector above is launched before this check, and it handles whatever permission
        // result the check produces.
        permissionHandlerDelegate.checkPermissions(Manifest.permission.RECORD_AUDIO)
        voipCallProvider.addListener(callProviderListener)
        if (featureFlag.isVoipSpeakerphoneEnabled) {
            voipCallProvider.setAudioSwitchListener(speakerphoneListener)
        }
        voipCallDataTracker.onScreenDisplayed(action)
    }

    override fun createInitialState(): VoipCallUiState = initialState

    /**
     * Waits one second, runs the optional callback (e.g. opening the dialer), then navigates to
     * the close route. If the scope is cancelled during the delay, neither step happens.
     */
    private fun closeScreenAfterDelay(afterDelay: (() -> Unit)? = null) {
        scope.launch {
            delay(1.seconds)
            afterDelay?.invoke()
            closeScreen()
        }
    }

    private fun buildViewState(
        callState: CallState?,
        speakerphoneState: AudioDeviceState? = null
    ) = stateHandler.createCallUiState(
        action = action,
        state = callState,
        orderNumber = orderNumber,
        speakerphoneState = speakerphoneState,
        callActions = callActions
    )

    /**
     * Stores the state before rendering, so later ticker and speakerphone rebuilds use it, then
     * reacts to the state's type.
     */
    private fun handleCallState(state: CallState) {
        callState = state
        setState(buildViewState(state, speakerphoneState))

        when (state) {
            // A reported Idle or Connecting closes the screen after one second. Ending only
            // updates the UI, and closing waits for the later Disconnected.
            CallState.Idle,
            CallState.Connecting,
            -> closeScreenAfterDelay()

            CallState.Ending -> Unit

            is CallState.ConnectFailure -> handleConnectFailure(state)

            is CallState.Connected -> onCallConnected()

            is CallState.Disconnected -> onCallDisconnected(state)
        }
    }

    /**
     * Shared by dismiss and cancel of the no-VoIP dialog. For an outgoing call it also opens the
     * dialer with the customer's number.
     */
    private fun onPermissionDenied() {
        closeScreen()
        if (action == "VOIP_ACTION_START_CALL") {
            endCall("permission_denied")
        }
    }

    /**
     * Records the decline, then swaps the rationale dialog for the no-VoIP dialog.
     */
    private fun hideCurrentDialogAndShowNoVoipDialog() {
        voipCallDataTracker.onMicrophonePermissionDeclined(action)
        dismissDialog()
        showNoVoipDialog()
    }

    private fun startOutgoingCall() {
        // An empty DRN, including a missing extra, shows the error dialog and reports no call
        // start.
        if (relationDrn.isEmpty()) {
            unexpectedError()
            logMessage(tag = "voip") { "voip_call_relation_drn_invalid" }
            return
        }
        voipCallDataTracker.onCallStarting()
        val params = callParamsGenerator.buildParams(relationDrn)
        voipCallProvider.connect(params)
    }

    // Falls back to a regular phone call to the customer.
    private fun endCall(reason: String) {
        // The reason, e.g. "permission_denied" or "failed_to_connect", is reported before the
        // dialer opens with the number converted together with the routing code.
        voipCallDataTracker.onFallbackToPhoneCall(reason)
        uriNavigationUtils.launchDialer(
            uri = phoneNumberUriConverter.convert(customerPhoneNumber, routingCode)
        )
    }

    /**
     * Dismisses the incoming-call notification first. The states that follow acceptance arrive
     * through callProviderListener.
     */
    private fun acceptIncomingCall(origin: VoipCallOrigin) {
        voipCallDataTracker.onAccepted(origin)
        dismissIncomingCallNotification()
        voipCallProvider.acceptInvite(callInvite)
    }

    /**
     * Reports the exception. After the one-second delay it opens the dialer as a fallback and then
     * closes the screen.
     */
    private fun handleConnectFailure(connectFailure: CallState.ConnectFailure) {
        voipCallDataTracker.onConnectFailure(connectFailure.exception)
        closeScreenAfterDelay { endCall(reason = "failed_to_connect") }
    }

    /**
     * Starts the call service for this order and the once-per-second UI refresh.
     */
    private fun onCallConnected() {
        voipCallServiceManager.startCallService(orderNumber)
        startTimer()
        voipCallDataTracker.onCallConnected()
    }

    /**
     * cancelTimer also schedules the close, so any disconnect ends at the close route after one
     * second.
     */
    private fun onCallDisconnected(disconnected: CallState.Disconnected) {
        cancelTimer()
        voipCallDataTracker.onDisconnected(disconnected.exception)
    }

    /**
     * Schedules its own close regardless of which state the provider reports next.
     */
    private fun declineIncomingCall(origin: VoipCallOrigin) {
        voipCallDataTracker.onDeclined(origin)
        dismissIncomingCallNotification()
        voipCallProvider.rejectInvite(callInvite)
        closeScreenAfterDelay()
    }

    /**
     * Closes after one second. A later Disconnected schedules another close through cancelTimer.
     */
    private fun hangUpCall(origin: VoipCallOrigin) {
        voipCallDataTracker.onHangUp(origin)
        voipCallProvider.disconnect()
        closeScreenAfterDelay()
    }

    /**
     * Reads the provider's current audio state when pressed and only reports it to analytics. The
     * audio route is not changed here.
     */
    private fun reportSpeakerphoneState() {
        val speakerphoneEnabled = voipCallProvider.getAudioDeviceState() == AudioDeviceState.ENABLED
        voipCallDataTracker.onSpeakerphoneToggled(enabled = speakerphoneEnabled)
    }

    /**
     * Runs only after the microphone permission is granted. Example: VOIP_ACTION_RECEIVE_CALL with
     * VOIP_ANSWER_CALL accepts only when no call is active, while VOIP_DECLINE_CALL declines
     * without that check. An unknown action or option, including "", does nothing.
     */
    private fun handleIntentAction() {
        val origin = VoipCallOrigin.PUSH_NOTIFICATION

        when (action) {
            "VOIP_ACTION_RECEIVE_CALL" -> {
                when (option) {
                    "VOIP_ANSWER_CALL" ->
                        if (voipCallProvider.hasActiveCall().not()) {
                            acceptIncomingCall(origin)
                        }

                    "VOIP_DECLINE_CALL" -> declineIncomingCall(origin)
                }
            }

            "VOIP_ACTION_START_CALL" -> {
                // An outgoing call is not started while another call is active, and the screen
                // then stays as built.
                if (voipCallProvider.hasActiveCall().not()) {
                    startOutgoingCall()
                }
            }

            "VOIP_ACTION_RESUME_CALL" -> {
                // Resuming with any other option performs no call operation.
                if (option == "VOIP_HANG_UP_CALL") {
                    hangUpCall(origin)
                }
            }
        }
    }

    /**
     * The settings button records the click, closes this screen, then navigates to the settings
     * route.
     */
    private fun showNoVoipDialog() {
        showDialog(
            stateHandler.permissionDeniedState(
                action = action,
                onDismiss = { onPermissionDenied() },
                onOpenSettings = {
                    voipCallDataTracker.onPermissionSettingsClicked()
                    closeScreen()
                    navigate(CommonRoutes.settingsRoute)
                },
                onCancel = { onPermissionDenied() }
            )
        )
    }

    /**
     * Agreeing re-requests RECORD_AUDIO, and its result returns through CallEventCollector.
     * Dismissing or disagreeing leads to the no-VoIP dialog.
     */
    private fun requestMicrophonePermission() {
        showDialog(
            stateHandler.permissionRationaleState(
                action = action,
                onDismiss = ::hideCurrentDialogAndShowNoVoipDialog,
                onAgreePermission = {
                    dismissDialog()
                    permissionHandlerDelegate.requestPermissions(
                        Manifest.permission.RECORD_AUDIO
                    )
                },
                onDisagreePermission = ::hideCurrentDialogAndShowNoVoipDialog
            )
        )
    }

    private fun unexpectedError() {
        showDialog(
            stateHandler.unexpectedErrorState {
                closeScreen()
            }
        )
    }

    /**
     * The first tick comes after one second, then one tick every second.
     */
    private fun startTimer() {
        val ticker = timeTicker.tickerFlow(
            period = 1.seconds.inWholeMilliseconds,
            initialDelay = 1.seconds.inWholeMilliseconds
        )

        // Each tick rebuilds the UI state from the stored call and speakerphone state, not from
        // the tick value.
        timerJob = ticker
            .onEach { setState(buildViewState(callState, speakerphoneState)) }
            .launchIn(scope)
    }

    private fun cancelTimer() {
        timerJob?.cancel()
        closeScreenAfterDelay()
    }

    private fun closeScreen() {
        navigate(CommonRoutes.closeRoute)
    }

    /**
     * Used by both accept and decline, so the incoming-call notification is cleared either way.
     */
    private fun dismissIncomingCallNotification() {
        incomingCallHandler.handleIncomingCallCancelledOrRejected()
    }

    @Composable
    override fun Content() {
        permissionHandlerDelegate.Content()
    }

    /**
     * Removes the call listener and stops the ticker when the view model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        voipCallProvider.removeListener(callProviderListener)
        timerJob?.cancel()
    }

    /**
     * Holds the view model in order to reach its private members, and maps each permission state
     * to exactly one next step.
     */
    private class CallEventCollector(
        private val viewModel: VoipCallViewModel
    ) : FlowCollector<PermissionState> {

        override suspend fun emit(value: PermissionState) {
            when (value) {
                is PermissionState.Granted -> {
                    viewModel.handleIntentAction()
                }

                is PermissionState.Rationale -> {
                    viewModel.requestMicrophonePermission()
                }

                is PermissionState.Revoked -> {
                    // A revoked permission skips the rationale: the decline is recorded and the
                    // no-VoIP dialog is shown directly.
                    viewModel.voipCallDataTracker.onMicrophonePermissionDeclined(viewModel.action)
                    viewModel.showNoVoipDialog()
                }

                is PermissionState.NotGranted -> {
                    // Requests exactly the permissions reported as not granted, and the new result
                    // comes back through this collector.
                    viewModel.permissionHandlerDelegate.requestPermissions(
                        *value.notGrantedPermissions.toTypedArray()
                    )
                }
            }
        }
    }
}

/** The intent extra [key], Base64-encoded by VoipIntentFactory; an extra it left out reads as "". */
private fun SavedStateHandle.requireArgument(key: String): String = get<String>(key).decodeBase64().orEmpty()
