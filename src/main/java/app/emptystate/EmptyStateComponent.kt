/*
 * Stacks the illustration, title, subtitle and actions in one centred column, taking sizes,
 * colours and type styles from the UI kit theme so the block follows the active theme.
 */
package app.emptystate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import ui.kit.theme.ThemeAccessors

/**
 * The UI kit's empty state: an illustration, a title, a subtitle and up to three action slots,
 * centred; a slot left null shows nothing.
 */
@Composable
internal fun EmptyStateComponent(
    modifier: Modifier = Modifier,
    painter: Painter,
    title: String,
    subtitle: String,
    primaryAction: (@Composable () -> Unit)? = null,
    secondaryAction: (@Composable () -> Unit)? = null,
    tertiaryAction: (@Composable () -> Unit)? = null,
) {
    // Vertical centring only shows when the caller's modifier gives the column more height than
    // its content needs.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // A null contentDescription marks the illustration as decorative, so accessibility
        // services skip it.
        Image(painter = painter, contentDescription = null)
        Text(
            text = title,
            modifier = Modifier.padding(top = ThemeAccessors.uiKitDimensions.medium),
            color = ThemeAccessors.uiKitColors.textPrimary,
            style = ThemeAccessors.uiKitTypography.headingSmall,
            textAlign = TextAlign.Center,
        )
        // The medium bottom padding separates the subtitle from the actions, and it stays even
        // when no action is passed.
        Text(
            text = subtitle,
            modifier = Modifier.padding(top = ThemeAccessors.uiKitDimensions.xSmall, bottom = ThemeAccessors.uiKitDimensions.medium),
            color = ThemeAccessors.uiKitColors.textSecondary,
            style = ThemeAccessors.uiKitTypography.bodyMedium,
            textAlign = TextAlign.Center,
        )
        // Actions compose in the fixed order primary, secondary, tertiary, each placing its own
        // content directly in the column.
        listOfNotNull(primaryAction, secondaryAction, tertiaryAction).forEach { it() }
    }
}
