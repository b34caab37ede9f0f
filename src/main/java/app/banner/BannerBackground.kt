/*
 * Draws a thin rule in the theme's subtle neutral border colour; by default only the start edge is
 * inset, by the kit's medium dimension.
 */
package app.banner

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.kit.theme.ThemeAccessors

@Composable
fun BannerBackground(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(start = ThemeAccessors.uiKitDimensions.medium),
) {
    // Padding comes before fillMaxWidth, so the line fills only the width left after the inset.
    Divider(
        modifier
            .padding(paddingValues)
            .fillMaxWidth(),
        color = ThemeAccessors.colorTokens.border.neutral.subtle,
        thickness = 0.5.dp,
    )
}
