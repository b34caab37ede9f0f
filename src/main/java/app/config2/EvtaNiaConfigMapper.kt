/*
 * Turns the setup endpoint's render response into the restaurant and acceptance screen
 * configurations. Both builders go through extractRender, which yields the response only when the
 * wrapper is non-null and reports success. Each builder falls back to the configuration's
 * no-argument constructor whenever the wrapper, its data, the response or the needed screen
 * section is missing, so neither result is ever null.
 */
package app.config2

import com.jalravo.driverapp.api.model.ApiSetupEndpointWrapper
import com.jalravo.driverapp.api.model.ApiSetupServiceData
import com.jalravo.driverapp.api.model.ApiEvtaNiaRender
import com.jalravo.driverapp.model.EvtaNiaAcceptanceRenderConfiguration
import com.jalravo.driverapp.model.EvtaNiaRestaurantScreenConfiguration

class EvtaNiaConfigMapper {
    /**
     * takeIf with success == true turns a null wrapper and a false or null success flag alike into
     * null, so failed calls are handled exactly like absent ones.
     */
    private fun extractData(apiSetupEndpointWrapper: ApiSetupEndpointWrapper<ApiEvtaNiaRender>?): ApiSetupServiceData<ApiEvtaNiaRender>? = apiSetupEndpointWrapper.takeIf { it?.success == true }?.data

    private fun extractRender(apiSetupEndpointWrapper: ApiSetupEndpointWrapper<ApiEvtaNiaRender>?): ApiEvtaNiaRender? =
        extractData(apiSetupEndpointWrapper)?.response

    fun buildRestaurantScreenConfiguration(
        apiEvtaNiaRenderWrapper: ApiSetupEndpointWrapper<ApiEvtaNiaRender>?
    ): EvtaNiaRestaurantScreenConfiguration =
        extractRender(apiEvtaNiaRenderWrapper)?.let { evtaNiaRender ->
            evtaNiaRender.restaurant_screen?.let { apiEvtaNiaRenderRestaurantScreen ->
                EvtaNiaRestaurantScreenConfiguration(apiEvtaNiaRenderRestaurantScreen.customer_pin)
            } ?: EvtaNiaRestaurantScreenConfiguration()
        } ?: EvtaNiaRestaurantScreenConfiguration()

    fun buildAcceptanceScreenConfiguration(
        apiEvtaNiaRenderWrapper: ApiSetupEndpointWrapper<ApiEvtaNiaRender>?
    ): EvtaNiaAcceptanceRenderConfiguration =
        extractRender(apiEvtaNiaRenderWrapper)?.let { evtaNiaRender ->
            evtaNiaRender.acceptance_screen?.let { apiEvtaNiaRenderAcceptanceScreen ->
                EvtaNiaAcceptanceRenderConfiguration(
                    apiEvtaNiaRenderAcceptanceScreen.daily_summary,
                    apiEvtaNiaRenderAcceptanceScreen.directions,
                    apiEvtaNiaRenderAcceptanceScreen.fee,
                    apiEvtaNiaRenderAcceptanceScreen.restaurant_info ?: true,
                    apiEvtaNiaRenderAcceptanceScreen.customer_info ?: true,
                    apiEvtaNiaRenderAcceptanceScreen.customer_pin ?: true,
                    apiEvtaNiaRenderAcceptanceScreen.mps_copy
                )
            } ?: EvtaNiaAcceptanceRenderConfiguration()
        } ?: EvtaNiaAcceptanceRenderConfiguration()
}
