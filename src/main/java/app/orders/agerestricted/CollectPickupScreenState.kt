/*
 * Combines a valid collect-pickup view state with a check-in state that may be null.
 */
package app.orders.agerestricted

import app.checkin.nfc.CollectPickupViewModel
import app.checkin.nfc.AlnoVelViewModel

data class CollectPickupScreenState(
  val collectPickupState: CollectPickupViewModel.ViewState.ValidState,
  val checkInState: AlnoVelViewModel.AlnoVelState?,
)
