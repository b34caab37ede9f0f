/*
 * Gives true only for a successful wrapper whose data is enabled; nulls give false.
 */
package app.config2

import com.jalravo.driverapp.api.model.ApiSetupEndpointWrapper

fun ApiSetupEndpointWrapper<*>?.isServiceEnabled(): Boolean =
    this?.data.takeIf { this?.success == true }?.enabled ?: false
