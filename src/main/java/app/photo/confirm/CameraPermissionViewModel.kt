/*
 * Shows a fixed camera-permission screen and leaves it on its own in two ways. Rider actions feed
 * RiderActionCollector, which closes the screen on anything but a pickup. Foreground changes feed
 * PermissionGrantCollector, which pops back once the camera permission is held. Both collectors
 * are started from init in backgroundScope and call back into this view model.
 */
package app.photo.confirm

import app.home.state.UiKitButtonState
import app.mvi.BaseViewModel2
import app.navigation4.CommonRoutes
import app.rider.RiderActionRepository
import app.util.AppForegroundTracker
import app.util.PermissionChecker
import com.jalravo.driverapp.feature.ocr.R
import com.jalravo.driverapp.model.Strings
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import ui.appbar.AppBarAction
import ui.appbar.AppBarStyle
import ui.appbar.IconTint
import ui.appbar.UiKitAppBarState

class CameraPermissionViewModel(
    strings: Strings,
    internal val permissionHelper: PermissionChecker,
    private val riderActionStatus: RiderActionRepository,
    private val lifecycleWrapper: AppForegroundTracker
) : BaseViewModel2<CameraPermissionViewModel.State>() {

    data class State(
        val tapAppBar: UiKitAppBarState,
        val mainText: String,
        val secondaryText: String,
        val icon: Int,
        val buttonState: UiKitButtonState
    )

    /**
     * Built once at construction from string resources and never changed afterwards. The back
     * arrow pops the stack, while the settings button navigates with the back stack cleared up to
     * the close route.
     */
    private val state = State(
        tapAppBar = UiKitAppBarState(
            colorType = AppBarStyle.SURFACE,
            title = strings.get(R.string.camera_permissions_order_delivery_order_collection_title),
            navigation = AppBarAction(
                icon = R.drawable.uikit_ic_arrow_left,
                contentDescription = null,
                iconColor = IconTint.NoTint,
                onClick = ::popBackStack
            )
        ),
        mainText = strings.get(R.string.camera_permissions_order_delivery_order_collection_header),
        secondaryText = strings.get(R.string.camera_permissions_order_delivery_order_collection_subtitle),
        icon = R.drawable.uikit_illustration_badge_camera,
        buttonState = UiKitButtonState(
            text = strings.get(R.string.camera_permissions_open_settings_button),
            buttonClickListener = {
                navigate(
                    destination = CommonRoutes.settingsRoute,
                    clearBackstack = true,
                    popUpTo = CommonRoutes.closeRoute
                )
            }
        )
    )

    init {
        backgroundScope.launch {
            backgroundScope.launch {
                // distinctUntilChanged stops an action equal to the previous one from reaching the
                // collector a second time in a row.
                riderActionStatus
                    .riderActionsFlow()
                    .distinctUntilChanged()
                    .collect(RiderActionCollector(this@CameraPermissionViewModel))
            }
        }

        observePermissionGranted()
    }

    private fun observePermissionGranted() {
        backgroundScope.launch {
            // The emitted Boolean is ignored, so every emission, whether true or false, just
            // triggers a fresh check of the camera permission.
            lifecycleWrapper.foregroundState.collect(PermissionGrantCollector(this@CameraPermissionViewModel))
        }
    }

    private fun close() {
        navigate(CommonRoutes.closeRoute)
    }

    fun dismiss() {
        close()
    }

    fun goBack() = popBackStack()

    override fun createInitialState(): State = state
}
