/*
 * Shows the current order in a dialog while the rider's current action is a new order, and closes
 * the dialog on any other action or on a stream error. The screen is the presenter's host, looked
 * up through a delegate on first use.
 */
package com.jalravo.driverapp.feature.evtania.verifyage

import com.jalravo.driverapp.repository.RiderAction
import app.rider.RiderActionStatus
import com.jalravo.driverapp.view.DomainPresenter
import kotlin.reflect.KProperty

internal class VerifyAgeInfoDialogPresenter(private val riderActionStatus: RiderActionStatus, private val converter: OrderConverter) :
    DomainPresenter() {

    /**
     * The host must already be set and be a VerifyAgeInfoDialogScreen when this is first read.
     * After that the value is cached, so a later change of host is not seen.
     */
    val screen by ScreenDelegate(this)

    fun start() {
        // The subscription is registered with disposeOnDestroy, so it is tied to the presenter's
        // teardown.
        disposeOnDestroy(riderActionStatus.riderActions().subscribe({ riderAction ->
            if (riderAction is RiderAction.NewOrder) {
                screen.showOrder(converter.convert(riderAction.order))
            } else {
                screen.close()
            }
        }, {
            screen.close()
        }))
    }

    // Lazily resolves the presenter's host as the dialog screen.
    private class ScreenDelegate(presenter: DomainPresenter) {
        private val screenLazy = lazy { presenter.host as VerifyAgeInfoDialogScreen }
        operator fun getValue(presenter: DomainPresenter, property: KProperty<*>): VerifyAgeInfoDialogScreen {
            return screenLazy.value
        }
    }
}
