/*
 * Groups three string resource ids for minute, hour and hour-minute texts.
 */
package com.jalravo.driverapp.feature.home.ui

import androidx.annotation.StringRes

private data class TimeStringIds(
    @StringRes val minuteStringId: Int,
    @StringRes val hourStringId: Int,
    @StringRes val hourMinuteStringId: Int
)
