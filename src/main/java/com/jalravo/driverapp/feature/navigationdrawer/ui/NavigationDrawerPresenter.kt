/*
 * Drives the navigation drawer screen by turning rider-action and working-status streams into
 * screen updates and by mapping menu clicks to screen navigation. Feature flags and feature
 * configurations decide which menu entries, support channels and help views appear. Nothing
 * streams until subscribeRiderActions and subscribeWorkingStatus are called, and both
 * subscriptions are registered with disposeOnPause. Support clicks pick one channel in a fixed
 * priority and report that choice to analytics tagged "Left Menu".
 */
package com.jalravo.driverapp.feature.navigationdrawer.ui

import com.jalravo.driverapp.FeatureFlag
import app.analytics.AppEvents as AnalyticsProvider
import app.featureconfig.FeatureConfigurations
import com.jalravo.driverapp.exception.UpdateLastOrderException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.MakePhoneCall
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.model.WorkingStatus
import com.jalravo.driverapp.repository.RiderAction
import app.rider.RiderActionStatus
import com.jalravo.driverapp.repository.RiderStatusDefaults
import com.jalravo.driverapp.scheduler.SchedulerProvider
import app.navigation.origin.OriginListener as AnalyticsSupportProvider
import com.jalravo.driverapp.util.Logger
import com.jalravo.driverapp.view.DomainPresenter

/**
 * Abstract, so a subclass supplies the concrete presenter, and screen is open so that subclass can
 * override how the view is obtained.
 */
abstract class NavigationDrawerPresenter(
    private val workingStatusProvider: RiderStatusDefaults,
    private val simpleErrorBehaviour: SimpleErrorBehaviour,
    private val pickupStateProvider: RiderActionStatus,
    private val featureFlag: FeatureFlag,
    private val featureConfigurations: FeatureConfigurations,
    private val analyticsProvider: AnalyticsProvider,
    private val analyticsSupportProvider: AnalyticsSupportProvider,
    private val schedulerProvider: SchedulerProvider,
    private val logger: Logger
) : DomainPresenter() {

    open val screen: NavigationDrawerScreen by screenDelegate()

    private fun onRiderActionReceived(action: RiderAction) {
        screen.updateNavigation(action)
    }

    /**
     * Each Lce state maps to one screen change: Loading shows the working-status spinner, while
     * Error and Data hide it. The when is an expression, so every branch must yield Unit.
     */
    private fun onWorkingStatusReceived(lce: Lce<WorkingStatus>) = when (lce) {
        is Lce.Loading -> screen.showLoadingWorkingStatus()
        is Lce.Error -> {
            screen.hideLoadingWorkingStatus()
            val throwable = lce.throwable
            // Only UpdateLastOrderException produces a dialog; any other error just hides the
            // loading state with no message.
            if (throwable is UpdateLastOrderException) {
                screen.showErrorDialog(simpleErrorBehaviour.dialog(throwable))
            }
            // The if above has no else, so this line keeps the Error branch's value as Unit,
            // matching the other branches.
            Unit
        }
        is Lce.Data -> {
            screen.hideLoadingWorkingStatus()
            val supportConfiguration = featureConfigurations.supportConfiguration
            // True only when both the agent-chat flag and configured chat are off. Example: flag
            // false and chatEnabled false give true, so showChat is false and showPhone is true
            // only if riderHelpNumber is set.
            val noAgentRegistrationCredentials = !featureFlag.useAmazonConnectForAgentChat && !supportConfiguration.chatEnabled
            // The phone option is only offered when no chat is available
            screen.updateCard(
                onCall = lce.data.isOnCall(),
                lastOrder = lce.data.lastOrder,
                showChat = !noAgentRegistrationCredentials,
                showPhone = noAgentRegistrationCredentials && supportConfiguration.riderHelpNumber != null
            )
        }
    }

    fun onProfileClicked() = screen.openProfile()

    fun onOrdersClicked() = screen.openOrders()

    /**
     * The help-chat flag chooses the help centre over the help dialog, and the function returns
     * whatever that screen call returns.
     */
    fun onHelpClicked() =
        if (featureFlag.isHelpChatEnabled) {
            screen.openHelpCentre()
        } else {
            screen.openHelpDialog()
        }

    fun onSupportClicked() {
        val supportConfiguration = featureConfigurations.supportConfiguration
        val phoneNumber = supportConfiguration.riderHelpNumber
        // The first matching branch wins: the agent-chat flag beats configured chat, which beats
        // phone. Chat and phone also require supportConfiguration.enabled, but the flag branch
        // does not. When none match, the click only records analytics and logs a throwable.
        when {
            featureFlag.useAmazonConnectForAgentChat -> {
                analyticsSupportProvider.trackAmazonChatClicked("Left Menu")
                screen.openAmazonConnectChat()
            }
            supportConfiguration.enabled && supportConfiguration.chatEnabled -> {
                analyticsSupportProvider.trackChatClicked("Left Menu")
                screen.openChat()
            }
            supportConfiguration.enabled && phoneNumber != null -> {
                analyticsSupportProvider.trackCallClicked("Left Menu")
                screen.callNumber(phoneNumber)
            }
            else -> {
                analyticsSupportProvider.trackNoSupportAvailable("Left Menu")
                logger.log(Throwable("Navigation Drawer, no chat or phone available"))
            }
        }
    }

    /**
     * Rider actions are moved to the main thread before updating navigation, while the
     * working-status stream below has no observeOn and reaches the screen on whatever scheduler
     * register emits on.
     */
    fun subscribeRiderActions() {
        pickupStateProvider
            .registerForRiderAction()
            .observeOn(schedulerProvider.mainThread())
            .subscribe { onRiderActionReceived(it) }
            .disposeOnPause()
    }

    fun subscribeWorkingStatus() {
        workingStatusProvider
            .register()
            .subscribe { onWorkingStatusReceived(it) }
            .disposeOnPause()
    }

    /**
     * Restaurant calls pass a null number, unlike callCustomer, which passes delivery.number, and
     * the restaurant name is used as both name and title.
     */
    fun callRestaurant(restaurant: Restaurant) =
        screen.callPhone(
            name = restaurant.name,
            number = null,
            position = restaurant.position,
            title = restaurant.name,
            phone = restaurant.phone,
            type = MakePhoneCall.Type.RESTAURANT
        )

    /**
     * Only ever shows entries and never hides them, so a repeated call cannot remove a menu that
     * was shown earlier. Pickup support is shown only inside the multiple-orders case, and the
     * support entry only when the call menu is off.
     */
    fun updateMenuVisibility() {
        if (featureFlag.isNavigationUpdateAvailable) {
            screen.showMenuUpdate()
        }
        if (featureFlag.hasMultipleOrders()) {
            screen.showMultipleOrders()
            if (featureFlag.hasPickupSupport()) {
                screen.showPickupSupport()
            }
        }
        if (featureFlag.isCallEnabled()) {
            screen.showCallMenu()
        } else if (featureConfigurations.supportMenuConfiguration.enabled) {
            screen.showSupport()
        }
        if (featureFlag.profile) {
            screen.showProfileMenu()
        }
    }

    fun trackDrawerOpened() = analyticsProvider.trackDrawerOpenedEvent()

    fun callCustomer(delivery: Delivery) =
        screen.callPhone(
            name = delivery.customerName,
            number = delivery.number,
            position = delivery.customerPosition,
            title = delivery.customerName,
            phone = delivery.customerPhone,
            type = MakePhoneCall.Type.CUSTOMER
        )

    /**
     * Exposes the same instance that builds the dialog for UpdateLastOrderException in
     * working-status errors.
     */
    fun getSimpleErrorBehaviour() = simpleErrorBehaviour

    fun onMenuOpened() {
        screen.onMenuOpened()
    }

    fun onMenuClosed() {
        screen.onMenuClosed()
    }
}
