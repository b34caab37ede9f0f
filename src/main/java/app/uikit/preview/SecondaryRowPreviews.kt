/*
 * Pairs each of the three trailing badge styles with a subtitled short title, then a subtitled
 * long title, giving six rows.
 */
package app.uikit.preview

import app.ui.contentrow.ContentRowState

/**
 * Content row with subtitle and trailing badge
 */
object SecondaryRowPreviews {
    private val primarySecondaryRows = ContentRowSamples.badgeItems.map { badgeItem ->
        ContentRowState(SubtitleSamples.titleWithSubtitle, rightContent = badgeItem)
    }

    private val secondarySecondaryRows = ContentRowSamples.badgeItems.map { badgeItem ->
        ContentRowState(SubtitleSamples.loremWithSubtitle, rightContent = badgeItem)
    }

    val secondaryRows = primarySecondaryRows + secondarySecondaryRows
}
