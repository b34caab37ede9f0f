/*
 * Holds a row's form control; the defaults are no control, unchecked, enabled and no toggle
 * callback.
 */
package app.ui

import com.jalravo.common.ui.UiKitDefaultRow.FormElementType

data class FormElementContent(
    val type: FormElementType = FormElementType.NONE,
    val checked: Boolean = false,
    val enabled: Boolean = true,
    val toggleAction: ((UiKitDefaultRowState) -> Unit)? = null
)
