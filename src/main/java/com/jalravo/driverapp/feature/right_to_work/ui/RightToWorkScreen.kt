/*
 * Hosts the right-to-work flow in a Compose navigation graph that starts on the main screen and
 * also holds an image-picker destination. The main screen gets the view model and the numbered
 * picker-result flow. Reaching the picker destination opens the activity's picker and pops back.
 */
package com.jalravo.driverapp.feature.right_to_work.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.jalravo.driverapp.NavigationTarget
import kotlinx.coroutines.flow.Flow
import app.navigation2.NavControllerAccess
import app.navigation4.ComposeNavigator
import app.navigation4.ComposeNavHost
import app.navigation4.addComposableDestination

@Composable
fun RightToWorkScreen(
    viewModel: RightToWorkViewModel,
    imagePicker: Flow<IndexedValue<NavigationTarget?>?>,
    composeActivityNavigator: ComposeNavigator,
) {
  val navHost = NavControllerAccess.navHostController
  ComposeNavHost(
      navController = navHost,
      composeActivityNavigator = composeActivityNavigator,
      startDestination = RightToWorkTags.screenTag
  ) {
    addComposableDestination(navigatorComposable = RightToWorkTags.screenTag) {
      // This two-argument call resolves to another overload, not back into this three-parameter
      // function.
      RightToWorkScreen(viewModel, imagePicker)
    }
    addComposableDestination(navigatorComposable = RightToWorkTags.imagePickerTag) {
      // Throws ClassCastException unless the hosting context is a RightToWorkActivity.
      val context = LocalContext.current as RightToWorkActivity
      // Opens the image picker once, then leaves this destination
      LaunchedEffect(it) {
        context.navigator.openImagePicker(context)
        navHost.popBackStack()
      }
    }
  }
}
