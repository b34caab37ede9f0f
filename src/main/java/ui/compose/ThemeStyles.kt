package ui.compose

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * Only this style enables autocorrect. All three share capitalization and IME action and differ
 * only in keyboard type.
 */
val enabledStyle = KeyboardOptions(
    capitalization = KeyboardCapitalization.b(),
    autoCorrect = true,
    keyboardType = KeyboardType.c(),
    imeAction = ImeAction.b()
)
val secondaryStyle = KeyboardOptions(
    capitalization = KeyboardCapitalization.b(),
    autoCorrect = false,
    keyboardType = KeyboardType.g(),
    imeAction = ImeAction.b()
)
val tertiaryStyle = KeyboardOptions(
    capitalization = KeyboardCapitalization.b(),
    autoCorrect = false,
    keyboardType = KeyboardType.d(),
    imeAction = ImeAction.b()
)
