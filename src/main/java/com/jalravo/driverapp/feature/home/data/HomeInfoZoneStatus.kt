/*
 * Zone availability; the mapper gives CLOSED only for a null status.
 */
package com.jalravo.driverapp.feature.home.data

import androidx.annotation.Keep

@Keep
enum class HomeInfoZoneStatus {
    AVAILABLE, CLOSED
}
