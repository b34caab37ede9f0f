/*
 * Builds the sample rows that show each left-side option of the default row. createButtonRows
 * starts from one icon-style base row and copies it into ten left-side variants. It then repeats
 * those ten with a long title and appends the four rows from createArrowRows, which are built on
 * the same base. The result is 10 + 10 + 4 = 24 rows.
 */
package app.uikit.rows

import app.ui.UiKitDefaultRowState
import com.jalravo.common.componentbrowsercompose.R
import com.jalravo.common.ui.UiKitDefaultRow

/**
 * Every row here is copied from the caller's base, so they keep its left option unless they
 * override it. The first three rows differ only in the arrow icon and its vertical gravity. The
 * fourth switches to the illustration badge and sets subtitle explicitly from the argument.
 */
private fun createArrowRows(subtitle: String?, leftItem: UiKitDefaultRowState) = listOf(
    leftItem.copy(
        title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Duis vel",
        leftIcon = R.drawable.uikit_ic_arrow_right,
        leftIconGravity = UiKitDefaultRow.LeftIconGravity.CENTER_VERTICAL
    ),
    leftItem.copy(
        title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Duis vel",
        leftIcon = R.drawable.uikit_ic_arrow_up,
        leftIconGravity = UiKitDefaultRow.LeftIconGravity.TOP
    ),
    leftItem.copy(
        title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Duis vel",
        leftIcon = R.drawable.uikit_ic_arrow_down,
        leftIconGravity = UiKitDefaultRow.LeftIconGravity.BOTTOM
    ),
    leftItem.copy(
        title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Duis vel",
        subtitle = subtitle,
        leftOption = UiKitDefaultRow.LeftOption.ILLUSTRATION_BADGE,
        leftIcon = R.drawable.uikit_illustration_badge_binoculars
    )
)

fun createButtonRows(withSubtitle: Boolean): MutableList<UiKitDefaultRowState> {
    // When withSubtitle is false, subtitle is null and no row built here gets a subtitle, since
    // every row inherits it from rowBase.
    val subtitle = if (withSubtitle) "subtitle" else null

    // leftOption ICON is the default for every copy below that does not override it, including the
    // icon-type rows and the arrow rows.
    val rowBase = UiKitDefaultRowState(
        title = "title",
        subtitle = subtitle,
        leftOption = UiKitDefaultRow.LeftOption.ICON
    )

    // The order is three number types with the placeholder "##", then five icon rows, then image,
    // then loading. The first icon row keeps the base's default icon type.
    val baseList = listOf(
        rowBase.copy(
            leftOption = UiKitDefaultRow.LeftOption.NUMBER,
            leftNumberType = UiKitDefaultRow.LeftNumberType.PRIMARY,
            leftText = "##"
        ),
        rowBase.copy(
            leftOption = UiKitDefaultRow.LeftOption.NUMBER,
            leftNumberType = UiKitDefaultRow.LeftNumberType.SECONDARY,
            leftText = "##"
        ),
        rowBase.copy(
            leftOption = UiKitDefaultRow.LeftOption.NUMBER,
            leftNumberType = UiKitDefaultRow.LeftNumberType.ACTION,
            leftText = "##"
        ),
        rowBase.copy(
            leftIcon = R.drawable.uikit_ic_house
        ),
        rowBase.copy(
            leftIconType = UiKitDefaultRow.LeftIconType.ACTION,
            leftIcon = R.drawable.uikit_ic_plus
        ),
        rowBase.copy(
            leftIconType = UiKitDefaultRow.LeftIconType.CONFIRMATION,
            leftIcon = R.drawable.uikit_ic_check_circle_fill
        ),
        rowBase.copy(
            leftIconType = UiKitDefaultRow.LeftIconType.WARNING,
            leftIcon = R.drawable.uikit_ic_info_circle
        ),
        rowBase.copy(
            leftIconType = UiKitDefaultRow.LeftIconType.DESTRUCTIVE,
            leftIcon = R.drawable.uikit_ic_cross
        ),
        rowBase.copy(
            leftOption = UiKitDefaultRow.LeftOption.IMAGE,
            leftIcon = R.drawable.ic_moto_rider_36
        ),
        rowBase.copy(
            leftOption = UiKitDefaultRow.LeftOption.LOADING
        )
    )

    // Holds the same ten variants in the same order, with only the title replaced by the long
    // text.
    val rowDuplicate = baseList.map { item ->
        item.copy(title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Duis vel")
    }

    // Concatenation keeps the order: short rows, long rows, then arrow rows. toMutableList returns
    // a new list that the caller may change.
    return (baseList + rowDuplicate + createArrowRows(subtitle, rowBase)).toMutableList()
}
