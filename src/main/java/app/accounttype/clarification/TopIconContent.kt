/*
 * Picks the preview box content for the upload screen: the rider photo when the state has one,
 * otherwise the top icon.
 */
package app.accounttype.clarification

import androidx.compose.runtime.Composable
import app.manualreview.RequestManualReviewUploadState

internal class TopIconContent(
    val screenState: RequestManualReviewUploadState,
) {

    @Composable
    public fun renderContent() {
        // A null riderPhotoState falls through to the run branch, and the top icon is shown
        // instead of the photo.
        screenState.riderPhotoState?.let { riderPhotoState ->
            RiderScreens.showRiderPhoto(riderPhotoState, screenState.topIconState)
        } ?: run {
            RiderScreens.showTopIcon(screenState.topIconState)
        }
    }
}
