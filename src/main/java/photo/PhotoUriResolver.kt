package photo

import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Hands the photo just taken from the camera screen to the screen that shows or uploads it; one
 * instance is shared by both.
 */
class PhotoUriResolver {
    private val uri = MutableStateFlow<Uri?>(null)

    /** The photo saved last, or null when there is none. */
    val photoUris: StateFlow<Uri?> = uri.asStateFlow()

    fun save(photoUri: Uri) {
        uri.value = photoUri
    }

    fun clear() {
        uri.value = null
    }
}
