/*
 * Describes where a restaurant is and how to reach it, all as nullable values.
 */
package com.jalravo.driverapp.api.model

class ApiRestaurantLocation(
    val name: String?,
    val position: DoubleArray?,
    val address: String?,
    val post_code: String?,
    val phone: String?,
    val delivery_note: String?
)
