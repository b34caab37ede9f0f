/*
 * Converts an API order forecast into a home feed item. It returns Error when the API sets
 * hasError or sends no data; otherwise it copies the seven day values in Sunday to Saturday order.
 */
package home

import com.jalravo.driverapp.model.HomeFeedItem
import com.jalravo.driverapp.model.OrderForecast
import com.jalravo.driverapp.v2.api.model.ApiHomeFeedItem

class OrderForecastMapper {

  fun toOrderForecastItem(apiOrderForecast: ApiHomeFeedItem.OrderForecast): HomeFeedItem.OrderForecastItem {
    if (apiOrderForecast.hasError) {
      return HomeFeedItem.OrderForecastItem.Error
    }
    val apiOrderForecastData = apiOrderForecast.data
        ?: return HomeFeedItem.OrderForecastItem.Error

    return HomeFeedItem.OrderForecastItem.Data(
        OrderForecast(
            apiOrderForecastData.sun,
            apiOrderForecastData.mon,
            apiOrderForecastData.tue,
            apiOrderForecastData.wed,
            apiOrderForecastData.thu,
            apiOrderForecastData.fri,
            apiOrderForecastData.sat
        )
    )
  }
}
