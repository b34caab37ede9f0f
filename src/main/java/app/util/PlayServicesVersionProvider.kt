/*
 * Looks up the configured package's versionName. It returns null when the package is not installed
 * or has no version name.
 */
package app.util

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

class PlayServicesVersionProvider(private val application: Application, private val playServicesPackage: String) {

    private fun findPackageInfo(packageName: String): PackageInfo? = try {
        application.packageManager.getPackageInfo(packageName, 0)
    } catch (ignored: PackageManager.NameNotFoundException) {
        null
    }

    fun getPlayServicesVersion(): String? {
        return findPackageInfo(playServicesPackage)?.versionName
    }

    companion object
}
