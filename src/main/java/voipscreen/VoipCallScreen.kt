package voipscreen

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation2.NavControllerAccess
import app.navigation4.ComposeNavHost
import app.navigation4.ComposeNavigator
import app.navigation4.Destination
import app.navigation4.addComposableDestination
import relation.VoipCallViewModel

private val voipCallRoute: Destination by lazy { Destination("voip_call") }

/**
 * The content of VoipCallActivity: the call screen, with the common routes (close, settings) that its view model
 * navigates to. The view model belongs to the activity, so its SavedStateHandle holds the activity's intent extras.
 */
@Composable
fun VoipCallScreen(composeActivityNavigator: ComposeNavigator) {
    val activity = LocalContext.current as ComponentActivity
    ComposeNavHost(
        navController = NavControllerAccess.navHostController,
        composeActivityNavigator = composeActivityNavigator,
        startDestination = voipCallRoute,
    ) {
        addComposableDestination(voipCallRoute) {
            app.voip.compose.VoipCallScreen(hiltViewModel<VoipCallViewModel>(viewModelStoreOwner = activity))
        }
    }
}
