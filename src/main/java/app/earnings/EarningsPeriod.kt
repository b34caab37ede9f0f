/*
 * Picks whether earnings history is requested and mapped by week or by month.
 */
package app.earnings

enum class EarningsPeriod {
  WEEKLY,
  MONTHLY
}
