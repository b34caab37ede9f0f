package app.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

/**
 * [OrderActionItemState] describes the configuration for a single action item within an order card,
 * including its title, optional icons, and click behavior.
 *
 * @property title The text content of the action item.
 * @property titleColor A composable function defining the color of the [title] text.
 * @property rightIcon An optional [IconState] to be displayed on the right side of the item.
 * @property leftIcon The [IconState] to be displayed on the left side of the item.
 * @property onClickAction The callback to be executed when the action item is tapped.
 */
data class OrderActionItemState(
    val title: AnnotatedString,
    val titleColor: @Composable () -> Color = { Color.Unspecified },
    val rightIcon: IconState2? = null,
    val leftIcon: IconState2,
    val onClickAction: () -> Unit
)
