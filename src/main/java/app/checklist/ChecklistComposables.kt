package app.checklist

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Each destination's content lambda is created once here, so the graph passes the same instance
 * on every recomposition.
 */
internal object ChecklistComposables {
    val checklistCloseLambda: @Composable (NavBackStackEntry) -> Unit = { ChecklistCloseContent.render(it) }

    val checklistScreenLambda: @Composable (NavBackStackEntry) -> Unit = { ChecklistScreenContent.render(it) }
}
