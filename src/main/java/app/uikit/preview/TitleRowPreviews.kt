/*
 * Pairs each of the four base lead items from IconRowPreviews, which have no status icons, with
 * the subtitled short title, then the subtitled long one, giving eight rows.
 */
package app.uikit.preview

import app.ui.contentrow.ContentRowState

object TitleRowPreviews {
    private val primaryTitleRows = IconRowPreviews.iconItems.map { iconItem ->
        ContentRowState(SubtitleSamples.titleWithSubtitle, iconItem)
    }

    private val secondaryTitleRows = IconRowPreviews.iconItems.map { iconItem ->
        ContentRowState(SubtitleSamples.loremWithSubtitle, iconItem)
    }

    val titleRows = primaryTitleRows + secondaryTitleRows
}
