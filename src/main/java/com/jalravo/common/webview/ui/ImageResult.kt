/*
 * The result is either an Image holding a Uri or the data-free Cancelled singleton.
 */
package com.jalravo.common.webview.ui

import android.net.Uri

sealed class ImageResult {
    data class Image(val uri: Uri) : ImageResult()

    object Cancelled : ImageResult()
}
