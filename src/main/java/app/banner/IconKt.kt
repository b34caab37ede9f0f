/*
 * Draws a Material icon from any IconState2, drawing its resource id and content description with
 * a tint taken according to which state type was passed, so callers can mix old and new state
 * classes.
 */
package app.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.material.Icon as MaterialIcon
import androidx.compose.ui.graphics.Color

@Composable
fun Icon(
    state: IconState2,
    modifier: Modifier = Modifier
) {
    // Any other IconState2 type gets Color.Unspecified, which Material Icon draws without a tint.
    val tint = when (state) {
        is IconStateV2 -> state.tint.resolve()
        is IconState -> state.tint()
        else -> Color.Unspecified
    }
    MaterialIcon(
        painter = painterResource(state.id),
        contentDescription = state.contentDescription,
        modifier = modifier,
        tint = tint
    )
}
