/*
 * Drives the manual review upload screen. It builds its state through ManualReviewUploadReducer
 * and wires the back, take-photo and submit actions into it. It also listens to PhotoUriResolver
 * for photos that the camera screen saves. Each new Uri becomes a preview, and submit uploads that
 * photo's file, then shows an error dialog on failure or moves to the requested route on success.
 */
package app.manualreview

import android.net.Uri
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.feature.confirmidentityv2.ZalmeRixRoutes
import app.coroutines.launchWithErrorHandler
import app.zalmerix.data.ZalmeRixRepository
import java.io.File
import kotlinx.coroutines.flow.filterNotNull
import app.mvi.BaseViewModel2
import photo.PhotoUriResolver
import app.zalmerix.state.ManualReviewUploadReducer

/**
 * Screen to request manual review of the rider's account.
 */
class ManualReviewUploadViewModel(
    private val zalmeRixRepository: ZalmeRixRepository,
    private val photoUriResolver: PhotoUriResolver,
    private val manualReviewUploadPhotoStateHandler: ManualReviewUploadReducer,
) : BaseViewModel2<RequestManualReviewUploadState>() {

    private val state: RequestManualReviewUploadState = manualReviewUploadPhotoStateHandler.createInitialState(
        popBackStack = ::popBackStack,
        takePhoto = ::takePhoto,
        submit = ::submit,
    )

    init {
        scope.launchWithErrorHandler {
            // Null values are skipped, so only a saved photo changes the state.
            photoUriResolver.photoUris.filterNotNull().collect(::onPhotoUriSelected)
        }
    }

    private fun onPhotoUriSelected(uri: Uri) {
        setState(manualReviewUploadPhotoStateHandler.showPhotoPreview(currentState, uri, ::onPhotoLoadingListener))
        // The resolver is cleared only after the preview state has been set from the Uri.
        photoUriResolver.clear()
    }

    private fun onPhotoLoadingListener() {
        setState(manualReviewUploadPhotoStateHandler.showUploadingPhoto(currentState))
    }

    private fun submit() {
        // Without a photo path, submit does nothing; once a captured photo is previewed, its path
        // starts the upload.
        val path = readOnlyState.value.riderPhotoState?.riderPhoto?.path
        if (path != null) {
            scope.launchWithErrorHandler {
                setState(manualReviewUploadPhotoStateHandler.showLoading(currentState))
                when (
                    val result = zalmeRixRepository.uploadIdentityPhoto(
                        identityPhoto = File(path),
                        authenticationType = "rider_initiated_manual_review",
                    )
                ) {
                    is Result2.Failure -> {
                        // Loading is hidden only on failure; on success the screen navigates away
                        // while still in the loading state.
                        setState(manualReviewUploadPhotoStateHandler.hideLoading(currentState))
                        showDialog(manualReviewUploadPhotoStateHandler.mapError(result.error))
                    }

                    is Result2.Success -> {
                        navigate(ZalmeRixRoutes.manualReviewRequestedRoute)
                    }
                }
            }
        }
    }

    private fun takePhoto() {
        // The uploading-photo state is cleared before the camera opens; the new photo comes back
        // through the collector in init.
        setState(manualReviewUploadPhotoStateHandler.hideUploadingPhoto(currentState))
        navigate(ZalmeRixRoutes.manualReviewTakePhotoRoute)
    }

    override fun createInitialState(): RequestManualReviewUploadState = state
}
