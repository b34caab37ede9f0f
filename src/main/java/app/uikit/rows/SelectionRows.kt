/*
 * Builds selection rows that vary the right-side number, text, icon and form element, and keeps
 * them in a Compose snapshot state list. createStyledRows gives 11 styled rows plus the 6
 * form-element rows of createSelectionRows, 17 in all. rememberToggleRows adds each of the 17
 * twice, short-titled then long-titled, so it holds 34 rows. Each stored row gets its own random
 * id. Each row's click handler replaces that row in the list with a copy whose
 * isFormElementChecked is flipped, and Compose observes that change.
 */
package app.uikit.rows

import app.ui.UiKitDefaultRowState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import com.jalravo.common.componentbrowsercompose.R
import com.jalravo.common.ui.UiKitDefaultRow
import kotlin.random.Random

/**
 * remember has no keys, so the list is built once for this composition position. A later change of
 * withSubtitle does not rebuild it.
 */
@Composable
fun rememberToggleRows(withSubtitle: Boolean): List<UiKitDefaultRowState> =
    remember {
        mutableStateListOf<UiKitDefaultRowState>().also { mutableState ->
            if (mutableState.isEmpty()) {
                val rows = createStyledRows(withSubtitle)
                for (item in rows) {
                    // The onClick lambda captures the state list itself. On a click it receives
                    // the row state and flips that row's checked flag in place.
                    val row = item.copy(
                        onClick = { clicked -> mutableState.toggleRowChecked(clicked) },
                        id = Random.nextInt()
                    )
                    mutableState.add(row.copyState(key = row.key))
                }
                // This second pass adds the same 17 rows again with the long title and
                // toggleRowSelected as the handler. Each row gets another new random id, so it
                // differs from its short-titled twin.
                for (item in rows) {
                    val row = item.copy(
                        title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Duis vel",
                        onClick = { clicked -> mutableState.toggleRowSelected(clicked) },
                        id = Random.nextInt()
                    )
                    mutableState.add(row.copyState(key = row.key))
                }
            }
        }
    }

// Every created row gets a new random id.
private fun createSelectionRow(subtitle: String?) = UiKitDefaultRowState(
    title = "title",
    subtitle = subtitle,
    rightText = "##",
    rightOption = UiKitDefaultRow.RightOption.NUMBER,
    id = Random.nextInt()
)

/**
 * Returns checkbox, radio button and toggle rows, each with and without the right-side "##"
 * number. The plain variants drop the number by setting rightOption to NONE. Only withCheckbox
 * copies rowBase; each other row calls createSelectionRow again and so gets a separate id.
 */
private fun createSelectionRows(subtitle: String?): List<UiKitDefaultRowState> {
    val rowBase = createSelectionRow(subtitle)

    val withCheckbox = rowBase.copy(
        rightOption = UiKitDefaultRow.RightOption.NONE,
        formElementType = UiKitDefaultRow.FormElementType.CHECKBOX,
    )
    val withCheckboxAndNumber = createSelectionRow(subtitle).copy(
        formElementType = UiKitDefaultRow.FormElementType.CHECKBOX,
    )
    val withRadioButton = createSelectionRow(subtitle).copy(
        rightOption = UiKitDefaultRow.RightOption.NONE,
        formElementType = UiKitDefaultRow.FormElementType.RADIO_BUTTON,
    )
    val withRadioButtonAndNumber = createSelectionRow(subtitle).copy(
        formElementType = UiKitDefaultRow.FormElementType.RADIO_BUTTON,
    )
    val withToggle = createSelectionRow(subtitle).copy(
        rightOption = UiKitDefaultRow.RightOption.NONE,
        formElementType = UiKitDefaultRow.FormElementType.TOGGLE,
    )
    val withToggleAndNumber = createSelectionRow(subtitle).copy(
        formElementType = UiKitDefaultRow.FormElementType.TOGGLE,
    )

    return listOf(
        withCheckbox,
        withCheckboxAndNumber,
        withRadioButton,
        withRadioButtonAndNumber,
        withToggle,
        withToggleAndNumber
    )
}

/**
 * indexOf finds the first element equal to item. If there is none, index is -1 and get throws
 * IndexOutOfBoundsException. Replacing the element with set, rather than mutating it, is what a
 * snapshot list reports as a change. For example, a row with isFormElementChecked false is
 * replaced by one with true.
 */
private fun MutableList<UiKitDefaultRowState>.toggleRowChecked(item: UiKitDefaultRowState) {
    val index = indexOf(item)
    val oldRow = get(index)
    set(
        index,
        oldRow.copy(
            isFormElementChecked = !oldRow.isFormElementChecked
        )
    )
}

/**
 * Does the same flip as toggleRowChecked. rememberToggleRows uses it for the long-titled rows.
 */
private fun MutableList<UiKitDefaultRowState>.toggleRowSelected(item: UiKitDefaultRowState) {
    val index = indexOf(item)
    val oldRow = get(index)
    set(
        index,
        oldRow.copy(
            isFormElementChecked = !oldRow.isFormElementChecked
        )
    )
}

/**
 * Gives one default number row, five number types, and five text or icon variants, then the six
 * form-element rows: 17 rows. The ICON variants clear rightText to null.
 */
private fun createStyledRows(withSubtitle: Boolean): List<UiKitDefaultRowState> {
    val subtitle = if (withSubtitle) "subtitle" else null

    return listOf(
        createSelectionRow(subtitle),

        createSelectionRow(subtitle).copy(rightNumberType = UiKitDefaultRow.RightNumberType.SECONDARY),
        createSelectionRow(subtitle).copy(rightNumberType = UiKitDefaultRow.RightNumberType.SECONDARY_BOLD),
        createSelectionRow(subtitle).copy(rightNumberType = UiKitDefaultRow.RightNumberType.CONFIRMATION),
        createSelectionRow(subtitle).copy(rightNumberType = UiKitDefaultRow.RightNumberType.WARNING),
        createSelectionRow(subtitle).copy(rightNumberType = UiKitDefaultRow.RightNumberType.DESTRUCTIVE),

        createSelectionRow(subtitle).copy(rightOption = UiKitDefaultRow.RightOption.TEXT, rightText = "action", rightTextType = UiKitDefaultRow.RightTextType.ACTION),
        createSelectionRow(subtitle).copy(rightOption = UiKitDefaultRow.RightOption.TEXT, rightText = "primary", rightTextType = UiKitDefaultRow.RightTextType.PRIMARY),
        createSelectionRow(subtitle).copy(rightOption = UiKitDefaultRow.RightOption.ICON, rightText = null, rightIcon = R.drawable.uikit_ic_plus, rightIconType = UiKitDefaultRow.RightIconType.ACTION),
        createSelectionRow(subtitle).copy(rightOption = UiKitDefaultRow.RightOption.TEXT, rightText = "destructive", rightTextType = UiKitDefaultRow.RightTextType.DESTRUCTIVE),
        createSelectionRow(subtitle).copy(rightOption = UiKitDefaultRow.RightOption.ICON, rightText = null, rightIcon = R.drawable.uikit_ic_trash, rightIconType = UiKitDefaultRow.RightIconType.DESTRUCTIVE),
        ) + createSelectionRows(subtitle)
}
