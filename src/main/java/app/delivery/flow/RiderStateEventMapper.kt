/*
 * Contract for mapping a sync event to a rider state event, null when none results.
 */
package app.delivery.flow

import com.jalravo.driverapp.api.syncv5.models.ApiEventV5
import com.jalravo.driverapp.model.RiderStateEvent

interface RiderStateEventMapper {
    fun toRiderStateEvent(api: ApiEventV5): RiderStateEvent?
}
