/*
 * Pairs a display text for the current total with a numeric amount that may be null.
 */
package earnings

import com.jalravo.driverapp.model.StringSpecification

data class CurrentSummary(
    val amountText: StringSpecification,
    val amount: Double?,
)
