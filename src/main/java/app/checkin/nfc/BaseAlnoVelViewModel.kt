/*
 * Drives an NFC check-in for a pickup order. Subclasses start the tag listener, the NFC-enabled
 * observer and a scan job, and they supply the UI state and the activity check. Each detected tag
 * is read through the tag processor and matched against the pickup's known card ids. A matched
 * card is submitted and confirmed, and any other card is rejected with a dialog. Status changes
 * reach the shared state holder only while the subclass reports the check-in active. A successful
 * scan shows SUCCESS for four seconds, and then cancelCheckIn clears the status and stops the work
 * in checkInScope.
 */
package app.checkin.nfc

import android.nfc.Tag
import app.checkin.AlnoVelScreenFactory
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.checkin.NfcTagProcessor
import com.jalravo.driverapp.checkin.NfcTagUtils
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.repository.RiderAction
import app.device.VibrationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import logging.logDebugWithAttributes
import logging2.logErrorWithAttributes
import app.mvi.BaseViewModel2
import app.navigation3.EvtaNiaRoutes2
import app.alnovel.CheckInStatus
import common.NfcReaderController
import common.StateHolder
import app.rider.PickupActions
import app.rider.RiderActionRepository
import tracking.NfcCheckInTracking
import app.util.AppForegroundTracker

abstract class BaseAlnoVelViewModel<T>(
    private val riderActionStatus: RiderActionRepository,
    private val nfcAdapterWrapper: NfcReaderController,
    private val nfcInteraction: NfcTagProcessor,
    private val nfcTagUtils: NfcTagUtils,
    private val vibrator: VibrationHelper,
    private val alnoVelTracking: NfcCheckInTracking,
    private val lifecycleWrapper: AppForegroundTracker,
    private val checkInRepository: PickupActions,
    private val evtaNiaBridge: StateHolder,
    private val checkInStateHandler: AlnoVelScreenFactory,
) : BaseViewModel2<T>() {


    /**
     * Set only through setScanJob; it is cancelled when a known card is scanned and in
     * cancelCheckIn.
     */
    private var scanJob: Job? = null
    /**
     * Job of the tag collector in checkInScope; it is cancelled as soon as a scan succeeds.
     */
    private var tagListeningJob: Job? = null
    /**
     * Cancelling checkInScope does not cancel `scope`, so work launched on `scope` (the reset delay)
     * keeps running through cancelCheckIn.
     */
    private val checkInScope: CoroutineScope = CoroutineScope(scope.coroutineContext + SupervisorJob())

    /**
     * Every status change goes through here, so nothing reaches the state holder while
     * isCheckInActive returns false, including the null reset from cancelCheckIn.
     */
    private fun dispatchState(state: CheckInStatus?) {
        if (isCheckInActive()) evtaNiaBridge.update(state)
    }

    /**
     * Both error dialogs use this callback: closing either one puts the status back to READY so
     * the next scan can proceed.
     */
    private fun errorDialogCallback() {
        dispatchState(CheckInStatus.READY)
        dismissDialog()
    }

    private fun handleScanError(error: Result2.ResultFailure<*, NfcTagUtils.NfcError>) {
        // A WrongTag failure takes the same path as a readable card whose id is not on the pickup;
        // every other error is tracked, logged and shown with the generic error dialog.
        when (val e = error.error) {
            is NfcTagUtils.NfcError.WrongTag -> rejectCard(e.cardId)
            else -> {
                alnoVelTracking.trackError(e.toString())
                logErrorWithAttributes { buildErrorMessage(e) }
                dispatchState(CheckInStatus.ERROR)
                enqueueState(checkInStateHandler.buildErrorDialog(::errorDialogCallback))
            }
        }
    }

    private fun buildErrorMessage(value: NfcTagUtils.NfcError) = "NFC scan error: $value"

    private suspend fun processScannedCard(pickup: Pickup, cardId: String, payload: String) {
        // The success vibration fires for every card the processor could read, before its id is
        // checked, so a rejected card also vibrates.
        vibrator.vibrate(VIBRATION_DURATION_SUCCESS_MS)

        // For example, if the restaurant lists cards A and B, scanning B submits its payload while
        // scanning C goes to rejectCard.
        val knownCardIds = pickup.restaurantCheckIn.nfcCards.map { it.id }

        if (knownCardIds.contains(cardId)) {
            scanJob?.cancel()
            checkInRepository.submitNfcPayload(payload, pickup.pickupDrnId ?: "", cardId)
            alnoVelTracking.trackCardScanned(cardId)
            // Confirmation and the reset window run concurrently on scope rather than
            // checkInScope, so the cancelCheckIn at the end of the window does not cancel them;
            // this call returns only after both finish, at least 4000 ms later.
            awaitAll(
                scope.async { checkInRepository.confirmAll() },
                scope.async {
                    awaitResetDelay()
                },
            )
        } else {
            rejectCard(cardId)
        }
    }

    private fun rejectCard(cardId: String) {
        alnoVelTracking.trackCardRejected(cardId)
        dispatchState(CheckInStatus.ERROR)
        enqueueState(checkInStateHandler.buildWrongTagDialog(::errorDialogCallback))
    }

    private fun onTagDetected(tag: Tag) {
        // Tags are ignored while any dialog is showing, so an error dialog must be dismissed
        // before the next scan counts.
        if (dialogState2.value != null) return

        // Only a pickup order can be checked in; any other current action drops the tag without
        // feedback.
        val order = riderActionStatus.currentAction() as? RiderAction.PickupOrder

        if (order != null) {
            // Launched on scope, not checkInScope, so processing keeps running when the tag
            // listener is cancelled in awaitResetDelay.
            scope.launch {
                val pickup = order.assignment.currentPickup
                when (val result = nfcInteraction.processTag(tag, pickup)) {
                    is Result2.ResultSuccess -> {
                        val (cardId, payload) = result.data
                        processScannedCard(pickup, cardId, payload)
                    }

                    is Result2.ResultFailure -> {
                        handleScanError(result)
                    }
                }
            }
        }
    }

    private suspend fun awaitResetDelay() {
        // Cancelling the tag listener stops further tags during the success
        // window.
        tagListeningJob?.cancel()
        dispatchState(CheckInStatus.SUCCESS)
        // Runs after SUCCESS is dispatched and before the four-second wait; the check-in ends only
        // once that wait completes.
        onCheckInSucceeded()
        delay(POST_SCAN_RESET_DELAY_MS)
        cancelCheckIn()
    }

    override fun endNavigation() {
        super.endNavigation()
        nfcTagUtils.connectToTag(null)
    }

    open fun cancelCheckIn() {
        // Only the work running in checkInScope is cancelled; checkInScope stays usable for later start calls.
        checkInScope.coroutineContext.cancelChildren()
        dispatchState(null)
        // scanJob is cancelled separately because it is handed in through setScanJob and need not
        // belong to checkInScope.
        scanJob?.cancel()
    }

    protected fun startTagListening() {
        tagListeningJob = checkInScope.launch {
            // distinctUntilChanged drops a tag equal to the one just emitted, and a tag is acted
            // on only while busy.get() is true.
            nfcTagUtils.observeTags().distinctUntilChanged().collect { tag ->
                logDebugWithAttributes(this@launch) { "Tag -> $tag - is in comp: ${busy.get()}" }
                if (busy.get()) {
                    onTagDetected(tag)
                }
            }
        }
    }

    override fun onCleared() {
        // checkInScope has its own parentless SupervisorJob, so clearing scope alone would not
        // stop its coroutines; they are cancelled here first.
        cancelCheckIn()
        super.onCleared()
    }

    protected fun openErrorScreen() {
        alnoVelTracking.trackErrorScreenOpened()
        this.navigate(EvtaNiaRoutes2.nfcSettings)
    }

    protected fun setScanJob(job: Job?) {
        scanJob = job
    }

    protected abstract fun isCheckInActive(): Boolean
    abstract fun onCheckInSucceeded()
    abstract fun buildUiState(isNfcEnabled: Boolean): T

    protected fun startNfcStateObserver() {
        checkInScope.launch {
            // Only true values of the foreground state pass through, so the UI state is rebuilt
            // each time it turns true, reading the current NFC setting from the adapter.
            NfcEnabledFlow(lifecycleWrapper.foregroundState).collect {
                setState(buildUiState(isNfcEnabled = nfcAdapterWrapper.isNfcEnabled()))
            }
        }
    }

    private companion object {
        /**
         * Vibration length for a readable card, and how long SUCCESS stays shown before
         * cancelCheckIn runs.
         */
        const val VIBRATION_DURATION_SUCCESS_MS = 200L
        const val POST_SCAN_RESET_DELAY_MS = 4000L
    }

}
