package app.fendarix

import android.content.Context
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.common.fendarix.R

/**
 * The components that the XML browser lists. A type that names a component adapter is shown by
 * ComponentActivity, which creates that adapter by class name; the others have their own screens.
 */
enum class ComponentType(
    @StringRes val labelRes: Int,
    val category: Category,
    private val adapterClassName: String? = null,
    private val spanCount: Int = 1,
) {
    TYPOGRAPHY(R.string.uikit_component_typography, Category.BUTTONS_ICONS_TYPE),
    TOOLBAR(R.string.uikit_component_toolbar, Category.BARS_HEADERS, "app.toolbar.ToolbarListDelegate"),
    TAGS(R.string.uikit_component_tags, Category.COMPONENTS, "app.fendarix.items.TagsComponent"),
    EMPTY_STATES(R.string.uikit_component_empty_states, Category.COMPONENTS, "app.fendarix.items.EmptyStatesComponent"),
    DEFAULT_ROWS(R.string.uikit_component_default_rows, Category.ROWS, "fendarix.content.DefaultRowTypes"),
    CONTENT_ROWS(R.string.uikit_component_content_rows, Category.ROWS, "fendarix.content.ContentRowTypes"),
    SECTION_ROWS(R.string.uikit_component_section_rows, Category.ROWS, "fendarix.content.SectionRowTypes"),
    BANNER(R.string.banner_title, Category.FEEDBACK_NOTIFICATIONS),
    PROMO_BANNERS(R.string.uikit_component_promo_banners, Category.FEEDBACK_NOTIFICATIONS, "app.fendarix.items.PromoBannersComponent"),
    SERVICE_BANNERS(R.string.uikit_component_service_banners, Category.FEEDBACK_NOTIFICATIONS, "app.fendarix.items.ServiceBannersComponent"),
    DIALOG(R.string.dialog_title, Category.MODALS),
    EMOJI_FEEDBACK(R.string.uikit_component_emoji_feedback, Category.MISCELLANEOUS),
    CONFETTI(R.string.uikit_component_confetti, Category.MISCELLANEOUS, "app.confetti.ConfettiAdapter"),
    PROGRESS_INDICATORS(R.string.uikit_component_progress_indicators, Category.PROGRESS_INDICATORS, "app.progress.ProgressIndicatorBrowser");

    /** The class of this type's component adapter, or null when it has none or it isn't built in. */
    fun resolveClass(context: Context): Class<*>? =
        adapterClassName?.let { runCatching { Class.forName(it, true, context.classLoader) }.getOrNull() }

    @StringRes
    fun title(): Int = labelRes

    fun spanCount(): Int = spanCount

    fun createAdapter(context: Context): RecyclerView.Adapter<*> =
        resolveClass(context)!!.getDeclaredConstructor().newInstance() as RecyclerView.Adapter<*>

    /** Sections of the browser, listed in this order. */
    enum class Category(@StringRes val labelRes: Int) {
        BARS_HEADERS(R.string.uikit_category_bars_headers),
        BUTTONS_ICONS_TYPE(R.string.uikit_category_buttons_icons_type),
        COMPONENTS(R.string.uikit_category_components),
        FEEDBACK_NOTIFICATIONS(R.string.uikit_category_feedback_notifications),
        MODALS(R.string.uikit_category_modals),
        MISCELLANEOUS(R.string.uikit_category_miscellaneous),
        ROWS(R.string.uikit_category_rows),
        PROGRESS_INDICATORS(R.string.uikit_category_progress_indicators),
    }
}
