/*
 * Starts an activity of the given class, copying the source intent's action and extras only when
 * that intent carries extras.
 */
package app.util

import android.app.Activity
import android.content.Intent

object ActivityLauncher {
  fun launch(
    activity: Activity,
    intent: Intent?,
    clazz: Class<*>
  ) {
    Intent(activity, clazz)
      .apply {
        intent?.let {
          if (it.extras != null) {
            action = it.action
            putExtras(it)
          }
        }
      }
      .let(activity::startActivity)
  }
}
