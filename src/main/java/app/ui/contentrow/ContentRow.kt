/*
 * Lays a ContentRowState out as one full-width row with medium theme padding at both ends, medium
 * gaps between its parts and every part centred vertically; the Render helpers draw the lead,
 * title and trailing parts.
 */
package app.ui.contentrow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.contentrow.ContentRowLead.ContentRowLeadIcon
import app.ui.contentrow.ContentRowLead.ContentRowLeadNumber
import app.ui.contentrow.ContentRowTrailing.ContentRowTrailingNumber
import ui.kit.theme.ThemeAccessors

/**
 * A row of lead, title and trailing content. A given leadingSlot takes the place of the state's
 * lead content; a row that is not visible draws nothing.
 */
@Composable
internal fun ContentRow(
    state: ContentRowState,
    modifier: Modifier = Modifier,
    leadingSlot: (@Composable () -> Unit)? = null,
) {
    if (!state.isVisible) return
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ThemeAccessors.uiKitDimensions.medium),
        horizontalArrangement = Arrangement.spacedBy(ThemeAccessors.uiKitDimensions.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // At most one lead is drawn: a slot wins even when the state also has left content, and
        // with neither the row starts at the title.
        when {
            leadingSlot != null -> leadingSlot()
            state.leftContent != null -> RenderLeftContent(state.leftContent)
        }
        // Weight 1 gives the title all width the lead and trailing parts leave, which pushes the
        // trailing part to the row's end.
        RenderTitleContent(state.titleContent, Modifier.weight(1f))
        // Without right content the title reaches the end padding.
        state.rightContent?.let { RenderRightContent(it) }
    }
}
