package placeholder

/**
 * The lines a placeholder block shows, top to bottom (drawPlaceholderState).
 */
data class PlaceholderState(val lines: List<PlaceholderLine>)
