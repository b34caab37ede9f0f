/*
 * Wraps a Typeface in a TypefaceSpan; that constructor requires API 28 or later.
 */
package ui.text

import android.graphics.Typeface
import android.text.style.TypefaceSpan

internal object TypefaceSpanFactory {
    fun createTypefaceSpan(typeface: Typeface): TypefaceSpan {
        return TypefaceSpan(typeface)
    }
}
