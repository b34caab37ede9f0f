/*
 * Sends Logger2 calls to Firebase: events go to Analytics, and every other log type goes to
 * Crashlytics as breadcrumb logs, custom keys or recorded exceptions. Construction tags
 * Crashlytics with the Play Services version, when one is known, and the current power-save state.
 * The power-save key is set again before each non-fatal, so a report carries the state at the
 * moment it is recorded.
 */
package app.logging2

import android.content.Context
import android.os.Bundle
import app.util.PlayServicesVersionProvider
import app.util.lazyNone
import com.jalravo.driverapp.DeviceInfo2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging2.Logger2

class FirebaseLogger(
        private val context: Context,
        private val androidHelper: DeviceInfo2,
        appInfoHelper: PlayServicesVersionProvider
) : Logger2 {

    companion object {}

    private val analytics by lazyNone { FirebaseAnalytics.getInstance(context) }
    private val crashlytics by lazyNone { FirebaseCrashlytics.getInstance() }

    init {
        appInfoHelper.getPlayServicesVersion()?.let {
            crashlytics.setCustomKey("GooglePlayServicesVersion", it)
        }
        crashlytics.setCustomKey("PowerSaveMode", if(androidHelper.isPowerSaveMode()) "True" else "False")
    }

    /**
     * Turns string pairs into a Bundle of string extras; a repeated key keeps its last value, and
     * no pairs gives an empty Bundle.
     */
    private fun toBundle(vararg bundleParams: Pair<String, String>) =
        if (bundleParams.isEmpty()) Bundle()
        else bundleParams.fold(Bundle()) { b, p ->
            b.putString(p.first, p.second)
            b
        }

    override fun setUserId(userId: String) {
        crashlytics.setUserId(userId)
    }

    override fun log(
            logType: Logger2.LogType,
            keyOrTag: String,
            message: String,
            throwable: Throwable?,
            vararg bundleParams: Pair<String, String>
    ) {
        when (logType) {
            // A NON_FATAL without a throwable still refreshes the power-save key but records no
            // exception.
            Logger2.LogType.NON_FATAL        -> {
                crashlytics.setCustomKey("PowerSaveMode", if(androidHelper.isPowerSaveMode()) "True" else "False")
                throwable?.let { crashlytics.recordException(it) }
            }

            // The message becomes the Analytics event name, and keyOrTag is not used.
            Logger2.LogType.EVENT            -> analytics.logEvent(message, toBundle(*bundleParams))
            Logger2.LogType.REMOTE_LOG       -> crashlytics.log(message)
            Logger2.LogType.REMOTE_CUSTOM_KEY -> crashlytics.setCustomKey(keyOrTag, message)
            Logger2.LogType.LOG               -> crashlytics.log(message)
        }
    }
}
