package fendarix

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/**
 * The pages of the Compose component browser. Each is a navigation route named after the entry;
 * a page whose content is null is listed but cannot be opened.
 */
enum class FendaRixRoute(
    val title: String,
    val category: ShowcaseCategory,
    val content: (@Composable (NavHostController) -> Unit)?,
) {
    TOOLBARS("Toolbars", ShowcaseCategory.BARS_HEADERS, null),
    TAB_ROW("Tab Row", ShowcaseCategory.BARS_HEADERS, null),
    TYPOGRAPHY("Typography", ShowcaseCategory.BUTTONS_ICONS_TYPE, null),
    BUTTONS("Buttons", ShowcaseCategory.BUTTONS_ICONS_TYPE, null),
    EMPTY_STATE("Empty state", ShowcaseCategory.FEEDBACK_NOTIFICATIONS, null),
    TAGS("Tags", ShowcaseCategory.MISCELLANEOUS, null),
    CHIPS("Chips", ShowcaseCategory.MISCELLANEOUS, null),
    SWITCHES("Switches", ShowcaseCategory.MISCELLANEOUS, null),
    CIRCULAR_PROGRESS("Circular progress", ShowcaseCategory.PROGRESS_INDICATORS, null),
    PLACEHOLDER("Placeholder", ShowcaseCategory.PROGRESS_INDICATORS, null),
}
