package fendarix

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.emptystate.EmptyState
import app.samples.tabs.TabRowWithDefaults
import app.ui.buttons.ButtonsSample
import app.ui.buttons.TypographySection
import sample.tags.TagSampleComponents
import toolbar.Toolbars
import ui.sample.Placeholder
import ui.samples.CircularProgressSample

/**
 * The pages of the Compose component browser. Each is a navigation route named after the entry;
 * a page whose content is null is listed but cannot be opened.
 */
enum class FendaRixRoute(
    val title: String,
    val category: ShowcaseCategory,
    val content: (@Composable (NavHostController) -> Unit)?,
) {
    TOOLBARS("Toolbars", ShowcaseCategory.BARS_HEADERS, { Toolbars(it) }),
    TAB_ROW("Tab Row", ShowcaseCategory.BARS_HEADERS, { TabRowWithDefaults(it) }),
    TYPOGRAPHY("Typography", ShowcaseCategory.BUTTONS_ICONS_TYPE, { TypographySection(it) }),
    BUTTONS("Buttons", ShowcaseCategory.BUTTONS_ICONS_TYPE, { ButtonsSample(it) }),
    EMPTY_STATE("Empty state", ShowcaseCategory.FEEDBACK_NOTIFICATIONS, { EmptyState(it) }),
    TAGS("Tags", ShowcaseCategory.MISCELLANEOUS, { TagSampleComponents.composeTags(it) }),
    CIRCULAR_PROGRESS("Circular progress", ShowcaseCategory.PROGRESS_INDICATORS, { CircularProgressSample.circularProgressContent(it) }),
    PLACEHOLDER("Placeholder", ShowcaseCategory.PROGRESS_INDICATORS, { Placeholder(it) }),
}
