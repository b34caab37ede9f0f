/*
 * Drives the collect-cash screen. observeOrder stores the order id and subscribes to rider
 * actions. A single delivery carrying a CollectCash action is handed to CashCollectionManager
 * together with itemsSubject, and the resulting view models are rendered on the main thread. User
 * input is wrapped as CollectCashUIEvent values for itemsSubject, and confirmPayment reports the
 * manager's collected amount.
 */
package com.jalravo.driverapp.feature.evtania.collectcash

import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.repository.RiderAction
import app.rider.RiderActionStatus
import com.jalravo.driverapp.scheduler.SchedulerProvider
import com.jalravo.driverapp.view.DomainPresenter
import f.a.k0.b_2
import javax.inject.Inject

class CollectCashPresenter @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val manager: CashCollectionManager,
    private val riderActionStatus: RiderActionStatus
) : DomainPresenter(), CollectCashInput {

    val screen: CollectCashScreen by screen()

    /**
     * Handed to manager.register; both input methods below give it their events.
     */
    private var itemsSubject = b_2.e1<CollectCashUIEvent>()

    /**
     * Stays -1 until observeOrder runs, or when the activity was started without an order id;
     * confirmPayment sends whatever is stored.
     */
    private var orderId: Long = -1

    private fun registerCollectCash(action: DeliveryAction.CollectCash) {
        // Results are moved to the main thread because render touches views.
        manager.register(action, itemsSubject, this)
                .observeOn(schedulerProvider.mainThread())
                .subscribe(::renderState)
                .disposeOnPause()
    }

    private fun renderState(v: CollectCashViewModel) = screen.render(v)

    private fun onRiderAction(action: RiderAction) {
        when (action) {
            is RiderAction.SingleDeliver -> {
                // Only the first CollectCash action is used; if there is none, or the action is
                // not a SingleDeliver, the screen closes.
                action.delivery.actions.find { it is DeliveryAction.CollectCash }
                        ?.let { registerCollectCash(it as DeliveryAction.CollectCash) }
                        ?: screen.close()
            }
            else -> screen.close()
        }
    }

    /**
     * An error in the rider-action stream closes the screen instead of showing anything.
     */
    private fun onRiderActionError(e: Throwable) = screen.close()

    fun confirmPayment() {
        val amount = manager.collectedAmount()
        // Uses the orderId saved by observeOrder, so observeOrder must have run first.
        riderActionStatus.completeCashCollection(orderId, amount)
        screen.close()
    }

    //CollectCashInput
    override fun onDenominationSelected(position: Int) = itemsSubject.b(CollectCashUIEvent.DenominationSelected(position))
    fun onCustomAmountChanged(amount: Double) = itemsSubject.b(CollectCashUIEvent.CustomAmountEntered(amount))

    fun observeOrder(orderId: Long) {
        this.orderId = orderId
        riderActionStatus.registerForRiderAction()
                .subscribe(::onRiderAction, ::onRiderActionError)
                .disposeOnPause()
    }
}
