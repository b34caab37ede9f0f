/*
 * Older icon state whose tint is a composable lambda, so Icon must call it during composition to
 * get the color.
 */
package app.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Deprecated("Migrate to ColorTokens using IconStateV2")
data class IconState(
    override val id: Int,
    override val contentDescription: String? = null,
    val tint: @Composable () -> Color = { Color.Unspecified }
) : IconState2
