/*
 * Draws a screen from a CameraPermissionViewModel's state. The public composable hands the view
 * model to ViewModelScreen, collects its read-only state flow and passes each snapshot to a
 * private content composable. The content places an app bar and a primary button through
 * BaseScreen, then stacks two headings over an icon framed in a surface. Every text, the icon and
 * both bars are read from that snapshot, so a new emission redraws them.
 */
package app.camera

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import app.camera.capture.BaseScreen
import app.photo.confirm.CameraPermissionViewModel
import app.photo.confirm.CameraPermissionViewModel.State as CameraPermissionState
import app.ui.text.ViewModelScreen
import ui.appbar.UiKitAppBar
import ui.kit.theme.ThemeAccessors

@Composable
fun ScannerOcrScreen(viewModel: CameraPermissionViewModel) {
    ViewModelScreen(viewModel)
    // Delegated property: each new emission of readOnlyState recomposes this function with the
    // latest value.
    val state by viewModel.readOnlyState.collectAsState()
    ScannerOcrContent(state)
}

/**
 * Stateless: everything shown comes from the passed snapshot, which makes it easy to render with
 * any state.
 */
@Composable
private fun ScannerOcrContent(state: CameraPermissionState) {
    // The app bar comes from state.tapAppBar and the primary button from state.buttonState; the
    // column below fills the body slot.
    BaseScreen(
        topBarContent = { UiKitAppBar(state.tapAppBar) },
        primaryButtonState = state.buttonState,
        applyInsets = true
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding follows fillMaxWidth, so the heading spans the width with medium side insets
            // and small space above.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ThemeAccessors.uiKitDimensions.medium)
                    .padding(top = ThemeAccessors.uiKitDimensions.small),
                text = state.mainText,
                style = ThemeAccessors.uiKitTypography.headingSmall
            )
            // Mirrors the main heading but puts the small gap below, which separates it from the
            // icon.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ThemeAccessors.uiKitDimensions.medium)
                    .padding(bottom = ThemeAccessors.uiKitDimensions.small),
                text = state.secondaryText,
                style = ThemeAccessors.uiKitTypography.headingXSmall
            )
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ThemeAccessors.uiKitDimensions.medium),
                shape = RectangleShape
            ) {
                // A null contentDescription marks the icon as decorative for accessibility, and
                // Color.Unspecified keeps the drawable's own colours instead of tinting it.
                Icon(
                    painter = painterResource(state.icon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(ThemeAccessors.uiKitDimensions.medium),
                    tint = Color.Unspecified
                )
            }
        }
    }
}
