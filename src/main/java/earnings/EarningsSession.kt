/*
 * Describes a titled session that lists its delivery entries and an attended-session entry that
 * may be null.
 */
package earnings

class EarningsSession(
    val title: String,
    val subtitle: String,
    val deliveryItems: List<EarningsEntry>,
    val attendedSession: EarningsEntry?
)
