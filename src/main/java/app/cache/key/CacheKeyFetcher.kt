package app.cache.key

import request.ImageRequest

/**
 * Creates cache keys based on [T] data and request parameters.
 *
 * @see UriKeyFetcher
 * @see FileKeyFetcher
 */
interface CacheKeyFetcher<T> {

    /**
     * Create a cache key for [data].
     *
     * @return a valid cache key or null.
     */
    fun key(data: T, options: ImageRequest): String?
}
