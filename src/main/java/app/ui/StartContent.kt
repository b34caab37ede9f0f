/*
 * Describes what a row shows at its start: nothing, an icon, an illustration badge, an image or a
 * number, or Hidden as its own case.
 */
package app.ui

import com.jalravo.common.ui.UiKitDefaultRow.LeftIconGravity
import com.jalravo.common.ui.UiKitDefaultRow.LeftIconType
import com.jalravo.common.ui.UiKitDefaultRow.LeftNumberType

sealed interface StartContent {
    object Blank : StartContent
    /**
     * Defaults to a DECORATIVE icon at TOP gravity with no tint.
     */
    data class Icon(
        val type: LeftIconType = LeftIconType.DECORATIVE,
        val icon: Int,
        val gravity: LeftIconGravity = LeftIconGravity.TOP,
        val iconTint: String? = null
    ) : StartContent
    data class IllustrationBadge(
        val type: LeftIconType,
        val icon: Int,
    ) : StartContent
    /**
     * Image is the only variant whose icon may be null.
     */
    data class Image(
        val type: LeftIconType,
        val icon: Int?
    ) : StartContent
    data class Number(
        val type: LeftNumberType,
        val number: String
    ) : StartContent

    object Hidden : StartContent
}
