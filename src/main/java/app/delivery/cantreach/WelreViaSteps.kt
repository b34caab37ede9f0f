/*
 * Draws the loaded WelreVia state as a titled column of three steps, each made of StatusCards,
 * inside a background-coloured surface. Any state other than Data renders nothing. StepWithTitle
 * supplies the shared heading-above-content layout for each step. The data's enabled flag is
 * turned into the card override flag that every card receives.
 */
package app.delivery.cantreach

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.kit.theme.ThemeAccessors

/**
 * Padding comes from the theme's medium and regular dimensions, so the spacing follows the kit
 * rather than fixed values. The caller's modifier is applied only to the outer Surface, and the
 * inner column sets its own width.
 */
@Composable
fun WelreViaSteps(state: WelreViaState, modifier: Modifier = Modifier) {
    // Only the loaded state has content to show
    val data = state as? WelreViaState.Data ?: return

    Surface(
        modifier,
        color = ThemeAccessors.uiKitColors.background
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ThemeAccessors.uiKitDimensions.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = data.title,
                style = ThemeAccessors.uiKitTypography.headingSmall,
                modifier = Modifier.padding(top = ThemeAccessors.uiKitDimensions.medium)
            )

            Text(
                text = data.description,
                style = ThemeAccessors.uiKitTypography.bodyMedium,
                modifier = Modifier
                    .padding(vertical = ThemeAccessors.uiKitDimensions.regular)
            )

            // Step one holds a pair of states shown side by side. Each card has weight 0.5, so the
            // pair splits the row width equally. Padding on only the inner edges, end on the first
            // and start on the second, leaves a gap between them and none at the outer sides.
            StepWithTitle(titleText = data.step1Title) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = ThemeAccessors.uiKitDimensions.regular),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Every card gets overrideSelectedIcon as the negation of data.enabled. For
                    // example, enabled = false passes true to all four cards, and enabled = true
                    // passes false.
                    StatusCard(
                        state = data.step1.first,
                        overrideSelectedIcon = !data.enabled,
                        modifier = Modifier
                            .weight(0.5f)
                            .padding(end = ThemeAccessors.uiKitDimensions.regular)
                    )
                    StatusCard(
                        state = data.step1.second,
                        overrideSelectedIcon = !data.enabled,
                        modifier = Modifier
                            .weight(0.5f)
                            .padding(start = ThemeAccessors.uiKitDimensions.regular)
                    )
                }
            }
            StepWithTitle(titleText = data.step2Title) {
                // A single card fills the full width, unlike the two half-width cards in step one.
                StatusCard(
                    state = data.step2,
                    overrideSelectedIcon = !data.enabled,
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }
            StepWithTitle(titleText = data.step3Title) {
                StatusCard(
                    state = data.step3,
                    overrideSelectedIcon = !data.enabled,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = ThemeAccessors.uiKitDimensions.medium)
                )
            }
        }
    }
}

/**
 * Puts a small heading above the caller's content in a column. The content lambda has ColumnScope
 * as its receiver, so callers can use column-only modifiers.
 */
@Composable
private fun StepWithTitle(titleText: String, content: @Composable ColumnScope.() -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = titleText,
            modifier = Modifier
                .padding(vertical = ThemeAccessors.uiKitDimensions.regular),
            style = ThemeAccessors.uiKitTypography.headingXSmall
        )
        content()
    }
}
