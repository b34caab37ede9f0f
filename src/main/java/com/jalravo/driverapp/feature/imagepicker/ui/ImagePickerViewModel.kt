/*
 * Runs the image picking flow: it builds the sheet's title and three buttons, turns each chosen
 * action into a PickerResult posted on result, and leaves the host to carry it out. Taking a photo
 * checks camera permission, then creates a temp file, converts it to a Uri, remembers that Uri and
 * asks for the camera. finishCameraCapture later returns the remembered Uri. A picked gallery
 * image is copied into a fresh temp file, and that file's converted Uri is returned. Cancel,
 * dismissal, a refused permission and a failed copy all close with RESULT_CANCELED and no Uri.
 */
package com.jalravo.driverapp.feature.imagepicker.ui

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.mvi.BaseViewModel
import app.mvi.Event
import app.util.PermissionChecker
import com.jalravo.driverapp.feature.imagepicker.R
import java.lang.ref.WeakReference
import logging.logException

class ImagePickerViewModel(
    context: Context,
    private val permissionHelper: PermissionChecker,
    private val imageFileCreator: TempFileFactory,
    private val fileToContentUriConverter: FileUriFactory,
    private val fileCopier: ImageCopier,
) : BaseViewModel() {

    /**
     * Only startCamera sets this, and finishCameraCapture clears it, so each camera start yields
     * at most one capture result.
     */
    private var pendingCameraUri: Uri? = null

    /**
     * The context is held weakly so the view model does not keep it alive. If it has been
     * collected, loadBottomSheetData posts nothing.
     */
    private val contextRef = WeakReference(context)

    private val actionsData: MutableLiveData<ImagePickerDialogData> = MutableLiveData()
    private val resultData: MutableLiveData<Event<PickerResult>> = MutableLiveData()


    val result: LiveData<Event<PickerResult>>  = resultData
    val actions: LiveData<ImagePickerDialogData>  = actionsData



    /**
     * Posts the actions in display order: take photo and choose photo as primary buttons, then
     * cancel as a secondary button.
     */
    fun loadBottomSheetData() {
        contextRef.get()?.let { context ->
            actionsData.value = ImagePickerDialogData(
                title = context.getString(R.string.image_picker_bottom_sheet_title),
                actions = arrayListOf(
                    ImagePickerDialogData.ButtonAction(
                        context.getString(R.string.image_picker_bottom_sheet_take_photo_button),
                        ImagePickerDialogData.DialogActionType.TAKE_PHOTO,
                        ImagePickerDialogData.ButtonType.PRIMARY
                    ),
                    ImagePickerDialogData.ButtonAction(
                        context.getString(R.string.image_picker_bottom_sheet_choose_photo_button),
                        ImagePickerDialogData.DialogActionType.PICK_PHOTO,
                        ImagePickerDialogData.ButtonType.PRIMARY
                    ),
                    ImagePickerDialogData.ButtonAction(
                        context.getString(R.string.cancel),
                        ImagePickerDialogData.DialogActionType.CANCEL,
                        ImagePickerDialogData.ButtonType.SECONDARY
                    )
                )
            )
        }
    }
    fun onActionSelected(action: ImagePickerDialogData.DialogActionType) {
        when (action) {
            ImagePickerDialogData.DialogActionType.TAKE_PHOTO -> checkCameraPermission()
            ImagePickerDialogData.DialogActionType.DISMISS -> resultData.value =
                Event(PickerResult.CloseWithResult(Activity.RESULT_CANCELED, null))
            ImagePickerDialogData.DialogActionType.PICK_PHOTO -> resultData.value =
                Event(PickerResult.StartPhotoPicker)
            ImagePickerDialogData.DialogActionType.CANCEL ->
                resultData.value = Event(PickerResult.CloseWithResult(Activity.RESULT_CANCELED, null))
        }
    }

    private fun checkCameraPermission() {
        if (permissionHelper.hasCameraPermission) {
            startCamera()
        } else {
            // onCameraPermissionResult handles the outcome and starts the camera only on Granted.
            resultData.value = Event(PickerResult.RequestCameraPermission)
        }
    }

    fun onCameraPermissionResult(cameraPermission: PermissionAction) {
        when (cameraPermission) {
            is PermissionAction.Granted -> startCamera()
            PermissionAction.Dismissed,
            is PermissionAction.Denied -> {
                resultData.value = Event(PickerResult.CloseWithResult(Activity.RESULT_CANCELED, null))
            }
        }
    }

    fun copyPickedImage(uri: Uri) {
        // The copy goes into a newly created file, and only a successful copy is converted to a
        // Uri. A copy error is logged and reported as a cancel.
        val file = imageFileCreator.createImageFile()

        when (val copyResult = fileCopier.copyToFile(uri, file)) {
            ImageCopier.CopyResult.Success -> {
                val imageUri = fileToContentUriConverter.getUri(file)

                resultData.value =
                    Event(PickerResult.CloseWithResult(Activity.RESULT_OK, imageUri))
            }
            is ImageCopier.CopyResult.Error -> {
                logException(copyResult.exception)
                resultData.value =
                    Event(PickerResult.CloseWithResult(Activity.RESULT_CANCELED, null))
            }

        }
    }

    fun finishCameraCapture() {
        val uri = pendingCameraUri
        // With no pending Uri, for example on a second call, nothing is posted.
        if (uri != null) {
            pendingCameraUri = null
            resultData.value = Event(PickerResult.CloseWithResult(Activity.RESULT_OK, uri))
        }
    }

    private fun startCamera() {
        val file = imageFileCreator.createImageFile()
        // The Uri is stored before StartCamera is posted, so that finishCameraCapture can return
        // it after the capture.
        val imageUri = fileToContentUriConverter.getUri(file)
        pendingCameraUri = imageUri
        resultData.value = Event(PickerResult.StartCamera(imageUri))
    }
}
