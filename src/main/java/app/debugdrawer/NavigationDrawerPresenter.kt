/*
 * Decides which drawer sections a NavigationDrawerScreen shows and keeps its order options and
 * rider-action status current. bindNavigationDrawer picks between a substitute-account subtitle
 * and flag-driven sections. registerForWorkingStatusUpdates and subscribeToRiderActions subscribe
 * to Rx streams, and each subscription is added to the pause disposables. The screen is resolved
 * lazily from BasePresenter.view through ScreenDelegate. Because of that, screen may only be read
 * after a view is attached, and that view must implement NavigationDrawerScreen or the cast throws
 * ClassCastException.
 */
package app.debugdrawer

import app.analytics.AppEvents
import app.featureconfig.FeatureConfigurations
import app.navigation.origin.OriginListener
import app.rider.RiderActionRepository
import app.rider.WorkingStatusController
import app.ui.common.BasePresenter
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.exception.UpdateLastOrderException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.navigation_drawer.R
import com.jalravo.driverapp.feature.rideractionstatus.RiderActionStorage
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.Rider
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.model.WorkingStatus
import com.jalravo.driverapp.repository.RiderAction
import driver.storage.RiderInfoStore
import kotlin.reflect.KProperty
import logging2.logError
import rxutils.SchedulerProvider
import rxutils.observeOnSchedulers

@Suppress("LongParameterList", "TooManyFunctions")
abstract class NavigationDrawerPresenter(
    private val workingStatusProvider: WorkingStatusController,
    private val simpleErrorBehaviour: SimpleErrorBehaviour,
    private val pickupStateProvider: RiderActionRepository,
    private val featureFlag: DevFlagStore,
    private val featureConfigurations: FeatureConfigurations,
    private val analyticsProvider: AppEvents,
    private val analyticsSupportProvider: OriginListener,
    private val schedulerProvider: SchedulerProvider,
    private val riderInfo: RiderInfoStore,
    private val strings: Strings,
    private val assignmentRepository: RiderActionStorage
) : BasePresenter() {

    /**
     * The delegate caches the first view it reads, so later reads return that same instance.
     */
    open val screen: NavigationDrawerScreen by ScreenDelegate(this)

    fun setWorkingStatus(checked: Boolean) {
        // A checked switch calls reset and an unchecked one calls refreshStatus on the controller.
        if (checked) {
            workingStatusProvider.reset()
        } else {
            workingStatusProvider.refreshStatus()
        }
    }

    fun unregister() = screen.unregisterForUpdates()

    fun register() = screen.registerForUpdates()

    fun unregisterEvents() = screen.unregisterFromEvents()

    open fun subscribeToRiderActions() {
        // Rider actions are delivered on the main scheduler because each one updates the screen.
        pickupStateProvider.observeRiderActions()
            .observeOn(schedulerProvider.mainScheduler())
            .subscribe(
                { onRiderActionChanged(it) }
            )
            .addToPauseDisposables()
    }

    private fun onRiderActionChanged(riderAction: RiderAction) {
        // Falls back to 0 when there is no assignment or its deliveries list is null; an
        // assignment with 3 deliveries gives 3.
        val numberOfDeliveries = assignmentRepository.getAssignment()?.deliveries?.size ?: 0
        screen.showRiderActionStatus(riderAction, numberOfDeliveries)
    }

    fun registerForWorkingStatusUpdates() {
        workingStatusProvider.register()
            .observeOnSchedulers()
            .subscribe(
                { onLceUpdate(it) },
                { onWorkingStatusError(it) }
            )
            .addToPauseDisposables()
    }

    private fun onLceUpdate(lce: Lce<*>) {
        when (lce) {
            is Lce.Loading -> screen.showLoading()
            is Lce.Error -> {
                screen.hideProgress()
                val orderException = lce.throwable
                if (orderException is UpdateLastOrderException) {
                    screen.showErrorDialog(simpleErrorBehaviour.dialog(orderException))
                }
            }
            is Lce.Data<*> -> {
                screen.hideProgress()
                val supportConfiguration = featureConfigurations.supportConfiguration

                // Chat and phone are mutually exclusive. For example, flag false, chat disabled
                // and a help number set gives chat false and phone true. With chat enabled it
                // gives chat true and phone false.
                val showChatOption = featureFlag.isFlag94() || supportConfiguration.chatEnabled

                // The unchecked cast throws ClassCastException if the stream emits data that is
                // not a WorkingStatus.
                val status = lce.data as WorkingStatus
                screen.showOrderOptions(
                    status.isOnCall,
                    status.lastOrder,
                    showChatOption,
                    !showChatOption && supportConfiguration.riderHelpNumber != null
                )
            }
        }
    }

    private fun onWorkingStatusError(throwable: Throwable) {
        logError(throwable) { "registerForWorkingStatusManagerUpdates error" }
    }

    fun bindNavigationDrawer() {
        val accountType = riderInfo.currentRider.accountType
        // Substitute account holders get only the subtitle and refreshMenu; none of the
        // flag-driven sections below are shown for them.
        if (accountType is Rider.AccountType.SubstituteAccountHolder) {
            updateSubstituteSubtitle(accountType.parentAccountDetails)
        } else {
            updateNavigationDrawer()
        }
    }

    private fun updateNavigationDrawer() {
        if (featureFlag.isFlag26()) {
            screen.showFooter()
        }
        if (featureFlag.isFlag54()) {
            screen.showWorkingStatus()
            // The account switcher needs both isFlag54 and isFlag21.
            if (featureFlag.isFlag21()) {
                screen.showAccountSwitcher()
            }
        }
        // isFlag40 takes precedence; the my-deliveries configuration is checked only when that
        // flag is off.
        if (featureFlag.isFlag40()) {
            screen.showNotifications()
        } else if (featureConfigurations.getMyDeliveriesConfiguration().enabled) {
            screen.showRiderOptions()
        }
        if (featureFlag.profile) {
            screen.showProfileSection()
        }

        // Always called last on this path; in BaseNavigationDrawerActivity it clears any
        // substitute subtitle.
        screen.showSupportOptions()
    }

    private fun updateSubstituteSubtitle(
        parentAccountDetails: Rider.ParentAccountDetails
    ) {
        val subtitle = strings.get(
            R.string.rider_substitution_subcontractors_sidebar_subtitle,
            parentAccountDetails.firstName.orEmpty(),
            parentAccountDetails.lastName.orEmpty()
        )
        screen.showSidebarSubtitle(subtitle)
        screen.refreshMenu()
    }

    fun trackScreenViewed() {
        analyticsProvider.viewedSidebarEvent()
    }

    class ScreenDelegate(
        presenter: BasePresenter
    ) : PresenterViewDelegate<NavigationDrawerScreen> {

        private val lazyScreen: Lazy<NavigationDrawerScreen>

        init {
            // lazy with no mode argument is synchronized, so presenter.view is read and cast at
            // most once, on first access.
            lazyScreen = lazy(ScreenLazyInitializer(presenter))
        }

        override fun getValue(presenter: BasePresenter, property: KProperty<*>): NavigationDrawerScreen = screen

        private val screen: NavigationDrawerScreen by lazyScreen

        /**
         * Passed to lazy as its initializer; the cast is what fails if the attached view is not a
         * NavigationDrawerScreen.
         */
        private class ScreenLazyInitializer(private val presenter: BasePresenter) :
            kotlin.Function0<NavigationDrawerScreen> {
            override fun invoke(): NavigationDrawerScreen =
                presenter.view as NavigationDrawerScreen
        }
    }
}
