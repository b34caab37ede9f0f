/*
 * Holds a short and a long title that both carry a subtitle, which SecondaryRowPreviews and
 * TitleRowPreviews share. It also provides two rows that contain only those titles.
 */
package app.uikit.preview

import app.ui.contentrow.ContentRowState
import app.ui.contentrow.ContentRowTitle
import com.jalravo.common.ui.UiKitContentRow.TitleStyle.PRIMARY

object SubtitleSamples {
    val titleWithSubtitle = ContentRowTitle("title", PRIMARY, "subtitle")

    val loremWithSubtitle = ContentRowTitle(
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Duis vel",
        PRIMARY,
        "subtitle",
    )

    val subtitleRows = listOf(
        ContentRowState(titleWithSubtitle),
        ContentRowState(loremWithSubtitle),
    )
}
