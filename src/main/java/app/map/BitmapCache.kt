/*
 * Declares loading drawable resources or map pin styles as optionally sized bitmaps, plus
 * clearing.
 */
package app.map

import android.graphics.Bitmap
import rider.map.MapPinStyle

interface BitmapCache {
    fun loadPinnedBitmap(pin: MapPinStyle): Bitmap?
    fun loadBitmap(
        drawable: Int,
        widthInDP: Int? = null,
        heightInDP: Int? = null
    ): Bitmap?
    fun clear()
}
