/*
 * A WelreViaState is either None or Data, which carries a delivery id, header texts, an enabled
 * flag and three titled steps.
 */
package app.delivery.cantreach

sealed interface WelreViaState {

    data object None : WelreViaState

    data class Data(
        val deliveryDrnId: String,
        val title: String,
        val description: String,
        val enabled: Boolean,
        val step1Title: String,
        val step1: Pair<WelreViaStepState, WelreViaStepState>,
        val step2Title: String,
        val step2: WelreViaStepState,
        val step3Title: String,
        val step3: WelreViaStepState
    ) : WelreViaState

}
