/*
 * Drives a back-camera capture screen for an order's receipt. The order number comes from saved
 * navigation state. A captured photo URI is stored through PhotoUriResolver and the user moves on
 * to the validation screen, while a capture error is logged and the screen is closed. Alongside
 * this, rider actions are collected from init so that any action other than a pickup closes the
 * screen.
 */
package app.photo.confirm

import ui.kit.theme.ThemeAccessors
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import app.camera.capture.TakePhotoState
import app.mvi.BaseViewModel2
import app.mvi.getSavedString
import app.navigation4.CommonRoutes
import app.rider.RiderActionRepository
import app.support2.SupportRoutes
import app.util.DateTimeHelper
import com.jalravo.driverapp.core.compose.R as coreR
import com.jalravo.driverapp.feature.ocr.R
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import logging2.logNonFatalWithAttributes
import photo.PhotoUriResolver
import ui.appbar.AppBarAction
import ui.appbar.UiKitFloatingAppBarState as FloatingAppBarState
import ui.appbar.IconTint
import ui.appbar.UiKitPaddings

class TakePhotoViewModel(
    savedStateHandle: SavedStateHandle,
    dateTimeUtils: DateTimeHelper,
    private val riderActionStatus: RiderActionRepository,
    private val photoUriResolver: PhotoUriResolver
) : BaseViewModel2<TakePhotoViewModel.State>() {

    /**
     * Must stay declared above state, because the state initializer reads it and Kotlin runs
     * property initializers in declaration order.
     */
    private val orderNumber = savedStateHandle.getSavedString("orderNumber")

    private val state = run {
        // Keeps only the last four characters, so "A1234567" becomes "#4567"; a number shorter
        // than four characters is kept whole.
        val title = "#${orderNumber.takeLast(4)}"
        val appBarState = buildAppBarState()
        val takePhotoState = TakePhotoState(
            useFrontCamera = false,
            takePhotoCaptured = ::loadBitmap,
            takePhotoError = {
                with(this) {
                    // The failure is recorded as a non-fatal error before the screen is closed.
                    logNonFatalWithAttributes(it) { "Failed to take a photo, closing" }
                }
                close()
            },
            dateTimeUtils = dateTimeUtils,
            isCameraSwitchVisible = false,
            autoScale = false,
            cameraCaptureInsideIcon = R.drawable.uikit_ic_receipt
        )

        State(
            takePhotoState = takePhotoState,
            orderNumber = title,
            message = "Take a photo of the receipt",
            appBarState = appBarState
        )
    }

    init {
        backgroundScope.launch {
            backgroundScope.launch {
                // This is the same collection as in CameraPermissionViewModel, but it ends in
                // TakePhotoActionCollector.
                riderActionStatus
                    .riderActionsFlow()
                    .distinctUntilChanged()
                    .collect(TakePhotoActionCollector(this@TakePhotoViewModel))
            }
        }
    }

    private fun buildAppBarState() = FloatingAppBarState(
        navigation = AppBarAction(
            icon = coreR.drawable.uikit_ic_cross,
            contentDescription = null,
            iconColor = IconTint.Custom {
                // The color is read each time the tint lambda runs, not when this app bar state is
                // built.
                ThemeAccessors.uiKitColors.iconSurface
            },
            onClick = { close() }
        ),
        size = UiKitPaddings.BIG
    )

    private fun close() = navigate(CommonRoutes.closeRoute)

    fun dismiss() = close()

    /**
     * Navigates with the full orderNumber, not the shortened title shown on screen.
     */
    private fun loadBitmap(uri: Uri) {
        photoUriResolver.save(uri)
        navigate(
            destination = SupportRoutes.receiptManualScanValidatePhotoScreen,
            orderNumber
        )
    }

    override fun createInitialState() = state

    data class State(
        val takePhotoState: TakePhotoState,
        val orderNumber: String,
        val message: String,
        val appBarState: FloatingAppBarState
    )
}
