/*
 * Keyboard settings for text fields that all turn off auto-capitalization and show a Done action.
 * They differ only in keyboard type (email, phone, number) and autocorrect, which only the email
 * one enables.
 */
package ui.compose

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

val enabledStyle = KeyboardOptions(
    capitalization = KeyboardCapitalization.None,
    autoCorrect = true,
    keyboardType = KeyboardType.Email,
    imeAction = ImeAction.Done
)
val secondaryStyle = KeyboardOptions(
    capitalization = KeyboardCapitalization.None,
    autoCorrect = false,
    keyboardType = KeyboardType.Phone,
    imeAction = ImeAction.Done
)
val tertiaryStyle = KeyboardOptions(
    capitalization = KeyboardCapitalization.None,
    autoCorrect = false,
    keyboardType = KeyboardType.Number,
    imeAction = ImeAction.Done
)
