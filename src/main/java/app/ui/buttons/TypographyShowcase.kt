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
import fendarix.SampleColumnBlockWithHeader
import fendarix.SampleScreen
import ui.kit.theme.ThemeAccessors

@Composable
fun TypographySection(navController: NavHostController = rememberNavController()) {
    // Sections render top to bottom in the order listed here.
    SampleScreen(
        title = "Typography",
        navController = navController,
        screenContent = {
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

/**
 * The defaults give the standard heading block. HeadingsOnWhite overrides all three.
 */
@Composable
private fun HeadingsSection(
    color: Color = Color.Unspecified,
    title: String = "Headings (x-large, large, medium, small, x-small)",
    titleColor: Color = ThemeAccessors.colors.headerDefault(),
) {
    SampleColumnBlockWithHeader(title, titleColor = titleColor) {
        RecipeTitle(textStyle = ThemeAccessors.textStyles.headingXLarge(), color = color)
        RecipeTitle(textStyle = ThemeAccessors.textStyles.headingLarge(), color = color)
        RecipeTitle(textStyle = ThemeAccessors.textStyles.headingMedium(), color = color)
        RecipeTitle(textStyle = ThemeAccessors.textStyles.headingSmall(), color = color)
        RecipeTitle(textStyle = ThemeAccessors.textStyles.headingXSmall(), color = color)
    }
}

@Composable
private fun HeadingsOnWhite() {
    // headerInverse colours only the section header. The headings themselves are drawn in white.
    val background = ThemeAccessors.colors.headerInverse()
    val color = ThemeAccessors.colors.white()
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
    // Padding comes before background and width, so a background fills the row minus the padding
    // on each side. With width W and padding p, the coloured strip is W − 2p wide.
    Text(
        text = "Tonkotsu Pork Ramen",
        modifier = Modifier
            .padding(horizontal = ThemeAccessors.spacing.horizontalPadding())
            .background(background)
            .fillMaxWidth(),
        style = textStyle,
        color = color
    )
}

@Composable
private fun TextStyleSamples(title: String, textStyle: TextStyle) {
    // These are eight rows in the same order as the colour list in each caller's title. Keep both
    // in step when adding a colour.
    SampleColumnBlockWithHeader(title) {
        RecipeTitle(textStyle = textStyle)
        RecipeTitle(textStyle = textStyle, color = ThemeAccessors.colors.teal())
        RecipeTitle(textStyle = textStyle, color = ThemeAccessors.colors.green())
        RecipeTitle(textStyle = textStyle, color = ThemeAccessors.colors.orange())
        RecipeTitle(textStyle = textStyle, color = ThemeAccessors.colors.red())
        RecipeTitle(textStyle = textStyle, color = ThemeAccessors.colors.lightGrey())
        RecipeTitle(textStyle = textStyle, color = ThemeAccessors.colors.grey())
        // White text gets the inverse background so it stands out, unlike the rows above, which
        // keep the default background.
        RecipeTitle(
            textStyle = textStyle,
            color = ThemeAccessors.colors.white(),
            background = ThemeAccessors.colors.backgroundInverse()
        )
    }
}

/**
 * Each body sample only picks a text style. The rows and colours come from TextStyleSamples.
 */
@Composable
private fun bodyMediumSample() {
    val textStyle = ThemeAccessors.textStyles.bodyMedium()
    TextStyleSamples(
        "Body medium (default, teal, green, orange, red, light grey, grey, white)",
        textStyle,
    )
}

@Composable
private fun bodyMediumBoldSample() {
    val textStyle = ThemeAccessors.textStyles.bodyMediumBold()
    TextStyleSamples(
        "Body medium Bold(default, teal, green, orange, red, light grey, grey, white)",
        textStyle
    )
}

@Composable
private fun bodySmallSample() {
    val textStyle = ThemeAccessors.textStyles.bodySmall()
    TextStyleSamples(
        "Body small (default, teal, green, orange, red, light grey, grey, white)",
        textStyle
    )
}

@Composable
private fun bodySmallBoldSample() {
    val textStyle = ThemeAccessors.textStyles.bodySmallBold()
    TextStyleSamples(
        "Body small bold (default, teal, green, orange, red, light grey, grey, white)",
        textStyle
    )
}

@Composable
private fun bodyXSmallSample() {
    val textStyle = ThemeAccessors.textStyles.bodyXSmall()
    TextStyleSamples(
        "Body x-small (default, teal, green, orange, red, light grey, grey, white)",
        textStyle
    )
}

@Composable
private fun bodyXSmallBoldSample() {
    val textStyle = ThemeAccessors.textStyles.bodyXSmallBold()
    TextStyleSamples(
        "Body x-small bold (default, teal, green, orange, red, light grey, grey, white)",
        textStyle
    )
}

@Composable
private fun headingMediumSample() {
    val title = "Heading Medium (Default, Success, Attention, Error)"

    // This block uses semantic colours instead of the palette, so it lists its own four rows in
    // the order named in the title.
    SampleColumnBlockWithHeader(
        title = title,
        content = {
            RecipeTitle(textStyle = ThemeAccessors.textStyles.headingMedium())
            RecipeTitle(
                textStyle = ThemeAccessors.textStyles.headingMedium(),
                color = ThemeAccessors.colors.success()
            )
            RecipeTitle(
                textStyle = ThemeAccessors.textStyles.headingMedium(),
                color = ThemeAccessors.colors.attention()
            )
            RecipeTitle(
                textStyle = ThemeAccessors.textStyles.headingMedium(),
                color = ThemeAccessors.colors.error()
            )
        }
    )
}
