package app.orders.agerestricted

import kotlinx.collections.immutable.ImmutableList

/**
 * One age-restricted item of an order as the info dialog lists it: its quantity, name and modifiers.
 */
data class AgeRestrictedItemState(
    val name: String,
    val quantity: Int,
    val modifiers: ImmutableList<String>,
)
