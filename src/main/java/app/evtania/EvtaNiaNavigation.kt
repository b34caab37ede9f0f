/*
 * Declares how to build an intent for, start, route to and recognise the EvtaNia activity.
 */
package app.evtania

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.navigation4.DestinationProvider

interface EvtaNiaNavigation : DestinationProvider {
  fun createIntent(context: Context): Intent

  fun start(context: Context)

  fun isEvtaNiaActivity(activity: Activity): Boolean
}
