/*
 * Holds a restaurant's contact, location and address, and only deliveryNote may be null.
 */
package com.jalravo.driverapp.model

data class Restaurant(val phone: String,
                      val name: String,
                      val position: Position,
                      val address: String,
                      val deliveryNote: String?)
