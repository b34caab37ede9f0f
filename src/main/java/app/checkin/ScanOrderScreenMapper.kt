/*
 * Builds and updates the state of the order-number scanning screen. createScanOrderScreen makes
 * the first state, with a close button on the left, a help action on the right, a fixed note and
 * the scanner result callback. The two update methods then return copies with a new order number
 * or scanning status.
 */
package app.checkin

import ui.kit.theme.ThemeAccessors
import app.camera.ScannerOCRState as ScannerOcrState
import app.camera.ScanningResult
import app.camera.ScanningStatus
import kotlinx.collections.immutable.persistentListOf
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.evtania.R
import ui.appbar.AppBarAction
import ui.appbar.UiKitFloatingAppBarState as FloatingAppBarState
import ui.appbar.IconTint
import ui.appbar.UiKitPaddings

class ScanOrderScreenMapper(
    private val strings: Strings
) {
    fun createScanOrderScreen(
        close: () -> Unit,
        support: () -> Unit,
        orderNumber: String,
        scanningResults: (ScanningResult) -> Unit,
    ): ScannerOcrState {

        // The close icon goes in the navigation slot; the help icon below goes in the actions
        // list.
        val actions = AppBarAction(
            icon = R.drawable.uikit_ic_cross,
            null,
            iconColor = IconTint.Custom { ThemeAccessors.uiKitColors.iconSurface },
            onClick = close
        )

        val supportNavigation = persistentListOf(
            AppBarAction(
                icon = R.drawable.uikit_ic_question_circle,
                null,
                iconColor = IconTint.Custom { ThemeAccessors.uiKitColors.iconSurface },
                onClick = support
            )
        )

        val appBarState = FloatingAppBarState(
            navigation = actions,
            actions = supportNavigation,
            size = UiKitPaddings.BIG,
        )

        // Only the last four characters are shown, so "12345678" becomes "#5678". Shorter numbers
        // stay whole, and an empty one gives "#".
        return ScannerOcrState(
            orderNumber = "#${orderNumber.takeLast(4)}",
            note = strings.get(R.string.transit_flow_collect_order_scan_order_number_screen_message),
            appBarState = appBarState,
            scannerCallback = scanningResults,
        )
    }

    /**
     * A new order number also resets the scanning status to NoneStatus, so an earlier scan result
     * is not kept.
     */
    fun updateOrderNumber(
        currentState: ScannerOcrState,
        orderNumber: String
    ) = currentState.copy(
        scanningStatus = ScanningStatus.NoneStatus,
        orderNumber = "#${orderNumber.takeLast(4)}"
    )

    /**
     * Only the status changes; the order number, note and app bar stay as they were.
     */
    fun updateScanningStatus(
        currentState: ScannerOcrState,
        scanningStatus: ScanningStatus
    ) = currentState.copy(
        scanningStatus = scanningStatus
    )
}
