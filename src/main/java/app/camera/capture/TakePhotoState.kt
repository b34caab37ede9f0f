/*
 * Bundles what one photo capture needs: which camera to open, handlers for a captured image Uri or
 * an ImageCaptureException, and display options.
 */
package app.camera.capture

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.camera.core.ImageCaptureException
import app.util.DateTimeHelper

/**
 * Every field except useFrontCamera and dateTimeUtils has a default, so callers must pass only
 * those two.
 */
data class TakePhotoState(
    val useFrontCamera: Boolean,
    val maxPortraitWidth: Int = 0,
    val takePhotoCaptured: (Uri) -> Unit = {},
    val takePhotoError: (ImageCaptureException) -> Unit = {},
    val riderPhotoUri: Uri? = null,
    val dateTimeUtils: DateTimeHelper,
    val isCameraSwitchVisible: Boolean = true,
    val autoScale: Boolean = true,
    @DrawableRes val cameraCaptureInsideIcon: Int? = null,
)
