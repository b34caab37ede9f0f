package app.banner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cyrator.Dimens
import ui.kit.theme.ThemeAccessors

fun <T> LazyListScope.addDividedItems(
    items: List<T>,
    insetLastDivider: Boolean = true,
    dividerAtEdges: Boolean = false,
    content: @Composable LazyListScope.(T) -> Unit,
) {
    // Each list position becomes one lazy item, keyed by itemKey combined with the position; the
    // divider choices below depend only on that position.
    items(items.size, key = { index -> (itemKey(items, index).toLong() shl 32) or index.toLong() }) { index ->
        Box(Modifier.fillMaxWidth()) {
            content(this@addDividedItems, items[index])
            // Only the first item draws a top divider, and only with dividerAtEdges, so the list
            // gets a line above it as well.
            if (index == 0 && dividerAtEdges) {
                Divider(
                    Modifier.fillMaxWidth().align(Alignment.TopCenter),
                    color = ThemeAccessors.colorTokens.border.neutral.subtle,
                    thickness = 0.5.dp,
                )
            }
            val alignedModifier = Modifier.align(Alignment.BottomCenter)
            // The last-item check comes first, so with dividerAtEdges the final divider runs full
            // width even if insetLastDivider is true. Otherwise every item's divider, not only the
            // last, is inset whenever insetLastDivider is set.
            val dividerModifier = when {
                index == items.lastIndex && dividerAtEdges -> alignedModifier.fillMaxWidth()
                insetLastDivider -> alignedModifier.padding(start = Dimens.dividerInset)
                else -> alignedModifier
            }
            Divider(
                modifier = dividerModifier,
                color = ThemeAccessors.colorTokens.border.neutral.subtle,
                thickness = 0.5.dp,
            )
        }
    }
}

// The item's hash code offset by its index, so equal items at different positions get different keys
private fun <IT> itemKey(items: List<IT>, index: Int): Int {
    // Null items count as 0. For example, ["a", "a"] gets keys hash("a") + 0 and hash("a") + 1.
    return (items[index]?.hashCode() ?: 0) + index
}
