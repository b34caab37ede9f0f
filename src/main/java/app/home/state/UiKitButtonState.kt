/*
 * Holds what one button needs to render: label, colors, optional icon, flags, size and click
 * callback.
 */
package app.home.state

/**
 * Only text and buttonClickListener have no defaults.
 */
data class UiKitButtonState(
    val text: String,
    val type: ButtonColors = ButtonColors.Filled,
    val icon: Int? = null,
    val isInverted: Boolean = false,
    val enabled: Boolean = true,
    val isLoading: Boolean = false,
    val isDestructive: Boolean = false,
    val size: ButtonSize = ButtonSize.MEDIUM,
    val isVisible: Boolean = true,
    val buttonClickListener: () -> Unit
)
