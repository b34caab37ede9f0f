package ui.text

import androidx.compose.runtime.State

/**
 * A [State] that always holds the same value.
 */
internal class ConstantStatus(override val value: Boolean) : State<Boolean>
