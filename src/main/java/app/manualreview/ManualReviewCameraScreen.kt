/*
 * Runs the camera step of the manual review flow. On creation it checks the camera permission and
 * keeps listening for permission results. The photo state it exposes uses the front camera and
 * sends captures and capture errors back to this class. A captured photo's Uri is handed to
 * PhotoUriResolver, which ManualReviewUploadViewModel collects, and then this screen pops itself
 * off the back stack.
 */
package app.manualreview

import android.Manifest
import android.net.Uri
import androidx.camera.core.ImageCaptureException
import androidx.compose.runtime.Composable
import app.camera.capture.TakePhotoState
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.feature.confirmidentityv2.R
import com.jalravo.driverapp.model.Strings
import app.coroutines.launchWithErrorHandler
import app.dialog.RiderAlertDialogState
import logging.logNonFatalWithAttributes
import app.mvi.BaseViewModel2
import app.navigation4.CommonRoutes
import app.permission.PermissionContent
import app.permission.PermissionRequester
import app.permission.PermissionState
import photo.PhotoUriResolver
import app.util.DateTimeHelper

/**
 * Screen to take a photo of the rider to upload as part of the manual review flow.
 */
class ManualReviewCameraScreen(
    dateTimeUtils: DateTimeHelper,
    private val photoUriResolver: PhotoUriResolver,
    private val errorConverter: ErrorConverter,
    private val strings: Strings,
    private val permissionHandlerDelegate: PermissionRequester,
) : BaseViewModel2<TakePhotoState>(), PermissionContent {

    /**
     * Built once in init and returned as is by createInitialState, so the capture callbacks are
     * bound to this instance.
     */
    private val state: TakePhotoState

    init {
        requestCameraPermission()
        state = TakePhotoState(
            useFrontCamera = true,
            takePhotoCaptured = ::onImageCaptured,
            takePhotoError = ::onImageError,
            dateTimeUtils = dateTimeUtils,
        )
    }

    private fun requestCameraPermission() {
        // The check comes first, then the collection keeps running for the scope's lifetime, so
        // every later result goes through the when below, not only the first.
        permissionHandlerDelegate.checkPermissions(Manifest.permission.CAMERA)
        scope.launchWithErrorHandler {
            permissionHandlerDelegate.results.collect {
                when (it) {
                    PermissionState.Granted -> {
                        // Do nothing
                    }

                    is PermissionState.Revoked -> {
                        // A revoked permission is not requested again here; the dialog either
                        // sends the user to settings or leaves the screen.
                        showCameraSettingsDialog()
                    }

                    else -> {
                        // Any other result leads to a fresh request for the camera permission.
                        permissionHandlerDelegate.requestPermissions(Manifest.permission.CAMERA)
                    }
                }
            }
        }
    }

    private fun onImageCaptured(uri: Uri) {
        // Saving before popping lets the upload screen underneath receive the Uri from the
        // resolver's flow.
        photoUriResolver.save(uri)
        popBackStack()
    }

    private fun onImageError(exception: ImageCaptureException) {
        // A capture error is logged and shown as a dialog, and the screen stays open.
        logNonFatalWithAttributes(exception) { exception.toString() }
        showDialog(errorConverter.convert(exception) {})
    }

    private fun onSettingsDialogClick() {
        navigate(CommonRoutes.settingsRoute)
    }

    private fun showCameraSettingsDialog() {
        val title = strings.get(R.string.identity_check_process_manual_review_camera_settings_dialog_title)
        val subtitle = strings.get(R.string.identity_check_process_manual_review_camera_settings_dialog_subtitle)
        val positive = RiderAlertDialogState.Action(
            text = strings.get(R.string.identity_check_process_manual_review_camera_settings_go_button),
            onClick = ::onSettingsDialogClick,
        )
        val negative = RiderAlertDialogState.Action(
            text = strings.get(R.string.identity_check_process_manual_review_camera_settings_cancel_button),
            onClick = ::popBackStack,
        )
        // Cancelling and dismissing both pop the screen, so only the positive button leads to the
        // settings route.
        showDialog(
            RiderAlertDialogState(
                title = title,
                text = subtitle,
                onDismissRequest = ::popBackStack,
                positive = positive,
                negative = negative,
            ),
        )
    }

    @Composable
    override fun Content() = permissionHandlerDelegate.Content()

    override fun createInitialState(): TakePhotoState = state
}
