/*
 * Describes the drawer contents as plain data: a clickable header, groups of titled items with
 * optional leading icons, and a mark-last-delivery row with checkbox state. Click and check
 * handlers travel inside the data, so whatever renders it calls them and does not own the
 * behaviour.
 */
package app.drawer

import androidx.compose.runtime.Immutable
import app.banner.IconState
import app.banner.IconStateV2 as LeadingIconState
import app.ui.UiKitDefaultRowState
import kotlinx.collections.immutable.ImmutableList

@Immutable
data class NavigationDrawerState(
    val headerContent: HeaderContent,
    val groups: ImmutableList<ItemGroupContent>,
    val customRowContent: MarkLastDeliveryContent,
) {
    /**
     * description is nullable, so a header may show only a title and a subtitle.
     */
    data class HeaderContent(
        val title: String,
        val subtitle: String,
        val description: String?,
        val rightIcon: IconState,
        val onClick: () -> Unit
    )

    data class ItemGroupContent(
        val items: ImmutableList<ItemContent>
    )

    data class ItemContent(
        val title: String,
        val leftIcon: LeadingIconState? = null,
        val onClick: () -> Unit,
    )

    /**
     * isHidden and checkboxEnabled are separate flags, so the row can be shown with its checkbox
     * disabled.
     */
    data class MarkLastDeliveryContent(
        val rowState: UiKitDefaultRowState,
        val checkboxChecked: Boolean,
        val checkboxEnabled: Boolean,
        val isHidden: Boolean,
        val markLastDeliveryOnCheckChanged: (Boolean) -> Unit,
    )
}
