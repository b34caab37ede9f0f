package app.banner

/**
 * Defines the expand state for an order card.
 *
 * @property expandedSubtitle The text to be displayed as a subtitle when the card is in an expanded state.
 * @property collapsedSubtitle The text to be displayed as a subtitle when the card is in a collapsed state.
 * @property isExpandedInitially A boolean indicating whether the card should be expanded when it initially appears.
 */
data class OrderCardExpandState(
    val expandedSubtitle: String,
    val collapsedSubtitle: String,
    val isExpandedInitially: Boolean
) : ExpandState
