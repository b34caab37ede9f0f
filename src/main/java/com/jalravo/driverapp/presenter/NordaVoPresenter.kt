/*
 * Drives a reject-order screen: it listens for rider actions, shows the configured rejection
 * reasons for a new order, tracks which reason the rider picked and sends the rejection.
 * observeRiderActions is the entry point; a NewOrder action stores the pickup and renders the
 * list, and any other action closes the screen. Selecting a reason redraws the list. The reject
 * button asks for confirmation when the pickup has several stops and otherwise submits at once.
 * Reject and select calls read the pickup, so a NewOrder must arrive first.
 */
package com.jalravo.driverapp.presenter

import com.jalravo.driverapp.configuration.FeatureConfigurations
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.evtania.R
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.Reject
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.orderflow.OrderFlowInteractor
import com.jalravo.driverapp.repository.RiderAction
import app.rider.RiderActionStatus
import com.jalravo.driverapp.scheduler.SchedulerProvider
import com.jalravo.driverapp.status.WorkingStatusManager
import com.jalravo.driverapp.ui.screen.NordaVoScreen
import com.jalravo.driverapp.view.DomainPresenter
import kotlin.reflect.KProperty

class NordaVoPresenter(
    private val riderActionStatus: RiderActionStatus,
    private val orderFlowInteractor: OrderFlowInteractor,
    private val workingStatusManager: WorkingStatusManager,
    private val simpleErrorBehaviour: SimpleErrorBehaviour,
    private val featureConfigurations: FeatureConfigurations,
    private val schedulerProvider: SchedulerProvider
) : DomainPresenter() {

    /**
     * The host is cast on first access of screen, so the presenter must be attached to a host that
     * implements NordaVoScreen before this property is read.
     */
    val screen: NordaVoScreen by NordaVoScreenDelegate(this)

    /**
     * -1 means nothing is selected: no list item is marked, since mapIndexed indices start at 0,
     * and rejectSelectedReason sends nothing until selectReason sets a position.
     */
    private var selectedReasonIndex = -1

    /**
     * Set only from a NewOrder action; as a lateinit property, reading it earlier throws.
     */
    private lateinit var pickup: Pickup

    fun observeRiderActions() {
        riderActionStatus
            .registerForRiderAction()
            .observeOn(schedulerProvider.mainThread())
            .subscribe { action ->
                when (action) {
                    is RiderAction.NewOrder -> {
                        pickup = action.pickup
                        renderReasons()
                    }

                    else -> screen.close()
                }
            }
            .disposeOnPause()
    }

    fun onRejectConfirmed() {
        rejectSelectedReason()
    }

    fun onRejectButtonClicked() {
        // Each stop counts as one order: 3 stops open the confirmation dialog with 3 as its count,
        // while 1 or 0 stops reject straight away.
        val numberOfOrders = pickup.stops.size
        if (numberOfOrders > 1) {
            screen.showRejectDialog(
                R.string.multiple_orders_reject_title,
                R.string.multiple_orders_reject_body,
                R.string.reject,
                R.string.go_back,
                numberOfOrders
            )
        } else {
            rejectSelectedReason()
        }
    }

    private fun rejectSelectedReason() {
        if (selectedReasonIndex > -1) {
            screen.showLoading()
            // The reason is looked up by the same position that renderReasons used in mapIndexed,
            // so the configured list order decides which code is sent; a missing configuration or
            // reason list sends nothing.
            featureConfigurations.rejectionsConfigurations()?.reasons?.get(selectedReasonIndex)
                ?.let { reason ->
                    orderFlowInteractor
                        .reject(reason.code)
                        .subscribe({ onRejectSuccess(it) }, { onRejectionError(it) })
                        .disposeOnPause()
                }
        }
    }

    private fun renderReasons() {
        val numberOfOrders = pickup.stops.size
        val reasons = featureConfigurations.rejectionsConfigurations()?.reasons
        if (reasons == null) {
            screen.close()
            return
        }

        val title = if (numberOfOrders > 1) {
            StringSpecification.Resource(R.string.multiple_orders_reject_button, numberOfOrders)
        } else {
            StringSpecification.Resource(R.string.reject_order)
        }
        // With 3 reasons and index 1 chosen, the items come out unselected, selected, unselected.
        val viewModel = NordaVoViewModel(title, reasons.mapIndexed { index, reason ->
            RejectReasonItem(reason.message, index == selectedReasonIndex)
        })

        screen.render(viewModel)
    }

    private fun onRejectSuccess(reject: Reject) {
        // Status is refreshed only for rejections that are not on call, while the rider action is
        // cleared in both cases.
        if (!reject.isOnCall) {
            workingStatusManager.updateStatus()
        }

        riderActionStatus.clear()
    }

    private fun onRejectionError(throwable: Throwable) {
        screen.showError(simpleErrorBehaviour.mapError(throwable, true))
        // Redrawing keeps the current selection, so the rider can submit again.
        renderReasons()
    }

    fun selectReason(position: Int) {
        selectedReasonIndex = position
        renderReasons()
    }

    class NordaVoScreenDelegate(presenter: DomainPresenter) : DomainPresenter.ViewDelegateFactory {
        /**
         * The cast runs once, on first read, and the cached host is returned afterwards; the
         * presenter passed to getValue is not used.
         */
        private val screen by lazy { presenter.host as NordaVoScreen }
        override operator fun getValue(presenter: DomainPresenter, property: KProperty<*>): NordaVoScreen = screen
    }
}
