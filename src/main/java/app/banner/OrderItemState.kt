/*
 * Holds display data for one order line, with detail lines empty by default and an optional icon.
 */
package app.banner

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class OrderItemState(
    val name: String,
    val countText: String,
    val orderItemDetails: ImmutableList<String> = persistentListOf(),
    val iconState: IconState2? = null,
)
