package driver.storage

import kotlinx.coroutines.flow.Flow
import com.jalravo.driverapp.model.Rider
import com.jalravo.driverapp.model.Zone

/**
 * Rider and zone state; currentRider reads the same rider as rider.
 */
interface RiderInfoStore {
    var lastWorkingZone: Zone
    var rider: Rider
    var isOnCall: Boolean
    var isLastOrder: Boolean
    var zone: Zone
    val riderFlow: Flow<Rider?>
    val currentRider: Rider
}
