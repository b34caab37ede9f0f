/*
 * Supplies a shared info-circle icon as a ready-made composable lambda, tinted with the theme's
 * info foreground color on the base elevation.
 */
package app.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.jalravo.driverapp.core.compose.R
import ui.kit.theme.ThemeAccessors

internal object InfoIconComposables {
    /**
     * Stored as a lambda so it can be passed straight into slot parameters that expect a
     * composable with no arguments.
     */
    val infoIcon: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.Center) {
            val icon = painterResource(id = R.drawable.uikit_ic_info_circle)
            val color = ThemeAccessors.colorTokens.foreground.info.normal.on.elevation.base

            // A null contentDescription marks the icon as decorative; the small top padding and
            // regular size come from the UI kit dimensions.
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .padding(top = ThemeAccessors.uiKitDimensions.small)
                    .size(ThemeAccessors.uiKitDimensions.regular),
                tint = color,
            )
        }
    }
}
