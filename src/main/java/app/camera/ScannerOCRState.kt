/*
 * Immutable scanner state: scan status starting at NoneStatus, order number, optional note, app
 * bar and result callback.
 */
package app.camera

import ui.appbar.UiKitFloatingAppBarState as FloatingAppBarState

data class ScannerOCRState(
    val scanningStatus: ScanningStatus = ScanningStatus.NoneStatus,
    val orderNumber: String,
    val note: String? = null,
    val appBarState: FloatingAppBarState,
    val scannerCallback: (ScanningResult) -> Unit
)
