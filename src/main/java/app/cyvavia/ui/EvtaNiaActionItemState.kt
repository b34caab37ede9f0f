/*
 * Input for ActionItem: an icon and text are required, and every other field has a default.
 */
package app.cyvavia.ui

import androidx.compose.ui.text.AnnotatedString
import app.banner.IconState2

data class EvtaNiaActionItemState(
    val leftIcon: IconState2,
    val text: AnnotatedString,
    val isVisible: Boolean = true,
    val rightIcon: IconState2? = null,
    val rightIconText: String? = null,
    val rightIconClick: (() -> Unit)? = null,
    val isCollapsibleText: Boolean = false,
)
