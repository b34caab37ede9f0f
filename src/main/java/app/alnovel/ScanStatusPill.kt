/*
 * Renders a check-in status as a pulsing, coloured pill with an icon and an optional label.
 * StatusPill keeps local state for the icon, label, pulse target and shake count. A LaunchedEffect
 * keyed on the status writes that state, and the helpers turn it into animations: two infinite
 * pulses scale the pill and pick the scanning-bars drawable, a colour transition follows the
 * status, and ShakeEffect jiggles the icon each time the shake count rises. Drawing only reads
 * these values, so the effect must set them before a status shows its icon or label.
 */
package app.alnovel

import ui.kit.theme.ThemeAccessors
import androidx.annotation.StringRes
import androidx.compose.animation.animateColor
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.units.fixedSp as textSize
import com.jalravo.driverapp.evtania.R
import app.components.Pill
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

@Composable
fun StatusPill(
    status: CheckInStatus,
    modifier: Modifier = Modifier
) {
    // Pulse target for both infinite animations. At 0.9 (READY) they swing between 1 and 0.9; at 1
    // (SUCCESS, ERROR) they hold still at 1.
    var scaleValue by remember { mutableFloatStateOf(1f) }
    // String resource id for the label, or null to show the icon alone.
    var numberState by remember { mutableStateOf<Int?>(null) }
    // Drawable id of a fixed status icon; 0 means none, so the animated scanning drawable is drawn
    // instead.
    var iconRes by remember { mutableIntStateOf(0) }
    // Raised once per ERROR; ShakeEffect is keyed on it, so each rise starts a new shake.
    var shakeCount by remember { mutableIntStateOf(0) }
    // Horizontal icon offset in pixels, animated by ShakeEffect and read inside the icon's offset
    // lambda.
    val offsetX = remember { Animatable(0f) }

    ShakeEffect(shakeCount, offsetX)

    val color = rememberStatusColor(status)

    val infiniteTransition = rememberInfiniteTransition(label = "Pulsing")
    // This 800 ms pulse scales the whole pill. It is kept as a State and read in the modifier
    // below.
    val pulseTransition = rememberPulsingScale(infiniteTransition, scaleValue)
    // A 920 ms pulse on the same transition drives only the bar choice, so the bars and the pill
    // size drift out of step.
    val scale by rememberPulsingScale(infiniteTransition, scaleValue, 920)

    // The scanning icon's bars follow the slower pulse
    val alpha = when {
        // Example: during READY scale runs from 1 to 0.9, so it shows no bars below 0.94, one bar
        // from 0.94 up to 0.98, and full bars above; at a steady 1 the bars are always full.
        scale < 0.94 -> R.drawable.ic_scanning_no_bars
        scale < 0.98 -> R.drawable.ic_scanning_1_bar
        else -> R.drawable.ic_scanning_full
    }

    // Restarts whenever status changes. Leaving SUCCESS within the 1000 ms delay cancels the
    // coroutine, so the follow-up label is never set.
    LaunchedEffect(status) {
        when (status) {
            CheckInStatus.READY -> {
                iconRes = 0
                numberState = R.string.rider_offline_checkin_collect_order_checkin_find_tag_prompt
                scaleValue = 0.9f
            }

            CheckInStatus.SUCCESS -> {
                iconRes = R.drawable.uikit_ic_check
                // Cleared first so only the check icon shows until the delay ends.
                numberState = null
                scaleValue = 1f
                delay(1000)
                numberState = R.string.rider_offline_checkin_android_arrival_noti_button
            }

            CheckInStatus.ERROR -> {
                iconRes = R.drawable.uikit_ic_warning_circle
                numberState = null
                scaleValue = 1f
                // The effect is keyed on status, so ERROR repeated with no other status in between
                // raises the count only once.
                shakeCount++
            }
        }
    }

    // Scale and size animation both apply to the pill, so label changes grow or shrink it smoothly
    // while it pulses.
    Pill(color.colorValue, modifier.scale(pulseTransition.value).animateContentSize()) {
        Row(
            modifier = Modifier
                .padding(horizontal = ThemeAccessors.uiKitDimensions.medium, vertical = ThemeAccessors.uiKitDimensions.small)
                .height(42.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no fixed icon, the scanning drawable chosen above is tinted with the neutral
            // token; otherwise the fixed icon is white. The label reuses this tint.
            val (painterId, tint) = if (iconRes == 0) {
                alpha to ThemeAccessors.colorTokens.foreground.neutral.normal.on.neutral.intense
            } else {
                iconRes to ThemeAccessors.colorTokens.static.white
            }
            Icon(
                painter = painterResource(painterId),
                contentDescription = null,
                modifier = Modifier
                    .size(36.dp)
                    .offset { IntOffset(offsetX.value.roundToInt(), 0) },
                tint = tint
            )

            numberState?.let {
                StatusLabel(it, tint)
            }
        }
    }
}

@Composable
private fun ShakeEffect(
    shakeCount: Int,
    offsetX: Animatable<Float, AnimationVector1D>
) {
    LaunchedEffect(shakeCount) {
        // Skips the first launch, where the count is still 0, so the icon doesn't shake before any
        // error.
        if (shakeCount == 0) return@LaunchedEffect
        // Alternate right and left, then settle back to the centre
        for (i in 0 until 21) {
            // Over 21 steps, even i moves to +2.5 (11 times) and odd i to -2.5 (10 times), so the
            // loop ends at +2.5 before the final move to 0.
            if (i % 2 == 0) {
                offsetX.animateTo(2.5f, spring(stiffness = 50000f))
            } else {
                offsetX.animateTo(-2.5f, spring(stiffness = 50000f))
            }
        }
        // The default spring makes the return to centre softer than the stiff shake steps.
        offsetX.animateTo(0f)
    }
}

@Composable
private fun rememberPulsingScale(
    transition: InfiniteTransition,
    targetValue: Float,
    durationMillis: Int = 800,
): State<Float> {
    // Reverse repeat runs from 1 to the target and back, each half taking durationMillis.
    return transition.animateFloat(
        initialValue = 1f,
        targetValue = targetValue,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
            ),
            repeatMode = RepeatMode.Reverse
        ),
        label = "Pulsing Scale"
    )
}

@Composable
private fun rememberStatusColor(status: CheckInStatus): ColorState {
    // On each status change the transition animates from the old status colour to the new one.
    val transition = updateTransition(status, label = "Collect State")
    val color = transition.animateColor(label = "Colour") { state ->
        when (state) {
            // READY's colour depends on the system dark theme; the other states take theme tokens.
            CheckInStatus.READY -> if (isSystemInDarkTheme()) InactiveColor else ActiveColor
            CheckInStatus.SUCCESS -> ThemeAccessors.uiKitColors.positive
            CheckInStatus.ERROR -> ThemeAccessors.uiKitColors.negative
        }
    }
    // Remembered per transition, so the same ColorState is kept across recompositions.
    return remember(transition) { ColorState(color) }
}

@Composable
private fun StatusLabel(
    @StringRes text: Int,
    color: Color
) {
    // Gap between icon and label; it appears only with a label, since the caller composes this
    // only for non-null text.
    Spacer(Modifier.width(ThemeAccessors.uiKitDimensions.xSmall))
    Text(
        text = stringResource(text),
        style = ThemeAccessors.uiKitTypography.bodySmallBold,
        fontSize = textSize(16),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        color = color
    )
}

private val ActiveColor = Color(0xCC2E3333)
private val InactiveColor = Color(0xCCFFFFFF)
