package app.orders.agerestricted

import collections.ActionList

/**
 * Equality includes onDismiss, so a new lambda instance makes states unequal.
 */
data class AgeRestrictedItemsInfoDialogState(
    val orderNumber: String,
    val items: ActionList<AgeRestrictedItemState>,
    val onDismiss: () -> Unit,
)
