/*
 * Shows the empty-state samples on a titled page and frames each one. EmptyState hands the column
 * lambda from EmptyStateSamples to FendaRixPage with zero padding. That content calls
 * EmptyStateContent for each state, which passes it to the private bordered, padded Box in
 * EmptyStateLayout.
 */
package app.emptystate

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import fendarix.FendaRixPage
import ui.kit.theme.ThemeAccessors

@Composable
internal fun EmptyState(navController: NavHostController = rememberNavController()) {
    FendaRixPage(
        title = "Empty state",
        navController = navController,
        modifier = Modifier,
        padding = 0.dp,
        content = EmptyStateSamples.columnContentLambda
    )
}

@Composable
private fun EmptyStateLayout(content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .border(1.dp, ThemeAccessors.colorTokens.border.neutral.subtle)
            .padding(ThemeAccessors.uiKitDimensions.medium)
    ) {
        content()
    }
}

/**
 * Internal wrapper that gives other files in the module a way into the private layout.
 */
@Composable
internal fun EmptyStateContent(content: @Composable () -> Unit) {
    EmptyStateLayout(content)
}
