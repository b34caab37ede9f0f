/*
 * Displays annotated text clamped to maxLines with an ellipsis and lets a tap on the row toggle
 * between that limit and no limit, with the size change animated. Two layout results are kept: the
 * latest, which picks the tap outcome and the chevron direction, and the first, which alone
 * decides whether a chevron appears. Only the line limit is saved across recreation; both layout
 * results start again as null.
 */
package app.cyvavia.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.jalravo.driverapp.core.compose.R
import ui.kit.theme.ThemeAccessors

@Composable
fun ExpandableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    maxLines: Int = 2
) {

    // Replaced on every layout pass, so it reflects the current line limit.
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    // Captured once from the first layout and never reset, so later changes to text or width do
    // not change whether the chevron is shown.
    var initialTextLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    // Saved so expanded text stays expanded after recreation; seeded from maxLines only once, so a
    // later maxLines argument does not reset it.
    val maxLinesState = rememberSaveable { mutableIntStateOf(maxLines) }
    // Paired with a null indication so taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            .animateContentSize()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    maxLinesState.intValue = if ((textLayoutResult == null) || (textLayoutResult?.hasVisualOverflow == true)) {
                        // Chosen when no layout exists yet or the latest layout overflows.
                        // Otherwise the click restores maxLines.
                        Int.MAX_VALUE
                    } else {
                        maxLines
                    }
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the text all width left over after the chevron.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = style,
            maxLines = maxLinesState.intValue,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { layoutResult ->
                textLayoutResult = layoutResult
                if (initialTextLayoutResult == null) {
                    // After recreation the saved limit may already be Int.MAX_VALUE; with maxLines
                    // 2 and a five-line text this first layout has no overflow, but lineCount 5 >
                    // 2 still shows the chevron.
                    initialTextLayoutResult = layoutResult
                }
            }
        )

        // The chevron is only shown when the text overflowed, or ran past maxLines, at its first layout
        initialTextLayoutResult?.let { initialLayoutResult ->
            if (initialLayoutResult.hasVisualOverflow || initialLayoutResult.lineCount > maxLines) {
                // Down chevron while the current layout overflows, up chevron otherwise.
                if (textLayoutResult?.hasVisualOverflow == true) {
                    Icon(
                        painter = painterResource(id = R.drawable.uikit_ic_chevron_down),
                        contentDescription = null,
                        tint = ThemeAccessors.uiKitColors.iconSurface
                    )
                } else {
                    Icon(
                        painter = painterResource(id = R.drawable.uikit_ic_chevron_up),
                        contentDescription = null,
                        tint = ThemeAccessors.uiKitColors.iconSurface
                    )
                }
            }
        }
    }
}
