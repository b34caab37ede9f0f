/*
 * Holds everything one manual review upload screen draws: the top bar title, optional icon and
 * navigation action, the main text, an optional photo state and two button states.
 */
package app.manualreview

import app.banner.IconState
import app.home.state.UiKitButtonState
import androidx.compose.ui.text.AnnotatedString as AnnotatedText

data class RequestManualReviewUploadState(
    val topBarTitle: String,
    val topBarIcon: Int?,
    val topBarNavigationAction: () -> Unit,
    val topIconState: IconState,
    val mainText: AnnotatedText,
    val riderPhotoState: RiderPhotoState?,
    val takePhotoButtonState: UiKitButtonState,
    val submitButtonState: UiKitButtonState
)
