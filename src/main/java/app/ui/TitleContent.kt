/*
 * Holds a row's title and optional subtitle; either text may be null, and the styles default to
 * PRIMARY and SECONDARY.
 */
package app.ui

import com.jalravo.common.ui.UiKitDefaultRow.SubtitleType
import com.jalravo.common.ui.UiKitDefaultRow.TitleType

data class TitleContent(
    val title: String?,
    val titleType: TitleType = TitleType.PRIMARY,
    val subtitle: String? = null,
    val subtitleType: SubtitleType = SubtitleType.SECONDARY,
)
