/*
 * Implements the navigation contract by pointing straight at EvtaNiaActivity, through an explicit
 * intent, the activity's own start helper and a fixed route destination.
 */
package app.evtania

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.navigation3.EvtaNiaRoutes2
import app.navigation4.Destination
import com.jalravo.driverapp.evtania.activities.EvtaNiaActivity

class EvtaNiaNavigationImpl : EvtaNiaNavigation {
  override fun createIntent(context: Context): Intent =
      Intent(context, EvtaNiaActivity::class.java)

  override fun start(context: Context) {
    // Delegates to the activity's start helper; createIntent is not used on this path.
    return EvtaNiaActivity.start(context)
  }

  override fun destination(): Destination = EvtaNiaRoutes2.evtaNiaActivity

  /**
   * A type check, so subclasses of EvtaNiaActivity also match.
   */
  override fun isEvtaNiaActivity(activity: Activity): Boolean =
      activity is EvtaNiaActivity
}
