package app.orders.agerestricted

import app.collections.ActionList
import com.jalravo.driverapp.model.ReboundAcceptanceTsAndCsItem

/**
 * onDismiss is shared by the dialog's own dismissal and the go-back button.
 */
data class ReboundInfoDialogState(
  val title: String,
  val items: ActionList<ReboundAcceptanceTsAndCsItem>,
  val onAccept: () -> Unit,
  val onDismiss: () -> Unit,
)
