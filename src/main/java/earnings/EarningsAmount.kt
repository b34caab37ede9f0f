package earnings

/**
 * A total split for display: the currency symbol (major), the whole units (separator) and the
 * fraction digits (minor). The symbol and the fraction are drawn small and raised around the
 * whole units.
 */
data class EarningsAmount(
    val major: String,
    val separator: String,
    val minor: String,
)
