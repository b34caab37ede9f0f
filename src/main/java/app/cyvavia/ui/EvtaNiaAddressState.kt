/*
 * Immutable display data for an address row; only the title is required, and the bullet tint is a
 * composable lambda so the colour is resolved during composition.
 */
package app.cyvavia.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ui.tags.UIKitTagState

data class EvtaNiaAddressState(
    val title: String,
    val titleBulletTint: (@Composable () -> Color)? = null,
    val titleTag: UIKitTagState? = null,
    val isTitleBold: Boolean = true,
    val subtitle: String? = null,
    val actions: ImmutableList<EvtaNiaActionItemState> = persistentListOf(),
)
