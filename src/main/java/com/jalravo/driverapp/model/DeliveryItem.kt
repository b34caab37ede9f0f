/*
 * Holds one delivery line item; requiredAge stays null and adultItem false unless given.
 */
package com.jalravo.driverapp.model

data class DeliveryItem(
    val name: String,
    val quantity: Int,
    val mods: List<String>,
    val requiredAge: Int? = null,
    val adultItem: Boolean = false
)
