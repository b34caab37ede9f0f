package overlay

/** The button over the map that shows when the selected surge runs, and what a tap does. */
data class SurgeTimeCallout(
    val text: String,
    val onClick: () -> Unit,
)
