package com.jalravo.driverapp.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import java.util.Locale

/** What the app tells about itself: its version, build type and the headers the API expects. */
class AppInfoProvider(private val context: Context) {

    private val packageInfo by lazy { context.packageManager.getPackageInfo(context.packageName, 0) }

    val isDebug: Boolean
        get() = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    fun versionName(): String = packageInfo.versionName ?: ""

    fun versionCode(): Long = PackageInfoCompat.getLongVersionCode(packageInfo)

    /** The app version the backend reads from X-Roo-Version. */
    fun rooVersion(): String = versionName()

    fun language(): String = Locale.getDefault().toLanguageTag()

    /** For example "com.example.app/1.2.3 (Android 14; Google Pixel 7)". */
    fun userAgent(): String =
        "${context.packageName}/${versionName()} (Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL})"
}
