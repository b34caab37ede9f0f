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
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import fendarix.SampleColumnBlockWithHeader
import fendarix.SampleScreen
import theme.Colors
import ui.kit.theme.ThemeAccessors
import uikit.ButtonSize
import uikit.ButtonType
import app.home.state.UiKitButton

/**
 * Every button in this block shares one ButtonProperties, so only type and fullWidth vary between
 * samples. Inverted also switches the header colour to Colors.Inverted.header. The left column
 * holds Filled, Outlined and Tonal; the right column holds Elevated, Text2 and Contained.
 */
@Composable
private fun buttonTypesSample(title: String = "BUTTON TYPES", icon: Int? = null, inverted: Boolean = false, enabled: Boolean = true, loading: Boolean = false, size: ButtonSize = ButtonSize.MEDIUM) { val textStyle: TextStyle = ThemeAccessors.uiKitTypography.headingXSmall; val color: Color = if (inverted) Colors.Inverted.header else ThemeAccessors.uiKitColors.textPrimary; SampleColumnBlockWithHeader(title = title, headerStyle = textStyle, headerColor = color) { val properties = ButtonProperties(icon = icon, inverted = inverted, enabled = enabled, loading = loading, size = size); Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) { Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) { buttonSampleWithProperties(properties); buttonSampleWithProperties(properties, type = ButtonType.Outlined); buttonSampleWithProperties(properties, type = ButtonType.Tonal); /* full-width variants are left out while loading */ if (!loading) { buttonSampleWithProperties(properties, type = ButtonType.Filled, fullWidth = true); buttonSampleWithProperties(properties, type = ButtonType.Outlined, fullWidth = true); buttonSampleWithProperties(properties, type = ButtonType.Tonal, fullWidth = true) } }; Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) { buttonSampleWithProperties(properties, type = ButtonType.Elevated); buttonSampleWithProperties(properties, type = ButtonType.Text2); buttonSampleWithProperties(properties, type = ButtonType.Contained) } } } }

/**
 * Without a caller-supplied navController, a remembered one is created here. Sections appear in
 * call order.
 */
@Composable
public fun ButtonsSample(navController: NavController = rememberNavController()) { SampleScreen(title = "Buttons (Compose)", navController = navController) { DefaultButtonSample(); buttonTypesSample(); FullWidthButtonSample(); LongLabelButtonSample() } }

/**
 * This is the only block here that leaves the header style at the block's default.
 */
@Composable
private fun DefaultButtonSample() { SampleColumnBlockWithHeader(title = "DEFAULT BUTTON", headerColor = ThemeAccessors.uiKitColors.textPrimary) { TextButtonSample() } }

/**
 * Each sample gets a fixed 10.dp padding, the label "Label" and an empty click handler. Icon,
 * inverted, enabled, spinner and size all come from buttonProperties.
 */
@Composable
private fun buttonSampleWithProperties(buttonProperties: ButtonProperties, type: ButtonType = ButtonType.Filled, fullWidth: Boolean = false) { val modifier = Modifier.padding(10.dp); UiKitButton(modifier = modifier, label = "Label", type = type, iconResId = buttonProperties.icon, inverted = buttonProperties.inverted, isEnabled = buttonProperties.enabled, showSpinner = buttonProperties.loading, fullWidth = fullWidth, size = buttonProperties.size) {  } }

/**
 * The modifier always fills the width, even when fullWidth is false. Only type and fullWidth are
 * passed, so other button options keep UiKitButton's defaults.
 */
@Composable
private fun TextButtonSample(type: ButtonType = ButtonType.Filled, fullWidth: Boolean = false) { val modifier = Modifier.fillMaxWidth().padding(ThemeAccessors.uiKitDimensions.medium); UiKitButton(modifier = modifier, label = "Label", type = type, fullWidth = fullWidth) {  } }

@Composable
private fun FullWidthButtonSample() { SampleColumnBlockWithHeader(title = "FULL WIDTH BUTTON", headerStyle = ThemeAccessors.uiKitTypography.headingXSmall, headerColor = ThemeAccessors.uiKitColors.textPrimary) { TextButtonSample(fullWidth = true) } }

@Composable
private fun LongLabelButtonSample() { SampleColumnBlockWithHeader(title = "BUTTON WITH A REALLY LONG LABEL", headerStyle = ThemeAccessors.uiKitTypography.headingXSmall, headerColor = ThemeAccessors.uiKitColors.textPrimary) { TextButtonSample() } }
