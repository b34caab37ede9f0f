/*
 * Draws one DefaultRow inside NavigationHost.Content, wrapped in a column that has small padding
 * and a surface background, with a subtle neutral border, rounded corners and an optional test
 * tag. TaggedRow is the public entry and always passes a non-null tag to the private RowContent,
 * whose tag defaults to null.
 */
package app.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.navigation2.NavigationHost
import ui.kit.theme.ThemeAccessors
import app.ui.DefaultRow
import app.ui.UiKitDefaultRowState

@Composable
fun TaggedRow(state: UiKitDefaultRowState, testTag: String) {
    RowContent(state, testTag)
}

@Composable
private fun RowContent(state: UiKitDefaultRowState, testTag: String? = null) {
    NavigationHost.Content {
        val columnModifier = Modifier
            .padding(ThemeAccessors.uiKitDimensions.small)
            .background(ThemeAccessors.uiKitColors.surface)
        Column(
            modifier = columnModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val rowModifier = Modifier.border(
                1.dp,
                ThemeAccessors.colorTokens.border.neutral.subtle,
                RoundedCornerShape(ThemeAccessors.uiKitDimensions.small),
            )
            // Border and clip share the same small corner radius, so the clipped row content lines
            // up with the rounded outline.
            val finalModifier = rowModifier.clip(RoundedCornerShape(ThemeAccessors.uiKitDimensions.small))
            // The test tag is appended only when one is given; with null the row is left untagged.
            val decoratedModifier = if (testTag != null) {
                finalModifier.then(Modifier.testTag(testTag))
            } else {
                finalModifier
            }
            DefaultRow(state = state, modifier = decoratedModifier)
        }
    }
}
