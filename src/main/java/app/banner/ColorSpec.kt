/*
 * Describes a colour as a named token, a literal Compose colour, a theme attribute, or no colour.
 * resolve turns it into a Compose Color and must be called during composition.
 */
package app.banner

import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import app.ui.extensions.getThemeAttributeValue
import com.jalravo.driverapp.core.compose.R
import ui.kit.theme.ThemeAccessors

sealed interface ColorSpec {
    @Composable
    fun resolve(): Color = when (this) {
        is StringValue -> Color(ThemeAccessors.colorTokens.getColorValue(colorToken).toULong())
        is CustomColor -> color
        is AttributeColor -> {
            val context = LocalContext.current
            // In inspection mode the app theme is applied to the context before reading the attribute
            if (LocalInspectionMode.current) {
                context.theme.applyStyle(R.style.AppTheme, true)
            }
            // Reads the colour int that the current theme holds for attr, and Color(Int) reads it
            // as ARGB.
            Color(context.getThemeAttributeValue(attr))
        }
        UnspecifiedColor -> Color.Unspecified
    }

    data class StringValue(val colorToken: String) : ColorSpec

    data class CustomColor(val color: Color) : ColorSpec

    data class AttributeColor(@get:AttrRes val attr: Int) : ColorSpec

    data object UnspecifiedColor : ColorSpec
}
