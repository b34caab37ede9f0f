/*
 * Builds a bordered, rounded card that stacks one colored band per banner state above
 * caller-supplied content, plus thin full-width dividers for separating rows. The card draws its
 * states in list order, each band taking its background and text color from that state's color,
 * then places the content column last. The divider helpers share one subtle border color, and
 * AddQuaroNexDivider adds one only between items of a collection.
 */
package app.banner

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ui.kit.theme.ThemeAccessors

/**
 * Meant to be called once per item with that item's index: for a collection of 3, indices 0 and 1
 * draw a divider and 2 does not, so no divider trails the last item; an empty collection never
 * draws one.
 */
@Composable
fun Collection<Any>.AddQuaroNexDivider(index: Int) {
    if (index < size - 1) {
        quaroNexDivider()
    }
}

/**
 * The default padding leaves a small gap above and below the line; pass other PaddingValues to
 * change it.
 */
@Composable
fun quaroNexDivider(padding: PaddingValues = PaddingValues(vertical = ThemeAccessors.uiKitDimensions.small)) {
    Divider(
        modifier = Modifier.padding(padding).fillMaxWidth(),
        color = ThemeAccessors.colorTokens.border.neutral.subtle,
        thickness = 0.7.dp,
    )
}

@Composable
fun quaroNex(
    modifier: Modifier = Modifier,
    states: ImmutableList<QuaroNexBannerState> = persistentListOf(),
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val cardColor = ThemeAccessors.uiKitColors.surface
    val cardShape = RoundedCornerShape(ThemeAccessors.uiKitDimensions.small)
    val cardBorder = BorderStroke(width = 1.dp, color = ThemeAccessors.colorTokens.border.neutral.subtle)

    // IntrinsicSize.Max on both axes sizes the card to its widest and tallest child; the click
    // handler is enabled only when onClick is non-null, so a card without it stays
    // non-interactive.
    Surface(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .width(IntrinsicSize.Max)
            .clickable(enabled = onClick != null) { onClick?.invoke() },
        shape = cardShape,
        color = cardColor,
        border = cardBorder,
    ) {
        Column {
            // An empty states list draws no bands, leaving only the content column inside the
            // card.
            states.forEach { state ->
                Column(
                    modifier = Modifier
                        .background(state.color.backgroundTint())
                        .padding(
                            start = ThemeAccessors.uiKitDimensions.regular,
                            top = ThemeAccessors.uiKitDimensions.small,
                            end = ThemeAccessors.uiKitDimensions.regular,
                            bottom = ThemeAccessors.uiKitDimensions.small,
                        ),
                ) {
                    Text(
                        text = state.title,
                        modifier = Modifier.fillMaxWidth(),
                        color = state.color.textColor(),
                        style = ThemeAccessors.uiKitTypography.bodyMedium,
                    )
                    // A null subtitle is skipped, leaving only the title in that band.
                    state.subtitle?.let { sub ->
                        Text(
                            text = sub,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = ThemeAccessors.uiKitDimensions.small),
                            color = state.color.textColor(),
                            style = ThemeAccessors.uiKitTypography.bodyMedium,
                        )
                    }
                }
            }
            // Content gets vertical padding only; any horizontal inset is left to the caller's
            // content.
            Column(
                modifier = Modifier
                    .padding(vertical = ThemeAccessors.uiKitDimensions.regular),
            ) {
                content()
            }
        }
    }
}
