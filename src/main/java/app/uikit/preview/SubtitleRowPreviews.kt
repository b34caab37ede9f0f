/*
 * Copies the four decorative rows and gives each title a fixed subtitle.
 */
package app.uikit.preview

/**
 * Content row with subtitle
 */
object SubtitleRowPreviews {
    val subtitleRows = DecorativeRowPreviews.decorativeRows.map { contentRow ->
        contentRow.copy(
            titleContent = contentRow.titleContent.copy(subtitle = "subtitle"),
        )
    }
}
