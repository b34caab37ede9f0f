/*
 * Holds a zone center as a latitude and a longitude, each nullable.
 */
package com.jalravo.driverapp.api.model

class ApiHomeInfoZoneCenter(val geo_lat: Double? = null, val geo_long: Double? = null)
