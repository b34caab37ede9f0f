/*
 * Holds a restaurant's name, position, address and phone, with the position as a nullable array of
 * doubles.
 */
package com.jalravo.driverapp.api.model

class ApiOfferRestaurantLocation(val name: String?, val position: DoubleArray?, val address: String?, val phone: String?)
