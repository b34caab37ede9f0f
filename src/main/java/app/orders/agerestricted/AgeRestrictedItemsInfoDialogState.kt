/*
 * Holds the order number and items the age-restricted dialog shows, plus its close callback.
 */
package app.orders.agerestricted

import kotlinx.collections.immutable.ImmutableList

data class AgeRestrictedItemsInfoDialogState(
    val orderNumber: String,
    val items: ImmutableList<AgeRestrictedItemState>,
    val onDismiss: () -> Unit,
)
