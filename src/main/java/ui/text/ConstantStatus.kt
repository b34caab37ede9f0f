package ui.text

import runtime.State

/**
 * A [State] that always holds the same value.
 */
internal class ConstantStatus(override val value: Boolean) : State<Boolean>
