/*
 * Drives the order-rejection screen: it listens to rider actions, renders the reject title and
 * selectable reasons, and sends the chosen reason to the repository. A NewOrder action stores the
 * assignment and renders, and any other action closes the screen. Rejecting asks for confirmation
 * when the assignment has more than one delivery, then declines it with the selected reason's
 * code. Success clears the rider action, and failure shows an error dialog and re-renders. A
 * NewOrder must arrive before the render and reject methods run, because they read the lateinit
 * assignment.
 */
package app.nordavo

import app.featureconfig.FeatureConfigurations
import app.rider.RiderActionRepository
import app.ui.common.BasePresenter
import app.ui.common.BasePresenter.PresenterViewDelegate
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.repository.RiderAction
import com.jalravo.driverapp.evtania.R
import com.jalravo.driverapp.evtania.ui.screen.NordaVoScreen
import logging2.logInfo
import kotlin.reflect.KProperty
import rxutils.SchedulerProvider

class NordaVoPresenter(
    private val riderActionStatus: RiderActionRepository,
    private val simpleErrorBehaviour: SimpleErrorBehaviour,
    private val featureConfigurations: FeatureConfigurations,
    private val schedulerProvider: SchedulerProvider
) : BasePresenter() {

    private lateinit var assignment: Assignment

    private val screenDelegate: PresenterViewDelegate<NordaVoScreen> = NordaVoPresenter.ScreenDelegate(this)

    val screen: NordaVoScreen by screenDelegate

    /**
     * -1 means no reason has been picked; any other value is an index into the configured reasons
     * list.
     */
    private var selectedIndex = -1

    fun observeRiderActions() {
        riderActionStatus.observeRiderActions()
            .observeOn(schedulerProvider.mainScheduler())
            .subscribe { riderAction ->
                if (riderAction is RiderAction.NewOrder) {
                    assignment = riderAction.assignment
                    updateView()
                } else {
                    screen.close()
                }
            }
            .addToPauseDisposables()
    }

    private fun clearRiderAction() {
        logInfo { "RiderActionStatus clear() called from NordaVoPresenter onRejectSuccess()" }
        riderActionStatus.clear()
    }

    private fun onRejectionError(throwable: Throwable) {
        screen.showErrorDialog(simpleErrorBehaviour.dialog(throwable))
        updateView()
    }

    private fun updateView() {
        val count = assignment.deliveries.size
        val title = when {
            // For example, three deliveries give the multiple-orders title with 3, while one or
            // zero give the single reject text.
            count > 1 -> StringSpecification.Resource(R.string.multiple_orders_reject_button, count)
            else -> StringSpecification.Resource(R.string.reject_order)
        }
        val reasons = featureConfigurations.rejectionsConfigurations?.reasons?.mapIndexed { i, it ->
            RejectionReasonViewModel(it.message, i == selectedIndex)
        } ?: return screen.close()
        screen.renderViewModel(RejectionPickupViewModel(title, reasons))
    }


    fun selectReason(position: Int) {
        selectedIndex = position
        updateView()
    }

    private fun submitRejection() {
        // Does nothing until a reason is selected; the index must still fit the reasons list when
        // it is read.
        if (selectedIndex > -1) {
            screen.disableRejectButton()
            featureConfigurations.rejectionsConfigurations?.reasons?.get(selectedIndex)?.let {
                riderActionStatus.declineAssignment(
                    assignment = assignment, reasonCode = it.code
                ).subscribe({
                    clearRiderAction()
                }, ::onRejectionError).addToPauseDisposables()
            }
        }
    }

    fun onRejectConfirmed() {
        submitRejection()
    }

    fun onRejectClicked() {
        val count = assignment.deliveries.size
        // Several deliveries get a confirmation dialog first; a single delivery is submitted at
        // once.
        if (count > 1) screen.showRejectDialog(
            heading = R.string.multiple_orders_reject_title,
            messageId = R.string.multiple_orders_reject_body,
            positiveButtonText = R.string.reject,
            negativeButtonText = R.string.go_back,
            numberOfOrders = count
        )
        else submitRejection()
    }

    /**
     * Supplies screen by casting the presenter's view lazily, so the view is resolved on first use
     * rather than at construction.
     */
    private class ScreenDelegate(presenter: BasePresenter) : PresenterViewDelegate<NordaVoScreen> {
        /**
         * The cast runs on first access and is cached. It throws ClassCastException if the view
         * isn't a NordaVoScreen.
         */
        private val screenLazy = lazy { presenter.view as NordaVoScreen }

        private val screen: NordaVoScreen by screenLazy

        override operator fun getValue(presenter: BasePresenter, property: KProperty<*>): NordaVoScreen = screen
    }
}
