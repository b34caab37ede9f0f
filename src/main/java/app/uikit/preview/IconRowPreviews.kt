/*
 * Pairs the styled short titles and long bodies from TextContentPreviews with lead items by index.
 * Each row shows one title style next to one lead style.
 */
package app.uikit.preview

import app.ui.contentrow.ContentRowLead.ContentRowLeadIcon
import app.ui.contentrow.ContentRowLead.ContentRowLeadNumber
import app.ui.contentrow.ContentRowState
import com.jalravo.common.componentbrowsercompose.R
import com.jalravo.common.ui.UiKitContentRow

/**
 * Content row with icon left item
 */
object IconRowPreviews {
    val iconItems = listOf(
        ContentRowLeadNumber("##", UiKitContentRow.NumberStyle.PRIMARY),
        ContentRowLeadNumber("##", UiKitContentRow.NumberStyle.BOLD),
        ContentRowLeadNumber("##", UiKitContentRow.NumberStyle.SECONDARY),
        ContentRowLeadIcon(R.drawable.uikit_ic_house, UiKitContentRow.IconType.DECORATIVE),
    )
    /**
     * Three status icons are added, giving seven lead items, the same count as titleContents.
     */
    private val iconItemsWithStatus = iconItems +
        listOf(
            ContentRowLeadIcon(
                R.drawable.uikit_ic_info_circle,
                UiKitContentRow.IconType.DESTRUCTIVE,
            ),
            ContentRowLeadIcon(R.drawable.uikit_ic_info_circle, UiKitContentRow.IconType.WARNING),
            ContentRowLeadIcon(
                R.drawable.uikit_ic_check_circle_fill,
                UiKitContentRow.IconType.CONFIRMATION,
            ),
        )
    /**
     * zip pairs items by index and stops at the shorter list, e.g. the first title (PRIMARY) gets
     * the PRIMARY number. An item added to only one list would be silently dropped.
     */
    private val primaryIconRows = TextContentPreviews.titleContents.zip(iconItemsWithStatus) {
            title,
            leadItem,
        ->
        ContentRowState(titleContent = title, leadContent = leadItem)
    }

    /**
     * Same index pairing with the long-text bodies, giving 7 more rows.
     */
    private val secondaryIconRows = TextContentPreviews.bodyContents.zip(iconItemsWithStatus) {
            title,
            leadItem,
        ->
        ContentRowState(titleContent = title, leadContent = leadItem)
    }

    /**
     * 7 short-title rows then 7 long-title rows, 14 in all.
     */
    val iconRows = primaryIconRows + secondaryIconRows
}
