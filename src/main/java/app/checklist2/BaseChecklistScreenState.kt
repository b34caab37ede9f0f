/*
 * Holds the title, icon, content text, optional banner and bottom row, and button state for one
 * checklist screen.
 */
package app.checklist2

import app.banner.IconState
import app.home.state.UiKitButtonState
import app.ui.UiKitDefaultRowState

data class BaseChecklistScreenState(
    val title: String,
    val bannerInfo: String? = null,
    val icon: IconState,
    val content: String,
    val hideBottomSection: Boolean = false,
    val bottomSection: UiKitDefaultRowState?,
    val buttonState: UiKitButtonState,
) : ChecklistScreenState
