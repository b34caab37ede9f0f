/*
 * Carries three required flags, three nullable flags and an optional mps_copy string for the
 * acceptance screen.
 */
package com.jalravo.driverapp.api.model

class ApiEvtaNiaRenderAcceptanceScreen(
    val daily_summary: Boolean,
    val directions: Boolean,
    val fee: Boolean,
    val restaurant_info: Boolean?,
    val customer_info: Boolean?,
    val customer_pin: Boolean?,
    val mps_copy: String?)
