/*
 * Finishes the hosting Activity once from composition, and does nothing when the composition's
 * context is not an Activity.
 */
package app.navigation4

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

@Composable
fun closeActivity() {
    val context: Context = LocalContext.current
    val activity: Activity = context as? Activity ?: return

    LaunchedEffect(Unit) {
        activity.finish()
    }
}
