/*
 * Carries a single required customer_pin flag for the restaurant screen.
 */
package com.jalravo.driverapp.api.model

class ApiEvtaNiaRenderRestaurantScreen(val customer_pin: Boolean)
