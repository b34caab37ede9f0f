/*
 * Builds a showcase screen that renders one sample recipe title in each theme text style.
 * TypographySection shows the heading samples first, then a medium heading in status colours, then
 * each body style. Every sample row goes through RecipeTitle, which puts the style, colour and
 * optional background on a full-width padded Text. The body styles share TextStyleSamples, which
 * repeats one style over a fixed set of palette colours, while the heading blocks vary the style
 * and keep one colour.
 */
package app.ui.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.theme.colors.BasicColors
import app.theme.colors.ColorPalette
import fendarix.SampleScreen
import fendarix.SampleColumnBlockWithHeader
import ui.kit.theme.ThemeAccessors

/**
 * The default nav controller is created through remember, so a caller that passes no controller
 * still gets one that survives recomposition.
 */
@Composable
fun TypographySection(navController: NavHostController = rememberNavController()) {
    SampleScreen(
        title = "Typography",
        navController = navController,
        content = {
            HeadingsSection()
            HeadingsOnWhite()
            headingMediumSample()
            bodyMediumSample()
            bodyMediumBoldSample()
            bodySmallSample()
            bodySmallBoldSample()
            bodyXSmallSample()
            bodyXSmallBoldSample()
        }
    )
}

@Composable
internal fun HeadingsSection(
    color: Color = Color.Unspecified,
    title: String = "Headings (x-large, large, medium, small, x-small)",
    titleColor: Color = ThemeAccessors.uiKitColors.textSecondary,
) {
    // Lists the five heading sizes from largest to smallest, all in the passed colour; with
    // Color.Unspecified, each Text takes its colour from the style or the surrounding theme.
    SampleColumnBlockWithHeader(title, titleColor = titleColor) {
        RecipeTitle(textStyle = ThemeAccessors.uiKitTypography.headingXLarge, color = color)
        RecipeTitle(textStyle = ThemeAccessors.uiKitTypography.headingLarge, color = color)
        RecipeTitle(textStyle = ThemeAccessors.uiKitTypography.headingMedium, color = color)
        RecipeTitle(textStyle = ThemeAccessors.uiKitTypography.headingSmall, color = color)
        RecipeTitle(textStyle = ThemeAccessors.uiKitTypography.headingXSmall, color = color)
    }
}

@Composable
private fun HeadingsOnWhite() {
    // The inverse background colour is passed as the header's title colour, not as a background,
    // so the rows are drawn in white with no background set.
    val background = ThemeAccessors.uiKitColors.backgroundInverse
    val color = BasicColors.white
    val title = "Headings White (x-large, large, medium, small, x-small)"
    HeadingsSection(
        color = color,
        title = title,
        titleColor = background
    )
}

@Composable
private fun RecipeTitle(
    textStyle: TextStyle,
    color: Color = Color.Unspecified,
    background: Color = Color.Unspecified
) {
    // Padding comes before background, so the background covers only the inner area and not the
    // horizontal padding; fillMaxWidth then stretches the row across the width that remains.
    Text(
        text = "Tonkotsu Pork Ramen",
        modifier = Modifier
            .padding(horizontal = ThemeAccessors.uiKitDimensions.medium)
            .background(background)
            .fillMaxWidth(),
        style = textStyle,
        color = color
    )
}

@Composable
private fun TextStyleSamples(title: String, textStyle: TextStyle) {
    // Draws the same style eight times: first in the theme default, then in six palette colours in
    // the order the header titles list them, then in white on the inverse background.
    SampleColumnBlockWithHeader(title) {
        RecipeTitle(textStyle = textStyle)
        RecipeTitle(textStyle = textStyle, color = ColorPalette.teal600)
        RecipeTitle(textStyle = textStyle, color = ColorPalette.green600)
        RecipeTitle(textStyle = textStyle, color = ColorPalette.orange500)
        RecipeTitle(textStyle = textStyle, color = ColorPalette.red600)
        RecipeTitle(textStyle = textStyle, color = ColorPalette.gray300)
        RecipeTitle(textStyle = textStyle, color = ColorPalette.gray500)
        RecipeTitle(
            textStyle = textStyle,
            color = BasicColors.white,
            background = ThemeAccessors.uiKitColors.backgroundInverse
        )
    }
}

@Composable
private fun bodyMediumSample() {
    // Each body sample passes one theme style and a header that names the colours TextStyleSamples
    // will apply, in the same order.
    val textStyle = ThemeAccessors.uiKitTypography.bodyMedium
    TextStyleSamples(
        "Body medium (default, teal, green, orange, red, light grey, grey, white)",
        textStyle,
    )
}

@Composable
private fun bodyMediumBoldSample() {
    val textStyle = ThemeAccessors.uiKitTypography.bodyMediumBold
    TextStyleSamples(
        "Body medium Bold(default, teal, green, orange, red, light grey, grey, white)",
        textStyle
    )
}

@Composable
private fun bodySmallSample() {
    val textStyle = ThemeAccessors.uiKitTypography.bodySmall
    TextStyleSamples(
        "Body small (default, teal, green, orange, red, light grey, grey, white)",
        textStyle
    )
}

@Composable
private fun bodySmallBoldSample() {
    val textStyle = ThemeAccessors.uiKitTypography.bodySmallBold
    TextStyleSamples(
        "Body small bold (default, teal, green, orange, red, light grey, grey, white)",
        textStyle
    )
}

@Composable
private fun bodyXSmallSample() {
    val textStyle = ThemeAccessors.uiKitTypography.bodyXSmall
    TextStyleSamples(
        "Body x-small (default, teal, green, orange, red, light grey, grey, white)",
        textStyle
    )
}

@Composable
private fun bodyXSmallBoldSample() {
    val textStyle = ThemeAccessors.uiKitTypography.bodyXSmallBold
    TextStyleSamples(
        "Body x-small bold (default, teal, green, orange, red, light grey, grey, white)",
        textStyle
    )
}

@Composable
private fun headingMediumSample() {
    val title = "Heading Medium (Default, Success, Attention, Error)"

    // Unlike the body samples, this block uses the theme's semantic colours positive, warning and
    // negative, which the header calls Success, Attention and Error, after a row in the default
    // colour.
    SampleColumnBlockWithHeader(
        title = title,
        content = {
            RecipeTitle(textStyle = ThemeAccessors.uiKitTypography.headingMedium)
            RecipeTitle(
                textStyle = ThemeAccessors.uiKitTypography.headingMedium,
                color = ThemeAccessors.uiKitColors.positive
            )
            RecipeTitle(
                textStyle = ThemeAccessors.uiKitTypography.headingMedium,
                color = ThemeAccessors.uiKitColors.warning
            )
            RecipeTitle(
                textStyle = ThemeAccessors.uiKitTypography.headingMedium,
                color = ThemeAccessors.uiKitColors.negative
            )
        }
    )
}
