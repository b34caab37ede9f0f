package com.jalravo.driverapp.planner.view

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.annotation.StringRes
import app.util.applyBoldColor

fun Context.buildOpeningHoursText(
    @StringRes stringBetween: Int, // We have a start hour, so display the from - to message
    @StringRes stringUntil: Int, // We don't have a start hour, so display the "open until X message
    startOpeningHour: String?, // Start hour of the target day (nullable if not found)
    endOpeningHour: String // End hour of the target day
): SpannableStringBuilder {
    // Start "09:00" and end "17:00" give "09:00 - 17:00"; a null start gives just "17:00".
    val hours = startOpeningHour?.let { "$startOpeningHour - $endOpeningHour" } ?: endOpeningHour
    // The chosen resource must take exactly one format argument, the hours text.
    val resource = if (startOpeningHour == null) stringUntil else stringBetween

    return SpannableStringBuilder(
        getString(
            resource,
            hours
        )
    ).also {
        // Bolds from the first place the hours text appears.
        val hoursStartIndex = it.indexOf(hours)
        it.applyBoldColor(hoursStartIndex, hoursStartIndex + hours.length)
    }
}
