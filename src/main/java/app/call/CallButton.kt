package app.call

import androidx.annotation.DrawableRes
import androidx.compose.ui.unit.Dp
import app.banner.ColorSpec

/** UI properties for single call action button */
internal data class CallButton(
    @DrawableRes val icon: Int,
    val iconRotation: Float,
    val buttonSize: Dp,
    val iconSize: Dp,
    val text: String?,
    val type: CallButtonType,
    val onClick: () -> Unit,
    val contentDescription: String?,
    val backgroundColor: ColorSpec,
    val iconColor: ColorSpec,
)
