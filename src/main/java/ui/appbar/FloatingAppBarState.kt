package ui.appbar

import Si.a_2
import Si.c_2

/**
 * Every field has a default, so the no-argument state has no navigation and DEFAULT paddings.
 */
data class UiKitFloatingAppBarState(
    val navigation: AppBarAction? = null,
    val size: UiKitPaddings = UiKitPaddings.DEFAULT,
    val actions: c_2<AppBarAction> = a_2.a(),
) {
    override fun toString(): String {
        return "UiKitFloatingAppBarState(" +
            "navigation=$navigation, size=$size, actions=$actions" +
            ")"
    }
}
