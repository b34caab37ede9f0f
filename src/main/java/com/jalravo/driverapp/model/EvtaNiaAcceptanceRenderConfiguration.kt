/*
 * Holds the on/off flags that choose which parts of the acceptance view are drawn, plus an
 * optional copy string; its constructor defaults are what a reader gets when nothing is stored.
 */
package com.jalravo.driverapp.model

data class EvtaNiaAcceptanceRenderConfiguration(
        val dailySummary: Boolean = false,
        val fetchDirections: Boolean = true,
        val fee: Boolean = false,
        val restaurantInfo: Boolean = true,
        val customerInfo: Boolean = true,
        val customerPin: Boolean = true,
        val mpsCopy: String? = null
) {

    override fun toString(): String =
            "EvtaNiaRenderConfiguration(dailySummary=$dailySummary, fetchDirections=$fetchDirections, fee=$fee, restaurantInfo=$restaurantInfo) customerInfo=$customerInfo) customerPin=$customerPin)"
}
