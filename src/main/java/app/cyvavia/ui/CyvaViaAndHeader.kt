/*
 * Renders a vertically stacked fee header from a CyvaViaAndHeaderState: an optional centered
 * title, the fee, an optional boost description with a gap below it, and an optional bordered
 * attention box. The state alone decides which rows appear. The composable holds no state, and
 * colors, type and spacing come from ThemeAccessors.
 */
package app.cyvavia.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.kit.theme.ThemeAccessors

@Composable
internal fun CyvaViaAndHeader(
    state: CyvaViaAndHeaderState,
    modifier: Modifier = Modifier
) {
    // Transparent, so whatever is behind shows through; the caller's modifier goes to the Column,
    // not to this Surface.
    Surface(
        color = Color.Transparent,
    ) {
        // Fixes the column height to its children's maximum intrinsic height instead of the height
        // the parent offers.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val header = state.header
            // Skipped for null or empty text; a header of only spaces still renders, unlike the
            // two checks below, which use isNullOrBlank.
            if (!header.isNullOrEmpty()) {
                Text(
                    text = header,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = ThemeAccessors.uiKitColors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = ThemeAccessors.uiKitTypography.headingXSmall
                )
            }

            // Drawn whenever non-null, even if empty, and without an explicit color.
            state.fee?.let { fee ->
                Text(
                    text = fee,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = ThemeAccessors.uiKitTypography.headingMedium
                )
            }

            // Blank descriptions are dropped; the spacer below belongs to this branch, so the gap
            // before the attention box appears only when a description is shown.
            state.feeBoostDescription?.takeIf {
                it.isNullOrBlank().not()
            }?.let {
                Text(
                    text = it,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = ThemeAccessors.uiKitColors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = ThemeAccessors.uiKitTypography.bodyMedium
                )
                Spacer(modifier = Modifier.height(ThemeAccessors.uiKitDimensions.large))
            }

            // Padding is applied before fillMaxWidth, so the medium and small insets sit outside
            // the border; the border and the message text share one foreground token, keeping
            // frame and text the same color.
            state.attentionMessage?.takeIf {
                it.isNullOrBlank().not()
            }?.let { attentionMessage ->
                Box(
                    modifier = Modifier
                        .padding(
                            horizontal = ThemeAccessors.uiKitDimensions.medium,
                            vertical = ThemeAccessors.uiKitDimensions.small
                        )
                        .fillMaxWidth()
                        .border(
                            1.dp,
                            ThemeAccessors.colorTokens.foreground.highlight.normal.on.elevation.base,
                            ThemeAccessors.uiKitShapes.materialShapes.small
                        )
                        .background(ThemeAccessors.colorTokens.background.highlight.subtle),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = attentionMessage,
                        modifier = Modifier.padding(ThemeAccessors.uiKitDimensions.small),
                        color = ThemeAccessors.colorTokens.foreground.highlight.normal.on.elevation.base,
                        style = ThemeAccessors.uiKitTypography.bodyMedium
                    )
                }
            }
        }
    }
}
