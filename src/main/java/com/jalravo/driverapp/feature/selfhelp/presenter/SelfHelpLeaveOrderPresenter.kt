/*
 * Runs the leave-order self-help flow. startLeaveOrder reads the first rider action, finds the
 * matching delivery and its leave-order soft action, stores the reasons and draws them on the
 * screen in three groups. A tapped reason either opens a popup, whose submitted code leads to the
 * note screen and then to confirmLeaveOrder, or is sent at once through
 * orderFlowInteractor.leaveOrder. currentDelivery and leaveOrderReasons are lateinit, so
 * startLeaveOrder must have found a match before any reason is selected or confirmed.
 */
package com.jalravo.driverapp.feature.selfhelp.presenter

import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.selfhelp.error.NoSelfHelpException
import com.jalravo.driverapp.feature.selfhelp.model.LeaveOrderReason
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelp
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpSoftAction
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderScreen
import com.jalravo.driverapp.interactor.OrderFlowInteractor
import com.jalravo.driverapp.model.DeliveredPickupState
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.repository.RiderAction
import app.rider.RiderActionStatus
import com.jalravo.driverapp.util.Logger
import com.jalravo.driverapp.view.DomainPresenter

class SelfHelpLeaveOrderPresenter(
    private val orderFlowInteractor: OrderFlowInteractor,
    private val riderActionStatus: RiderActionStatus,
    private val simpleErrorBehaviour: SimpleErrorBehaviour,
    private val logger: Logger
) : DomainPresenter() {

    val screen by resourceDelegate<SelfHelpLeaveOrderScreen>()

    /**
     * Stays -1 until startLeaveOrder gets a non-null id. It is only used to open the note screen
     * after a popup code is submitted.
     */
    private var orderId: Long = -1

    /**
     * Keeps every reason from the matched soft action, links included, so onReasonSelected can
     * resolve any code the screen reports.
     */
    private lateinit var leaveOrderReasons: List<LeaveOrderReason>
    private lateinit var currentDelivery: Delivery

    fun onPopupDismissed() {
        screen.hidePopup()
    }

    fun onPopupCodeSubmitted(code: String) {
        screen.showLeaveOrderNote(orderId, code)
    }

    fun confirmLeaveOrder(leaveOrderLocationCode: String, leaveOrderNote: String) = submitLeaveOrder(leaveOrderLocationCode, leaveOrderNote)

    fun onReasonSelected(leaveOrderLocationCode: String) {

        // An unknown code is only logged, and nothing is submitted.
        leaveOrderReasons.firstOrNull { it.code == leaveOrderLocationCode }?.let {
            // Only a SingleChoice reason with popupInfo waits for more input. Links and popup-less
            // choices are submitted with a null note.
            when (it) {
                is LeaveOrderReason.SingleChoice -> {
                    val popupInfo = it.popupInfo
                    if (popupInfo != null) {
                        screen.showPopup(popupInfo, leaveOrderLocationCode)
                    } else {
                        submitLeaveOrder(leaveOrderLocationCode, null)
                    }
                }
                else -> submitLeaveOrder(leaveOrderLocationCode, null)
            }
        } ?: logger.logNonFatalException(
            IllegalArgumentException(
                "SelfHelpLeaveOrderPresenter: wrong code selected: $leaveOrderLocationCode"
            )
        )
    }

    private fun submitLeaveOrder(leaveOrderLocationCode: String, leaveOrderNote: String?) {
        // Loading is hidden here only on the error path. The success path leaves the screen as it
        // is.
        screen.showLoading()
        // The request is tied to the presenter's destroy, not to its pause, so it keeps running
        // while the screen is paused.
        disposeOnDestroy(
            orderFlowInteractor.leaveOrder(
                currentDelivery.orderAssignmentId,
                leaveOrderLocationCode,
                leaveOrderNote
            )
                .subscribe(
                    { onLeaveOrderSuccess(it) },
                    { onLeaveOrderError(it) }
                )
        )
    }

    private fun onLeaveOrderSuccess(state: DeliveredPickupState) {
        // For ConfirmAtCustomer this id equals the orderId field, because the delivery was matched
        // on that id.
        riderActionStatus.setDeliveredState(state, currentDelivery.orderId)
    }

    private fun onLeaveOrderError(e: Throwable) {
        screen.showError(simpleErrorBehaviour.handleError(e))
        screen.hideLoading()
        logger.logNonFatalException(e)
    }

    /**
     * Flattens items into actions and then into soft actions, and takes the first whose title
     * matches. A null self-help or no match logs and closes the screen. A match of any other
     * soft-action type throws inside the rider-action subscriber.
     */
    private fun SelfHelp?.checkSelfHelp(title: String) {
        this?.items
            ?.map { it.actions }
            ?.flatMap { it.map { action -> action.softActions }.flatten() }
            ?.find { it.title == title }
            ?.let {
                when (it) {
                    is SelfHelpSoftAction.SendAlertsAndLeaveOrderAction -> {
                        leaveOrderReasons = it.reasons

                        // Reasons [A choice light=false, B choice light=true, C link] become ([A],
                        // [B], [C]). Reasons of any other subtype fall into no group but remain
                        // selectable by code.
                        val triple = it.reasons.run {
                            Triple(
                                filter { reason -> reason is LeaveOrderReason.SingleChoice && !reason.light },
                                filter { reason -> reason is LeaveOrderReason.SingleChoice && reason.light },
                                filterIsInstance<LeaveOrderReason.Link>()
                            )
                        }

                        showLeaveOrderReasons(triple.first, triple.second, triple.third)
                    }
                    else -> throw UnsupportedOperationException()
                }
            } ?: run {
            logger.logNonFatalException(NoSelfHelpException())
            screen.close()
        }
    }

    /**
     * Both arguments are required. A missing one is logged and the screen closes.
     */
    fun startLeaveOrder(title: String?, orderId: Long?) {
        if (title != null && orderId != null) {
            this.orderId = orderId

            // The stream is subscribed twice: firstElement handles the current action, and skip(1)
            // reacts to later ones. Both are disposed on pause.
            riderActionStatus.observeAction().run {

                firstElement().subscribe {
                    when (it) {
                        is RiderAction.SingleDeliver -> {
                            currentDelivery = it.delivery
                            it.selfHelp.checkSelfHelp(title)
                        }
                        is RiderAction.ConfirmAtCustomer -> {
                            // A stop can hold several deliveries, so the one with the requested
                            // orderId is picked. With no match the rider is sent back to the
                            // order.
                            val delivery = it.stop.deliveries.find { it.orderId == orderId }
                            if (delivery != null) {
                                currentDelivery = delivery
                                it.selfHelp.checkSelfHelp(title)
                            } else {
                                logger.logNonFatalException(
                                    IllegalArgumentException(
                                        "SelfHelpLeaveOrderPresenter started without any matching Delivery"
                                    )
                                )
                                screen.navigateToOrder(clearOrder = false)
                            }
                        }
                        else -> {
                            logger.logNonFatalException(NoSelfHelpException())
                            screen.navigateToOrder(clearOrder = false)
                        }
                    }
                }.disposeOnPause()

                // Any later rider action sends the rider back to the order.
                skip(1L).subscribe {
                    screen.navigateToOrder(clearOrder = false)
                }.disposeOnPause()
            }
        } else {
            logger.logNonFatalException(
                IllegalArgumentException(
                    "SelfHelpLeaveOrderPresenter started with " +
                            "title: $title and orderId: $orderId. Sad."
                )
            )
            screen.close()
        }
    }

    /**
     * The layout is an opening separator, then default and light reasons, a destructive separator
     * only when links exist, the links, and a closing separator if any group is non-empty. With no
     * reasons at all, only the opening separator is drawn.
     */
    private fun showLeaveOrderReasons(
        defaultReasons: List<LeaveOrderReason>,
        lightReasons: List<LeaveOrderReason>,
        destructiveReasons: List<LeaveOrderReason>
    ) {
        screen.run {
            clearReasons()

            addSeparator(destructive = false, startSeparator = true)

            defaultReasons.forEach {
                addDefaultReason(code = it.code, title = it.message)
            }

            lightReasons.forEach {
                addLightReason(code = it.code, title = it.message)
            }

            if (destructiveReasons.isNotEmpty()) {
                addSeparator(destructive = true, startSeparator = true)
            }

            destructiveReasons.forEach {
                addDestructiveReason(code = it.code, title = it.message)
            }

            if (defaultReasons.isNotEmpty() || lightReasons.isNotEmpty() || destructiveReasons.isNotEmpty()) {
                addSeparator(destructive = true, startSeparator = false)
            }
        }
    }
}
