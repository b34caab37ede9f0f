/*
 * Holds one device calendar's id, account name, display name and color value.
 */
package com.jalravo.driverapp.feature.calendarsync.data

import androidx.annotation.Keep

@Keep
data class AndroidCalendar(
        val id: Long,
        val account_name: String,
        val display_name: String,
        val color: Int
)
