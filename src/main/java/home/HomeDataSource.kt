/*
 * Takes the rider info store, rider API, acceptance-rate mapper and flag store as constructor
 * dependencies, but its class body declares no members.
 */
package home

import app.rider.api.RiderApi
import com.jalravo.driverapp.DevFlagStore
import driver.storage.RiderInfoStore

class HomeDataSource(private val riderInfo: RiderInfoStore,
                     private val api: RiderApi,
                     private val acceptanceRateMapper: AcceptanceRateMapper,
                     private val featureFlag: DevFlagStore) {


}
