/*
 * Renders vector drawable resources into bitmaps and keeps at most three of them in an LRU cache
 * keyed by resource id and requested dp size. loadPinnedBitmap goes through loadBitmap with the
 * pin's icon and no size, and clear empties the cache so later loads render again.
 */
package app.map

import androidx.collection.LruCache
import android.content.Context
import android.graphics.Bitmap
import app.util.vectorDrawableToBitmap
import logging2.logDebug
import rider.map.MapPinStyle

class BitmapResourceCache(private val context: Context) : BitmapCache {
    /**
     * Capacity counts entries, since LruCache sizes each entry as 1 by default.
     */
    private val cache = LruCache<Int, Bitmap>(3)

    /**
     * Null sizes hash as 0 in this 31-based combination.
     */
    private fun cacheKey(drawable: Int, widthInDP: Int?, heightInDP: Int?) = 17
        .times(31)
        .plus(drawable.hashCode())
        .times(31)
        .plus(widthInDP.hashCode())
        .times(31)
        .plus(heightInDP.hashCode())

    override fun loadPinnedBitmap(pin: MapPinStyle): Bitmap? {
        return loadBitmap(pin.icon)
    }

    override fun loadBitmap(
        drawable: Int,
        widthInDP: Int?,
        heightInDP: Int?
    ): Bitmap? {
        val key = cacheKey(drawable, widthInDP, heightInDP)
        // If rendering returns null, nothing is cached and null is returned.
        if (cache[key] == null) {
            vectorDrawableToBitmap(
                context = context,
                vectorDrawableResourceId = drawable,
                heightInDP = heightInDP,
                widthInDP = widthInDP
            )?.also {
                logDebug { "caching bitmap in cache for ${context.resources.getResourceName(drawable)}" }
                cache.put(key = key, value = it)
            }
        }

        logDebug { "return bitmap from cache for ${context.resources.getResourceName(drawable)}" }
        return cache[key]
    }

    override fun clear() {
        logDebug { "calling clear on bitmap cache" }
        cache.evictAll()
    }
}
