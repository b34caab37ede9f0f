/*
 * Holds what a floating app bar shows: an optional navigation action, a padding size and trailing
 * actions, which default to none, DEFAULT and empty.
 */
package ui.appbar

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class UiKitFloatingAppBarState(
    val navigation: AppBarAction? = null,
    val size: UiKitPaddings = UiKitPaddings.DEFAULT,
    val actions: ImmutableList<AppBarAction> = persistentListOf(),
) {
    override fun toString(): String {
        return "UiKitFloatingAppBarState(" +
            "navigation=$navigation, size=$size, actions=$actions" +
            ")"
    }
}
