/*
 * Shared title and trailing-number fixtures reused by other preview objects. It also builds
 * badgeRows, which pairs each trailing badge style first with a short title, then with a long one.
 */
package app.uikit.preview

import app.ui.contentrow.ContentRowState
import app.ui.contentrow.ContentRowTitle
import app.ui.contentrow.ContentRowTrailing.ContentRowTrailingNumber
import com.jalravo.common.ui.UiKitContentRow.RightNumberStyle
import com.jalravo.common.ui.UiKitContentRow.TitleStyle.PRIMARY

object ContentRowSamples {
    val titleContent = ContentRowTitle("title", PRIMARY)
    val loremContent = ContentRowTitle(
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Duis vel",
        PRIMARY,
    )
    /**
     * All three use the same placeholder text, so only the style differs between them.
     */
    val badgeItems = listOf(
        ContentRowTrailingNumber("##", RightNumberStyle.PRIMARY),
        ContentRowTrailingNumber("##", RightNumberStyle.BOLD),
        ContentRowTrailingNumber("##", RightNumberStyle.SECONDARY),
    )

    private val primaryBadgeRows = badgeItems.map { badgeItem ->
        ContentRowState(titleContent = titleContent, rightContent = badgeItem)
    }

    private val loremBadgeRows = badgeItems.map { badgeItem ->
        ContentRowState(titleContent = loremContent, rightContent = badgeItem)
    }

    /**
     * Short-title rows come first: 3 + 3 = 6 rows.
     */
    val badgeRows = primaryBadgeRows + loremBadgeRows
}
