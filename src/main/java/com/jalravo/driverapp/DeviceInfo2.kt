/*
 * Reads device and display state from the held Context: battery charge, uptime, screen metrics,
 * locale, layout direction, night mode, power saving and airplane mode. It also sets the app-wide
 * AppCompat night mode. Most methods query the system afresh on each call, while density is read
 * through densityLazy. Only getDisplayMetricsInfo catches failures; it logs them and returns null.
 */
package com.jalravo.driverapp

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.BatteryManager
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import app.util.AndroidVersionChecker
import app.util.lazyNone
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import logging2.logExceptionWithAttributes as logFailure

class DeviceInfo2(
    private val context: Context,
) {
    private val densityLazy =
        lazyNone {
            context.resources.displayMetrics.density
        }

    /**
     * Registering a null receiver for the sticky battery broadcast returns its last Intent without
     * subscribing to later ones; null here means no such Intent was available.
     */
    fun getBatteryLevelPercent(): Float? {
        val batteryStatus =
            context.registerReceiver(
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED),
            )
        if (batteryStatus != null) {
            val level: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // level * 100 is integer math and the division is in float: level 37 with scale 50
            // gives 3700 / 50.0 = 74.0.
            return level * 100 / scale.toFloat()
        }
        return null
    }

    fun getElapsedRealtimeMillis(): Long = SystemClock.elapsedRealtime()

    fun getDisplayMetricsInfo(): Map<String, String>? {
        return try {
            val displayMetrics = context.resources.displayMetrics
            mapOf(
                "screenWidthPx" to displayMetrics.widthPixels.toString(),
                "screenHeightPx" to displayMetrics.heightPixels.toString(),
                "densityDpi" to displayMetrics.densityDpi.toString(),
                "displayDensity" to displayMetrics.density.toString(),
                "fontScale" to context.resources.configuration.fontScale.toString(),
            )
        } catch (e: Throwable) {
            // Any Throwable, not just exceptions, ends here, so callers must handle a null map.
            logFailure(e) { "Unable to load display config" }
            null
        }
    }

    val density: Float get() = densityLazy.value

    fun getLanguageName(): String {
        // locales[0] is the primary locale, and displayLanguage names it in the default locale's
        // language.
        return context.resources.configuration.locales[0].displayLanguage
    }

    fun getFusedLocationClient(optionalContext: Context?): FusedLocationProviderClient {
        // A null argument falls back to the Context this class was built with.
        return LocationServices.getFusedLocationProviderClient(optionalContext ?: context)
    }

    fun getLayoutDirectionValue(): Int {
        return context.resources.configuration.layoutDirection
    }

    fun getNightModeFlags(): Int {
        val configuration = context.resources?.configuration
        return if (configuration != null) {
            // Masking keeps only the night bits: uiMode 0x21 (normal type, night yes) becomes
            // 0x20, which isNightMode compares with UI_MODE_NIGHT_YES.
            configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        } else {
            Configuration.UI_MODE_NIGHT_UNDEFINED
        }
    }

    fun isPowerSaveMode(): Boolean {
        val powerManager = ContextCompat.getSystemService(context, PowerManager::class.java)
        // A missing PowerManager yields false rather than null.
        return powerManager?.isPowerSaveMode == true
    }

    fun isAirplaneModeOn(): Boolean =
        Settings.System.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0

    fun isNightMode(): Boolean = getNightModeFlags() == Configuration.UI_MODE_NIGHT_YES

    fun applyThemeMode(mode: ThemeMode) {
        AppCompatDelegate.setDefaultNightMode(
            when (mode) {
                ThemeMode.ON -> {
                    AppCompatDelegate.MODE_NIGHT_YES
                }
                ThemeMode.OFF -> {
                    AppCompatDelegate.MODE_NIGHT_NO
                }
                ThemeMode.FOLLOW_SYSTEM -> {
                    // Without system night mode support, following the system falls back to
                    // AUTO_BATTERY, which turns the dark theme on while battery saver is active.
                    if (AndroidVersionChecker.supportsSystemNightMode()) {
                        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                    } else {
                        AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
                    }
                }
            },
        )
    }
}
