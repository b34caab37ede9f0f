/*
 * Builds four rows with a house icon on the left and either the "##" number or a pencil icon on
 * the right, each with a short and a long title. Every row is a copy of one base, so the subtitle
 * choice applies to all four.
 */
package app.uikit.rows

import app.ui.UiKitDefaultRowState
import com.jalravo.common.componentbrowsercompose.R
import com.jalravo.common.ui.UiKitDefaultRow

fun createIconRows(withSubtitle: Boolean): MutableList<UiKitDefaultRowState> {
    val subtitle = if (withSubtitle) "subtitle" else null

    val rowBase = UiKitDefaultRowState(
        title = "title",
        subtitle = subtitle,
        leftOption = UiKitDefaultRow.LeftOption.ICON,
        leftIcon = R.drawable.uikit_ic_house,
        rightText = "##",
        rightOption = UiKitDefaultRow.RightOption.NUMBER
    )

    // Showing the pencil takes both rightIcon and rightOption ICON. rightText keeps "##" from the
    // base, and only the option changes.
    val withPencil = rowBase.copy(
        rightIcon = R.drawable.uikit_ic_pencil,
        rightOption = UiKitDefaultRow.RightOption.ICON
    )

    val withLongTitle = rowBase.copy(
        title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Duis vel"
    )

    // Combines the long title of withLongTitle with the pencil settings of withPencil. Both are
    // applied again to rowBase, so neither earlier copy is reused.
    val withLongTitleAndPencil = rowBase.copy(
        title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Duis vel",
        rightIcon = R.drawable.uikit_ic_pencil,
        rightOption = UiKitDefaultRow.RightOption.ICON
    )

    return mutableListOf(
        rowBase,
        withPencil,
        withLongTitle,
        withLongTitleAndPencil
    )
}
