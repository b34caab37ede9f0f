/*
 * Two flags, both false unless set at construction.
 */
package com.jalravo.driverapp.model

class Seasonal(
    val enabled: Boolean = false,
    val displaySnow: Boolean = false,
)
