/*
 * Builds the state for a screen that offers a manual receipt scan, driven by the rider-action
 * stream and the order id saved in navigation state. Each PickupOrder emission is matched against
 * the saved id to find the can't-scan-receipt action and its first soft action. Any other
 * emission, or a failed match, closes the screen. The screen's button checks camera permission.
 * With permission it opens the camera screen. Without it, it asks the permission delegate, whose
 * results flow back through collectPermissionStatus into the same launch method.
 */
package app.photo.confirm

import android.Manifest
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.lifecycle.SavedStateHandle
import app.banner.IconState
import app.camera.capture.BaseScreenIconAndTextState
import app.home.state.UiKitButtonState
import app.mvi.BaseViewModel2
import app.mvi.getSavedString
import app.navigation4.CommonRoutes
import app.permission.PermissionContent
import app.permission.PermissionRequester
import app.permission.PermissionState
import app.rider.RiderActionRepository
import app.scan.listener.ScanEventListener
import app.support2.SupportRoutes
import app.util.PermissionChecker
import app.util.decodeBase64
import com.jalravo.driverapp.feature.ocr.R
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpActionCode
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpSoftAction
import com.jalravo.driverapp.repository.RiderAction
import kotlinx.coroutines.launch
import logging2.logNonFatalWithAttributes

/**
 * Implements PermissionContent so the host can render the permission delegate's UI through
 * Content.
 */
class SelfHelpReceiptViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val riderActionStatus: RiderActionRepository,
    private val permissionHelper: PermissionChecker,
    private val permissionHandlerDelegate: PermissionRequester,
    private val receiptScanningTracking: ScanEventListener,
) : BaseViewModel2<SelfHelpReceiptViewModel.State>(), PermissionContent {

    /**
     * The state holds null from createInitialState until a PickupOrder yields a ManualReceiptScan
     * soft action, and each later match replaces it whole.
     */
    data class State(val baseScreenIconAndTextState: BaseScreenIconAndTextState?)

    override fun createInitialState(): State = State(null)

    init {
        scope.launch {
            launch {
                // Every emission is handled, so a non-PickupOrder emission closes the screen even
                // after content is shown.
                riderActionStatus.riderActionsFlow().collect { riderActionStream ->
                    if (riderActionStream is RiderAction.PickupOrder) {
                        handlePickupOrder(riderActionStream)
                    } else {
                        // Not a pickup order any more, so the screen closes
                        close()
                    }
                }
            }
        }
        collectPermissionStatus()
        receiptScanningTracking.onScanFinished()
    }

    /**
     * The saved id is decoded and parsed inside the find lambda for each item compared, so with
     * null or empty selfHelp items it is never parsed. For example, a decoded "123" matches an
     * item whose orderId is 123L.
     */
    private fun handlePickupOrder(action: RiderAction.PickupOrder) {
        // The saved order number (Base64, as the support hub encodes its route arguments) must
        // parse as a Long; toLong throws on anything else, so a bad value fails on every PickupOrder
        // emission.
        val cantScanReceiptAction = action.selfHelp?.items
            ?.find { it.orderId == savedStateHandle.getSavedString(KEY_ORDER_NUMBER).decodeBase64().orEmpty().toLong() }
            ?.actions?.find { it.code == SelfHelpActionCode.CANT_SCAN_RECEIPT }

        // Without the can't-scan-receipt action this screen has nothing to show, so it closes
        if (cantScanReceiptAction == null) {
            logNonFatalWithAttributes { "Self Help Item not found, closing" }
            close()
            return
        }

        // Only the first soft action is examined, and any other subtype casts to null and closes
        // the screen.
        val cantScanReceiptSoftAction =
            cantScanReceiptAction.softActions.firstOrNull() as? SelfHelpSoftAction.ManualReceiptScan
        if (cantScanReceiptSoftAction == null) {
            logNonFatalWithAttributes { "Self Help Item Component is null, closing" }
            close()
            return
        }

        setState(
            State(
                baseScreenIconAndTextState = BaseScreenIconAndTextState(
                    topBarTitle = cantScanReceiptAction.title,
                    topBarNavigationAction = ::popBackStack,
                    topIconState = IconState(R.drawable.uikit_illustration_badge_camera),
                    topIconSize = 76,
                    mainText = buildAnnotatedString {
                        // The subtitle alone gets the 18sp bold style, and the description keeps
                        // the default text style.
                        withStyle(SpanStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)) {
                            append(cantScanReceiptSoftAction.subtitle)
                        }
                        // The three newlines leave two blank lines between the subtitle and the
                        // description.
                        append("\n\n\n")
                        append(cantScanReceiptSoftAction.description)
                    },
                    primaryButtonState = UiKitButtonState(
                        text = cantScanReceiptSoftAction.actionTitle,
                        icon = R.drawable.uikit_ic_camera,
                        buttonClickListener = { launchReceiptScan() },
                    ),
                ),
            ),
        )
    }

    /**
     * The camera route gets the id decoded, parsed and printed again as a decimal, so a decoded
     * "00123" is passed as "123".
     */
    private fun launchReceiptScan() {
        // Camera permission is required before the camera screen opens
        if (permissionHelper.hasCameraPermission) {
            // The tracking call comes before navigation, which clears the back stack up to the
            // close route.
            receiptScanningTracking.onScanStopped()
            navigate(
                destination = SupportRoutes.getReceiptManualScanCameraScreen(),
                args = arrayOf(savedStateHandle.getSavedString(KEY_ORDER_NUMBER).decodeBase64().orEmpty().toLong().toString()),
                clearBackstack = true,
                popUpTo = CommonRoutes.closeRoute,
            )
        } else {
            // The outcome arrives on the delegate's results flow, where Granted calls this method
            // again and re-checks hasCameraPermission.
            permissionHandlerDelegate.checkPermissions(Manifest.permission.CAMERA)
        }
    }

    @Composable
    override fun Content() {
        // Rendering is left entirely to the permission delegate.
        permissionHandlerDelegate.Content()
    }

    private fun collectPermissionStatus() {
        scope.launch {
            // Any state other than Granted or Revoked leads to requestPermissions for the camera.
            permissionHandlerDelegate.results.collect { permissionState ->
                when (permissionState) {
                    is PermissionState.Granted -> launchReceiptScan()
                    is PermissionState.Revoked -> navigate(SupportRoutes.getCameraPermNotGrantedScreen())
                    else -> permissionHandlerDelegate.requestPermissions(Manifest.permission.CAMERA)
                }
            }
        }
    }

    /**
     * Shared by the non-pickup branch and both failed lookups in handlePickupOrder.
     */
    private fun close() {
        navigate(CommonRoutes.closeRoute)
    }

    private companion object {
        /**
         * This key holds the Base64 order id that both handlePickupOrder and launchReceiptScan
         * decode.
         */
        private const val KEY_ORDER_NUMBER = "orderId"
    }
}
