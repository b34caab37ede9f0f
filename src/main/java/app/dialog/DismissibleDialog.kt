/*
 * Shows caller content inside a platform dialog as an expanded, non-draggable bottom sheet over a
 * transparent background. Taps on the sheet itself are swallowed by an empty click handler with no
 * ripple. Taps on the scaffold around the sheet go to a helper that calls onDismiss only when the
 * properties allow dismissing on outside clicks. The dialog's own dismiss request is passed
 * straight to onDismiss.
 */
package app.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import ui.kit.theme.ThemeAccessors

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showDialog(
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false),
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // Starts expanded and, with sheet gestures disabled below, cannot be dragged to collapse.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Expanded)
    )
    // The default properties turn off usePlatformDefaultWidth, so the dialog window is not held to
    // the platform's standard dialog width.
    Dialog(onDismissRequest = onDismiss, properties = properties) {
        BottomSheetScaffold(
            sheetContent = {
                // Consumes clicks on the sheet so only taps outside it reach the dismiss handler.
                Surface(
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {}
                    )
                ) {
                    content()
                }
            },
            modifier = modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { dismissOnOutsideClick(properties, onDismiss) }
            ),
            scaffoldState = scaffoldState,
            sheetGesturesEnabled = false,
            sheetShape = RoundedCornerShape(
                topStart = ThemeAccessors.uiKitDimensions.large,
                topEnd = ThemeAccessors.uiKitDimensions.large
            ),
            sheetBackgroundColor = Color.Transparent,
            backgroundColor = Color.Transparent
        ) {}
    }
}

/**
 * Keeps the outside-tap path in line with the dismissOnClickOutside flag, so with
 * defaultProperties() a tap outside the sheet does nothing.
 */
private fun dismissOnOutsideClick(properties: DialogProperties, onDismiss: () -> Unit) {
    if (properties.dismissOnClickOutside) { onDismiss() }
}
