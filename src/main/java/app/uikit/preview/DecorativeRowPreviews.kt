/*
 * Builds preview rows with leading content (an icon or a number) and a trailing number. The rows
 * appear first with a short title, then as copies with a long title. SubtitleRowPreviews reuses
 * the result.
 */
package app.uikit.preview

import app.ui.contentrow.ContentRowLead.ContentRowLeadIcon
import app.ui.contentrow.ContentRowLead.ContentRowLeadNumber
import app.ui.contentrow.ContentRowState
import app.ui.contentrow.ContentRowTrailing.ContentRowTrailingNumber
import com.jalravo.common.componentbrowsercompose.R
import com.jalravo.common.ui.UiKitContentRow.IconType.DECORATIVE
import com.jalravo.common.ui.UiKitContentRow.RightNumberStyle

/**
 * Content row with trailing badge with decorative icon
 */
object DecorativeRowPreviews {
    private val baseDecorativeRows = listOf(
        ContentRowState(
            titleContent = ContentRowSamples.titleContent,
            leadContent = ContentRowLeadIcon(R.drawable.uikit_ic_house, DECORATIVE),
            rightContent = ContentRowTrailingNumber("##", RightNumberStyle.BOLD),
        ),
        ContentRowState(
            titleContent = ContentRowSamples.titleContent,
            leadContent = ContentRowLeadNumber("##"),
            rightContent = ContentRowTrailingNumber("##", RightNumberStyle.SECONDARY),
        ),
    )

    /**
     * The data-class copy keeps each row's lead and trailing content and replaces only the title
     * with the long lorem text.
     */
    private val decorativeRowsWithIcon = baseDecorativeRows.map { contentRow ->
        contentRow.copy(titleContent = ContentRowSamples.loremContent)
    }

    /**
     * 2 short-title rows followed by 2 long-title rows, 4 in all.
     */
    val decorativeRows = baseDecorativeRows + decorativeRowsWithIcon
}
