package app.cache.key

import android.content.ContentResolver
import android.net.Uri
import request.ImageRequest
import util.ConfigUtils

/**
 * Add a custom key for [Uri]s.
 */
class UriKeyFetcher : CacheKeyFetcher<Uri> {

    override fun key(data: Uri, options: ImageRequest): String? {
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val resources = options.context.resources

            // Resource URIs also depend on the current configuration, so it is part of the key.
            val configuration = resources.configuration
            "$data-${ConfigUtils.configurationKey(configuration)}"
        } else {
            // Other schemes are keyed by the URI string alone, so configuration changes never
            // alter their key.
            data.toString()
        }
    }
}
