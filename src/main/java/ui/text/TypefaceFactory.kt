/*
 * A font family that can build an Android Typeface from a weight, a style and a synthesis value.
 */
package ui.text

import android.graphics.Typeface
import font.FontFamilyBase
import font.FontWeight

internal interface TypefaceFactory : FontFamilyBase {
    fun createTypeface(fontWeight: FontWeight, fontStyle: Int, synthesis: Int): Typeface
}
