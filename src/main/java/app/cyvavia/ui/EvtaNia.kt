/*
 * Draws a full-width button with an optional countdown bar behind it. EvtaNiaButton stacks
 * EvtaNiaAddressProgress under a filled copy of the button when the state's start fraction and
 * remaining time fit, and draws the plain button otherwise. The bar animates linearly from the
 * start fraction to zero over the remaining milliseconds, switching colour near the end.
 */
package app.cyvavia.ui

import ui.kit.theme.ThemeAccessors
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import app.home.state.ButtonColors
import app.home.state.UiKitButton

/**
 * Default button colours; the filled style draws no border, so the button sits cleanly over the
 * progress bar.
 */
private val buttonColors: ButtonColors = ButtonColors.Filled

@Composable
fun EvtaNiaAddressProgress(modifier: Modifier = Modifier, state: EvtaNiaButtonState) {
    val progress = state.startProgress
    val remainingMillis = state.remainingMillis
    // With either value missing there is nothing to count down, so nothing is drawn.
    if (progress == null || remainingMillis == null) return
    Box(modifier = modifier) {
        val targetColor = ThemeAccessors.colorTokens.background.highlight.normal
        val initColor = ThemeAccessors.uiKitColors.primary
        // Begins true, so the bar opens in the highlight colour until the check below runs.
        var isTargetColor by rememberSaveable { mutableStateOf(true) }

        val colorAnim by animateColorAsState(
            targetValue = if (isTargetColor) targetColor else initColor,
            label = "Color Anim",
        )

        // Seeded with the start fraction so the animation begins from the current progress rather
        // than from zero.
        var maxProgress by rememberSaveable {
            mutableFloatStateOf(progress)
        }

        // Runs the bar down to zero over the remaining time.
        LaunchedEffect(progress) {
            maxProgress = 0f
        }

        // Example: a start of 0.8 with 8000 ms left falls 0.1 per 1000 ms, crosses 0.25 at 5500 ms
        // and reaches 0 at 8000 ms.
        val progressAnim by animateFloatAsState(
            targetValue = maxProgress,
            animationSpec = tween(durationMillis = remainingMillis.toInt(), easing = LinearEasing),
            label = "Progress Anim",
        )
        // Switches the bar colour once a quarter or less of the progress is left, and back at zero.
        LaunchedEffect(progressAnim) {
            // The animated colour is compared so the flag only flips while the shown colour
            // differs from the wanted one.
            if ((progressAnim == 0f || progressAnim > 0.25f) && colorAnim != targetColor) {
                isTargetColor = true
            } else if (progressAnim <= 0.25f && colorAnim != initColor) {
                isTargetColor = false
            }
        }
        LinearProgressIndicator(
            progress = progressAnim,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            color = colorAnim,
            trackColor = ThemeAccessors.colorTokens.background.neutral.subtle,
        )
    }
}

@Composable
fun EvtaNiaButton(
    state: EvtaNiaButtonState,
    modifier: Modifier = Modifier,
) {
    val progress = state.startProgress
    // A start below 0.01, a start above 1, or any missing value falls through to the plain button.
    if (progress != null && state.remainingMillis != null && progress <= 1f && progress >= 0.01f) {
        // Min intrinsic height sizes the Box to the button, so the bar's fillMaxHeight matches the
        // button's height.
        Box(
            modifier = modifier
                .height(IntrinsicSize.Min),
        ) {
            // Composed first so the button drawn after it sits on top, with the bar clipped to the
            // small shape.
            EvtaNiaAddressProgress(
                Modifier.clip(ThemeAccessors.uiKitShapes.materialShapes.small),
                state,
            )
            UiKitButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("transit_flow_button"),
                uiKitButtonState = state.uiKitButtonState.copy(type = buttonColors),
            )
        }
    } else {
        UiKitButton(
            modifier = modifier
                .fillMaxWidth()
                .testTag("transit_flow_button"),
            uiKitButtonState = state.uiKitButtonState,
        )
    }
}
