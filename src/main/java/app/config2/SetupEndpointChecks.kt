package app.config2

import com.jalravo.driverapp.api.model.ApiSetupEndpointWrapper

/**
 * False for a null wrapper, an unsuccessful response, missing data or a null enabled.
 */
fun isServiceEnabled(apiSetupEndpointWrapper: ApiSetupEndpointWrapper<*>?): Boolean =
    apiSetupEndpointWrapper?.data.takeIf { apiSetupEndpointWrapper?.success == true }?.enabled ?: false
