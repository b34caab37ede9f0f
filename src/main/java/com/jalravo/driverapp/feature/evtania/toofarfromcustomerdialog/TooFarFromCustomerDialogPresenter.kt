/*
 * Shows the dialog telling a rider they are too far from the customer and reacts to its buttons.
 * observeRiderActions subscribes to the rider action stream on the main thread and closes the
 * dialog on any action other than GoToCustomer; unsubscribe disposes that subscription. show
 * builds the screen model with three buttons: the primary one closes, the secondary one picks a
 * support channel, and in debug builds only a third one forces arrival at the customer. Every
 * visible effect goes through screen, and every support choice is reported to
 * analyticsSupportProvider with the same label.
 */
package com.jalravo.driverapp.feature.evtania.toofarfromcustomerdialog

import com.jalravo.common.ui.UiKitButton
import com.jalravo.driverapp.FeatureFlag
import app.navigation.origin.OriginListener as AnalyticsSupportProvider
import app.featureconfig.FeatureConfigurations
import com.jalravo.driverapp.feature.evtania.R
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.orderflow.ArriveAtCustomerTrigger
import com.jalravo.driverapp.orderflow.OrderFlowInteractor
import com.jalravo.driverapp.repository.RiderAction
import app.rider.RiderActionStatus
import com.jalravo.driverapp.scheduler.SchedulerProvider
import app.util.BuildProvider
import com.jalravo.driverapp.util.Logger
import com.jalravo.driverapp.view.DomainPresenter
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class TooFarFromCustomerDialogPresenter @Inject constructor(private val featureConfigurations: FeatureConfigurations,
                                                            private val orderFlowInteractor: OrderFlowInteractor,
                                                            private val riderActionStatus: RiderActionStatus,
                                                            private val logger: Logger,
                                                            private val buildProvider: BuildProvider,
                                                            private val schedulerProvider: SchedulerProvider,
                                                            private val featureFlag: FeatureFlag,
                                                            private val analyticsSupportProvider: AnalyticsSupportProvider) : DomainPresenter() {
    val screen by bindViews<TooFarFromCustomerDialogScreen>()

    /**
     * Holds the subscription from observeRiderActions; unsubscribe disposes it and does nothing if
     * observeRiderActions was never called.
     */
    private var subscription: Disposable? = null

    fun observeRiderActions() {
        subscription = riderActionStatus.registerForRiderAction()
                .observeOn(schedulerProvider.mainThread())
                .subscribe {
                    onRiderAction(it)
                }
    }

    private fun onRiderAction(riderAction: RiderAction) {
        // GoToCustomer keeps the dialog open because the rider is still on the way; any other
        // action closes it.
        when (riderAction) {
            is RiderAction.GoToCustomer -> Unit
            else -> screen.close()
        }
    }

    fun unsubscribe() {
        subscription?.dispose()
    }

    /**
     * Tries channels in a fixed order: the support feature flag, then chat, then the help phone
     * number. For example, with the flag off, support enabled, chat off and a number configured, a
     * tap tracks the rider call and dials that number. With nothing available, the dialog closes,
     * the unavailability is tracked and an error is logged.
     */
    private fun createSecondaryButton(): ButtonModel {
        val supportConfiguration = featureConfigurations.supportConfiguration
        // Read when the button is built, so the tap uses the number as it was at show time; the
        // local val also allows the null check below to smart-cast.
        val riderHelpNumber = supportConfiguration.riderHelpNumber
        return ButtonModel(
                StringSpecification.Resource(R.string.transit_flow_too_far_from_customer_dialog_secondary_button),
                UiKitButton.Style.SECONDARY
        ) {
            when {
                featureFlag.isSupportEnabled() -> {
                    analyticsSupportProvider.trackSupportCall("Too Far From Customer")
                    screen.openSupport()
                }
                supportConfiguration.enabled && supportConfiguration.chatEnabled -> {
                    analyticsSupportProvider.trackChatStarted("Too Far From Customer")
                    screen.openChat()
                }
                supportConfiguration.enabled && riderHelpNumber != null -> {
                    analyticsSupportProvider.trackCallRider("Too Far From Customer")
                    screen.callRider(riderHelpNumber)
                }
                else -> {
                    screen.close()
                    analyticsSupportProvider.trackSupportUnavailable("Too Far From Customer")
                    logger.logError(Throwable("too far from customer dialog, not chat or phone available"))
                }
            }
        }
    }

    /**
     * Returns null outside debug builds, which leaves tertiaryButton empty in the screen model.
     */
    private fun createForceArriveButton(): ButtonModel? {
        if (!buildProvider.isDebugBuild()) {
            return null
        }

        return ButtonModel(
                StringSpecification.Text("Force Arrive"),
                UiKitButton.Style.TERTIARY
        ) {
            // On tap, waits for GoToCustomer actions on the stream and requests a manual arrival
            // at that action's stop. A success is reported back to riderActionStatus before the
            // dialog closes, and errors are swallowed. It is registered through addSubscription,
            // not the subscription field, so unsubscribe does not dispose it.
            addSubscription(
                    riderActionStatus
                            .registerForRiderAction()
                            .ofType(RiderAction.GoToCustomer::class.java)
                            .flatMapSingle { orderFlowInteractor.arriveAtCustomer(it.stop, ArriveAtCustomerTrigger.Manual) }
                            .subscribeOn(schedulerProvider.evtaNiaThread())
                            .observeOn(schedulerProvider.mainThread())
                            .subscribe({
                                riderActionStatus.arrivedAtCustomer(it)
                                screen.close()
                            }, {
                                // ignore error
                            })
            )
        }
    }

    /**
     * Builds a new screen model on each call, so the secondary button's support configuration is
     * read again every time.
     */
    fun show() {
        screen.show(ScreenModel(
                title = StringSpecification.Resource(R.string.transit_flow_too_far_from_customer_dialog_title),
                message = StringSpecification.Resource(R.string.transit_flow_too_far_from_customer_dialog_message),
                primaryButton = ButtonModel(
                        StringSpecification.Resource(R.string.transit_flow_too_far_from_customer_dialog_primary_button),
                        UiKitButton.Style.PRIMARY
                ) {
                    screen.close()
                },
                secondaryButton = createSecondaryButton(),
                tertiaryButton = createForceArriveButton()
        ))
    }
}
