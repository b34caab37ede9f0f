/*
 * Holds everything the call screen needs for one screen state: icon, texts, buttons and close
 * callback.
 */
package app.call

import kotlinx.collections.immutable.ImmutableList

internal data class VoipCallUiState(
    val icon: Int,
    val title: String,
    val subtitle: String,
    val callStatus: String?,
    val buttons: ImmutableList<CallButton>,
    val onClose: () -> Unit,
)
