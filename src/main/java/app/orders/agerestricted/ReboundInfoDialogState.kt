/*
 * Holds the dialog title, the terms items shown in order, and the accept and dismiss callbacks.
 */
package app.orders.agerestricted

import kotlinx.collections.immutable.ImmutableList
import com.jalravo.driverapp.model.ReboundAcceptanceTsAndCsItem

data class ReboundInfoDialogState(
  val title: String,
  val items: ImmutableList<ReboundAcceptanceTsAndCsItem>,
  val onAccept: () -> Unit,
  val onDismiss: () -> Unit,
)
