/*
 * Display-ready strings for one day, with an optional subtitle and an optional cash amount.
 */
package app.earnings2

class DaySummary(
  val dayId: String,
  val title: String,
  val subtitle: String?,
  val amount: String,
  val cashDisplayAmount: String?,
)
