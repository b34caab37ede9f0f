/*
 * Groups order items under a title as a read-only list.
 */
package app.banner

import kotlinx.collections.immutable.ImmutableList

data class RestrictedItemState(
    val title: String,
    val restrictedItems: ImmutableList<OrderItemState>,
)
