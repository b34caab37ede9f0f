/*
 * Wraps Material's floating action button. Given a state, it draws a fixed 56dp button filled with
 * the colour from the state's contentColor lambda. It shows the state's icon at 36dp and calls the
 * state's onClick when tapped.
 */
package app.banner

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Composable
fun FloatingActionButton(
    fabState: FloatingActionState?,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = CircleShape,
    elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
) {
    // A null state draws nothing, so callers hide the button by passing null.
    fabState ?: return

    // This resolves to Material's FloatingActionButton, because this function's own signature has
    // no onClick parameter.
    FloatingActionButton(
        onClick = fabState.onClick,
        modifier = modifier.size(56.dp),
        interactionSource = interactionSource,
        shape = shape,
        backgroundColor = fabState.contentColor(),
        elevation = elevation,
    ) {
        Icon(
            state = fabState.iconState,
            modifier = Modifier.size(36.dp),
        )
    }
}
