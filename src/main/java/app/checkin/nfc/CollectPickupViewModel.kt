/*
 * Drives the pickup collection screen. It combines the rider's current pickup-order action, rider
 * state events, a tick signal and receipt scans into a ValidState built by the mapper. It also
 * handles ticking orders, cash-payment confirmation, submitting the collection and getting camera
 * permission for the receipt scanner. Both observers start in init, and each combined emission
 * refreshes the held order map before the state is rebuilt. Submitting runs in a coroutine that
 * sets the loading flag on the current ValidState before the submit and clears it afterwards.
 */
package app.checkin.nfc

import android.Manifest
import androidx.compose.runtime.Composable
import app.analytics.AnalyticsProvider
import app.checkin.CollectOrderScreenMapper
import app.banner.OrderCardState
import app.banner.QuaroNexBannerState
import app.coroutines.launchWithErrorHandler
import app.home.state.UiKitButtonState
import app.mvi.BaseViewModel2
import app.navigation3.EvtaNiaRoutes2
import app.permission.PermissionContent
import app.permission.PermissionRequester
import app.permission.PermissionState
import app.receipt.ReceiptStore
import app.rider.PickupActions
import app.rider.RiderActionRepository
import app.cyvavia.ui.CyvaViaAndHeaderState
import app.cyvavia.ui.EvtaNiaAddressState
import app.cyvavia.ui.EvtaNiaButtonState
import app.scan.listener.ScanEventListener
import app.support2.SupportRoutes
import app.util.PermissionChecker
import app.util.awaitCompletableResult
import app.util.encodeBase64
import com.jalravo.driverapp.FeatureFlag
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.model.RiderStateEvent
import com.jalravo.driverapp.repository.RiderAction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import logging2.logDebug
import logging2.logError
import logging2.logInfo
import rider.pickup.PickupScanApi

class CollectPickupViewModel(
    private val collectPickupStateHandler: CollectOrderScreenMapper,
    private val riderActionStatus: RiderActionRepository,
    private val analyticsEvtaNiaProvider: AnalyticsProvider,
    private val permissionHandlerDelegate: PermissionRequester,
    private val permissionHelper: PermissionChecker,
    private val collectedOrdersHolder: PickupScanApi,
    private val photoUploader: ReceiptStore,
    private val receiptScanningTracking: ScanEventListener,
    private val checkInRepository: PickupActions,
    private val featureFlag: FeatureFlag,
) : BaseViewModel2<CollectPickupViewModel.ViewState>(), PermissionContent {

    /**
     * Copied from the latest pickup after each state rebuild, and false until the first pickup
     * action arrives, so flushScannedReceipts does nothing before then.
     */
    private var receiptDetectionEnabled: Boolean = false

    // A new instance is emitted to rebuild the screen state after an order is ticked
    private val ordersFlow = MutableStateFlow<Empty>(Empty())
    private val initialState = ViewState.Initialisation

    init {
        analyticsEvtaNiaProvider.onViewedCollectPickupPopup()
        observeRiderActions()
        observePermissionState()
    }

    private fun navigateToScanner() {
        analyticsEvtaNiaProvider.onPickupReceiptAutoScanningShown()
        navigate(EvtaNiaRoutes2.receiptScanner)
    }

    /**
     * Returns null while the screen is still Initialisation.
     */
    private fun currentValidState(): ViewState.ValidState? = currentState as? ViewState.ValidState
    /**
     * Wires each screen callback back into this view model: cash payment opens a confirmation
     * dialog first, the collect button submits directly, and the trailing lambda opens the order
     * number full screen with the number passed Base64-encoded as a route argument.
     */
    private fun buildValidState(
        action: RiderAction.PickupOrder,
        events: List<RiderStateEvent>,
    ) = collectPickupStateHandler.toScreenState(
        action = action,
        events = events,
        orderTickedClicked = ::orderTicked,
        cashPaymentCallback = { collectPickup(action) },
        collectButtonCallback = { collectPickupOrder(action) },
        scanToCollectCallback = ::scanToCollectOrder,
    ) { orderNumber ->
        analyticsEvtaNiaProvider.onFullScreenOrderNumberShown()
        navigate(EvtaNiaRoutes2.bigOrderNumber, orderNumber.encodeBase64())
    }

    private fun observePermissionState() {
        scope.launch {
            // distinctUntilChanged keeps a repeated equal result from navigating or requesting
            // again; any state other than Granted or Revoked asks for camera permission.
            permissionHandlerDelegate.results.distinctUntilChanged().collect {
                when (it) {
                    is PermissionState.Granted -> navigateToScanner()
                    is PermissionState.Revoked ->
                        navigate(SupportRoutes.getCameraPermNotGrantedScreen())

                    else -> permissionHandlerDelegate.requestPermissions(Manifest.permission.CAMERA)
                }
            }
        }
    }

    private fun observeRiderActions() {
        logDebug {
            "CollectPickupViewModel: observe RiderAction"
        }
        scope.launchWithErrorHandler {
            // combine emits only once all four flows have produced a value, then again whenever
            // any of them changes. The ordersFlow and scans values are ignored and act only as
            // rebuild triggers.
            combine(
                riderActionStatus.riderActionsFlow()
                    .filterIsInstance<RiderAction.PickupOrder>()
                    .distinctUntilChanged(),
                riderActionStatus.riderStateEventsFlow().distinctUntilChanged(),
                ordersFlow,
                collectedOrdersHolder.scans,
            ) { order, events, _, _ ->
                logInfo {
                    "CollectPickupViewModel: RiderAction filter fired - $order"
                }
                // Keeps each delivery's existing scan flag while replacing the held order set with
                // the current deliveries.
                storeDeliveryLabels(order)
                setState { buildValidState(order, events) }
                receiptDetectionEnabled = order.assignment.currentPickup.receiptDetection.enabled
            }.collect()
        }
    }

    /**
     * Called by the mapper's tick callback with the new checked state and the order number.
     */
    private fun orderTicked(checked: Boolean, orderNumber: String) {
        collectedOrdersHolder.toggleScan(orderNumber, checked)
        // Empty has no equals override, so each new instance differs from the held one and the
        // flow always emits, forcing a rebuild.
        ordersFlow.value = Empty()
    }

    private fun collectPickup(action: RiderAction.PickupOrder) {
        // Local helper so the same dismiss action serves both the cancel and confirm paths.
        fun hideDialog() = setDialog(null)

        showDialog(
            collectPickupStateHandler.buildCashPaymentConfirmation(::hideDialog) {
                collectPickupOrder(action)
                hideDialog()
            },
        )
        analyticsEvtaNiaProvider.onPayRestaurantPopupShown()
    }

    private fun collectPickupOrder(order: RiderAction.PickupOrder) {
        // Submission happens only when isScanRequired returns true for this order; otherwise the
        // call has no effect.
        if (collectedOrdersHolder.isScanRequired(order)) {
            // On an exception the handler clears the loading flag, because the clearing step at
            // the end of the block is skipped.
            scope.launchWithErrorHandler(
                exception = { throwable ->
                    logError(throwable) {
                        "collectPickup action failed()"
                    }
                    updateCollecting(false)
                },
            ) {
                updateCollecting(true)
                flushScannedReceipts()
                when (val result = collectPickupAsync(order)) {
                    is Result2.ResultFailure -> showDialog(collectPickupStateHandler.toErrorState(result.error))
                    is Result2.ResultSuccess -> handleReceiptDetection(order)
                }
                updateCollecting(false)
            }
        }
    }

    /**
     * If canComplete accepts the pickup it is submitted through PickupActions; otherwise the
     * repository's pickupOrder completion is awaited and turned into a Result2.
     */
    private suspend fun collectPickupAsync(action: RiderAction.PickupOrder): Result2<Unit, Throwable> {
        val pickup = action.assignment.currentPickup
        return if (checkInRepository.canComplete(pickup)) {
            checkInRepository.submitPickup(pickup)
        } else {
            awaitCompletableResult(riderActionStatus.pickupOrder(action.assignment.currentPickup))
        }
    }

    /**
     * Reports a retry with the current collection type and then a pause, only when the latest
     * pickup has receipt detection enabled.
     */
    private fun flushScannedReceipts() {
        if (receiptDetectionEnabled.not()) {
            return
        }
        receiptScanningTracking.onScanRetried(
            collectedOrdersHolder.currentCollectionType,
        )
        receiptScanningTracking.onScanPaused()
    }

    /**
     * Reads the enabled flag from the given action rather than the cached field; the feature flag
     * chooses clearReceipts over reset.
     */
    private fun handleReceiptDetection(action: RiderAction.PickupOrder) {
        if (action.assignment.currentPickup.receiptDetection.enabled) {
            when {
                featureFlag.isClearReceiptsEnabled -> photoUploader.clearReceipts()
                else -> photoUploader.reset()
            }
        }
    }

    /**
     * With permission already held this goes straight to the scanner; otherwise the check's
     * outcome comes back through the results observed in observePermissionState.
     */
    private fun scanToCollectOrder() {
        when {
            permissionHelper.hasCameraPermission -> navigateToScanner()
            else -> permissionHandlerDelegate.checkPermissions(Manifest.permission.CAMERA)
        }
    }

    /**
     * Example: deliveries with order ids 12 and 15, where only 12 has a scan, produce the map "12"
     * to true and "15" to false.
     */
    private fun storeDeliveryLabels(action: RiderAction.PickupOrder) {
        val orders = action.assignment.currentPickup.deliveries
        collectedOrdersHolder.setOrders(
            orders.associate { delivery ->
                delivery.orderId.toString() to
                    collectedOrdersHolder.hasScanForOrder(delivery.orderId)
            },
        )
    }

    /**
     * Does nothing before the first ValidState. Otherwise the state read here is passed to the
     * mapper to toggle loading.
     */
    private fun updateCollecting(isCollecting: Boolean) {
        val state = currentValidState() ?: return
        setState {
            collectPickupStateHandler.withLoading(state, isCollecting)
        }
    }

    fun onResume() {
        analyticsEvtaNiaProvider.onViewedCollectPickup()
    }

    /**
     * Carries no data; it only serves as a change signal for ordersFlow.
     */
    class Empty

    @Composable
    override fun Content() {
        // Lets the permission requester render its own UI inside this screen.
        permissionHandlerDelegate.Content()
    }

    override fun createInitialState(): ViewState {
        return initialState
    }

    private companion object

    sealed interface ViewState {
        /**
         * Shown until the combined rider flows first emit.
         */
        data object Initialisation : ViewState

        data class ValidState(
            val feeAndHeaderState: CyvaViaAndHeaderState,
            val restaurantAddressState: EvtaNiaAddressState,
            val riderButtonState: EvtaNiaButtonState,
            val orders: ImmutableList<OrderCardState>,
            val quaroNexBannerState: ImmutableList<QuaroNexBannerState>,
            val scanToCollect: UiKitButtonState?,
        ) : ViewState
    }
}
