package app.banner

import androidx.compose.foundation.c_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.q_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import e0.e_2
import m0.g_2
import app.navigation2.NavigationHost
import ui.kit.theme.ThemeAccessors
import app.ui.DefaultRow
import app.ui.UiKitDefaultRowState
import z1.h_2
import N0.g_2 as Clipping

/**
 * Always passes a tag, so rows built here are always tagged.
 */
@Composable
fun TaggedRow(state: UiKitDefaultRowState, testTag: String) {
    RowContent(state, testTag)
}

@Composable
private fun RowContent(state: UiKitDefaultRowState, testTag: String? = null) {
    NavigationHost.Content {
        val columnModifier = c_2
            .b(
                q_2.i(Modifier, ThemeAccessors.uiKitDimensions.small),
                ThemeAccessors.uiKitColors.surface,
                null,
                2,
                null,
            )
        Column(
            modifier = columnModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val rowModifier = e_2.f(
                Modifier,
                h_2.r(1),
                ThemeAccessors.colorTokens.border.neutral.subtle,
                g_2.c(ThemeAccessors.uiKitDimensions.small),
            )
            // Uses the same cornerRadius as rowModifier, so both steps take matching values.
            val finalModifier = Clipping.a(rowModifier, g_2.c(ThemeAccessors.uiKitDimensions.small))
            // testTag is null only when RowContent is called without one; the chain is then left
            // unchanged, so no tag is added.
            val decoratedModifier = if (testTag != null) {
                finalModifier.then(Modifier.testTag(testTag))
            } else {
                finalModifier
            }
            DefaultRow(state = state, modifier = decoratedModifier)
        }
    }
}
