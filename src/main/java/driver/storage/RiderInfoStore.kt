package driver.storage

import bj.f_2
import com.jalravo.driverapp.model.Rider
import com.jalravo.driverapp.model.Zone

/**
 * Rider and zone state; currentRider is the nullable view of rider.
 */
interface RiderInfoStore {
    var lastWorkingZone: Zone
    var rider: Rider
    var isOnCall: Boolean
    var isLastOrder: Boolean
    var zone: Zone
    val riderFlow: f_2<Rider?>
    val currentRider: Rider?
}
