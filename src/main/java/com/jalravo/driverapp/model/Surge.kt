/*
 * A surge window: zoned start and end, plus ready-to-show strings.
 */
package com.jalravo.driverapp.model

import java.time.ZonedDateTime

data class Surge(
    val start: ZonedDateTime,
    val end: ZonedDateTime,
    val text: String,
    val amount: String,
    val startDisplay: String,
    val endDisplay: String
)
