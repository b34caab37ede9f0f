/*
 * Drives a photo confirmation screen for a pickup order. Each new photo URI from the resolver
 * becomes a State with "Use Photo" and "Retake" buttons. Rider actions supply the delivery DRN for
 * the order number kept in saved state. Using the photo decodes it, saves it as a receipt when a
 * DRN is known, records a MANUAL collection for the order, and then closes. Retake clears the
 * resolver and goes home, and onCleared clears the resolver as well.
 */
package app.photo.confirm

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.repository.RiderAction
import app.mvi.getSavedString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import logging.logNonFatalWithAttributes
import app.mvi.BaseViewModel2
import app.navigation4.CommonRoutes
import photo.PhotoUriResolver
import rider.pickup.PickupScanApi
import app.receipt.ReceiptStore
import app.rider.RiderActionRepository
import app.home.state.UiKitButtonState
import app.home.state.ButtonColors

internal class ConfirmPhotoViewModel(
    private val photoUriResolver: PhotoUriResolver,
    private val savedStateHandle: SavedStateHandle,
    private val collectedOrdersHolder: PickupScanApi,
    private val photoUploader: ReceiptStore,
    context: Context,
    private val riderActionStatus: RiderActionRepository,
    private val errorConverter: ErrorConverter,
) : BaseViewModel2<ConfirmPhotoViewModel.State?>() {
    data class State(
        val uri: Uri,
        val usePhotoButton: UiKitButtonState,
        val retakePhotoButton: UiKitButtonState
    )

    private val contentResolver: ContentResolver = context.contentResolver
    private var drnId: String? = null

    /**
     * Starts as null and is never assigned here, so the screen has no State until the first URI
     * arrives through setState.
     */
    private var state: State? = null

    /**
     * Both collectors run in scope from construction and keep running for the view model's
     * lifetime.
     */
    init {
        observePhotoUris()
        observeRiderActions()
    }

    override fun createInitialState(): State? = state

    override fun onCleared() {
        super.onCleared()
        photoUriResolver.clear()
    }

    private fun close() {
        navigate(CommonRoutes.closeRoute)
    }

    private fun reportLoadError() {
        showError(errorConverter.convert(Throwable()) { close() })
    }

    private fun readOrderNumber(): String = savedStateHandle.getSavedString(parameterKey = "orderNumber")

    private fun observePhotoUris() {
        scope.launch {
            // filterNotNull skips cleared values, distinctUntilChanged stops the same URI from
            // rebuilding State twice, and flowOn moves only the upstream resolver work onto IO.
            photoUriResolver.photoUris.filterNotNull().flowOn(Dispatchers.IO).distinctUntilChanged().collect { resolvedUri ->
                val uri = resolvedUri
                // Each button's listener captures this emission's URI, so tapping "Use Photo"
                // loads exactly the photo that is on screen.
                val usePhotoButton = UiKitButtonState(
                    text = "Use Photo",
                    type = ButtonColors.Tonal,
                    enabled = true,
                    buttonClickListener = {
                        loadPhoto(uri)
                    }
                )

                val retakePhotoButton = UiKitButtonState(
                    text = "Retake",
                    type = ButtonColors.Tonal,
                    enabled = true,
                    buttonClickListener = {
                        discardPhoto()
                    }
                )

                setState(
                    State(
                        uri = uri,
                        usePhotoButton = usePhotoButton,
                        retakePhotoButton = retakePhotoButton
                    )
                )
            }
        }
    }

    private fun observeRiderActions() {
        scope.launch {
            riderActionStatus.riderActionsFlow().distinctUntilChanged().collect {
                when (it) {
                    is RiderAction.PickupOrder -> {
                        // This is null when no delivery matches the order. For example,
                        // orderNumber "42" matches the delivery whose orderId is 42L, and that
                        // delivery's deliveryDrnId is kept.
                        drnId = it.assignment.deliveries.firstOrNull { it.orderId == readOrderNumber().toLong() }?.deliveryDrnId
                    }
                    else -> close()
                }
            }
        }
    }

    private fun loadPhoto(uri: Uri) {
        scope.launch {
            try {
                // If openInputStream returns null, bitmap is null. Errors from opening or decoding
                // land in the catch below, which logs them and shows an error.
                val bitmap: Bitmap? = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                // Without a delivery DRN the upload is skipped, but the scan is still recorded.
                drnId?.let {
                    photoUploader.saveReceipt(
                        bitmap = bitmap!!,
                        deliveryDrnId = it,
                        scanCollectionType = PickupScanApi.ScanCollectionType.MANUAL
                    )
                }

                collectedOrdersHolder.saveCollectionType(
                    orderId = readOrderNumber(),
                    scanCollectionType = PickupScanApi.ScanCollectionType.MANUAL
                )

                // The screen closes only after both saves succeed. If either save throws, the
                // screen stays open with the error shown.
                close()
            } catch (e: Throwable) {
                logNonFatalWithAttributes(e) { "Failed to load image from URI" }
                reportLoadError()
            }
        }
    }

    private fun discardPhoto() {
        // The cleared value is null, so filterNotNull stops it from reaching this screen's State.
        photoUriResolver.clear()
        navigateHome()
    }
}
