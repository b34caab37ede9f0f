/*
 * Holds everything TagFromState needs to draw, or hide, one tag.
 */
package ui.tags

data class UIKitTagState(
    val label: String,
    val icon: Int? = null,
    val isVisible: Boolean = true,
    val isInverted: Boolean = false,
    val color: TagColors = TagColors.DefaultTagColors,
)
