package com.jalravo.driverapp.feature.home.ui

import androidx.annotation.StringRes

/** The string for a duration in minutes, in whole hours, and in hours and minutes. */
data class DurationStringIds(
    @StringRes val minuteStringId: Int,
    @StringRes val hourStringId: Int,
    @StringRes val hourMinuteStringId: Int,
)
