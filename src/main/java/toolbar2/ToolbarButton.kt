/*
 * Pairs a toolbar button's drawable with its accessibility content description.
 */
package toolbar2

import android.graphics.drawable.Drawable

data class ToolbarButton(val drawable: Drawable, val contentDescription: String)
