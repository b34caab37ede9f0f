package app.util

import android.content.Context
import android.content.pm.PackageManager
import app.featureconfig.FeatureConfigurations
import com.jalravo.driverapp.DevFlagStore

/**
 * Reports whether an installed app is in the configured list of suspicious packages,
 * only while the feature flag is on. Evaluated once, on first access.
 */
class SuspiciousAppDetector(
    private val context: Context,
    private val featureFlag: DevFlagStore,
    private val featureConfigurations: FeatureConfigurations
) : JailbreakChecker {

    override val isJailbroken: Boolean by lazyNone<Boolean> {
        evaluateDetection()
    }

    private fun evaluateDetection(): Boolean {
        // With the flag off, the installed packages are never scanned.
        if (!featureFlag.isFraudDetectionEnabled()) return false

        return hasSuspiciousPackage()
    }

    private fun hasSuspiciousPackage(): Boolean {
        // On Android 11 and later, package visibility rules limit which apps this list contains.
        // Matching is by exact package name.
        @Suppress("DEPRECATION")
        return context.packageManager
            .getInstalledApplications(PackageManager.GET_META_DATA)
            .mapNotNull { it.packageName }
            .any { pkg ->
                pkg in featureConfigurations.getFraudDetectionConfiguration().suspiciousPackages
            }
    }
}
