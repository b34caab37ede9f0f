/*
 * Shows the order number in a pill whose bottom edge sits at a measured vertical position. When
 * scanning succeeds, the pill animates into a narrower green pill with a check icon.
 * showPillLayout decides whether the pill shows and where it sits, then picks the static
 * showOrderNumber pill or AnimatedPill from the scanning status. In AnimatedPill one boolean
 * transition, flipped once on first composition, drives the colour, the width and the crossfade
 * from text to icon. Both pills share the height, the starting width, the text style and the
 * resting colour.
 */
package app.camera

import ui.kit.theme.ThemeAccessors
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.components.Pill
import app.units.fixedSp
import com.jalravo.driverapp.feature.ocr.R

private val ActiveColor = Color(0xFF77BF2A)
private val PillHeight = 64.dp
private val ExpandedWidth = 150.dp
private val CompactWidth = 76.dp

/**
 * Every animation here uses this spec with its defaults, so all changes run linearly over 1000 ms
 * after a 100 ms delay and stay in step.
 */
private fun <T> tweenSpec(duration: Int = 1000, delay: Int = 100): TweenSpec<T> =
  tween(durationMillis = duration, delayMillis = delay, easing = LinearEasing)

@Composable
private fun AnimatedPill(
  text: String,
  modifier: Modifier = Modifier
) {
  // Starts false so the first frame shows the text at the resting colour and width; without that
  // first state there would be nothing to animate from.
  var expanded by remember { mutableStateOf(false) }

  // One transition drives colour and width, so both animations share the same target and timing.
  val transition = updateTransition(expanded, label = "Transition To Icon")

  val boxColor by transition.animateColor(transitionSpec = { tweenSpec() }, label = "Color Anim") {
    if (it) ActiveColor else getBoxColor()
  }
  // Only the width changes, from 150 dp down to 76 dp, while the height stays at PillHeight.
  val size by transition.animateDp(transitionSpec = { tweenSpec() }, label = "Size Animation") {
    if (it) CompactWidth else ExpandedWidth
  }

  // Runs once when the pill enters composition, which starts the change to the icon state.
  LaunchedEffect(Unit) {
    expanded = true
  }

  Pill(boxColor, modifier) {
    // SizeTransform with clip false lets the outgoing text draw past the shrinking bounds while it
    // fades out.
    AnimatedContent(
      targetState = expanded,
      modifier = Modifier.size(size, PillHeight),
      transitionSpec = {
        (fadeIn(tweenSpec()) togetherWith fadeOut(tweenSpec())) using SizeTransform(clip = false)
      },
      label = "Transition between icon/text",
    ) { showIcon ->
      if (showIcon) {
        showCheckIcon()
      } else {
        Text(
          text = text,
          fontSize = fixedSp(40),
          textAlign = TextAlign.Center,
          style = ThemeAccessors.uiKitTypography.headingSmall,
        )
      }
    }
  }
}

@Composable
fun showPillLayout(offset: Float, screenTop: Float, state: ScannerOCRState) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Previews always show the pill, even without a measured offset.
    if (offset != 0f || LocalInspectionMode.current) {
      // Held in state so a new measurement moves the pill; it starts at 0 until the first layout
      // pass reports a height.
      var yOffset by remember { mutableFloatStateOf(0f) }
      val pillModifier = Modifier
        .onGloballyPositioned {
          // Moves the pill up by its own height so its bottom edge ends at offset.
          val newOffset = offset - it.size.height - screenTop
          // For offset 800, screenTop 100 and a measured height of 160 px, newOffset is 540. Only
          // a changed value is written, so placement is redone only when the result moves.
          if (yOffset != newOffset) {
            yOffset = newOffset
          }
        }
        .offset {
          // toInt drops any fractional pixel by truncating toward zero.
          IntOffset(0, yOffset.toInt())
        }
      // Any status other than SuccessfulStatus shows the static pill. On a switch to success,
      // AnimatedPill enters composition fresh, so its animation always starts from the text state.
      when (state.scanningStatus) {
        ScanningStatus.SuccessfulStatus -> AnimatedPill(state.orderNumber, pillModifier)
        else -> showOrderNumber(state.orderNumber, pillModifier)
      }
    }
  }
}

@Composable
private fun showCheckIcon(modifier: Modifier = Modifier) {
  Icon(
    painter = painterResource(R.drawable.uikit_ic_check),
    contentDescription = null,
    modifier = modifier.size(36.dp),
    tint = ThemeAccessors.uiKitColors.positive
  )
}

@Composable
fun showOrderNumber(orderNumber: String, modifier: Modifier = Modifier) {
  // Same height and width as AnimatedPill's starting size, so the swap on success does not change
  // the pill's size.
  Pill(
    getBoxColor(),
    modifier.height(PillHeight).width(ExpandedWidth),
  ) {
    Text(
      text = orderNumber,
      modifier = Modifier.align(Alignment.Center),
      fontSize = fixedSp(40),
      textAlign = TextAlign.Center,
      style = ThemeAccessors.uiKitTypography.headingSmall,
    )
  }
}

/** The resting colour of the order-number pills. */
@Composable
internal fun getBoxColor(): Color = ThemeAccessors.uiKitColors.surface
