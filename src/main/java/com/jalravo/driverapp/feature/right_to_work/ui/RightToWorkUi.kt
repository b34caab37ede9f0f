/*
 * Hosts the shared web view fragment inside Compose for the right-to-work flow. RightToWorkScreen
 * collects the view model state, the login-state token flow and the image picker flow, and passes
 * them to RightToWorkContent. The view binding's update block sets the fragment up once with the
 * state's web view data and listeners. It then pushes each new picker result or changed session
 * token into the fragment. Remembered values record what was already delivered, because the update
 * block runs again on recomposition.
 */
package com.jalravo.driverapp.feature.right_to_work.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import app.ui.text.ViewModelScreen
import com.jalravo.common.webview.ui.CommonWebViewFragment
import com.jalravo.driverapp.NavigationTarget
import databinding.FragmentWebviewBinding
import kotlinx.coroutines.flow.Flow

@Composable
internal fun RightToWorkContent(
    uiState: RightToWorkViewModel.RightToWorkState,
    sessionToken: String?,
    imagePickerCommand: IndexedValue<NavigationTarget?>?,
) {
    Scaffold { paddingValues ->
        val isInitialized = remember { mutableStateOf(false) }
        val lastSessionToken = remember { mutableStateOf<String?>(null) }
        // Holds the last picker command handed to the fragment, so it is applied only once.
        val lastImagePickerCommand = remember { mutableStateOf<IndexedValue<NavigationTarget?>?>(null) }
        AndroidViewBinding(FragmentWebviewBinding::inflate, modifier = Modifier.padding(paddingValues)) {
            val fragment = fragmentContainer.getFragment<CommonWebViewFragment>()
            if (!isInitialized.value) {
                isInitialized.value = true
                fragment.setInflationErrorListener(InflationErrorListener())
                fragment.initWith(
                    webViewData = uiState.webViewState.webViewData,
                    commonWebViewListener = uiState.webViewState.listener,
                    permissionRequestListener = uiState.webViewState.permissionRequestListener,
                )
            }

            // IndexedValue equality covers the index as well as the value. So (1, uri A) after (0,
            // uri A) counts as new, while a recomposition with the same (1, uri A) does not, and a
            // null command or null value does nothing.
            val isNewPickerCommand = imagePickerCommand != lastImagePickerCommand.value
            lastImagePickerCommand.value = imagePickerCommand
            val pickerResult = imagePickerCommand?.value
            if (isNewPickerCommand && pickerResult is NavigationTarget.UriDestination) {
                fragment.imagePicked(pickerResult.uri)
            } else if (isNewPickerCommand && pickerResult == NavigationTarget.NoDestination) {
                // cancelled
                fragment.imagePickerCancelled()
            }

            // Pushes a token only when it is non-null and differs both from the last one pushed
            // and from the token in the initial web view info. For example, if info holds a and
            // the flow emits a, it is skipped; if it then emits b, b is pushed and stored, and a
            // later recomposition with b is skipped.
            if (sessionToken != null &&
                lastSessionToken.value != sessionToken &&
                sessionToken != uiState.webViewState.webViewData.info.sessionToken
            ) {
                lastSessionToken.value = sessionToken
                fragmentContainer.getFragment<CommonWebViewFragment>().updateAuthToken(sessionToken)
            }
        }
    }
}

@Composable
fun RightToWorkScreen(
    viewModel: RightToWorkViewModel,
    imagePicker: Flow<IndexedValue<NavigationTarget?>?>,
) {
    ViewModelScreen(viewModel = viewModel)
    val uiState by viewModel.readOnlyState.collectAsState()
    val sessionToken by viewModel.authTokenFlow.collectAsState(initial = null)
    val imagePickerCommand by imagePicker.collectAsState(initial = null)
    RightToWorkContent(
        uiState = uiState,
        sessionToken = sessionToken,
        imagePickerCommand = imagePickerCommand,
    )
}
