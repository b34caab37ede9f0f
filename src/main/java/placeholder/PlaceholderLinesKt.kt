/*
 * Draws skeleton loading bars with the Accompanist placeholder modifier. drawPlaceholderState
 * stacks one bar per entry of a state's lines. drawPlaceholderLine unpacks a PlaceholderLine into
 * explicit arguments. drawPlaceholderBar sizes an empty Spacer and paints the placeholder over it.
 * Color, highlight brush and both animation specs pass down unchanged through each level, and each
 * level has the same theme-based defaults.
 */
package placeholder

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.placeholder
import ui.kit.theme.ThemeAccessors

@Composable
fun drawPlaceholderState(
    state: PlaceholderState,
    modifier: Modifier = Modifier,
    color: Color = ThemeAccessors.colorTokens.background.neutral.subtle,
    brush: PlaceholderBrush = defaultBrush(),
    alphaSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = defaultFloatSpec(),
    colorSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = defaultFloatSpec()
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        state.lines.forEach { line ->
            drawPlaceholderLine(
                line = line,
                color = color,
                brush = brush,
                alphaSpec = alphaSpec,
                colorSpec = colorSpec
            )

            // The gap is added after every line, including the last, so two 20 dp lines with 8 dp
            // gaps take 56 dp of height.
            Spacer(Modifier.height(line.gap))
        }
    }
}

/**
 * Each line property can be overridden separately; the modifier is not part of PlaceholderLine and
 * only comes from the caller.
 */
@Composable
fun drawPlaceholderLine(
    line: PlaceholderLine,
    modifier: Modifier = Modifier,
    width: PlaceholderWidth = line.width,
    height: Dp = line.height,
    shape: Shape = line.shape,
    color: Color = ThemeAccessors.colorTokens.background.neutral.subtle,
    brush: PlaceholderBrush = defaultBrush(),
    alphaSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = defaultFloatSpec(),
    colorSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = defaultFloatSpec()
) = drawPlaceholderBar(
    width = width,
    modifier = modifier,
    height = height,
    shape = shape,
    color = color,
    brush = brush,
    alphaSpec = alphaSpec,
    colorSpec = colorSpec,
)

/**
 * Draws one sized box whose placeholder is always shown, since visible is fixed to true.
 */
@Composable
fun drawPlaceholderBar(
    width: PlaceholderWidth,
    modifier: Modifier = Modifier,
    height: Dp = 20.dp,
    shape: Shape = ThemeAccessors.uiKitShapes.materialShapes.small,
    color: Color = ThemeAccessors.colorTokens.background.neutral.subtle,
    brush: PlaceholderBrush = defaultBrush(),
    alphaSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = defaultFloatSpec(),
    colorSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = defaultFloatSpec()
) = Spacer(
    modifier
        .run {
            // Size is set before height and placeholder, so the placeholder covers exactly this
            // box; a Fraction of 0.5f fills half the available width, while Width uses a fixed dp
            // value.
            when (width) {
                is PlaceholderWidth.Fraction -> this.fillMaxWidth(width.fraction)
                is PlaceholderWidth.Width -> this.width(width.width)
            }
        }
        .height(height)
        .placeholder(
            visible = true,
            color = color,
            shape = shape,
            highlight = brush,
            placeholderFadeTransitionSpec = alphaSpec,
            contentFadeTransitionSpec = colorSpec
        )
)

/**
 * Composable because it reads theme color tokens; the highlight uses the muted tone over the
 * subtle base color.
 */
@Composable
private fun defaultBrush() = PlaceholderBrush.fromColor(
    color = ThemeAccessors.colorTokens.background.neutral.muted
)

/**
 * Returns a factory that builds a default spring for each transition segment; it serves both fade
 * specs unless replaced.
 */
@Composable
private fun defaultFloatSpec(): @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = { spring() }
