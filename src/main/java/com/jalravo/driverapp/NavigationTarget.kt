/*
 * Sealed navigation result: either a URI to open or no destination.
 */
package com.jalravo.driverapp

import android.net.Uri

sealed class NavigationTarget {
  class UriDestination(val uri: Uri) : NavigationTarget()
  object NoDestination : NavigationTarget()
}
