/*
 * Caches bitmaps only through weak references, so an entry never keeps its bitmap alive. Each key
 * maps to a list kept largest-size first. get returns the first entry whose bitmap is still
 * reachable. put inserts by size, or replaces an entry holding the same bitmap. Collected entries
 * are swept every eleventh get or put, and on memory-trim callbacks.
 */
package bitmap.cache

import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
import android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
import android.graphics.Bitmap
import cache.ImageCache.CacheKey
import cache.ImageCache.CacheResult
import java.lang.ref.WeakReference

class WeakBitmapCache : MemoryCache {

    class Entry(
        val identityHash: Int,
        val bitmapRef: WeakReference<Bitmap>,
        val extras: Map<String, Any>?,
        val size: Int
    )

    private val entriesByKey = LinkedHashMap<CacheKey, ArrayList<Entry>>()
    private var putCount = 0

    private fun trimIfNeeded() {
        // Post-increment: the sweep runs on the call that finds putCount at 10, which is every
        // eleventh get or put, and removeCollected resets it to 0.
        if (putCount++ >= 10) {
            removeCollected()
        }
    }

    @Synchronized
    override fun trimToLevel(level: Int) {
        // Sweeps at running-low and more severe trim levels, but not on the UI-hidden signal.
        if (level >= TRIM_MEMORY_RUNNING_LOW && level != TRIM_MEMORY_UI_HIDDEN) {
            removeCollected()
        }
    }

    @Synchronized
    override fun get(key: CacheKey): CacheResult? {
        val entries = entriesByKey[key] ?: return null
        // The largest live bitmap wins. Collected entries are skipped here, not removed.
        return entries.firstNotNullOfOrNull { entry ->
            entry.bitmapRef.get()?.let { bitmap -> CacheResult(bitmap, entry.extras) }
        }.also {
            trimIfNeeded()
        }
    }

    @Synchronized
    override fun put(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>?, size: Int) {
        val entries = entriesByKey.getOrPut(key) { ArrayList() }
        val identityHash = System.identityHashCode(bitmap)
        val entry = Entry(identityHash, WeakReference(bitmap), extras, size)

        var index = 0
        val count = entries.size
        // Skips larger entries. At the first entry no larger than size, it inserts before that
        // entry, or replaces it if it holds this same bitmap. For example, sizes [300, 100] plus
        // 200 give [300, 200, 100].
        while (index < count) {
            val dupEntry = entries[index]
            if (size < dupEntry.size) {
                index++
            } else {
                // The identity hash is a cheap first check, and the reference comparison confirms
                // it is the same object.
                if (dupEntry.identityHash != identityHash || dupEntry.bitmapRef.get() !== bitmap) {
                    entries.add(index, entry)
                } else {
                    entries[index] = entry
                }
                break
            }
        }

        // Reached only when the list is empty or every entry is larger. After an insert or a
        // replace, index stays below the size.
        if (index == entries.size) {
            entries.add(entry)
        }

        trimIfNeeded()
    }

    fun removeCollected() {
        putCount = 0
        val refiterator = entriesByKey.values.iterator()
        while (refiterator.hasNext()) {
            val entries = refiterator.next()
            if (entries.size <= 1) {
                val bitmap = entries.firstOrNull()?.bitmapRef?.get()
                if (bitmap == null) {
                    // all bitmap references are null - remove list
                    refiterator.remove()
                }
            } else {
                // several bitmap references - remove null references
                var removed = 0
                // removed shifts the index after each removal. For [dead, B, dead], position 0 is
                // removed first, then the third entry is found at position 1.
                for (i in 0 until entries.size) {
                    if (entries[i - removed].bitmapRef.get() == null) {
                        entries.removeAt(i - removed++)
                    }
                }
                if (entries.isEmpty()) {
                    refiterator.remove()
                }
            }
        }
    }

    companion object

}
