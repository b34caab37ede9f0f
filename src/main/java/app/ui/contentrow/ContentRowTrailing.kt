package app.ui.contentrow

import com.jalravo.common.ui.UiKitContentRow

/**
 * What a content row shows after its title: a number.
 */
sealed interface ContentRowTrailing {
    data class ContentRowTrailingNumber(
        val text: String,
        val numberType: UiKitContentRow.RightNumberStyle = UiKitContentRow.RightNumberStyle.PRIMARY,
    ) : ContentRowTrailing
}
