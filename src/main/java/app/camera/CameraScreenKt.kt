/*
 * Hosts the camera scanner: CameraScreen keeps a remembered failure flag, shows CameraContent
 * inside a dark-themed Scaffold while it is false, and switches to CantAccessCameraScreen once
 * CameraContent sets it to true. showLabel is a public wrapper around drawLabel, which paints text
 * on a dark translucent band.
 */
package app.camera

import app.camera.ScannerOCRState as ScannerOcrState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.camera.capture.CantAccessCameraScreen
import ui.kit.theme.ThemeAccessors
import ui.kit.theme.ThemeVariant
import ui.kit.theme.ProvideUiKitTheme

private val boxColor = Color(0xB2000000)

@Composable
private fun drawLabel(
    text: String?,
    modifier: Modifier = Modifier,
) {
    // Null or empty text draws nothing, not even the background band.
    if (text.isNullOrEmpty()) return

    // Only vertical padding is added; the width comes from the caller's modifier.
    Box(
        modifier =
            modifier
                .background(boxColor)
                .padding(
                    top = ThemeAccessors.uiKitDimensions.small,
                    bottom = ThemeAccessors.uiKitDimensions.small,
                ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = ThemeAccessors.uiKitColors.primary,
            textAlign = TextAlign.Center,
            style = ThemeAccessors.uiKitTypography.bodySmallBold,
        )
    }
}

@Composable
fun showLabel(
    text: String?,
    modifier: Modifier = Modifier,
) {
    drawLabel(
        text = text,
        modifier = modifier,
    )
}

@Composable
fun CameraScreen(state: ScannerOcrState) {
    // Nothing here resets it, so after a failure the error screen stays for as long as this state
    // is remembered.
    val failedState = remember { mutableStateOf(false) }
    if (!failedState.value) {
        ProvideUiKitTheme(theme = ThemeVariant.DARK) {
            Scaffold { paddingValues ->
                Box(Modifier.padding(paddingValues).systemBarsPadding()) {
                    // CameraContent holds no state of its own, so building a new instance on
                    // recomposition is harmless; remembered values belong to renderContent's
                    // composition.
                    with(CameraContent(state, failedState)) { renderContent() }
                }
            }
        }
    } else {
        // Shown once failedState is true.
        CantAccessCameraScreen()
    }
}
