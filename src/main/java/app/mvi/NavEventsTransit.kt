package app.mvi

import app.navigation4.Destination

/**
 * One navigation of the transit flow host, sent by its view model and performed by its screen:
 * the target, whether it goes on top only once, the route popped up to (null for none) and
 * whether that route goes too, and the route arguments in declaration order.
 */
class NavEventsTransit(
    val destination: Destination,
    val singleTop: Boolean,
    val popUpTo: Destination?,
    val inclusive: Boolean,
    val args: Array<String>,
)
