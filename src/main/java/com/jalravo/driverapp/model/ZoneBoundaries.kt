/*
 * Wraps a list of positions that describe a zone's boundary.
 */
package com.jalravo.driverapp.model

class ZoneBoundaries(
    val data: List<Position>
)
