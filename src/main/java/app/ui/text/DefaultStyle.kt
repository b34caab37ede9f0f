package app.ui.text

import androidx.compose.ui.text.SpanStyle

/** The style of plain runs inside built text: it keeps the text's own style unchanged. */
val defaultStyle: SpanStyle = SpanStyle()
