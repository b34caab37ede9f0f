package app.navigation.compose2

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import u2.E_2
import u2.s_2
import u2.x_2

fun getNavController(context: Context): x_2 = createNavController(context)

private fun createNavController(context: Context): x_2 {
    return x_2(context).apply {
        G().c(d_2(G()))
        G().c(e_2())
        G().c(g_2())
    }
}

@Composable
fun rememberNavController(vararg navigators: E_2<out s_2>): x_2 {
    val context = LocalContext.current
    // A new controller is built only when the navigator arguments change. On restore, the saver
    // builds a fresh controller from the saved Bundle instead of calling this block.
    return rememberSaveable(saver = navControllerSaver(context), inputs = *navigators) {
        getNavController(context)
    }.apply {
        // This runs on every composition, after the remember call, so restored controllers also
        // receive the passed navigators.
        navigators.forEach {
            G().c(it)
        }
    }
}

private fun navControllerSaver(context: Context) =
    Saver<x_2, Any>(
        save = NavControllerSaveState,
        restore = {
            getNavController(context).apply {
                // This assumes the saved value is the Bundle returned by NavControllerSaveState.
                i0(it as Bundle)
            }
        },
    )
