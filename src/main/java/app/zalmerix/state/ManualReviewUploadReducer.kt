/*
 * Builds and steps the state of the manual review upload screen, where the rider takes a photo and
 * submits it. Each method returns a copy of the given RequestManualReviewUploadState and leaves
 * the original untouched. The screen starts with no photo and submit disabled, and
 * showPhotoPreview adds a photo and enables submit. The uploading pair toggles the photo's loaded
 * flag, and the loading pair locks and unlocks submit around a request. mapError turns a failure
 * into an alert dialog.
 */
package app.zalmerix.state

import android.net.Uri
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.banner.IconState
import app.dialog.RiderAlertDialogState
import app.home.state.ButtonColors
import app.home.state.UiKitButtonState
import app.manualreview.RequestManualReviewUploadState
import app.manualreview.RiderPhotoState
import app.ui.text.defaultStyle
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.feature.confirmidentityv2.R
import com.jalravo.driverapp.model.Strings

class ManualReviewUploadReducer(
    private val strings: Strings,
    private val errorConverter: ErrorConverter
) {

    /**
     * The intro line is followed by a line break, then four points, each prefixed with a bullet
     * and drawn in defaultStyle. No break is appended between the points themselves.
     */
    private fun buildDescription(): AnnotatedString = buildAnnotatedString {
        append(strings[R.string.identity_check_process_request_manual_review_upload_description1])
        append("\n")
        withStyle(defaultStyle) {
            append(" \u2022 ")
            append(strings[R.string.identity_check_process_request_manual_review_upload_description2])
        }
        withStyle(defaultStyle) {
            append(" \u2022 ")
            append(strings[R.string.identity_check_process_request_manual_review_upload_description3])
        }
        withStyle(defaultStyle) {
            append(" \u2022 ")
            append(strings[R.string.identity_check_process_request_manual_review_upload_description4])
        }
        withStyle(defaultStyle) {
            append(" \u2022 ")
            append(strings[R.string.identity_check_process_request_manual_review_upload_description5])
        }
    }

    /**
     * riderPhotoState starts null, so the photo-flag methods change nothing until showPhotoPreview
     * runs; submit stays disabled until then.
     */
    fun createInitialState(
        popBackStack: () -> Unit,
        takePhoto: () -> Unit,
        submit: () -> Unit
    ) = RequestManualReviewUploadState(
        topBarTitle = strings[R.string.identity_check_process_request_manual_review_upload_title],
        topBarIcon = R.drawable.uikit_ic_arrow_left,
        topBarNavigationAction = popBackStack,
        topIconState = IconState(id = R.drawable.ic_manual_review),
        mainText = buildDescription(),
        riderPhotoState = null,
        takePhotoButtonState = UiKitButtonState(
            text = strings[R.string.identity_check_process_request_manual_review_take_photo_button],
            type = ButtonColors.Outlined,
            icon = R.drawable.uikit_ic_camera,
            buttonClickListener = takePhoto
        ),
        submitButtonState = UiKitButtonState(
            text = strings[R.string.identity_check_process_request_manual_review_selfie_submit_button],
            enabled = false,
            buttonClickListener = submit
        )
    )

    fun showLoading(currentState: RequestManualReviewUploadState) = currentState.copy(
        submitButtonState = currentState.submitButtonState.copy(
            enabled = false,
            isLoading = true
        )
    )

    /**
     * Re-enables submit whether or not a photo is present.
     */
    fun hideLoading(currentState: RequestManualReviewUploadState) = currentState.copy(
        submitButtonState = currentState.submitButtonState.copy(
            enabled = true,
            isLoading = false
        )
    )

    /**
     * Sets isRiderPhotoLoaded to true on the existing photo. When riderPhotoState is null, the
     * safe call leaves it null.
     */
    fun showUploadingPhoto(currentState: RequestManualReviewUploadState) = currentState.copy(
        riderPhotoState = currentState.riderPhotoState?.copy(
            isRiderPhotoLoaded = true
        )
    )

    /**
     * Replaces any earlier photo state with a new RiderPhotoState that holds the callback as its
     * load listener. It also relabels the take-photo button to the change-photo text and enables
     * submit.
     */
    fun showPhotoPreview(
        currentState: RequestManualReviewUploadState,
        photoUri: Uri,
        callback: () -> Unit
    ) = currentState.copy(
        riderPhotoState = RiderPhotoState(
            riderPhoto = photoUri,
            photoLoadingListener = callback
        ),
        takePhotoButtonState = currentState.takePhotoButtonState.copy(
            text = strings[R.string.identity_check_process_request_manual_review_change_photo_button]
        ),
        submitButtonState = currentState.submitButtonState.copy(
            enabled = true
        )
    )

    fun hideUploadingPhoto(currentState: RequestManualReviewUploadState) = currentState.copy(
        riderPhotoState = currentState.riderPhotoState?.copy(
            isRiderPhotoLoaded = false
        )
    )

    /**
     * The dialog's positive action is empty, so confirming it triggers nothing from this class.
     */
    fun mapError(throwable: Throwable): RiderAlertDialogState {
        return errorConverter.convert(
            error = throwable,
            positiveCallback = {}
        )
    }
}
