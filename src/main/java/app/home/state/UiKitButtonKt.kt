/*
 * Renders a themed Material button from a UiKitButtonState, or nothing when the state is hidden.
 * UiKitButton forwards the state's fields to UiKitButtonImpl. That function resolves colors from
 * the type and inversion flag, picks a border from enabled and pressed state, and takes padding
 * and minimum height from ButtonSize. Its body stacks an optional spinner over the icon-and-text
 * row, which is made transparent rather than removed while loading.
 */
package app.home.state

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.kit.theme.ThemeAccessors

@Composable
fun UiKitButton(
    modifier: Modifier = Modifier,
    uiKitButtonState: UiKitButtonState
) {
    // When the state is not visible nothing is composed, so the button takes no space in its
    // parent.
    if (uiKitButtonState.isVisible) {
        UiKitButtonImpl(
            modifier = modifier,
            text = uiKitButtonState.text,
            type = uiKitButtonState.type,
            icon = uiKitButtonState.icon,
            isInverted = uiKitButtonState.isInverted,
            isEnabled = uiKitButtonState.enabled,
            isLoading = uiKitButtonState.isLoading,
            isDestructive = uiKitButtonState.isDestructive,
            size = uiKitButtonState.size,
            buttonClickListener =  uiKitButtonState.buttonClickListener
        )
    }
}

/**
 * Parameter defaults are built from earlier parameters, so colors follows type and isInverted
 * unless a caller passes colors, and the default content and iconContent then draw with those
 * colors.
 */
@Composable
fun UiKitButtonImpl(
    modifier: Modifier = Modifier,
    text: String = "",
    type: ButtonColors = ButtonColors.Filled,
    icon: Int? = null,
    isInverted: Boolean = false,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    isDestructive: Boolean = false,
    size: ButtonSize = ButtonSize.MEDIUM,
    colors: ButtonColors = with(ButtonColors.Defaults) { type.inverted(isInverted) },
    content: @Composable () -> Unit = { drawIndicator(colors, isEnabled) },
    iconContent: @Composable RowScope.() -> Unit = {
        UiKitButtonContent(icon, isInverted, colors, isEnabled, text, size)
    },
    buttonClickListener: () -> Unit
) {
    val buttonColors = with(ButtonColors.Defaults) { colors.rememberColors(isEnabled) }
    // Remembered so the same source survives recomposition; passing it to Button lets isPressed
    // track real touches on this button.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Recomputed whenever isPressed changes, so the border can differ while the button is held
    // down.
    val border = colors.borderBrush(isEnabled, isPressed)
    val contentPadding = PaddingValues(
        horizontal = size.horizontalPadding(),
        vertical = ThemeAccessors.uiKitDimensions.small
    )
    // All three elevations are zero, so the button stays flat when idle, pressed or disabled.
    val elevation = ButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        disabledElevation = 0.dp
    )

    // Only isEnabled blocks clicks; isLoading shows the spinner but leaves the button clickable.
    Button(
        onClick =  { buttonClickListener() },
        modifier = modifier
            .defaultMinSize(minHeight = size.height())
            .testTag("uiKitContentRow"),
        enabled = isEnabled,
        interactionSource = interactionSource,
        elevation = elevation,
        border = border,
        colors = buttonColors,
        contentPadding = contentPadding,
    ) {
        Box(contentAlignment = Alignment.Center) {
            // The spinner is centered in the Box and drawn above the row.
            if (isLoading) {
                content()
            }

            // Hidden while loading but still measured, so the button keeps its size
            Row(
                modifier = Modifier.alpha(if (isLoading) 0f else 1f)
            ) {
                iconContent()
            }
        }
    }
}

@Composable
private fun RowScope.UiKitButtonContent(
    icon: Int?,
    isInverted: Boolean,
    updatedType: ButtonColors,
    isEnabled: Boolean,
    text: String,
    size: ButtonSize
) {

    if (icon != null) {
        // Inverted buttons tint the icon with the content color so it matches the text; otherwise
        // the type's icon color is used.
        val tint = if (isInverted) updatedType.contentColor(isEnabled) else updatedType.iconColor(isEnabled)
        // With size 26dp and 8dp end padding, the glyph is drawn in an 18dp by 26dp area, leaving
        // an 8dp gap before the text.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .size(26.dp)
                .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
            tint = tint

        )
    }

    Text(
        text = text,
        fontWeight = updatedType.fontWeight,
        textAlign = TextAlign.Center,
        style = size.textStyle()
    )


}

@Composable
private fun drawIndicator(
    updatedType: ButtonColors,
    isEnabled: Boolean
) {
    // The indicator is 18dp wide with a 2dp stroke, drawn in the content color over a track in the
    // container color.
    CircularProgressIndicator(
        modifier = Modifier.size(18.dp),
        color = updatedType.contentColor(isEnabled),
        strokeWidth = 2.dp,
        backgroundColor = updatedType.containerColor(isEnabled)
    )
}
