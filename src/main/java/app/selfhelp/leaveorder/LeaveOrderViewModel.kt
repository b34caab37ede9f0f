/*
 * Runs a screen where a rider photographs the spot where an order was left, uploads that photo and
 * then records the leave-order action. The initial state is built from saved-state extras and
 * strings. Camera permission results either open capture and wait for one photo URI, or switch to
 * a denied layout with a settings button. Finish uploads the photo with the delivery ID and last
 * location, and only a successful upload leads to submitting the leave order. A failure at either
 * step re-enables the buttons and shows a converted error. `delivery` is assigned in init only
 * when the current rider action is ConfirmAtCustomer or SingleDeliver, and later upload and submit
 * code reads it.
 */
package app.selfhelp.leaveorder

import io.reactivex.rxjava3.core.Observable
import app.geofence.LocationProvider
import app.home.state.ButtonColors
import app.home.state.UiKitButtonState
import app.mvi.BaseViewModel2
import app.navigation4.CommonRoutes
import app.permission.PermissionContent
import app.permission.PermissionRequester
import app.permission.PermissionState
import photo.PhotoUriResolver
import app.photo.upload.ProofPhotoUploader
import app.rider.RiderActionStatus
import app.util.PermissionChecker
import android.Manifest
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.feature.selfhelp.R
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.repository.RiderAction
import kotlinx.coroutines.rx3.asFlow
import android.net.Uri
import java.io.File
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import selfhelp.LeaveOrderActions
import selfhelp.LeaveOrderRoutes

internal class LeaveOrderViewModel(
        stateHandle: SavedStateHandle,
        private val leaveOrderRepository: ProofPhotoUploader,
        private val locationRepository: LocationProvider,
        private val riderActionStatus: RiderActionStatus,
        private val strings: Strings,
        private val photoUriResolver: PhotoUriResolver,
        private val permissionHandlerDelegate: PermissionRequester,
        private val permissionHelper: PermissionChecker,
        private val errorConverter: ErrorConverter,
        private val analyticsSelfHelpProvider: LeaveOrderActions,
) : BaseViewModel2<LeaveOrderViewModel.ScreenState>(), PermissionContent {

    /**
     * Falls back to an empty string when the extra is absent, and is sent unchanged to leaveOrder.
     */
    private var leaveOrderReasonCode: String = stateHandle.get<String>("EXTRA_LEAVE_ORDER_REASON_CODE") ?: ""

    /**
     * Stays nullable here; submitLeaveOrder sends an empty string when no note was passed.
     */
    private var leaveOrderNote: String? = stateHandle.get<String>("EXTRA_LEAVE_ORDER_NOTE")

    /**
     * Used as the header both initially and in the photo preview, which restores it after the
     * camera-denied layout has replaced the header.
     */
    private var uploadPictureMessage: String = stateHandle.get<String>("EXTRA_UPLOAD_PICTURE_MESSAGE") ?: ""

    private lateinit var delivery: Delivery

    /**
     * With one slot of extra buffer and DROP_OLDEST, tryEmit always succeeds without suspending,
     * even with no collector, and only the newest pending event is kept.
     */
    private val navigationChannel = MutableSharedFlow<NavigationEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Lazy, so every createInitialState call returns the same instance, built on first access.
     */
    private val screenStateLazy = lazy { buildScreenState() }

    init {
        // The delivery is read once here; a later change of rider action does not update it.
        val currentAction = riderActionStatus.currentAction()
        when (currentAction) {
            is RiderAction.ConfirmAtCustomer -> delivery = currentAction.delivery
            is RiderAction.SingleDeliver -> delivery = currentAction.delivery
            // Without a delivery to leave, the screen is closed
            else -> navigate(CommonRoutes.closeRoute)
        }

        // Collects permission results in the view model scope. distinctUntilChanged means two
        // equal results in a row are handled once, so an identical repeated Granted does not
        // reopen capture.
        scope.launch {
            permissionHandlerDelegate
                .results
                .distinctUntilChanged()
                .collect { permissionState ->
                    when (permissionState) {
                        is PermissionState.Granted -> observePermissionState()
                        is PermissionState.Revoked -> showCameraAccessDenied()
                        else -> {
                            // Any result other than Granted or Revoked triggers a camera request,
                            // and the answer comes back through this same results flow.
                            permissionHandlerDelegate.requestPermissions(Manifest.permission.CAMERA)
                        }
                    }
                }
        }
    }

    val navigationFlow: SharedFlow<NavigationEvent> = navigationChannel.asSharedFlow()

    override fun createInitialState() = screenStateLazy.value

    private fun buildScreenState(): ScreenState {
        val title = strings.get(R.string.self_help_cant_reach_custo_leave_order_leave_in_safe_location)

        val body = strings.get(R.string.cant_reach_customer_order_delivery_screen_leave_order_location_photo_subtitle)

        // The first photo click passes false, so analytics records a first photo rather than a
        // retake.
        val takePhotoButtonState = UiKitButtonState(
            text = strings.get(R.string.cant_reach_customer_order_delivery_screen_leave_order_location_photo_take_photo_button),
            type = ButtonColors.Outlined,
            icon = R.drawable.uikit_ic_camera,
        ) { launchCameraFlow(false) }

        // Stays disabled until a photo has been taken
        val finishButtonState = UiKitButtonState(
            text = strings.get(R.string.cant_reach_customer_order_delivery_screen_leave_order_location_photo_finish_button),
            type = ButtonColors.Filled,
            enabled = false,
        ) {
            // The button only starts doing anything once the preview state enables it, and
            // uploadPhoto also needs a photo URI with a path.
            uploadPhoto()
        }

        val openSettingsButtonState = UiKitButtonState(
            text = strings.get(R.string.cant_reach_customer_order_delivery_screen_leave_order_camera_access_open_settings_button),
            type = ButtonColors.Filled,
        ) {
            navigateToSettings()
        }

        // Starts with the settings button hidden and no photo. onSettingsPermissionResumed is
        // exposed as a callback.
        return ScreenState(
            title = title,
            header = uploadPictureMessage,
            body = body,
            settingsPermissionCallback = ::onSettingsPermissionResumed,
            close = { navigate(CommonRoutes.closeRoute) },
            shouldShowSettingsButton = false,
            takePhotoButtonState = takePhotoButtonState,
            finishButtonState = finishButtonState,
            openSettingsButtonState = openSettingsButtonState,
        )
    }

    /**
     * Built by copying the current state, so the title, callbacks and settings button state carry
     * over. Header and body are reset in case the denied layout had replaced them.
     */
    private fun buildPhotoPreviewState(photoUri: Uri): ScreenState = currentState.copy(
        header = uploadPictureMessage,
        body = strings.get(R.string.cant_reach_customer_order_delivery_screen_leave_order_location_photo_subtitle),
        orderPhotoUri = photoUri,
        shouldShowSettingsButton = false,
        takePhotoButtonState = currentState.takePhotoButtonState.copy(
            text = strings.get(R.string.cant_reach_customer_order_delivery_screen_leave_order_location_photo_another_photo_button),
        ) { launchCameraFlow(true) },
        finishButtonState = currentState.finishButtonState.copy(enabled = true),
    )

    /**
     * Keeps any photo and both buttons and only swaps the texts and shows the settings button.
     */
    private fun buildCameraAccessDeniedState(): ScreenState = currentState.copy(
        header = strings.get(R.string.cant_reach_customer_order_delivery_screen_leave_order_camera_access_title),
        body = strings.get(R.string.cant_reach_customer_order_delivery_screen_leave_order_camera_access_subtitle),
        shouldShowSettingsButton = true,
    )

    /**
     * Restores both buttons after a failed upload or submit. Finish is enabled here even though a
     * photo must already exist to reach this point.
     */
    private fun buildEnabledUploadState(): ScreenState = currentState.copy(
        takePhotoButtonState = currentState.takePhotoButtonState.copy(enabled = true),
        finishButtonState = currentState.finishButtonState.copy(enabled = true, isLoading = false),
    )

    /**
     * Locks both buttons and shows loading on Finish for the whole upload and submit sequence.
     */
    private fun buildDisabledUploadState(): ScreenState = currentState.copy(
        takePhotoButtonState = currentState.takePhotoButtonState.copy(enabled = false),
        finishButtonState = currentState.finishButtonState.copy(enabled = false, isLoading = true),
    )

    /**
     * Opens capture, then waits for the first non-null URI. take(1) ends the collection after one
     * photo, so each call handles exactly one capture before the resolver is cleared.
     */
    private fun observePermissionState() {
        navigate(LeaveOrderRoutes.cameraCaptureRoute)
        scope.launch {
            photoUriResolver
                .photoUris
                .filterNotNull()
                .take(1)
                .collect { photoUri ->
                    photoUriResolver.clear()
                    // The preview enables Finish and relabels the photo button. Its click is
                    // replaced by launchCameraFlow(true).
                    setState(buildPhotoPreviewState(photoUri))
                }
        }
    }

    /**
     * The settings click is tracked before the event is emitted; the buffer on navigationChannel
     * keeps tryEmit from dropping it when no collector is active.
     */
    private fun navigateToSettings() {
        analyticsSelfHelpProvider.trackOpenCameraSettingsClicked()
        navigationChannel.tryEmit(NavigationEvent.SettingsNavigation)
    }

    private fun showCameraAccessDenied() {
        analyticsSelfHelpProvider.trackOpenCameraSettingsViewed()
        setState(buildCameraAccessDeniedState())
    }

    /**
     * The first click passes false (trackTakePhoto). After a preview, the click passes true
     * (trackTakeAnotherPhoto).
     */
    private fun launchCameraFlow(isRetakePhoto: Boolean) {
        if (isRetakePhoto) {
            analyticsSelfHelpProvider.trackTakeAnotherPhoto()
        } else {
            analyticsSelfHelpProvider.trackTakePhoto()
        }
        // With permission, this goes straight to capture. Otherwise the request result arrives in
        // the init collector, which opens capture on Granted.
        if (permissionHelper.hasCameraPermission) {
            observePermissionState()
        } else {
            permissionHandlerDelegate.requestPermissions(Manifest.permission.CAMERA)
        }
    }

    /**
     * Does nothing without permission, so the denied layout stays on screen.
     */
    private fun onSettingsPermissionResumed() {
        if (permissionHelper.hasCameraPermission) {
            observePermissionState()
        }
    }

    /**
     * andThen(Observable.just(Unit)) turns successful completion into one emission, so collect
     * navigates exactly once. An error instead reaches catch, which re-enables the buttons and
     * skips navigation.
     */
    private fun submitLeaveOrder() {
        scope.launch {
            riderActionStatus
                .leaveOrder(delivery, leaveOrderReasonCode, leaveOrderNote.orEmpty())
                .andThen(Observable.just(Unit))
                .asFlow()
                .catch {
                    setState(buildEnabledUploadState())
                    showError(errorConverter.convert(it) {})
                }
                .collect {
                    navigate(LeaveOrderRoutes.completeDeliveryRoute)
                }
        }
    }

    /**
     * Does nothing when there is no photo URI or the URI has no path. A null deliveryDrnId is sent
     * as an empty string. On success the buttons stay disabled while submitLeaveOrder runs.
     */
    private fun uploadPhoto() {
        analyticsSelfHelpProvider.trackFinishPhotoUpload()
        readOnlyState.value.orderPhotoUri?.let {
            it.path?.let { path ->
                scope.launch {
                    setState(buildDisabledUploadState())
                    val result = leaveOrderRepository.submitPhoto(
                        File(path),
                        delivery.deliveryDrnId ?: "",
                        locationRepository.getLastLocation(),
                    )
                    when (result) {
                        is Result2.Success -> submitLeaveOrder()
                        is Result2.Failure -> {
                            setState(buildEnabledUploadState())
                            showError(errorConverter.convert(result.error) {})
                        }
                    }
                }
            }
        }
    }

    /**
     * Hosts the permission requester's own composable UI inside this screen's content.
     */
    @Composable
    override fun Content() {
        permissionHandlerDelegate.Content()
    }

    /**
     * orderPhotoUri being non-null marks the preview. settingsPermissionCallback and close are
     * lambdas bound to this view model.
     */
    data class ScreenState(
        val title: String,
        val header: String,
        val body: String,
        val orderPhotoUri: Uri? = null,
        val settingsPermissionCallback: () -> Unit,
        val close: () -> Unit,
        val shouldShowSettingsButton: Boolean = false,
        val takePhotoButtonState: UiKitButtonState,
        val finishButtonState: UiKitButtonState,
        val openSettingsButtonState: UiKitButtonState,
    )

    /**
     * Navigation that cannot go through navigate(), emitted on navigationFlow; settings is the
     * only case.
     */
    sealed class NavigationEvent {
        data object SettingsNavigation : NavigationEvent()
    }
}
