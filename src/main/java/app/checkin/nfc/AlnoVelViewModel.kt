/*
 * Runs the NFC check-in screen for a pickup. On creation it starts collecting the rider's actions.
 * While the current action is a pickup order that can be completed, it listens for tags and NFC
 * state; otherwise it clears the state and cancels. The overridden base hooks rebuild or clear the
 * nullable screen state and report READY to the shared StateHolder.
 */
package app.checkin.nfc

import common.NfcReaderController
import common.StateHolder
import app.rider.PickupActions
import app.rider.RiderActionRepository
import app.util.AppForegroundTracker
import app.device.VibrationHelper
import app.home.state.UiKitButtonState
import app.cyvavia.ui.EvtaNiaButtonState
import app.alnovel.CheckInStatus
import app.navigation3.EvtaNiaRoutes2
import app.checkin.AlnoVelScreenFactory
import tracking.NfcCheckInTracking as AlnoVelTracking
import kotlinx.coroutines.flow.distinctUntilChanged
import com.jalravo.driverapp.checkin.NfcTagProcessor
import com.jalravo.driverapp.checkin.NfcTagUtils
import com.jalravo.driverapp.repository.RiderAction
import kotlinx.coroutines.launch

class AlnoVelViewModel(
  private val riderActionStatus: RiderActionRepository,
  nfcAdapterWrapper: NfcReaderController,
  nfcTagUtils: NfcTagUtils,
  vibrator: VibrationHelper,
  private val alnoVelTracking: AlnoVelTracking,
  lifecycleWrapper: AppForegroundTracker,
  private val checkInRepository: PickupActions,
  private val evtaNiaBridge: StateHolder,
  private val checkInStateHandler: AlnoVelScreenFactory,
  nfcInteraction: NfcTagProcessor,
) : BaseAlnoVelViewModel<AlnoVelViewModel.AlnoVelState?>(
  riderActionStatus,
  nfcAdapterWrapper,
  nfcInteraction,
  nfcTagUtils,
  vibrator,
  alnoVelTracking,
  lifecycleWrapper,
  checkInRepository,
  evtaNiaBridge,
  checkInStateHandler,
) {

  private var state: AlnoVelState? = null

  override fun createInitialState(): AlnoVelState? = state

  init {
    observeRiderAction()
  }

  override fun buildUiState(isNfcEnabled: Boolean): AlnoVelState {
    // Starts from the current state. On first build it asks the factory for one whose how-to
    // button navigates to the how-to-check-in route.
    val current = currentState ?: checkInStateHandler.createState(::howToCheckIn)

    // READY is reported on every build, whether NFC is on or off.
    evtaNiaBridge.update(CheckInStatus.READY)
    // With NFC on, the state gets the check-in actions; with NFC off, it gets a settings button
    // that opens the error screen instead.
    val updatedState = if (isNfcEnabled) {
      checkInStateHandler.withCheckInActions(current)
    } else {
      checkInStateHandler.withNfcSettingsButton(current, ::openErrorScreen)
    }
    return updatedState
  }

  override fun beginNavigation() {
    super.beginNavigation()
    // Re-checks the action at navigation time, and any action other than a pickup order leaves the
    // state untouched.
    val action = riderActionStatus.currentAction()
    val order = action as? RiderAction.PickupOrder ?: return
    // A pickup that can no longer be completed clears the state and cancels, the same way the flow
    // collector does.
    if (!checkInRepository.canComplete(order.assignment.currentPickup)) {
      setState(null)
      cancelCheckIn()
    }
  }

  override fun cancelCheckIn() {
    // Base cancellation runs first and the state is cleared after it, so every cancel ends with
    // null state here.
    super.cancelCheckIn()
    setState(null)
  }

  override fun isCheckInActive(): Boolean = true

  override fun onCheckInSucceeded() {
    // Does nothing when there is no state; otherwise it reveals the info by setting hideInfo to
    // NONE.
    currentState?.let {
      setState(it.copy(hideInfo = AlnoVelState.HideInfo.NONE))
    }
  }

  private fun observeRiderAction() {
    setScanJob(
      scope.launch {
        // distinctUntilChanged skips repeated equal actions, so an unchanged pickup does not
        // restart tag listening or send onNfcEnabled again.
        riderActionStatus.riderActionsFlow().distinctUntilChanged()
          .collect { currentAction ->
            if (currentAction !is RiderAction.PickupOrder) {
              cancelCheckIn()
              return@collect
            }

            // Only completable pickups start tag listening, the NFC state observer and the
            // tracking event, in that order.
            if (checkInRepository.canComplete(currentAction.assignment.currentPickup)) {
              startTagListening()
              startNfcStateObserver()
              alnoVelTracking.onNfcEnabled()
            } else {
              setState(null)
              cancelCheckIn()
            }
          }
      },
    )
  }

  private fun howToCheckIn() {
    navigate(EvtaNiaRoutes2.howToCheckIn)
  }

  data class AlnoVelState(
    val riderButtonState: EvtaNiaButtonState,
    val howToCheckInButton: UiKitButtonState,
    val hideInfo: HideInfo,
  ) {

    enum class HideInfo { NONE, BLUR, FAKE_IMAGE }

    /**
     * True for BLUR and FAKE_IMAGE, false only for NONE.
     */
    val isInfoHidden: Boolean
      get() = hideInfo != HideInfo.NONE
  }
}
