/*
 * Draws a themed Material text field from a RiderTextInputState, and composes nothing when the
 * state is not visible. textField stacks the TextField, a thick divider, the error message and the
 * helper text in a Column inside a Surface. It then draws a Row of two thin dividers in the same
 * Surface as left and right borders. contentIfError uses the one isError flag to decide both the
 * trailing info icon and the error message. textFieldColors supplies the palette.
 */
package app.banner

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import ui.kit.theme.ThemeAccessors

@Composable
private fun drawPlaceholder(state: RiderTextInputState) {
    // Shows the state's error message, not a hint; a null message becomes an empty Text, so the
    // padded row still appears. It is reached only through contentIfError, so it draws only in the
    // error state.
    val text = state.errorMessage
    val message = text ?: ""
    val style = ThemeAccessors.uiKitTypography.bodySmall
    val color = ThemeAccessors.uiKitColors.onSurface
    val padding =
        Modifier.padding(
            start = ThemeAccessors.uiKitDimensions.small,
            end = ThemeAccessors.uiKitDimensions.small,
            bottom = ThemeAccessors.uiKitDimensions.medium
        )
    Text(
        text = message,
        modifier = padding,
        color = color,
        style = style
    )
}

@Composable
private fun drawSupportingText(state: RiderTextInputState) {
    // Helper text and the error message never show together: in the error state only
    // drawPlaceholder's message appears. A null or empty helper string also returns early, so no
    // empty padded row is added.
    if (state.isError) return
    val text = state.helperOrValidation
    if (text.isNullOrEmpty()) return
    val message = state.helperOrValidation ?: ""
    val style = ThemeAccessors.uiKitTypography.bodySmall
    val color = ThemeAccessors.uiKitColors.textSecondary
    val padding =
        Modifier.padding(
            start = ThemeAccessors.uiKitDimensions.small,
            end = ThemeAccessors.uiKitDimensions.small,
            bottom = ThemeAccessors.uiKitDimensions.medium
        )
    Text(
        text = message,
        modifier = padding,
        color = color,
        style = style
    )
}

@Composable
private fun drawDivider() {
    // Each side border is the small dimension wide and fills the parent's height, which textField
    // limits to the Column's intrinsic height.
    val width = Modifier.width(ThemeAccessors.uiKitDimensions.small).fillMaxHeight()
    val color = ThemeAccessors.colorTokens.border.neutral.subtle
    Divider(width, color)
}

@Composable
fun textField(
    state: RiderTextInputState,
    modifier: Modifier = Modifier,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onTextChanged: (String) -> Unit
) {
    if (state.isVisible) {
        // IntrinsicSize.Min sizes the Surface to its content's minimum intrinsic height, so the
        // fillMaxHeight side dividers match the stacked column instead of growing to all the
        // height on offer.
        val width = Modifier.height(IntrinsicSize.Min)
        Surface(width) {
            Column {
                val value = state.value
                val textStyle = ThemeAccessors.uiKitTypography.bodyMedium
                // enabled is fixed to true, so only state.readOnly stops editing. Label and
                // placeholder lambdas are built only for non-null strings; with null the field
                // gets no slot for them.
                TextField(
                    value = value,
                    onValueChange = onTextChanged,
                    modifier = modifier,
                    enabled = true,
                    readOnly = state.readOnly,
                    textStyle = textStyle,
                    label = if (state.label != null) {
                        { Text(state.label, style = ThemeAccessors.uiKitTypography.bodySmall) }
                    } else null,
                    placeholder = if (state.placeholder != null) {
                        { Text(state.placeholder, style = ThemeAccessors.uiKitTypography.bodyMedium) }
                    } else null,
                    trailingIcon = contentIfError(state) { Icon(Icons.Filled.Info, contentDescription = null) },
                    isError = state.isError,
                    visualTransformation = visualTransformation,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = state.singleLine,
                    interactionSource = interactionSource,
                    colors = textFieldColors()
                )
                // The order below the field is fixed: thick divider, then the error message (error
                // state only), then the helper text (non-error only).
                drawThickDivider()
                // contentIfError returns null outside the error state, so the safe call skips the
                // invoke and nothing is drawn.
                contentIfError(state) { drawPlaceholder(state) }?.invoke()
                drawSupportingText(state)
            }
            // Side borders drawn over the full height of the column
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // With SpaceBetween and two children, the first divider sits at the left edge and
                // the second at the right edge.
                drawDivider()
                drawDivider()
            }
        }
    }
}

@Composable
private fun drawThickDivider() {
    val color = ThemeAccessors.colorTokens.border.neutral.subtle
    // The thickness is a fixed 6.dp rather than a theme dimension, unlike the side borders.
    val thickness = 6.dp
    Divider(color = color, thickness = thickness)
}

/** Returns [content] only while the state shows an error, otherwise null. */
@Composable
private fun contentIfError(
    state: RiderTextInputState,
    content: @Composable () -> Unit
): (@Composable () -> Unit)? = if (!state.isError) null else content

@Composable
fun textFieldColors(): TextFieldColors {
    // The container colour is the same subtle border token that the dividers use. The unfocused
    // indicator is transparent, so the underline shows only when focused or in error, and then it
    // uses onSurface.
    val colors = ThemeAccessors.uiKitColors
    val text = colors.textPrimary
    val container = ThemeAccessors.colorTokens.border.neutral.subtle
    val errorLabel = colors.textSecondary
    return TextFieldDefaults.textFieldColors(
        textColor = text,
        backgroundColor = container,
        errorCursorColor = colors.onSurface,
        unfocusedIndicatorColor = Color.Transparent,
        errorIndicatorColor = colors.onSurface,
        focusedLabelColor = colors.iconContent,
        errorLabelColor = errorLabel
    )
}
