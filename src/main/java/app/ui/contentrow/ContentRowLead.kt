package app.ui.contentrow

import androidx.annotation.DrawableRes
import com.jalravo.common.ui.UiKitContentRow

/**
 * What a content row shows before its title: a number or an icon.
 */
sealed interface ContentRowLead {
    data class ContentRowLeadNumber(
        val text: String,
        val numberType: UiKitContentRow.NumberStyle = UiKitContentRow.NumberStyle.PRIMARY,
    ) : ContentRowLead

    data class ContentRowLeadIcon(
        @DrawableRes val icon: Int,
        val iconType: UiKitContentRow.IconType = UiKitContentRow.IconType.DECORATIVE,
    ) : ContentRowLead
}
