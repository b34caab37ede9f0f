/*
 * Declares how API earnings models turn into screen models, each call taking one API object.
 * mapDay and both history methods return a Pair, the screen model plus related details, so a
 * caller gets both from one API response.
 */
package app.earnings

import com.jalravo.driverapp.api.model.ApiEarningsCurrentSummary
import com.jalravo.driverapp.api.model.ApiEarningsDay
import com.jalravo.driverapp.api.model.ApiEarningsHistory
import earnings.DeliveryDetails
import earnings.EarningsDetails
import earnings.EarningsHistory
import earnings.EarningsHistoryDays
import earnings.EarningsScreenState

interface EarningsMapper {
    fun mapDay(apiEarningsDay: ApiEarningsDay, date: String): Pair<EarningsScreenState, List<DeliveryDetails>>
    /**
     * mapHistory and mapHistoryDays share this signature: the page number being mapped goes in,
     * and a history plus a Long-keyed map of day groups comes out.
     */
    fun mapHistory(apiEarningsHistory: ApiEarningsHistory, page: Int): Pair<EarningsHistory, Map<Long, EarningsHistoryDays>>
    fun mapHistoryDays(apiEarningsHistory: ApiEarningsHistory, page: Int): Pair<EarningsHistory, Map<Long, EarningsHistoryDays>>
    fun mapCurrentSummary(apiEarningsCurrentSummary: ApiEarningsCurrentSummary): EarningsDetails
}
