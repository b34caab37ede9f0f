/*
 * Seven title styles with short text, and the same seven with long text. IconRowPreviews zips
 * these lists with its lead items by index, so their order and length matter.
 */
package app.uikit.preview

import app.ui.contentrow.ContentRowState
import app.ui.contentrow.ContentRowTitle
import com.jalravo.common.ui.UiKitContentRow

/**
 * text content with different colour and style options
 */
object TextContentPreviews {
    val titleContents = listOf(
        ContentRowTitle("title", UiKitContentRow.TitleStyle.PRIMARY),
        ContentRowTitle("title", UiKitContentRow.TitleStyle.BOLD),
        ContentRowTitle("secondary", UiKitContentRow.TitleStyle.SECONDARY),
        ContentRowTitle("error", UiKitContentRow.TitleStyle.DESTRUCTIVE),
        ContentRowTitle("warning", UiKitContentRow.TitleStyle.WARNING),
        ContentRowTitle("confirmation", UiKitContentRow.TitleStyle.CONFIRMATION),
        ContentRowTitle("title", UiKitContentRow.TitleStyle.PRIMARY),
    )

    /**
     * copy keeps each style and replaces only the text, so the order and length match
     * titleContents.
     */
    val bodyContents = titleContents.map { contentRow ->
        contentRow.copy(title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Duis vel")
    }

    /**
     * A getter, so a fresh list of 14 rows is built on every access rather than once.
     */
    val contentRows
        get() =
            (titleContents + bodyContents).map { contentRowTitle ->
                ContentRowState(
                    titleContent = contentRowTitle,
                )
            }
}
