package com.jalravo.driverapp

import android.content.Context
import android.os.SystemClock
import android.provider.Settings
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

/**
 * Reads of the device's own state (clock, settings, system clients) behind one class, so callers
 * can be tested with another instance.
 */
open class AndroidHelper(private val context: Context) {

    /**
     * The given context is used when there is one, else the application's.
     */
    open fun getFusedLocationClient(optionalContext: Context?): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(optionalContext ?: context)

    open fun getElapsedRealtimeMillis(): Long = SystemClock.elapsedRealtime()

    open fun isAirplaneModeOn(): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
}
