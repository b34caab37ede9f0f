package app.checkin.nfc

import app.camera.ScannerOCRState as ScannerOcrState
import app.camera.ScanningResult
import app.camera.ScanningStatus
import app.checkin.ScanOrderScreenMapper
import app.coroutines.AppServices
import app.coroutines.delayEmissions
import app.coroutines.launchWithErrorHandler
import app.mvi.BaseViewModel2 as BaseViewModel
import app.navigation3.EvtaNiaRoutes2
import app.receipt.ReceiptStore
import app.rider.RiderActionRepository
import app.scan.listener.ScanEventListener
import app.util.encodeBase64
import com.jalravo.driverapp.repository.RiderAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging2.logExceptionWithAttributes
import logging2.logWarningWithAttributes
import rider.pickup.PickupScanApi

/**
 * The scanner use cases related to scanning the receipts are implemented in this view model.
 * This will scan one receipt at a time and if the scanning is successful, the next receipt will be scanned.
 * When no order number is left to scan, the view model leaves the screen.
 */
class ReceiptScanViewModel(
    private val collectedOrdersHolder: PickupScanApi,
    private val receiptScannerStateHandler: ScanOrderScreenMapper,
    private val photoUploader: ReceiptStore,
    private val riderActionStatus: RiderActionRepository,
    private val receiptScanningTracking: ScanEventListener,
) : BaseViewModel<ScannerOcrState>() {

    private var uploadInProgress = false
    private var orderNumber: String = collectedOrdersHolder.scanStatus.orEmpty()
    private lateinit var pickupOrder: RiderAction.PickupOrder
    private val photoChannel = MutableSharedFlow<ScanningResult.ScanningSuccess>()
    private val scanErrorState = MutableStateFlow<ScanningResult.ScanningError?>(null)

    // The orderNumberRegex matches up to 4 digits at the end of the scanned text
    private val orderNumberRegex = Regex("\\D*?\\d{1,4}$")
    /**
     * orderNumber is declared above, so it is already set when this property is initialized.
     */
    override fun createInitialState() = receiptScannerStateHandler.createScanOrderScreen(
        close = ::closeScanningScreen,
        support = ::openGarvaTra,
        orderNumber = orderNumber,
        scanningResults = ::onScanningResult,
    )

    init {
        scope.launch {
            scope.launch {
                riderActionStatus.riderActionsFlow().distinctUntilChanged().collect { riderAction ->
                    if (riderAction is RiderAction.PickupOrder) {
                        pickupOrder = riderAction
                    } else {
                        closeScanningScreen()
                    }
                }
            }
        }
        startScanResultsCollection()
        this.receiptScanningTracking.onScanAborted()
        observeScanErrors()
    }

    /**
     * This function leaves the scanning screen.
     */
    private fun closeScanningScreen() {
        navigateHome()
    }

    /**
     * This function waits briefly and then moves on to the next order number to scan, or leaves the screen when none is left.
     */
    private fun startScanReceipt() {
        // The one second wait leaves the success status visible, and uploadInProgress stays true
        // meanwhile so results arriving in that time are ignored.
        scope.launch {
            withContext(AppServices.primaryService) {
                delay(1000)
                val nextScan = collectedOrdersHolder.scanStatus
                if (nextScan.isNullOrEmpty()) {
                    navigateHome()
                } else {
                    // Leaving uploadInProgress true until the new order number is set keeps a
                    // result from being matched against the previous order.
                    orderNumber = collectedOrdersHolder.scanStatus.orEmpty()
                    setState(receiptScannerStateHandler.updateOrderNumber(currentState, orderNumber))
                    uploadInProgress = false
                }
            }
        }
    }

    /**
     * Matches the scanned receipt text against the current order number and uploads the receipt photo when it matches.
     * Any failure while processing the scanning results is logged.
     */
    private fun startScanResultsCollection() {
        scope.launchWithErrorHandler(exception = { logExceptionWithAttributes(it) { "handleScanningResults failed" } }) {
            photoChannel.collect { scanningState ->
                if (uploadInProgress || !::pickupOrder.isInitialized) return@collect
                scanningState.text.split("\n").forEach { match ->
                    val text = match.trim()

                    if (orderNumberRegex.containsMatchIn(text)) {
                        // The lazy prefix and anchored digits take the last one to four digits of
                        // the line, e.g. "Order 12345" yields "2345".
                        val orderIdFromReceipt = orderNumberRegex.findAll(text).firstOrNull()?.value.orEmpty()
                        // Only the last four digits of the order number are compared, e.g. order
                        // "98762345" matches the receipt value "2345".
                        if (orderIdFromReceipt.contains(orderNumber.takeLast(4))) {
                            // A non-numeric order number gives null here, so no delivery matches
                            // and the screen closes below.
                            val orderId = orderNumber.toLongOrNull()
                            val order = pickupOrder.assignment.deliveries.firstOrNull { it.orderId == orderId }
                            // Without a delivery for this order there is nothing to attach the
                            // receipt to, so the screen is left instead of uploading.
                            val deliveryDrn = order?.deliveryDrnId ?: run {
                                closeScanningScreen()
                                logWarningWithAttributes { "Cannot retrieve Delivery Drn - Closing the screen." }
                                return@collect
                            }
                            uploadInProgress = true
                            photoUploader.saveReceipt(
                                scanningState.bitmap,
                                deliveryDrn,
                                PickupScanApi.ScanCollectionType.AUTOMATED,
                            )
                            collectedOrdersHolder.saveCollectionType(
                                orderNumber,
                                PickupScanApi.ScanCollectionType.AUTOMATED,
                            )
                            setState(receiptScannerStateHandler.updateScanningStatus(currentState, ScanningStatus.SuccessfulStatus))
                            receiptScanningTracking.onScanPrepared()
                            startScanReceipt()
                            return@collect
                        } else {
                            receiptScanningTracking.onScanCleared()
                            setState(receiptScannerStateHandler.updateScanningStatus(currentState, ScanningStatus.UnsuccessfulStatus))
                        }
                    }
                }
            }
        }
    }

    private fun onScanningResult(scanningResult: ScanningResult) {
        when (scanningResult) {
            is ScanningResult.ScanningError -> {
                // tryEmit on a MutableStateFlow always succeeds; only the latest error is kept,
                // and an equal one is not emitted again.
                scanErrorState.tryEmit(scanningResult)
            }

            is ScanningResult.ScanningSuccess -> {
                // Hand the result over to the coroutine collecting the scanning results
                scope.launch {
                    // emit on this SharedFlow without a buffer suspends until the collector takes
                    // the result, so it runs in its own coroutine and the scanner callback is
                    // never blocked.
                    photoChannel.emit(scanningResult)
                }
            }
        }
    }

    private fun openGarvaTra() = navigate(EvtaNiaRoutes2.garvaTra, "EvtaNia".encodeBase64())

    /**
     * Logs the scanning errors reported through scanErrorState.
     */
    private fun observeScanErrors() {
        scope.launch {
            scanErrorState
                .delayEmissions(120000L)
                .filterNotNull()
                .collect { error ->
                    logExceptionWithAttributes(error.exception) { "Error while scanning receipt - ${error.message}" }
                }
        }
    }

    private companion object
}
