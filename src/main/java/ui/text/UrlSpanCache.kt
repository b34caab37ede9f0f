/*
 * Reuses one URLSpan per UrlAnnotation. Entries sit in a WeakHashMap, so each is dropped once its
 * annotation is no longer strongly referenced elsewhere.
 */
package ui.text

import android.text.style.URLSpan
import java.util.WeakHashMap
import markup.UrlAnnotation

class UrlSpanCache {

    private val spanCache = WeakHashMap<UrlAnnotation, URLSpan>()

    fun getOrCreateUrlSpan(urlAnnotation: UrlAnnotation): URLSpan {
        // Lookup uses the annotation's equals and hashCode, so equal annotations share one span.
        var urlSpan = spanCache[urlAnnotation]
        if (urlSpan == null) {
            urlSpan = URLSpan(urlAnnotation.url)
            spanCache[urlAnnotation] = urlSpan
        }
        return urlSpan
    }
}
