package com.jalravo.driverapp.model

/**
 * Turns individual sections of the EvtaNia UI on and off.
 *
 * @property dailySummary: show daily summary screen
 * @property fetchDirections: fetch directions
 * @property fee: show fee details
 * @property tip: show tip details
 * @property restaurantInfo: show restaurant info
 * @property customerInfo: show customer info
 * @property customerPin: show customer pin on screen
 */
@Suppress("ConstructorParameterNaming")
data class EvtaNiaRenderConfiguration(
    val dailySummary: Boolean = false,
    val fetchDirections: Boolean = true,
    val fee: Boolean = false,
    val tip: Boolean = false,
    val restaurantInfo: Boolean = true,
    val customerInfo: Boolean = true,
    val customerPin: Boolean = true
) {
    /**
     * Lists all seven flags by name, so a logged configuration shows the state of every section.
     */
    override fun toString(): String =
        "EvtaNiaRenderConfiguration(dailySummary=$dailySummary, fetchDirections=$fetchDirections, fee=$fee, " +
            "tip=$tip, restaurantInfo=$restaurantInfo) customerInfo=$customerInfo) customerPin=$customerPin)"
}
