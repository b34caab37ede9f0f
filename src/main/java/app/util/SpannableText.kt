/*
 * Helpers that put bold, colour and relative-size spans on ranges of a SpannableStringBuilder.
 * boldText finds its range by text search and hands it to applyBoldColor, while the other helpers
 * take explicit start and end offsets.
 */
package app.util

import android.graphics.Typeface.BOLD
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

/**
 * Apply initial text style found on index
 */
fun SpannableStringBuilder.boldText(textToBold: String) {
  // Only the first occurrence is styled; in "ab ab", bolding "ab" covers offsets 0 to 2.
  val indexOfText = indexOf(textToBold)

  // Text passed as parameter not found
  if (indexOfText == -1) return

  applyBoldColor(indexOfText, indexOfText + textToBold.length)
}

fun SpannableStringBuilder.setRelativeSize(
  multiplier: Float,
  start: Int,
  end: Int
) {
  // Flags 0 leave the default span behaviour, unlike the exclusive flags used for bold.
  setSpan(
    RelativeSizeSpan(multiplier),
    start,
    end,
    0
  )
}

fun SpannableStringBuilder.applyBoldColor(
  start: Int,
  end: Int,
  color: Int? = null
) {
  setSpan(
    StyleSpan(BOLD),
    start,
    end,
    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
  )

  // Colour is optional; when it is null, only the bold span is applied.
  color?.let { setSpan(ForegroundColorSpan(it), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
}

fun SpannableStringBuilder.setForegroundColor(
  @ColorInt colorRGB: Int,
  start: Int,
  end: Int
) {
  val colorSpan = ForegroundColorSpan(colorRGB)
  setSpan(colorSpan, start, end, 0)
}
