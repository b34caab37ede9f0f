/*
 * Holds a titled list of history entries plus a canLoadMore flag for paging.
 */
package earnings

data class EarningsHistory(
    val title: String,
    val entries: List<EarningsHistoryEntry>,
    val canLoadMore: Boolean,
)
