package acceptance

/**
 * Used by [AcceptanceActionManager] to report on the state of the ongoing interaction.
 */
sealed interface AcceptanceState {
    /**
     * Default state for [AcceptanceActionManager]
     *
     * Not performing an interaction and currently holding no errant responses.
     */
    data object None : AcceptanceState

    /**
     * [AcceptanceActionManager] is currently loading out a response to a interaction.
     * > Example: Accepting/Rejecting an order, or processing an Assignment/Pickup.
     */
    data object Loading : AcceptanceState

    /**
     * [AcceptanceActionManager] has encountered an error while attempting to perform an interaction.
     * @property throwable The holding [Throwable] that states the threw error.
     */
    data class Error(val throwable: Throwable) : AcceptanceState
}
