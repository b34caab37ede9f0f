/*
 * Shows a preference as a clickable full-width row that opens a dropdown of its choices, with an
 * optional divider along the row's bottom edge. Whether the menu is open is held in remembered
 * local state. That state survives recomposition but resets if the row leaves the composition.
 * Picking an entry closes the menu and hands the item to the state's onValueChanged callback.
 */
package app.dateofbirth.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.DefaultRow
import ui.state.PreferenceListState
import cyrator.Dimens
import ui.kit.theme.ThemeAccessors

@Composable
fun <T> SelectionMenu(
    state: PreferenceListState<T>,
    modifier: Modifier = Modifier,
    showDivider: Boolean = false
) {
    // Starts closed, turns true on a row click, and turns false on dismiss or on any selection.
    var expanded by remember { mutableStateOf(false) }

    Box(modifier = modifier.fillMaxWidth()) {
        DefaultRow(
            state = state.row,
            onClickAction = { expanded = true }
        )
        if(showDivider) {
            // Because it is aligned to the Box's bottom, the divider is drawn over the row's lower
            // edge rather than beneath it, indented at the start by the content padding.
            Divider(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = Dimens.contentPadding),
                color = ThemeAccessors.colorTokens.border.neutral.subtle,
                thickness = Dimens.dividerThickness
            )
        }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            // Each entry closes the menu before passing the chosen item to onValueChanged, so a
            // selection always dismisses it.
            state.items.forEachIndexed { _, item ->
                DropdownMenuItem(
                    onClick = {
                        expanded = false
                        state.onValueChanged(item)
                    }
                ) {
                    Text(text = item.text)
                }
            }
        }
    }
}
