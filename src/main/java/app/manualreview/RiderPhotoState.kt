/*
 * Photo state: an optional Uri, a loaded flag starting false, and a callback.
 */
package app.manualreview

import android.net.Uri

data class RiderPhotoState(
    val riderPhoto: Uri? = null,
    val isRiderPhotoLoaded: Boolean = false,
    val photoLoadingListener: () -> Unit
)
