/*
 * Drives the deliver-order screen by combining a loading flag with the stream of delivery data and
 * pushing the Valid state that DeliveryScreenMapper builds from them. Construction logs a screen
 * view and starts that observation. startObservingOrders separately reports one analytics event
 * per delivery action, taken from the first delivery emission. The confirm callback wired in
 * buildValidState runs deliverOrder, which turns the loading state on, builds the cash and
 * age-verification arguments from the delivery's actions, and awaits the rider repository.
 * loadingFlow is shared: the mapper gets its tryEmit, and each emission re-runs the combine and
 * rebuilds the whole state.
 */
package app.delivery.action

import acceptance.DeliveryConfirmButton
import acceptance.DeliveryData
import app.analytics.AnalyticsProvider
import app.banner.OrderCardState
import app.coroutines.AppServices
import app.coroutines.launchWithErrorHandler
import app.mvi.BaseViewModel2
import app.cyvavia.ui.CyvaViaAndHeaderState
import app.cyvavia.ui.EvtaNiaAddressState
import app.cyvavia.ui.EvtaNiaButtonState
import app.rider.RiderActionRepository
import app.ui.UiKitDefaultRowState
import app.util.DateTimeHelper
import app.util.awaitCompletableResult
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.api.model.request.AgeVerification
import com.jalravo.driverapp.model.AgeVerificationOutcome
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryAction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging2.logDebugWithAttributes
import logging2.logErrorWithAttributes
import logging2.logWithAttributes
import evtania.collectcash.DeliveryScreenMapper
import java.time.LocalDate

class DeliverOrderViewModel(
  private val deliverOrderStateHandler: DeliveryScreenMapper,
  private val deliveryActionsManager: DeliveryConfirmButton,
  private val riderActionStatus: RiderActionRepository,
  private val analyticsEvtaNiaProvider: AnalyticsProvider,
  private val dateTimeUtils: DateTimeHelper,
) : BaseViewModel2<DeliverOrderViewModel.ViewState>() {

  /**
   * Initialisation lasts until the combine first has both a loading value and a delivery; after
   * that, every update is a Valid state.
   */
  sealed class ViewState {
    data object Initialisation : ViewState()

    data class Valid(
      val feeAndHeaderState: CyvaViaAndHeaderState,
      val customerStateAddress: EvtaNiaAddressState,
      val riderButtonState: EvtaNiaButtonState,
      val orders: ImmutableList<OrderCardState>,
      val supportRowState: UiKitDefaultRowState?,
      val paidInFullNoteState: UiKitDefaultRowState?,
    ) : ViewState()
  }

  /**
   * Starts false, so the first delivery emission alone is enough to build a Valid state. Its value
   * reaches the mapper as buildScreenState's first argument.
   */
  private val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

  override fun createInitialState(): ViewState = ViewState.Initialisation

  /**
   * Analytics are sent before observation starts. Observation is launched here, so it runs once
   * per view model instance.
   */
  init {
    analyticsEvtaNiaProvider.onViewedDeliverOrder()
    observeRiderActions()
  }

  /**
   * first() reads a single emission and then stops, so each call reports the analytics exactly
   * once.
   */
  fun startObservingOrders() {
    scope.launchWithErrorHandler {
      withContext(AppServices.primaryService) {
        deliveryActionsManager.observeDeliveryData()
          .first()
          .let { sendActionAnalytics(it.delivery) }
      }
    }
  }

  private fun observeRiderActions() {
    logWithAttributes { "DeliverOrderViewModel: observe RiderAction" }
    scope.launch {
      withContext(AppServices.primaryService) {
        // The new state is pushed from inside the combine transform; collecting only drives the flow.
        loadingFlow
          .combine(
            deliveryActionsManager.observeDeliveryData().distinctUntilChanged(),
          ) { isLoading: Boolean, deliveryData: DeliveryData ->
            logDebugWithAttributes {
              "DeliverOrderViewModel: RiderAction filter fired - " +
                "[Order id: ${deliveryData.delivery.orderId}, " +
                "Delivery drn id:${deliveryData.delivery.deliveryDrnId}]"
            }
            // Any change to loadingFlow or to distinct delivery data rebuilds the screen from
            // scratch.
            val validState = buildValidState(isLoading, deliveryData)
            enqueueState { validState }
          }
          .collect()
      }
    }
  }

  private fun updateLoading(isLoading: Boolean) {
    // Does nothing while the state is still Initialisation, because there is no Valid state to
    // patch.
    val validState = currentValidState() ?: return
    enqueueState { deliverOrderStateHandler.withLoading(validState, isLoading) }
  }

  private fun deliverOrder(delivery: Delivery) {
    scope.launchWithErrorHandler(
      exception = ::onDeliverOrderFailure,
    ) {
      // This changes only the current view state through withLoading. It does not emit into
      // loadingFlow.
      updateLoading(true)

      // True only if some CollectCash action is already Collected. A CollectCash action in any
      // other status, or having no CollectCash action at all, sends false.
      val requiresCashCollection: Boolean = delivery.actions.any {
        it is DeliveryAction.CollectCash &&
          it.collectionStatus is DeliveryAction.CollectCash.CollectionStatus.Collected
      }

      // Only the first VerifyAge action counts. With no such action, or an outcome that maps to
      // null, ageVerification stays null.
      val ageVerificationOutcome = (
        delivery.actions.firstOrNull { it is DeliveryAction.VerifyAge }
          as? DeliveryAction.VerifyAge
        )?.outcome
      val ageVerification = ageVerificationOutcome?.toAgeVerification()

      when (
        val result = awaitCompletableResult(
          riderActionStatus.deliver(
            delivery = delivery,
            ageVerification = ageVerification,
            collectedCash = requiresCashCollection,
            updateFeedback = true,
          ),
        )
      ) {
        is Result2.ResultFailure -> {
          showDialog(deliverOrderStateHandler.mapError(result.error))
        }
        is Result2.ResultSuccess -> {
          logWithAttributes { "DeliverOrderViewModel: delivered=${delivery.deliveryDrnId}" }
        }
      }
      // Runs after both the success and the dialog branch. If an exception is thrown, this line is
      // skipped and onDeliverOrderFailure clears the loading state instead.
      updateLoading(false)
    }
  }

  private fun onDeliverOrderFailure(error: Throwable) {
    logErrorWithAttributes(
      error,
      "DeliverOrderViewModel",
    ) { deliverOrderFailedMessage() }
    updateLoading(false)
  }

  private fun deliverOrderFailedMessage(): String = "deliverOrder action failed()"

  // Reports every delivery action by name, or a single null event when there are none.
  private fun sendActionAnalytics(delivery: Delivery) {
    if (delivery.actions.isNotEmpty()) {
      delivery.actions.forEach {
        // For example, the actions [CollectCash, VerifyAge] produce two events,
        // "collect_cash_on_delivery" and "verify_age". An action of any other kind sends a null
        // name.
        val actionName = when (it) {
          is DeliveryAction.CollectCash -> {
            "collect_cash_on_delivery"
          }
          is DeliveryAction.ValidateCode -> {
            "validate_code"
          }
          is DeliveryAction.VerifyAge -> {
            "verify_age"
          }
          else -> {
            null
          }
        }
        analyticsEvtaNiaProvider.onViewedDeliverOrderWithActionType(actionName)
      }
    } else {
      analyticsEvtaNiaProvider.onViewedDeliverOrderWithActionType(null)
    }
  }

  /**
   * NoId and Failed set the second argument to true; Passed and Over25 set it to false. Only
   * Failed and Passed include a formatted date.
   */
  private fun AgeVerificationOutcome.toAgeVerification(): AgeVerification? =
    when (this) {
      is AgeVerificationOutcome.NoId -> {
        AgeVerification("NONE", true, null)
      }
      is AgeVerificationOutcome.Failed -> {
        AgeVerification("FAILED", true, date.formatDate())
      }
      is AgeVerificationOutcome.Passed -> {
        AgeVerification("PASSED", false, date.formatDate())
      }
      is AgeVerificationOutcome.Over25 -> {
        AgeVerification("PASSED", false, null)
      }
      else -> {
        null
      }
    }

  private fun LocalDate.formatDate(): String {
    return dateTimeUtils.formatSlashDate(this)
  }

  private fun currentValidState(): ViewState.Valid? = currentState as? ViewState.Valid

  /**
   * The trailing lambda becomes the mapper's confirm action. It captures the delivery from this
   * emission, so a tap delivers the data the screen was built from.
   */
  private fun buildValidState(orderTicked: Boolean, deliveryData: DeliveryData): ViewState.Valid {
    return deliverOrderStateHandler.buildScreenState(
      orderTicked,
      deliveryData,
      loadingFlow::tryEmit,
    ) {
      deliverOrder(deliveryData.delivery)
    }
  }

  companion object
}
