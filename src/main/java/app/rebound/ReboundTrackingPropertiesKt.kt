/*
 * Converts a Rebound into tracking properties from its location address, fee and return-by value.
 */
package app.rebound

import com.jalravo.driverapp.model.Rebound

fun Rebound.toReboundTrackingProperties() =
    ReboundTrackingProperties(
        returnLocation = location.address,
        returnFeeAmount = fee,
        timestampReturnBy = returnOrderBy
    )
