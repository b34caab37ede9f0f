/*
 * Renders the add-subcontractor screen by collecting the view model's state and handing it to
 * content, which builds a Scaffold with an app bar and an inflated web view layout. The state's
 * web view data and listener are passed once to the hosted fragment, and back presses go to the
 * view model's closeScreen.
 */
package subcontractor.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import ui.appbar.UiKitAppBar
import app.ui.text.ViewModelScreen
import com.jalravo.common.webview.ui.CommonWebViewFragment
import databinding.FragmentWebviewBinding
import subcontractor.SubcontractorAdditionWebViewModel

@Composable
internal fun AddSubcontractorScreen(viewModel: SubcontractorAdditionWebViewModel) {
    ViewModelScreen(viewModel = viewModel)
    // Reading the collected value makes this screen recompose whenever readOnlyState emits.
    val uiState = viewModel.readOnlyState.collectAsState().value
    val onBack = viewModel::closeScreen

    content(uiState, onBack)
}

@Composable
private fun content(uiState: AddSubcontractorScreenState, onBack: () -> Unit) {
    Scaffold(
        topBar = { UiKitAppBar(uiState.topBarState) }
    ) { innerPadding ->
        BackHandler { onBack() }

        // The remembered flag survives recomposition, so initWith runs only once while this
        // content stays composed.
        val initialized = remember { mutableStateOf(false) }
        // The update lambda is rebuilt for each new uiState, but the flag stops later states from
        // reaching the fragment.
        AndroidViewBinding(
            factory = FragmentWebviewBinding::inflate,
            modifier = Modifier.padding(innerPadding),
            update = remember(uiState) {
                {
                    // The web view fragment is set up only on the first update
                    if (!initialized.value) {
                        initialized.value = true

                        // getFragment returns the fragment hosted in the layout's
                        // fragmentContainer view.
                        fragmentContainer.getFragment<CommonWebViewFragment>().initWith(
                            webViewData = uiState.webViewState.webViewData,
                            commonWebViewListener = uiState.webViewState.listener
                        )
                    }
                }
            }
        )
    }
}
