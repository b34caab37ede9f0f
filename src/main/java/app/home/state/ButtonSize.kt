/*
 * Enumerates button sizes whose height, horizontal padding and text style are composable lambdas,
 * so they can only be read during composition.
 */
package app.home.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.kit.theme.ThemeAccessors

// Each size resolves its dimensions and text style from the theme at composition time.
enum class ButtonSize(
    val height: @Composable () -> Dp,
    val horizontalPadding: @Composable () -> Dp,
    val textStyle: @Composable () -> TextStyle
) {
    /**
     * LARGE uses the large theme dimension for both height and horizontal padding.
     */
    LARGE(
        { ThemeAccessors.uiKitDimensions.large },
        { ThemeAccessors.uiKitDimensions.large },
        { ThemeAccessors.uiKitTypography.bodyMediumBold }
    ),
    MEDIUM(
        { ThemeAccessors.uiKitDimensions.medium },
        { ThemeAccessors.uiKitDimensions.small },
        { ThemeAccessors.uiKitTypography.bodyMediumBold }
    ),
    /**
     * SMALL keeps MEDIUM's height but fixes padding at 20.dp and uses the smaller bold body style.
     */
    SMALL(
        { ThemeAccessors.uiKitDimensions.medium },
        { 20.dp },
        { ThemeAccessors.uiKitTypography.bodySmallBold }
    )
}
