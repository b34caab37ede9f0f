/*
 * Turns strings into Compose AnnotatedStrings in four ways: HTML with its bold, italic, underline
 * and colour spans carried over, plain text, text with chosen words in bold, and HTML whose bullet
 * items become indented paragraphs. Each function appends the text first and then adds styles over
 * character ranges of that text. In fromHtml the ranges from the parsed Spanned are reused as they
 * are. The bullet builder drops line breaks and inserts prefixes, so it has to shift every range
 * it reuses.
 */
package app.ui.text

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import androidx.core.text.HtmlCompat

/**
 * Wrapped lines are indented by 13.sp while the first line of the paragraph starts flush.
 */
val bulletParagraphStyle = ParagraphStyle(textIndent = TextIndent(restLine = 13.sp))

inline fun AnnotatedString.Builder.appendNewline() = append("\n")

@JvmName("fromHtmlX")
fun String.fromHtml(): AnnotatedString {
    return buildAnnotatedString {
        // Compact mode separates block elements with single line breaks. The parsed text is
        // appended unchanged, so span offsets from the Spanned index the built text directly.
        val spanText: Spanned = HtmlCompat.fromHtml(this@fromHtml, HtmlCompat.FROM_HTML_MODE_COMPACT)
        append(spanText.toString())
        // Asking for Any returns every span, but only the kinds matched below add a style;
        // bullets, links and any other spans are dropped.
        for (span in spanText.getSpans(0, spanText.length, Any::class.java)) {
            val start = spanText.getSpanStart(span)
            val end = spanText.getSpanEnd(span)
            // A StyleSpan whose style is none of the three handled values adds nothing.
            when (span) {
                is StyleSpan -> when (span.style) {
                    Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                    Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                    Typeface.BOLD_ITALIC -> addStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Bold,
                            fontStyle = FontStyle.Italic
                        ), start, end,
                    )
                }

                is UnderlineSpan -> addStyle(
                    SpanStyle(textDecoration = TextDecoration.Underline), start, end
                )

                is ForegroundColorSpan -> addStyle(
                    SpanStyle(color = Color(span.foregroundColor)), start, end
                )
            }
        }
    }
}

/**
 * Wraps the string with no styles; any markup in it is kept as literal text.
 */
fun String.fromPlainText() = buildAnnotatedString {
    append(this@fromPlainText)
}

/**
 * Bolds only the first match of each word, and the match is case-sensitive. For example, "Pay now,
 * pay later".highlightWords("pay") bolds the range 9..12 and leaves "Pay" plain.
 */
fun String.highlightWords(vararg words: String): AnnotatedString {
    return buildAnnotatedString {
        append(this@highlightWords)
        words.forEach { currentWord: String ->
            val wordStartLocation: Int = this@highlightWords.indexOf(currentWord)
            val wordEndLocation: Int = wordStartLocation + currentWord.length

            // A word that is not in the text adds no style.
            if (wordStartLocation != -1) {
                addStyle(
                    SpanStyle(fontWeight = FontWeight.Bold),
                    wordStartLocation,
                    wordEndLocation
                )
            }
        }
    }
}

/**
 * Rebuilds HTML bullet spans as " • " paragraphs whose wrapped lines indent by fontSize; text
 * outside the bullets is kept as plain text.
 */
fun String.toHtmlBulletPoints(@SuppressLint("ComposeTextUnitMustIncludeExplicitUnits") fontSize: TextUnit): AnnotatedString {
    return buildAnnotatedString {
        // Start of the current bullet paragraph in the built text.
        var currentIndex = 0
        // end of the parsed html already taken into the built text
        var htmlIndex = 0
        // Flag 0 is legacy mode, which puts wider breaks between blocks; the code below trims or
        // removes those line breaks.
        val html = HtmlCompat.fromHtml(this@toHtmlBulletPoints, 0)
        for (span in html.getSpans(0, html.length, Any::class.java)) {
            val start = html.getSpanStart(span)
            val end = html.getSpanEnd(span)
            // The item's text, including any line breaks the parse left inside the span.
            val htmlText = html.subSequence(start, end).toString()

            when (span) {
                is BulletSpan -> {
                    // Text before this bullet that no bullet holds is kept, less its line breaks at
                    // either end.
                    append(html.subSequence(htmlIndex.coerceAtMost(start), start).toString().trim('\n'))
                    // Taken after the preceding text is appended, so the paragraph begins at the
                    // bullet prefix.
                    currentIndex = this.length
                    htmlIndex = end
                    // offset between positions in the parsed html and in the built text
                    val lengthDiff = currentIndex - start
                    // Counts the line breaks removed from the item, since each one shortens the
                    // paragraph end by one.
                    var length = 0
                    for (index in htmlText.indices) {
                        if (htmlText[index] == '\n') {
                            length++
                        }
                    }
                    val adjustedHtmlText: String = htmlText.replace("\n", "")
                    val extraIndexDiff = 3 // length of the " • " prefix

                    // Worked example: after "Hi\n\n", a bullet covers "One\n" at 4..8. "Hi" is
                    // appended, so currentIndex is 2 and lengthDiff is -2, with one line break
                    // counted. newEnd = 8 - 1 + 3 - 2 = 8, which is the length of "Hi • One".
                    val newEnd = end - length + extraIndexDiff + lengthDiff
                    append(" • ")
                    append(adjustedHtmlText)
                    addStyle(
                        ParagraphStyle(
                            textIndent = TextIndent(restLine = fontSize)
                        ), currentIndex, newEnd
                    )
                    currentIndex = newEnd
                }

                // Other spans, such as bold inside a bullet, add no text of their own.
                else -> Unit
            }
        }
        // Text after the last bullet is kept the same way. With no bullets, htmlIndex stays 0 and
        // the whole parsed text is appended, trimmed of line breaks at both ends.
        append(html.subSequence(htmlIndex, html.length).toString().trim('\n'))
    }
}
