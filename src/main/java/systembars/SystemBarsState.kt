package systembars

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView

/** The status and navigation bars of the window that shows the composition. */
class SystemBarsState(private val window: Window?) {

    fun setBarsColor(color: Color) {
        window?.statusBarColor = color.toArgb()
        window?.navigationBarColor = color.toArgb()
    }
}

/** The system bars of the activity that hosts this composition; without one, colours go nowhere. */
@Composable
fun rememberState(): SystemBarsState {
    val view = LocalView.current
    return remember(view) { SystemBarsState(view.context.findActivity()?.window) }
}

private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
