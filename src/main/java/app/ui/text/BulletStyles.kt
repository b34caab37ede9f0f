package app.ui.text

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.sp

/**
 * One bulleted list item: its own paragraph, with wrapped lines indented past the bullet.
 */
fun bulletSpanStyle(): ParagraphStyle = ParagraphStyle(textIndent = TextIndent(restLine = 12.sp))
