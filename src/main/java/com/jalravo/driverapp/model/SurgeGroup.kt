/*
 * Describes one surge window: start and end both parsed and raw, a min–max amount range,
 * campaignDrns and a multiplier string per zone code.
 */
package com.jalravo.driverapp.model

import java.time.ZonedDateTime

class SurgeGroup(
    val start: ZonedDateTime,
    val startRaw: String,
    val end: ZonedDateTime,
    val endRaw: String,
    val type: String,
    val amountRange: AmountRange,
    val info: String,
    val campaignDrns: List<String>,
    val surges: List<Surge>
) {

    data class AmountRange(
        val min: Double,
        val max: Double
    )

    class Surge(
        val zoneCode: String,
        val multiplier: String
    )
}
