/*
 * Shows self-help content for the rider's current action. subscribeToActions takes the first
 * emitted action, narrows its SelfHelp to the relevant order and hands it to the screen, while any
 * later action navigates back to the order. Restaurant and pickup actions show the whole SelfHelp,
 * and customer actions keep only the items of one order. A null SelfHelp or any other action type
 * logs NoSelfHelpException and closes the screen.
 */
package com.jalravo.driverapp.feature.selfhelp.presenter

import com.jalravo.driverapp.feature.selfhelp.SelfHelpAnalyticsProvider
import com.jalravo.driverapp.feature.selfhelp.error.NoSelfHelpException
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelp
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpScreen
import com.jalravo.driverapp.model.PickupStop
import com.jalravo.driverapp.repository.RiderAction
import app.rider.RiderActionStatus
import com.jalravo.driverapp.util.Logger
import com.jalravo.driverapp.view.DomainPresenter

class SelfHelpPresenter(
    private val logger: Logger,
    private val riderActionStatus: RiderActionStatus,
    private val analyticsProvider: SelfHelpAnalyticsProvider
) : DomainPresenter() {

    val screen by resourceDelegate<SelfHelpScreen>()

    fun onViewReady() = screen.setupViews()

    fun subscribeToActions() {
        // Both subscriptions are disposed on pause, so this must be called again on resume to keep
        // listening.
        riderActionStatus.observeAction().run {
            // Any later rider action sends the rider back to the order.
            skip(1L).subscribe {
                screen.navigateToOrder()
            }.disposeOnPause()

            firstElement().subscribe {
                mapAction(it)
            }.disposeOnPause()
        }
    }

    private fun mapAction(selectedAction: RiderAction) {
        selectedAction.let {
            when (it) {
                is RiderAction.GoToRestaurant -> it.selfHelp.showSelfHelpOrClose()
                is RiderAction.PickupOrder -> it.selfHelp.showSelfHelpOrClose()
                is RiderAction.GoToCustomer -> it.selfHelp.showSelfHelpForStop(it.stop)
                is RiderAction.ConfirmAtCustomer -> it.selfHelp.showSelfHelpForStop(it.stop)
                is RiderAction.SingleDeliver -> it.selfHelp.showSelfHelpForOrder(it.delivery.orderId)
                else -> {
                    logger.logNonFatalException(NoSelfHelpException())
                    screen.close()
                }
            }
        }
    }

    private fun SelfHelp?.showSelfHelpOrClose() {
        this?.let { showSelfHelp(it) } ?: run {
            logger.logNonFatalException(NoSelfHelpException())
            screen.close()
        }
    }

    private fun SelfHelp?.showSelfHelpForStop(stop: PickupStop) {
        this?.let {
            // Only the first delivery's orderId is used. Items for the other deliveries in the
            // stop are filtered out.
            val orderId = stop.deliveries.first().orderId
            showSelfHelp(
                SelfHelp(
                    it.global,
                    it.items.filter { item -> item.orderId == orderId },
                    it.tooltip
                )
            )
        } ?: run {
            logger.logNonFatalException(NoSelfHelpException())
            screen.close()
        }
    }

    private fun SelfHelp?.showSelfHelpForOrder(orderId: Long) {
        this?.let {
            showSelfHelp(
                SelfHelp(
                    it.global,
                    it.items.filter { item ->
                        item.orderId == orderId
                    },
                    it.tooltip
                )
            )
        } ?: run {
            logger.logNonFatalException(NoSelfHelpException())
            screen.close()
        }
    }

    /**
     * Content is set before the screen is switched to it. Analytics is tracked once per display.
     */
    private fun showSelfHelp(selfHelp: SelfHelp) {
        screen.setSelfHelp(selfHelp)
        screen.showContent()
        analyticsProvider.trackSelfHelpShown()
    }
}
