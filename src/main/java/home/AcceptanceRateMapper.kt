/*
 * Converts an API acceptance-rate feed item into the home feed's acceptance-rate item. The result
 * is Error whenever the item reports an error or lacks data, title, message or statistics.
 * Statistics entries are checked one by one, and an entry missing a label or value is dropped
 * rather than failing the whole item.
 */
package home

import com.jalravo.driverapp.model.AcceptanceRate
import com.jalravo.driverapp.model.AcceptanceRateStatistics
import com.jalravo.driverapp.model.HomeFeedItem
import com.jalravo.driverapp.v2.api.model.ApiAcceptanceRateStatistics
import com.jalravo.driverapp.v2.api.model.ApiHomeFeedItem

class AcceptanceRateMapper {

    /**
     * An empty list, or one where every entry lacks a label or value, gives an empty list, and
     * that still produces a Data item.
     */
    private fun mapStatistics(apiStatistics: List<ApiAcceptanceRateStatistics>): List<AcceptanceRateStatistics> = apiStatistics
        .mapNotNull {
            val label = it.label
            val value = it.value
            if (label != null && value != null) {
                AcceptanceRateStatistics(label, value)
            } else {
                null
            }
        }

    fun mapAcceptanceRate(apiAcceptanceRate: ApiHomeFeedItem.AcceptanceRate): HomeFeedItem.AcceptanceRateItem = when {
        apiAcceptanceRate.hasError -> {
            HomeFeedItem.AcceptanceRateItem.Error
        }
        apiAcceptanceRate.data == null -> {
            HomeFeedItem.AcceptanceRateItem.Error
        }
        else -> {
            val data = apiAcceptanceRate.data
            val title: String? = data.title
            val message: String? = data.message
            val statistics: List<ApiAcceptanceRateStatistics>? = data.statistics
            if (title != null && message != null && statistics != null) {
                HomeFeedItem.AcceptanceRateItem.Data(
                    AcceptanceRate(title, message, mapStatistics(statistics))
                )
            } else {
                HomeFeedItem.AcceptanceRateItem.Error
            }
        }
    }
}
