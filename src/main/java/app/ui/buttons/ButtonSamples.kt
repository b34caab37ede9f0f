/*
 * Builds a demo screen of UiKitButton variants from the UI kit. ButtonsSample hosts four header
 * blocks inside SampleScreen, in this order: a default button, a grid of button types, a
 * full-width button and a long-label button. Each block draws its heading with
 * SampleColumnBlockWithHeader, taking text style and colour from ThemeAccessors. The types grid
 * packs its shared settings into one ButtonProperties, and buttonSampleWithProperties turns that
 * into a UiKitButtonState. Every button has an empty click lambda, and nothing is shared between
 * blocks beyond theme values.
 */
package app.ui.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import fendarix.SampleColumnBlockWithHeader
import fendarix.SampleScreen
import ui.kit.theme.ThemeAccessors
import app.home.state.ButtonColors
import app.home.state.ButtonSize
import app.home.state.UiKitButtonState
import androidx.navigation.NavHostController
import app.home.state.UiKitButton

/**
 * Every button in this block shares one ButtonProperties, so only type and fullWidth vary between
 * samples. Inverted also switches the header colour to ThemeAccessors.colorTokens.foreground.neutral.intense.on.neutral.intense. The left column
 * holds Filled, Outlined and Tonal; the right column holds Elevated, Text2 and Contained.
 */
@Composable
private fun buttonTypesSample(title: String = "BUTTON TYPES", icon: Int? = null, inverted: Boolean = false, enabled: Boolean = true, loading: Boolean = false, size: ButtonSize = ButtonSize.MEDIUM) { val textStyle: TextStyle = ThemeAccessors.uiKitTypography.headingXSmall; val color: Color = if (inverted) ThemeAccessors.colorTokens.foreground.neutral.intense.on.neutral.intense else ThemeAccessors.uiKitColors.textPrimary; SampleColumnBlockWithHeader(title = title, titleStyle = textStyle, titleColor = color) { val properties = ButtonProperties(icon = icon, inverted = inverted, enabled = enabled, loading = loading, size = size); Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) { Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) { buttonSampleWithProperties(properties); buttonSampleWithProperties(properties, type = ButtonColors.Outlined); buttonSampleWithProperties(properties, type = ButtonColors.Tonal); /* full-width variants are left out while loading */ if (!loading) { buttonSampleWithProperties(properties, type = ButtonColors.Filled, fullWidth = true); buttonSampleWithProperties(properties, type = ButtonColors.Outlined, fullWidth = true); buttonSampleWithProperties(properties, type = ButtonColors.Tonal, fullWidth = true) } }; Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) { buttonSampleWithProperties(properties, type = ButtonColors.Elevated); buttonSampleWithProperties(properties, type = ButtonColors.Text); buttonSampleWithProperties(properties, type = ButtonColors.Contained) } } } }

/**
 * navController defaults to a remembered controller and is only forwarded to SampleScreen.
 * buttonTypesSample runs with all defaults (medium, enabled, not loading, not inverted, no icon),
 * so its three full-width rows show and the grid holds nine buttons: six on the left, three on the
 * right.
 */
@Composable
public fun ButtonsSample(navController: NavHostController = rememberNavController()) { SampleScreen(title = "Buttons (Compose)", navController = navController) { DefaultButtonSample(); buttonTypesSample(); FullWidthButtonSample(); LongLabelButtonSample() } }

/**
 * Unlike the other blocks, this one passes no titleStyle, so the header keeps whatever style
 * SampleColumnBlockWithHeader uses by default.
 */
@Composable
private fun DefaultButtonSample() { SampleColumnBlockWithHeader(title = "DEFAULT BUTTON", titleColor = ThemeAccessors.uiKitColors.textPrimary) { TextButtonSample() } }

/**
 * Padding comes before the optional fillMaxWidth, so fullWidth = true gives
 * Modifier.padding(10.dp).fillMaxWidth(). Each ButtonProperties field maps to one UiKitButtonState
 * field, and the text is always "Label".
 */
@Composable
private fun buttonSampleWithProperties(buttonProperties: ButtonProperties, type: ButtonColors = ButtonColors.Filled, fullWidth: Boolean = false) { val modifier = Modifier.padding(10.dp).let { if (fullWidth) it.fillMaxWidth() else it }; UiKitButton(modifier = modifier, uiKitButtonState = UiKitButtonState(text = "Label", type = type, icon = buttonProperties.icon, isInverted = buttonProperties.inverted, enabled = buttonProperties.enabled, isLoading = buttonProperties.loading, size = buttonProperties.size) {  }) }

/**
 * The modifier always stretches to full width before applying the theme's medium padding. Only
 * text and type are set, so every other state field keeps UiKitButtonState's defaults.
 */
@Composable
private fun TextButtonSample(type: ButtonColors = ButtonColors.Filled, fullWidth: Boolean = false) { val modifier = Modifier.fillMaxWidth().padding(ThemeAccessors.uiKitDimensions.medium); UiKitButton(modifier = modifier, uiKitButtonState = UiKitButtonState(text = "Label", type = type) {  }) }

/**
 * Reuses TextButtonSample with its Filled default, so the header block is the only difference from
 * the default sample.
 */
@Composable
private fun FullWidthButtonSample() { SampleColumnBlockWithHeader(title = "FULL WIDTH BUTTON", titleStyle = ThemeAccessors.uiKitTypography.headingXSmall, titleColor = ThemeAccessors.uiKitColors.textPrimary) { TextButtonSample(fullWidth = true) } }

/**
 * Builds the button directly with a sentence-length label to show how UiKitButton lays out text
 * wider than the row. It uses the same fillMaxWidth-then-padding order as TextButtonSample.
 */
@Composable
private fun LongLabelButtonSample() { SampleColumnBlockWithHeader(title = "BUTTON WITH A REALLY LONG LABEL", titleStyle = ThemeAccessors.uiKitTypography.headingXSmall, titleColor = ThemeAccessors.uiKitColors.textPrimary) { UiKitButton(modifier = Modifier.fillMaxWidth().padding(ThemeAccessors.uiKitDimensions.medium), uiKitButtonState = UiKitButtonState(text = "Button with a really long label that does not fit on a single line", type = ButtonColors.Filled) {  }) } }
