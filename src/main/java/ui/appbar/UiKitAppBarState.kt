/*
 * Describes an app bar: its style, title, optional subtitle, navigation, actions, and a one-line
 * title limit by default.
 */
package ui.appbar

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class UiKitAppBarState(
    val colorType: AppBarStyle,
    val title : String,
    val subtitle : String? = null,
    val navigation: AppBarAction? = null,
    val actions: ImmutableList<AppBarAction> = persistentListOf(),
    val titleMaxLines: Int = 1
)
