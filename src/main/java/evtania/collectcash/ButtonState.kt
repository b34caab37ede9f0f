/*
 * Holds a button's label and whether it can be pressed.
 */
package evtania.collectcash

data class ButtonState(
    val text: String,
    val enabled: Boolean,
)
