/*
 * Hosts the WelreVia screen. It hands the view model to ViewModelScreen and keeps the view model
 * observing the host lifecycle while the composable is shown. It then draws the collected state
 * with WelreViaSteps, which recomposes on each new state.
 */
package app.delivery.cantreach

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import selfhelp.welrevia.WelreViaViewModel
import app.ui.text.ViewModelScreen

@Composable
fun WelreViaScreen(welreViaViewModel: WelreViaViewModel) {
    ViewModelScreen(viewModel = welreViaViewModel)
    val lifecycle = LocalLifecycleOwner.current
    // Keyed on Unit, so the observer is added once on entering composition and removed in
    // onDispose on leaving. Without the removal, the lifecycle would keep calling into the view
    // model after the screen is gone.
    DisposableEffect(Unit) {
        lifecycle.lifecycle.addObserver(welreViaViewModel)
        onDispose { lifecycle.lifecycle.removeObserver(welreViaViewModel) }
    }
    val welreViaState by welreViaViewModel.readOnlyState.collectAsState()
    WelreViaSteps(welreViaState, Modifier.fillMaxWidth())
}
