/*
 * Groups two optional screen settings, and either one may be null.
 */
package com.jalravo.driverapp.api.model

class ApiEvtaNiaRender(
    val acceptance_screen: ApiEvtaNiaRenderAcceptanceScreen?,
    val restaurant_screen: ApiEvtaNiaRenderRestaurantScreen?)
