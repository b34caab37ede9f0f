package app.ui.contentrow

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalravo.common.ui.UiKitContentRow.IconType
import com.jalravo.common.ui.UiKitContentRow.NumberStyle
import com.jalravo.common.ui.UiKitContentRow.RightNumberStyle
import com.jalravo.common.ui.UiKitContentRow.TitleStyle
import ui.kit.theme.ThemeAccessors

/** The title of a content row, with its style and an optional subtitle beneath it. */
internal data class ContentRowTitle(
    val title: String,
    val titleType: TitleStyle = TitleStyle.PRIMARY,
    val subtitle: String? = null,
)

/** What the leading slot shows: a number or an icon. */
internal sealed interface ContentRowLead {
    data class ContentRowLeadNumber(val text: String, val numberType: NumberStyle = NumberStyle.PRIMARY) : ContentRowLead
    data class ContentRowLeadIcon(@DrawableRes val icon: Int, val iconType: IconType = IconType.DECORATIVE) : ContentRowLead
}

/** What the trailing slot shows. */
internal sealed interface ContentRowTrailing {
    data class ContentRowTrailingNumber(val text: String, val numberType: RightNumberStyle = RightNumberStyle.PRIMARY) : ContentRowTrailing
}

/**
 * The Compose twin of UiKitContentRow: leading slot, title and trailing slot in a row. A
 * leadingSlot given by the caller takes the place of the state's leading content; a row that
 * is not visible draws nothing.
 */
@Composable
internal fun ContentRow(
    state: ContentRowState,
    modifier: Modifier = Modifier,
    leadingSlot: (@Composable () -> Unit)? = null,
) {
    if (!state.isVisible) return
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(ThemeAccessors.uiKitDimensions.regular),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leadingSlot?.invoke() ?: state.leftContent?.let { RenderLeftContent(it) }
        RenderTitleContent(state.titleContent, Modifier.weight(1f))
        state.rightContent?.let { RenderRightContent(it) }
    }
}
