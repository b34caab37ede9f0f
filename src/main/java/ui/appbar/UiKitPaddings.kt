package ui.appbar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes of the floating app bar: its height and the spacing and size of each action's icon. */
enum class UiKitPaddings(
    val height: Dp,
    val horizontalPadding: Dp,
    val iconPadding: Dp,
    val iconSize: Dp,
) {
    DEFAULT(height = 64.dp, horizontalPadding = 2.dp, iconPadding = 8.dp, iconSize = 24.dp),
    BIG(height = 80.dp, horizontalPadding = 4.dp, iconPadding = 12.dp, iconSize = 32.dp),
}
