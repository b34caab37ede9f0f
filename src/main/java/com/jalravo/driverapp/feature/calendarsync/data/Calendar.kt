/*
 * One calendar row as shown: id, title, subtitle, color and selection flag.
 */
package com.jalravo.driverapp.feature.calendarsync.data

import androidx.annotation.Keep

@Keep
data class Calendar(
        val id: Long,
        val title: String,
        val subtitle: String,
        val color: Int,
        val selected: Boolean
)
