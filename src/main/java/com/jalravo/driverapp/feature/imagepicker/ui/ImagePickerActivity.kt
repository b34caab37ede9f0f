/*
 * Hosts the image picker. On creation it observes the view model's dialog data and its wrapped
 * results, then asks the view model to load the bottom sheet. Button choices flow through onAction
 * to the view model, which answers with a PickerResult. The activity turns that result into a
 * gallery intent, a camera intent, a permission request or a finishing result. Results from the
 * external screens and the permission prompt go back to the view model, so the activity keeps no
 * picking state of its own.
 */
package com.jalravo.driverapp.feature.imagepicker.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import app.ui.common.observe
import app.util.createAlertDialog
import app.util.openAppSettings
import app.mvi.Event as ViewModelEvent
import com.jalravo.driverapp.feature.imagepicker.R

class ImagePickerActivity : ImagePickerBaseActivity(), ImagePickerView {

    companion object Launcher {
        /**
         * Launches the picker for a result. The caller gets the chosen Uri under the "uri" extra,
         * with the result code the view model picked.
         */
        fun start(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, ImagePickerActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private val viewModel by viewModels<ImagePickerViewModel>()

    private fun handle(viewModelEvent: ViewModelEvent<PickerResult>?) {
        // Acts only when getContentIfNotHandled yields content, so a null event or one already
        // handled does nothing.
        viewModelEvent?.getContentIfNotHandled()?.let { event ->
            when (event) {
                is PickerResult.CloseWithResult -> Intent().let {
                    it.putExtra("uri", event.uri)
                    setResult(event.resultCode, it)
                    finish()
                }
                is PickerResult.StartPhotoPicker -> Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                    .putExtra(Intent.EXTRA_MIME_TYPES, ImageMimeTypes.imageMimeTypes)
                    .let {
                        // Request code 1 ties this gallery result to the first branch of
                        // onActivityResult.
                        startActivityForResult(it, 1)
                    }
                is PickerResult.StartCamera -> Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, event.cameraPhotoUri)
                    .let {
                        startActivityForResult(it, 2)
                    }

                is PickerResult.RequestCameraPermission -> {
                    requestCameraPermission()
                }
            }
        }
    }

    private fun renderState(args: ImagePickerDialogData) {
        // The sheet is looked up by tag, so when state is emitted again the existing sheet is kept
        // instead of a second one being stacked on top.
        val prev = supportFragmentManager.findFragmentByTag("ImagePickerDialogFragment")
        if (prev is ImagePickerBottomSheet) return
        // showNow commits at once, so the tag lookup already finds this sheet on the next
        // emission.
        ImagePickerBottomSheet.newInstance(args).showNow(supportFragmentManager, "ImagePickerDialogFragment")
    }

    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            33465
        )
    }

    private fun showPermissionDeniedDialog() {
        createAlertDialog {
            setTitle(getString(R.string.image_picker_camera_permission_title))
            setButtonWithResource(R.string.go_to_settings) { openAppSettings() }
            // Declining here reports Dismissed, while going to settings reports nothing to the
            // view model.
            setSecondButtonWithResource(R.string.not_now) { viewModel.onCameraPermissionResult(PermissionAction.Dismissed) }
        }.dialog
    }

    private fun showPermissionRationale() {
        createAlertDialog {
            setTitle(getString(R.string.image_picker_camera_permission_title))
            setButtonWithResource(R.string.allow) { requestCameraPermission() }
            // Allow asks the system again, and Deny reports Denied.
            setSecondButtonWithResource(R.string.deny) { viewModel.onCameraPermissionResult(PermissionAction.Denied) }
        }.dialog
    }

    override fun onAction(action: ImagePickerDialogData.DialogActionType) {
        viewModel.onActionSelected(action)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Cancelled or failed external screens are ignored here, and the view model is not told.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            1 -> {
                // The gallery returns the picked content Uri as the intent data, which is passed
                // to copyPickedImage.
                viewModel.copyPickedImage(intent!!.data!!)
            }
            2 -> {
                viewModel.finishCameraCapture()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observe(viewModel.actions) { renderState(it) }
        observe(viewModel.result) { handle(it) }
        viewModel.loadBottomSheetData()
    }

    /**
     * Callback for the result from requesting permissions. This method
     * is invoked for every call on {@link #requestCameraPermission()}.
     *
     * <strong>Note:</strong> It is possible that the permissions request interaction
     * with the user is interrupted. In this case you will receive empty permissions
     * and results arrays which should be treated as a cancellation.
     *
     *
     * @param requestCode  The request code passed in {@link #requestCameraPermission()}.
     * @param permissions  The requested permissions. Should contain the camera permission.
     * @param grantResults The grant results for the corresponding permissions
     *                     which is either {@link PackageManager#PERMISSION_GRANTED}
     *                     or {@link PackageManager#PERMISSION_DENIED}. Never null.
     *
     * @see #requestCameraPermission()
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {

        if (requestCode == 33465) {
            // If request is cancelled, the result arrays are empty.
            when { // Check if the only required permission has been granted
                // Only one permission is requested, so the first result is the camera's. An empty
                // array from an interrupted prompt falls through to the other branches.
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    viewModel.onCameraPermissionResult(PermissionAction.Granted)
                }
                // After a denial, this check separates a user who can still be asked, who gets the
                // rationale, from one the system will no longer prompt, who gets the settings
                // dialog.
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) -> {
                    showPermissionRationale()
                }
                else -> {
                    showPermissionDeniedDialog()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
