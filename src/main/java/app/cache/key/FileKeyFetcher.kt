/*
 * Builds a File's cache key from its path, optionally adding its last-modified time.
 */
package app.cache.key

import java.io.File
import request.ImageRequest

/**
 * Adds support for [File] data types.
 */
class FileKeyFetcher(private val addLastModifiedToFileCacheKey: Boolean) : CacheKeyFetcher<File> {

    override fun key(data: File, options: ImageRequest): String? {
        // With the flag on, a file at /a.png modified at 1000 gets the key /a.png:1000.
        return if (addLastModifiedToFileCacheKey) "${data.path}:${data.lastModified()}" else data.path
    }
}
