/*
 * Zone surge: Data holds a title and formatted end time, and Empty means there is none.
 */
package com.jalravo.driverapp.feature.home.data

import androidx.annotation.Keep

@Keep
sealed class HomeInfoZoneSurge {
    data class Data(
        val title: String,
        val endDisplay: String
    ) : HomeInfoZoneSurge()

    object Empty : HomeInfoZoneSurge()
}
