/*
 * Hides the software keyboard when this composable leaves composition or the lifecycle owner
 * changes, because the effect is keyed on that owner and hides the keyboard on dispose.
 */
package ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

@Suppress("DEPRECATION")
@Composable
fun ObserveLifecycle() {
    val lifecycleOwner = LocalLifecycleOwner.current
    val modalViewController = LocalSoftwareKeyboardController.current
    DisposableEffect(lifecycleOwner) {
        onDispose {
            modalViewController?.hide()
        }
    }
}
