/*
 * Single earnings flag that defaults to disabled unless set true.
 */
package app.config2

data class EarningsSetup(
    val enabled: Boolean = false,
)
