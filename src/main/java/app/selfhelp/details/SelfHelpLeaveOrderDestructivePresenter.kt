/*
 * Drives a leave-order confirmation screen. start stores the order id and location code, or closes
 * the screen if either is missing. observeRiderActions tracks which delivery the rider is on.
 * leaveOrder submits that delivery with the stored code and a note. ConfirmAtCustomer and
 * SingleDeliver set currentDelivery, and any other action finishes the screen, so leaveOrder only
 * logs and finishes until one of those two has arrived. The rider action subscriptions are tied to
 * pause, while the leave-order request is tied to destroy.
 */
package app.selfhelp.details

import app.rider.RiderActionRepository
import app.ui.common.BasePresenter
import app.ui.common.BasePresenter.PresenterViewDelegate
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpView2
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.repository.RiderAction
import kotlin.reflect.KProperty
import logging2.logException
import logging2.logThrowable

class SelfHelpLeaveOrderDestructivePresenter(
    private val riderActionStatus: RiderActionRepository,
    private val simpleErrorBehaviour: SimpleErrorBehaviour,
) : BasePresenter() {

    /**
     * The view is read lazily through ScreenDelegate and cast to SelfHelpView2 on first access.
     */
    val screen by ScreenDelegate(this)

    private lateinit var leaveOrderLocationCode: String
    private var orderId: Long = -1
    private var currentDelivery: Delivery? = null

    fun start(orderId: Long?, leaveOrderLocationCode: String?) {
        // Rejects a null id, the -1 value that is also orderId's default, and a null code; on
        // rejection leaveOrderLocationCode stays unset.
        if (orderId != null && orderId != -1L && leaveOrderLocationCode != null) {
            this.orderId = orderId
            this.leaveOrderLocationCode = leaveOrderLocationCode
        } else {
            logThrowable(
                IllegalArgumentException(
                    "SelfHelpLeaveOrderPresenter started with orderId: " + orderId + " and leaveOrderLocationCode: " + leaveOrderLocationCode + ". Sad.",
                ),
            )
            screen.close()
        }
    }

    fun observeRiderActions() {
        riderActionStatus.observeRiderActions().let { observable ->
            observable.distinctUntilChanged().subscribe(this::onRiderActionUpdated).addToPauseDisposables()
            // Skipping the first emission means any later emission, repeated or not, finishes the
            // screen, so only the action present when observation starts keeps it open.
            observable.skip(1L).subscribe(this::onRiderActionIdle).addToPauseDisposables()
        }
    }

    fun leaveOrder(leaveOrderNote: String?) {
        currentDelivery?.let { delivery ->
            screen.showProgress()
            // A null note is sent as an empty string. The success handler does nothing, so the
            // screen leaves its progress state only when a later rider action reaches
            // onRiderActionIdle.
            riderActionStatus.leaveOrder(delivery, leaveOrderLocationCode, leaveOrderNote.orEmpty())
                .subscribe(
                    this::onLeaveOrderComplete,
                    this::handleLeaveOrderError,
                )
                .let(::addToDestroyDisposables)
        } ?: logThrowable(
            IllegalArgumentException("SelfHelpLeaveOrderPresenter started without Assignment holding any matching order"),
        ).also { screen.apply { finishAndClearOrder(false) } }
    }

    private fun onLeaveOrderComplete() {}

    private fun handleLeaveOrderError(throwable: Throwable) {
        // The error is mapped to a dialog, the screen switches to its error state, and the
        // throwable is then logged.
        screen.showErrorDialog(simpleErrorBehaviour.dialog(throwable))
        screen.showError()
        logException(throwable)
    }

    private fun onRiderActionUpdated(action: RiderAction) = when (action) {
        is RiderAction.ConfirmAtCustomer -> {
            currentDelivery = action.delivery
        }
        is RiderAction.SingleDeliver -> {
            currentDelivery = action.delivery
        }
        else -> {
            // Any action other than the two delivery steps finishes the screen, passing false.
            screen.finishAndClearOrder(false)
        }
    }

    private fun onRiderActionIdle(action: RiderAction) {
        screen.finishAndClearOrder(false)
    }

    private class ScreenDelegate(presenter: BasePresenter) : PresenterViewDelegate<SelfHelpView2> {
        /**
         * lazy caches the cast view after the first read, so the view must already be attached
         * when screen is first used.
         */
        private val screenLazy by lazy { presenter.view as SelfHelpView2 }
        private val screen get() = screenLazy
        override fun getValue(presenter: BasePresenter, property: KProperty<*>) = screen
    }
}
