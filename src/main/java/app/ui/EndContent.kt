/*
 * Describes what a row shows at its end: nothing, an icon, a number or a text, each tagged with a
 * kit type.
 */
package app.ui

import com.jalravo.common.ui.UiKitDefaultRow.RightIconType
import com.jalravo.common.ui.UiKitDefaultRow.RightNumberType
import com.jalravo.common.ui.UiKitDefaultRow.RightTextType

sealed interface EndContent {
    object Blank : EndContent
    /**
     * Only Icon defaults its type, to ACTION; Number and Text must be given one.
     */
    data class Icon(
        val type: RightIconType = RightIconType.ACTION,
        val icon: Int,
        val iconTint: String? = null
    ) : EndContent
    data class Number(
        val type: RightNumberType,
        val number: String
    ) : EndContent
    data class Text(
        val type: RightTextType,
        val text: String
    ) : EndContent
}
