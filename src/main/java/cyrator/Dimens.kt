/*
 * Defines fixed dp spacing steps and names the screen roles that use them, plus a top-level
 * dividerThickness alias of Dimens.dividerThickness for callers outside the object.
 */
package cyrator

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The spacing steps of the Compose screens, in dp.
 */
object Dimens {
    val dp32: Dp = 32.dp
    val dp16: Dp = 16.dp
    val dp8: Dp = 8.dp
    private val dp4: Dp = 4.dp
    val dpHalf: Dp = 0.5.dp

    val defaultPadding: Dp = dp16
    val contentPadding: Dp = dp16
    val dividerInset: Dp = dp16
    val buttonSpacing: Dp = dp4
    val dividerThickness: Dp = dpHalf
}

val dividerThickness: Dp = Dimens.dividerThickness
