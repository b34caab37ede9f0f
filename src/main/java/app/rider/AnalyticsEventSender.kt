/*
 * Sends analytics events to the backend, keyed by a rider identifier read from RiderInfoStore on
 * each call; the returned Completable is not subscribed here.
 */
package app.rider

import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.api.ApiInterface
import com.jalravo.driverapp.api.model.request.ApiAnalyticsEvent
import com.jalravo.driverapp.api.model.request.ApiAnalyticsEventRequest
import driver.storage.RiderInfoStore
import io.reactivex.rxjava3.core.Completable

class AnalyticsEventSender(
  private val apiInterface: ApiInterface,
  private val riderInfo: RiderInfoStore,
  private val featureFlag: DevFlagStore
) {

  fun trackEvents(events: List<ApiAnalyticsEvent>): Completable {
    val rider = riderInfo.currentRider
    val serviceProviderDrn = rider.drnId
    // The drnId is used only when flag 59 is on and the rider has one; otherwise, including a null
    // drnId, the plain rider id is sent.
    return if (featureFlag.isFlag59() && serviceProviderDrn != null) {
      apiInterface.trackAnalyticsEvent(serviceProviderDrn, ApiAnalyticsEventRequest(events))
    } else {
      apiInterface.trackAnalyticsEvent(rider.id, ApiAnalyticsEventRequest(events))
    }
  }
}
