/*
 * loadOrder stores the order id, logs that the popup was shown and subscribes to rider actions. A
 * single delivery with a CollectCash action goes to processCollection, which passes it to the
 * mapper along with the intent subject and this presenter as denomination listener, then renders
 * each view model that comes back. Any other action, a delivery without a CollectCash action, or
 * an error closes the screen. submitCollection takes the change from the mapper, logs analytics,
 * sends it to the repository as the remaining amount and closes. Subscriptions are pause
 * disposables.
 */
package com.jalravo.driverapp.evtania.feature.evtania.collectcash

import app.analytics.AnalyticsProvider
import app.rider.RiderActionRepository
import app.ui.common.BasePresenter
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.repository.RiderAction
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlin.reflect.KProperty
import rxutils.SchedulerProvider

internal class CollectCashPresenter(
    private val schedulerProvider: SchedulerProvider,
    private val manager: CollectCashStateMapper,
    private val riderActionStatus: RiderActionRepository,
    private val analyticsProvider: AnalyticsProvider
) : BasePresenter(), DenominationListener {

    private val screenDelegate = ScreenDelegate(this)
    val screen by screenDelegate
    /**
     * A BehaviorSubject replays its latest intent to a new subscriber, so an intent sent before
     * processCollection subscribes is still seen.
     */
    private var actionSubject = BehaviorSubject.create<CollectCashIntent>()

    /**
     * Stays -1 until loadOrder runs, so calling submitCollection first sends -1 as the order id.
     */
    private var orderId: Long = -1L

    fun loadOrder(orderId: Long) {
        this.orderId = orderId
        analyticsProvider.onCollectCashPopupShown()
        riderActionStatus.observeRiderActions()
            .subscribe(::onRiderActionReceived, ::onRiderActionFailed)
            .addToPauseDisposables()
    }

    fun submitAmount(amount: Double) {
        actionSubject.onNext(CollectCashIntent.AmountEntered(amount))
    }

    fun submitCollection() {
        val change = manager.getChange()
        updateButtons(change)
        riderActionStatus.updateRemainingAmount(orderId, change)
        screen.close()
    }

    override fun onDenominationSelected(position: Int) {
        actionSubject.onNext(CollectCashIntent.DenominationSelected(position))
    }

    private fun onRiderActionReceived(action: RiderAction) {
        when(action) {
            is RiderAction.SingleDeliver -> {
                val actions = action.delivery.actions
                // Only the first CollectCash action of the delivery is handled; any later ones are
                // ignored.
                val firstCollectCash = actions
                    .filterIsInstance<DeliveryAction.CollectCash>()
                    .firstOrNull()

                if (firstCollectCash != null) {
                    processCollection(firstCollectCash)
                } else {
                    screen.close()
                }
            }

            else -> screen.close()
        }
    }

    private fun onRiderActionFailed(throwable: Throwable) {
        screen.close()
    }

    private fun processCollection(action: DeliveryAction.CollectCash) {
        manager.observeState(action, actionSubject, this)
            .subscribeOn(schedulerProvider.mainScheduler())
            .subscribe(::onResultReceived)
            .addToPauseDisposables()
    }

    private fun onResultReceived(viewModel: CollectCashViewModel) {
        if (viewModel.status == CollectionStatus.CollectedStatus) {
            analyticsProvider.onCollectCashChangeDue()
        }
        screen.render(viewModel)
    }

    /**
     * Only logs analytics. An exact 0.0 counts as collected and a positive value as partial, while
     * a negative value logs nothing.
     */
    private fun updateButtons(remainingAmount: Double) {
        when {
            remainingAmount == 0.0 -> analyticsProvider.onCollectCashCollected()
            remainingAmount > 0.0 -> analyticsProvider.onCollectCashPartiallyCollected()
        }
    }

    class ScreenDelegate(presenter: BasePresenter) :
        BasePresenter.PresenterViewDelegate<CollectCashScreen> {
        /**
         * The cast runs lazily on first access, so presenter.view must already be a
         * CollectCashScreen when screen is first read.
         */
        private val screen by lazy { presenter.view as CollectCashScreen }
        override fun getValue(presenter: BasePresenter, property: KProperty<*>) = screen
    }
}
