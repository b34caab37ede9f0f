/*
 * Bundles a summary card's label and amount with optional order count text and extra totals.
 */
package app.earnings2

import com.jalravo.driverapp.model.StringSpecification
import earnings.EarningsAmount
import earnings.EarningsSummaryTotal

class EarningsCard(
  val label: StringSpecification,
  val amount: EarningsAmount,
  val orders: String?,
  val other: List<EarningsSummaryTotal>?,
)
