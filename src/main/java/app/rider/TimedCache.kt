/*
 * An in-memory LRU cache of at most 50 entries, each stored with an expiry time set at put. Expiry
 * is checked lazily: get drops an expired entry and returns null, while containsUnexpired only
 * reports it.
 */
package app.rider

import androidx.collection.LruCache
import app.util.DateTimeHelper
import java.time.ZonedDateTime

class TimedCache<T>(private val dateTimeUtils: DateTimeHelper) {

  private val cache = LruCache<String, Pair<T, ZonedDateTime>>(50)

  fun get(key: String): T? {
    synchronized(this) {
      val (entryValue, entryExpiryDateTime) = cache[key] ?: return null
      // At exactly the expiry instant isBefore is false, so the entry counts as expired.
      return if (dateTimeUtils.nowZoned().isBefore(entryExpiryDateTime)) {
        entryValue
      } else {
        cache.remove(key)
        return null
      }
    }
  }

  fun remove(key: String?) {
    synchronized(this) {
      // A null key empties the whole cache.
      if (key == null) cache.evictAll() else cache.remove(key)
    }
  }

  fun containsUnexpired(key: String): Boolean {
    synchronized(this) {
      val cachedValue = cache[key] ?: return false
      val (_, expiryDateTime) = cachedValue
      return dateTimeUtils.nowZoned().isBefore(expiryDateTime)
    }
  }

  fun put(key: String, value: T, timeoutSecs: Long) {
    synchronized(this) {
      cache.put(key, Pair(value, dateTimeUtils.nowZoned().plusSeconds(timeoutSecs)))
    }
  }

  fun clear() {
    cache.evictAll()
  }
}
