/*
 * Holds the current-balance card the presenter builds: a titled balance with a subtitle, a summary
 * without one, or no card.
 */
package app.earnings2

import com.jalravo.driverapp.model.StringSpecification

sealed class CurrentBalanceState {
    /**
     * The presenter leaves tapAction null when the day's amount is exactly 0.0.
     */
    data class CurrentBalance(val title: StringSpecification, val subtitle: StringSpecification, val amount: StringSpecification, val tapAction: (() -> Unit)?) : CurrentBalanceState()
    data class CurrentSummary(val title: StringSpecification, val amount: StringSpecification, val tapAction: (() -> Unit)?) : CurrentBalanceState()
    object NoCurrentBalance : CurrentBalanceState()
}
