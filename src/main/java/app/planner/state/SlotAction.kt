/*
 * Actions on a slot screen: choosing a slot, optionally with its list position, an error message,
 * a zone choice, or a change in whether the uncapped zone may be worked.
 */
package app.planner.state

import com.jalravo.driverapp.model.ErrorDataMessage
import com.jalravo.driverapp.planner.model.Slot

sealed class SlotAction {
  class SlotSelected(val slot: Slot) : SlotAction()
  class ErrorReceived(val errorDataMessage: ErrorDataMessage) : SlotAction()
  class UncappedZoneChanged(val canWorkUncappedZone: Boolean) : SlotAction()
  class ZoneSelected(val zoneCode: String) : SlotAction()
  class SlotPositionSelected(val slotIndex: Int, val slot: Slot) : SlotAction()
}
