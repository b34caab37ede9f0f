/*
 * Holds a rebound location's display name and its address text.
 */
package com.jalravo.driverapp.model

data class ReboundLocation(val address: String,
                           val name: String)
