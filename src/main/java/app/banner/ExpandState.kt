package app.banner

/**
 * Represents the expand state of an order card.
 */
sealed interface ExpandState
