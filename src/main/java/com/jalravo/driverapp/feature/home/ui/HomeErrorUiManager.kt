/*
 * Turns several app state streams into one stream of dialog models for the home screen. dialogs()
 * merges dialogs built from working-status errors, rider actions, connection-state override errors
 * and surge-group selections. It puts a soft-update prompt in front of them, and that prompt is
 * decided once, when dialogs() is called. Each source uses flatMap to map one event to at most one
 * dialog, so an event that needs no dialog adds nothing to the stream. Some branches also act on
 * collaborators: they log out, reset the connection state or send an analytics event. Button
 * callbacks start or stop the shift, clear the rider action or open the store.
 */
package com.jalravo.driverapp.feature.home.ui

import app.analytics.AppEvents
import com.jalravo.driverapp.home.R
import com.jalravo.driverapp.model.ClusterGeometry
import com.jalravo.driverapp.model.HomeFeed
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.LogoutReason
import com.jalravo.driverapp.model.SoftUpdateConfiguration
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.repository.RiderAction
import app.featureconfig.FeatureConfigurations
import home.ClusterGeometryRepository2 as ClusterGeometryRepository
import app.homefeed.items.SurgeSelection
import logging.logDebug
import logging.logInfo
import app.rider.ConnectionState
import app.rider.ConnectionStateManager
import app.rider.LogoutController
import app.rider.RiderActionRepository
import app.rider.WorkingStatusController
import io.reactivex.rxjava3.core.Observable
import rxutils.combineLatestPairs
import driver.storage.RiderInfoStore
import app.util.DateTimeHelper
import app.util.LocationPermissionNotGrantedException
import app.util.MockLocationException
import driver.workstatus.WorkingStatusException
import driver.workstatus.ZonedWorkingError

class HomeErrorUiManager(
    private val workingStatusProvider: WorkingStatusController,
    private val pickupStateProvider: RiderActionRepository,
    private val syncManager: ConnectionStateManager,
    private val riderInfo: RiderInfoStore,
    private val dateTimeUtils: DateTimeHelper,
    private val featureConfigurations: FeatureConfigurations,
    private val logoutManager: LogoutController,
    private val clusterGeometryRepository: ClusterGeometryRepository,
    private val analyticsProvider: AppEvents
) {

    private companion object

    /**
     * One shared instance is used for any unrecognised throwable, and by domainErrorDialog when a
     * WorkingStatusException carries no error.
     */
    private val defaultErrorDialog: DialogUiModel =
        DialogUiModel.DialogContent(
            StringSpecification.Resource(R.string.error),
            StringSpecification.Resource(R.string.server_error),
            actionForButton1 = TextAction(StringSpecification.Resource(android.R.string.ok)),
            actionForButton2 = null,
            isDismissible = true
        )

    private fun mockLocationDialog(): DialogUiModel {
        return DialogUiModel.DialogContent(
            StringSpecification.Resource(R.string.home_screen_mock_location_dialog_title),
            StringSpecification.Resource(R.string.home_screen_mock_location_dialog_subtitle),
            actionForButton1 = TextAction(StringSpecification.Resource(android.R.string.ok)),
            actionForButton2 = null,
            isDismissible = true
        )
    }

    /**
     * Title and message fall back to resource strings independently. For example, an error with a
     * title but a null message shows the server title above the default message.
     */
    private fun goOnlineErrorDialog(error: ZonedWorkingError): DialogUiModel {
        val titleText =
            error.title?.let { StringSpecification.Text(it) }
                ?: StringSpecification.Resource(R.string.go_online_error_dialog_title)

        val messageText =
            error.message?.let { StringSpecification.Text(it) }
                ?: StringSpecification.Resource(R.string.go_online_error_dialog_message)

        return DialogUiModel.DialogContent(
            titleText, messageText,
            actionForButton1 = TextAction(StringSpecification.Resource(android.R.string.ok)),
            actionForButton2 = null,
            isDismissible = true
        )
    }

    /**
     * Unassigned actions give a dismissible notice, and Unresponsive actions give a dialog that
     * cannot be dismissed, so the rider must pick continue or go offline. Every other action emits
     * nothing.
     */
    private fun riderActionDialogs(): Observable<DialogUiModel> {
        return pickupStateProvider.observeRiderActions()
            .flatMap label@{
                when (it) {
                    is RiderAction.Unassigned -> {
                        Observable.just(
                            DialogUiModel.DialogContent(
                                StringSpecification.Text(it.unassignment.title),
                                StringSpecification.Text(it.unassignment.message),
                                actionForButton1 = TextAction(StringSpecification.Resource(android.R.string.ok)) {
                                    logDebug { "RiderActionStatus clear() called from HomeErrorUiManager" }
                                    // The rider action is cleared only from this OK callback, so
                                    // the Unassigned state stays in the repository until the
                                    // button is pressed.
                                    pickupStateProvider.clear()
                                },
                                actionForButton2 = null,
                                isDismissible = true
                            )
                        )
                    }

                    is RiderAction.Unresponsive -> {
                        // The event is sent each time an Unresponsive action passes through
                        // flatMap, which is when the dialog is emitted, not when it is displayed.
                        analyticsProvider.unresponsiveDialogShownEvent()
                        Observable.just(
                            DialogUiModel.DialogContent(
                                it.riderUnresponsive.title,
                                it.riderUnresponsive.message,
                                actionForButton1 = TextAction(it.riderUnresponsive.continueButtonText) {
                                    workingStatusProvider.startShift()
                                },
                                actionForButton2 = TextAction(it.riderUnresponsive.offlineButtonText) {
                                    logInfo(tag = "FOREGROUND_SERVICE") { "HomeErrorUiManager: Unresponsive() calling workingStatusProvider.stop()" }
                                    workingStatusProvider.stopShift()
                                },
                                isDismissible = false
                            )
                        )
                    }

                    else -> {
                        Observable.empty()
                    }
                }
            }
    }

    /**
     * Only OfflineOverrideError states can produce a dialog, and every other connection state maps
     * to nothing.
     */
    private fun errorStatusDialogs(): Observable<DialogUiModel> {
        return syncManager.observeStates()
            .flatMap label@{

                if (it is ConnectionState.OfflineOverrideError) {
                    // This runs for every OfflineOverrideError, including one whose title or
                    // message is missing and so produces no dialog.
                    syncManager.setConnected()

                    val title = it.title
                    val message = it.message
                    // Both texts are needed. If either one is null, the state is still reset but
                    // no dialog is emitted.
                    if (title != null && message != null) {
                        Observable.just(
                            DialogUiModel.DialogContent(
                                StringSpecification.Text(title),
                                StringSpecification.Text(message),
                                actionForButton1 = TextAction(StringSpecification.Resource(android.R.string.ok)),
                                actionForButton2 = null,
                                isDismissible = true
                            )
                        )
                    } else {
                        Observable.empty()
                    }
                } else {
                    Observable.empty()
                }
            }
    }

    /**
     * Takes Any? so it can serve as the filter predicate on the register() stream, whatever that
     * stream's element type is.
     */
    private fun isLceError(value: Any?) = value is Lce.Error

    private fun lceErrorDialogs(): Observable<DialogUiModel> {
        return workingStatusProvider.register()
            .filter { isLceError(it) }
            .flatMap label@{
                // The cast relies on the filter above. Without that filter, a non-error value
                // would throw ClassCastException here.
                val lceError = it as Lce.Error
                val throwable = lceError.throwable

                when (throwable) {
                    is LocationPermissionNotGrantedException -> {
                        // This branch emits an explicit NoDialog item instead of nothing, unlike
                        // the unauthorized branch below.
                        Observable.just(DialogUiModel.NoDialog)
                    }

                    is WorkingStatusException -> {
                        val wrongZoneError = throwable.error
                        when {
                            // The authorization check comes first, so an unauthorized response
                            // logs out even if its error also says WRONG_ZONE.
                            throwable.isUnauthorized() -> {
                                logoutManager.logout(LogoutReason.AUTHENTICATION)
                                Observable.empty()
                            }

                            // A null error fails this test and falls through to domainErrorDialog,
                            // which then returns the default dialog.
                            wrongZoneError?.code() == "WRONG_ZONE" -> {
                                Observable.just(goOnlineErrorDialog(wrongZoneError))
                            }

                            else -> {
                                Observable.just(domainErrorDialog(throwable))
                            }
                        }
                    }

                    is MockLocationException -> {
                        Observable.just(mockLocationDialog())
                    }

                    else -> {
                        Observable.just(defaultErrorDialog)
                    }
                }
            }
    }

    /**
     * A WorkingStatusException that carries an error shows that error's own title and message. One
     * without an error gets the shared default dialog.
     */
    private fun domainErrorDialog(throwable: WorkingStatusException): DialogUiModel {
        val domainError = throwable.error

        return if (domainError != null) {
            DialogUiModel.DialogContent(
                title = StringSpecification.Text(domainError.title ?: ""),
                message = StringSpecification.Text(domainError.message ?: ""),
                actionForButton1 = TextAction(StringSpecification.Resource(android.R.string.ok)),
                actionForButton2 = null,
                isDismissible = true
            )
        } else {
            defaultErrorDialog
        }
    }


    /**
     * The configuration and the current rider action are read when dialogs() builds the stream,
     * not when it is subscribed. The prompt is left out while the current action is an order
     * action.
     */
    private fun softUpdateDialogs(listener: HomeFeedRefreshListener): Observable<DialogUiModel> {
        val softAppUpdate = featureConfigurations.softAppUpdateAvailable
        return if (softAppUpdate != null && !pickupStateProvider.currentAction().isOrderAction()) {
            Observable.just(
                softUpdateDialog(softAppUpdate, listener)
            )
        } else {
            Observable.empty()
        }
    }

    /**
     * The store is opened only through the button callback. Dismissing the dialog calls nothing
     * here.
     */
    private fun softUpdateDialog(
        softAppUpdate: SoftUpdateConfiguration,
        listener: HomeFeedRefreshListener
    ): DialogUiModel {
        return DialogUiModel.DialogContent(
            StringSpecification.Resource(R.string.update_available_title),
            StringSpecification.Text(softAppUpdate.text),
            actionForButton1 = TextAction(
                StringSpecification.Resource(R.string.app_update_soft_dialog_action),
                listener::openPlayStore
            ),
            actionForButton2 = null,
            isDismissible = true
        )
    }

    private fun pollingSessionDialogs(
        listener: HomeFeedRefreshListener,
        homeFeedObservable: Observable<Lce<HomeFeed>>
    ): Observable<DialogUiModel> {
        return Observable.empty()
    }

    /**
     * Only Selected selections pass through. The group is mapped out but ignored, so the dialog
     * depends only on the geometry in each pair. A pair whose geometry is Void yields the drawer
     * error dialog, and any other geometry yields nothing.
     */
    private fun surgeGroupDialogs(surgeGroupSelected: Observable<SurgeSelection>): Observable<DialogUiModel> {
        // The cached geometry starts as Void so a selection is paired with it before any geometry arrives
        return combineLatestPairs(
            surgeGroupSelected.ofType(SurgeSelection.Selected::class.java)
                .map { it.group },
            clusterGeometryRepository.getCachedGeometry().startWithItem(ClusterGeometry.Void)
        ).flatMap { (_, clusterGeometry) ->
            when (clusterGeometry) {
                ClusterGeometry.Void -> {
                    Observable.just(
                        DialogUiModel.DialogContent(
                            StringSpecification.Resource(R.string.home_screen_drawer_error_popup_dialog_title),
                            StringSpecification.Resource(R.string.home_screen_drawer_error_popup_dialog_subtitle),
                            actionForButton1 = TextAction(StringSpecification.Resource(android.R.string.ok)),
                            actionForButton2 = null,
                            isDismissible = true
                        )
                    )
                }

                else -> {
                    Observable.empty()
                }
            }
        }
    }

    /**
     * The nested merge does not change ordering: all four sources interleave in the order they
     * emit. Because startWith subscribes its source first, the soft-update dialog, if there is
     * one, comes before anything from the merged sources.
     */
    fun dialogs(
        listener: HomeFeedRefreshListener,
        pollingSessionObservable: Observable<Lce<HomeFeed>>,
        surgeGroupSelected: Observable<SurgeSelection>
    ): Observable<DialogUiModel> {

        return Observable.merge(
            pollingSessionDialogs(listener, pollingSessionObservable),
            surgeGroupDialogs(surgeGroupSelected)
        ).let {
            Observable.merge(
                lceErrorDialogs(),
                riderActionDialogs(),
                errorStatusDialogs(),
                it
            )
        }.startWith((softUpdateDialogs(listener)))
    }
}
