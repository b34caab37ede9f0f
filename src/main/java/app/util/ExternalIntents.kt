/*
 * Extension functions on Context that hand work to other apps: the phone dialer, the app's system
 * settings page, device settings, a store listing, web links, PDF viewers and a chooser built from
 * resolved targets. Each launcher runs startActivity inside runCatching, so a missing handler
 * never throws out of these calls. Some launchers log a non-fatal error or call an error callback,
 * and the others ignore the failure. startChooser resolves its candidates through the package
 * manager first and reports with its result whether anything was launched.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import logging2.logNonFatalThrowable

fun Context.dialPhone(phone: String) {
  startDialIntent(Uri.parse("tel:$phone"))
}

/**
 * fromParts encodes the number part, so the '#' stays in the dialed text instead of starting a
 * fragment as it would with Uri.parse; the comma is the usual dial-string pause before the routing
 * code.
 */
fun Context.dialPhoneWithRouting(phone: String, routingCode: String) {
  startDialIntent(Uri.fromParts("tel", "$phone,$routingCode#", null))
}

private fun Context.startDialIntent(phoneUri: Uri) {
  // Any failure here, such as no dialer being installed, is dropped without logging.
  runCatching {
    Intent(Intent.ACTION_DIAL, phoneUri)
      .run { startActivity(this) }
  }
}

fun Context.openAppSettings() {
  runCatching {
    Intent()
      .apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.fromParts("package", packageName, null)
      }
      .run { startActivity(this) }
  }.onFailure {
    logNonFatalThrowable(IllegalStateException("No Settings Application Found"))
  }
}

fun Context.openPlayStoreListing() {
  runCatching {
    Intent(Intent.ACTION_VIEW)
      .apply {
        data = Uri.parse("http://play.google.com/store/apps/details?id=com.example.courier")
        setPackage("com.android.vending")
      }
      .run { startActivity(this) }
  }
}

fun Context.openLink(link: String) {
  runCatching {
    Intent(Intent.ACTION_VIEW)
      .apply {
        data = Uri.parse(link)
      }
      .let { startActivity(it) }
  }
}

fun Context.openPdf(
  link: String,
  onError: () -> Unit
) {
  // A missing PDF handler is reported only through onError, so the caller decides what the user
  // sees.
  runCatching {
    Intent(Intent.ACTION_VIEW)
      .setDataAndType(Uri.parse(link), "application/pdf")
      .let { startActivity(it) }
  }.onFailure {
    onError()
  }
}

fun Context.openDeviceSettings() {
  runCatching {
    Intent()
      .apply {
        action = Settings.ACTION_SETTINGS
      }
      .run { startActivity(this) }
  }.onFailure {
    logNonFatalThrowable(IllegalStateException("No Device Settings Application Found"))
  }
}

/**
 * Returns one copy of the intent for each activity that can handle it, each pinned to that
 * activity's package; an empty list means nothing resolved.
 */
private fun Context.queryActivitiesForIntent(intent: Intent): List<Intent> {
  // From API 33 the package manager takes a flags object, and older versions take a plain int.
  val activitiesForIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    val flags = PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
    packageManager.queryIntentActivities(intent, flags)
  } else {
    @Suppress("DEPRECATION")
    packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
  }

  return activitiesForIntent.map {
    Intent(intent).apply {
      setPackage(it.activityInfo.packageName)
    }
  }
}

fun Context.startChooser(
  intents: List<Intent>,
  launcherTitle: String
): Boolean {
  // Candidates stay in input order, with each intent's resolved activities grouped together.
  val potentialIntents = intents.flatMap { queryActivitiesForIntent(it) }

  // Returns false without launching, so the caller can fall back when no installed app handles any
  // of the intents.
  if (potentialIntents.isEmpty()) return false

  // The first match becomes the chooser target and the rest are offered as extra options; for
  // example, three matches give one target plus two initial intents.
  val targetIntent = potentialIntents.first()
  val initialIntents = potentialIntents.drop(1)

  Intent
    .createChooser(
      targetIntent,
      launcherTitle
    )
    .putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents.toTypedArray())
    .let { startActivity(it) }

  return true
}
