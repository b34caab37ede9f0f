package app.accounttype.clarification

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.banner.CenteredLoadingSpinner
import app.banner.OrderTopBar
import app.camera.capture.Content
import app.manualreview.IxsafenIdentityCheckViewModel

internal object ScreenComposables {
    /**
     * Applying the Scaffold's inner padding keeps the spinner centered below the top bar, not
     * under it.
     */
    val paddedContent: @Composable (PaddingValues) -> Unit = { padding ->
        CenteredLoadingSpinner(Modifier.padding(padding))
    }

    /**
     * While loading, only the top bar and a spinner show. Otherwise the full icon-and-text screen
     * shows. Both branches read screenIconAndTextState, so the top bar matches across the switch.
     */
    val rowContent: @Composable (IxsafenIdentityCheckViewModel.ScreenState) -> Unit = { state ->
        if (state.isLoading)
            Scaffold(
                topBar = {
                    OrderTopBar(
                        state.screenIconAndTextState.topBarTitle,

                        icon = state.screenIconAndTextState.topBarIcon,
                        goBack = state.screenIconAndTextState.topBarNavigationAction,
                    )
                },

                content = paddedContent
            )
        else
            Content(
                state.screenIconAndTextState
            )
    }
}
