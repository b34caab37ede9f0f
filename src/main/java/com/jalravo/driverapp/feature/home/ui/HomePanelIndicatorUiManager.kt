/*
 * Builds the home screen's bottom-panel model from eight reactive sources: working status,
 * connection state, filtered polling zones, button loading, an internal subject, identity-check
 * configuration, home feed actions and a combined blocking flag. Each combined emission becomes
 * either a go-online or a go-offline panel, chosen by the rider's on-call state, a dev flag and
 * the identity-check status. The panel fixes the button state, label text and style, confirmation
 * dialog, click callback and identity-check section. Permission and location state are read while
 * the model is built, not observed, so they only refresh when one of the streams emits.
 */
package com.jalravo.driverapp.feature.home.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject
import android.Manifest
import app.geofence.LocationStateManager
import app.homefeed.items.HomeFeedItem2
import app.pickup.tracking.IdentityCheckTracker
import app.rider.ConnectionState
import app.rider.ConnectionStateManager
import app.rider.WorkingStatusController
import app.ui.common.HomePanelState
import app.util.PermissionChecker
import com.jalravo.common.ui.UiKitButton
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.home.R
import com.jalravo.driverapp.location.model.LocationState
import com.jalravo.driverapp.model.ButtonConfirmationUiModel
import com.jalravo.driverapp.model.ZalmeRixConfiguration
import com.jalravo.driverapp.model.HomePanelButtonState
import com.jalravo.driverapp.model.HomePanelZalmeRixUiModel
import com.jalravo.driverapp.model.HomePanelIndicatorUiModel
import com.jalravo.driverapp.model.IndicatorButtonUiModel
import com.jalravo.driverapp.model.IndicatorIconUiModel
import com.jalravo.driverapp.model.IndicatorLabelUiModel
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.Strings
import driver.storage.RiderInfoStore
import home.HomePollingZoneFilter
import home.HomeState
import home.HomeZoneStatusMapper
import home.HomeZoneUiState
import home.ViewState
import home.actions.HomeActionsController
import logging2.logMessage
import rxutils.combineLatestPairs

/**
 * Holds no mutable state besides stateSubject; every panel field is recomputed from the latest
 * stream values and the injected stores on each emission.
 */
class HomePanelIndicatorUiManager(
    private val riderInfo: RiderInfoStore,
    private val workingStatusProvider: WorkingStatusController,
    private val featureFlag: DevFlagStore,
    private val syncManager: ConnectionStateManager,
    private val strings: Strings,
    private val analyticsVerifyIdentityProvider: IdentityCheckTracker,
    private val stateLocationManager: LocationStateManager,
    private val permissionHelper: PermissionChecker,
    private val goOnlineHelper: GoOnlineHelper,
    private val demandIndicatorFilter: HomePollingZoneFilter,
    private val homeFeedActionsRepo: HomeActionsController,
) {

    /**
     * Seeded with ViewState.Hidden, so it never delays the first combined emission. The combiner
     * ignores its value, so any later emission only forces the panel to be rebuilt.
     */
    private val stateSubject: BehaviorSubject<ViewState> =
        BehaviorSubject.createDefault(ViewState.Hidden)

    /**
     * combineLatest emits nothing until every one of the eight sources has emitted at least once.
     * After that, an emission from any source rebuilds the whole model. The sources from
     * syncManager and workingStatusProvider are requested anew on each call, so each call gets its
     * own upstream chain.
     */
    fun observePanel(
        homePollingZoneObservable: Observable<HomeState>,
        goOnlineLowDemandSubject: Subject<Unit>,
        buttonIsLoadingObservable: Observable<Boolean>,
        zalmeRixConfigurationObservable: Observable<ZalmeRixConfiguration>,
        isHomeFeedLoading: Observable<Boolean>,
        passkeyClickAction: () -> Unit
    ): Observable<HomePanelIndicatorUiModel> {
        val syncManagerObservable = syncManager.observeStates()
        val workingStatusObservable = workingStatusProvider.register()
        // True when either side is true. For example, feed loading false with onlineBlocking true
        // gives true, which disables the go-online button unless progress is showing.
        val isHomeFeedAndGoOnlineBlockingObservable = combineLatestPairs(
            isHomeFeedLoading,
            homeFeedActionsRepo.onlineBlockingFlow
        ).map { (homeFeedLoading, onlineBlocking) -> homeFeedLoading || onlineBlocking }
        // Only zones that pass the filter reach the combiner; the same HomeState is later used
        // both for the zone UI state and for the go-online call.
        val locationOverlayObservable =
            demandIndicatorFilter.filterPollingZones(homePollingZoneObservable)
        return Observable
            .combineLatest(
                workingStatusObservable,
                syncManagerObservable,
                locationOverlayObservable,
                buttonIsLoadingObservable,
                stateSubject,
                zalmeRixConfigurationObservable,
                homeFeedActionsRepo.actionsFlow,
                isHomeFeedAndGoOnlineBlockingObservable
            )
            { workingStatus, syncError, zoneModel,
              buttonIsLoading, _, zalmeRixConfiguration,
              actions, goOnlineBlocked ->

                val shouldShowProgress = workingStatus is Lce.Loading || buttonIsLoading
                // Only ConnectionState.NotConnected counts as lost connection; any other state is
                // treated as connected. Progress is shown while the working status is Lce.Loading
                // or the button reports loading.
                val noConnection = syncError is ConnectionState.NotConnected

                // The zone UI state is derived here once per emission and passed alongside the raw
                // HomeState, so the label, button type and go-online call all see the same zone.
                buildPanelModel(
                    shouldShowProgress,
                    noConnection,
                    HomeZoneStatusMapper.toZoneState(zoneModel),
                    goOnlineLowDemandSubject,
                    zoneModel,
                    zalmeRixConfiguration,
                    actions,
                    goOnlineBlocked,
                    passkeyClickAction
                )
            }
    }

    private fun buildPanelModel(
        progress: Boolean,
        noConnection: Boolean,
        demandIndicator: HomeZoneUiState,
        goOnlineLowDemandSubject: Subject<Unit>,
        zoneModel: HomeState,
        zalmeRixConfiguration: ZalmeRixConfiguration,
        homeActions: HomeFeedItem2.HomeFeedActions,
        isNotAllowedToGoOnline: Boolean,
        passkeyClickAction: () -> Unit
    ): HomePanelIndicatorUiModel {
        // Trace of the branches. On call with the flag on and status REQUIRED_SOON gives
        // go-offline. On call with the flag on and status REQUIRED falls through to go-online,
        // where the button is then disabled. On call with the flag off always gives go-offline.
        // Not on call always gives go-online.
        return when {
            riderInfo.isOnCall && featureFlag.isFlag20() &&
                    zalmeRixConfiguration.checkStatus !=
                    ZalmeRixConfiguration.CheckStatus.REQUIRED -> {
                buildGoOfflineModel(
                    progress,
                    noConnection,
                    zalmeRixConfiguration,
                    passkeyClickAction
                )
            }

            riderInfo.isOnCall && !featureFlag.isFlag20() -> {
                buildGoOfflineModel(
                    progress,
                    noConnection,
                    zalmeRixConfiguration,
                    passkeyClickAction
                )
            }

            else -> {
                buildGoOnlineModel(
                    progress,
                    demandIndicator,
                    goOnlineLowDemandSubject,
                    zoneModel,
                    zalmeRixConfiguration,
                    homeActions,
                    isNotAllowedToGoOnline
                )
            }
        }
    }

    /**
     * Assembles the go-online panel. The confirmation dialog and the click fallback come from the
     * same buildLocationDialog call, so they reflect one snapshot of location and permission
     * state.
     */
    private fun buildGoOnlineModel(
        progress: Boolean,
        demandIndicator: HomeZoneUiState,
        goOnlineLowDemandSubject: Subject<Unit>,
        zoneModel: HomeState,
        zalmeRixConfiguration: ZalmeRixConfiguration,
        homeActions: HomeFeedItem2.HomeFeedActions,
        isNotAllowedToGoOnline: Boolean,
    ): HomePanelIndicatorUiModel {
        val (buttonConfirmationModel, locationAction) = buildLocationDialog()
        val panelState = HomePanelState.Online(R.attr.backgroundSurfaceColor)
        val labelUiModel = buildZoneLabel(demandIndicator)
        // A closed zone still offers the go-online button, but only as the secondary style.
        val buttonType = if (demandIndicator.isClosed) {
            UiKitButton.ButtonType.SECONDARY
        } else {
            UiKitButton.ButtonType.PRIMARY
        }
        // The order sets priority. Progress wins over blocking, and blocking wins over the
        // identity check. With progress true and blocking true the result is LOADING. With the
        // flag on and status IN_PROGRESS the result is DISABLED.
        val goOnlineButtonState: HomePanelButtonState = when {
            progress -> HomePanelButtonState.LOADING
            isNotAllowedToGoOnline -> HomePanelButtonState.DISABLED
            featureFlag.isFlag20() &&
                    (ZalmeRixConfiguration.CheckStatus.REQUIRED
                            == zalmeRixConfiguration.checkStatus ||
                            ZalmeRixConfiguration.CheckStatus.IN_PROGRESS
                            == zalmeRixConfiguration.checkStatus)
            -> HomePanelButtonState.DISABLED
            else -> HomePanelButtonState.ACTIVE
        }


        // The callback receives the HomeScreen from the UI at click time, and the captured zone
        // values come from this emission.
        val buttonModel =
            IndicatorButtonUiModel(
                type = buttonType,
                inverted = false,
                disruptive = false,
                buttonState = goOnlineButtonState,
                callback = {
                    onGoOnlineClick(
                        locationAction,
                        zoneModel,
                        goOnlineLowDemandSubject,
                        demandIndicator,
                        it
                    )
                },
                text = StringSpecification.Resource(R.string.home_screen_bottom_panel_go_online_button),
                confirmation = buttonConfirmationModel
            )

        val infoLabelModel = IndicatorLabelUiModel.None

        // The zone picker is hidden while progress is shown.
        return HomePanelIndicatorUiModel(
            state = panelState,
            button = buttonModel,
            label = labelUiModel,
            messageLabel = infoLabelModel,
            showZonePicker = progress.not(),
            zalmeRixUiModel = buildZalmeRixModel(zalmeRixConfiguration),
            homeActions = homeActions
        )
    }

    /**
     * Permissions are read again at click time. Only when both checks pass does the rider go
     * online directly. Otherwise the action chosen when the model was built is run on the screen.
     */
    private fun onGoOnlineClick(
        locationAction: (HomeScreen) -> Unit,
        zoneModel: HomeState,
        goOnlineLowDemandSubject: Subject<Unit>,
        demandIndicator: HomeZoneUiState,
        screen: HomeScreen
    ) {
        if (permissionHelper.hasFeatureEnabled && permissionHelper.hasNotificationPermission) {
            goOnlineHelper.goOnline(zoneModel, goOnlineLowDemandSubject, demandIndicator)
        } else {
            locationAction.invoke(screen)
        }
    }

    /**
     * Picks the dialog shown before the click and the action run when going online is not possible
     * yet. The branches are tested in order, so the notification check only applies once the
     * location cases are ruled out.
     */
    private fun buildLocationDialog(): Pair<ButtonConfirmationUiModel, (HomeScreen) -> Unit> {
        // Read once, synchronously, per model build.
        val state = stateLocationManager.getState()
        return when {
            // Location denied or off: the dialog has only a continue label. Its action asks for
            // location and passes whether notification permission is still missing.
            !permissionHelper.hasFeatureEnabled &&
                    (state is LocationState.PermissionDenied ||
                            state is LocationState.PermissionOff) -> {
                ButtonConfirmationUiModel.AlertDialog(
                    title = StringSpecification.Resource(R.string.home_screen_phone_location_dialog_title),
                    message = StringSpecification.Resource(R.string.home_screen_phone_location_dialog_subtitle),
                    positiveLabel = StringSpecification.Resource(R.string.home_screen_location_continue_button),
                    negativeLabel = StringSpecification.Null
                ) to { screen: HomeScreen ->
                    screen.requestPostLocationAction(
                        SurgeAction.WAIT_AND_GO_ONLINE,
                        permissionHelper.hasNotificationPermission.not()
                    )
                }
            }

            // Permanently denied location gets a settings dialog with a cancel option and a plain
            // location request.
            !permissionHelper.hasFeatureEnabled &&
                    state is LocationState.PermissionPermanentlyDenied -> {
                ButtonConfirmationUiModel.AlertDialog(
                    title = StringSpecification.Resource(R.string.home_screen_turn_on_location_dialog_title),
                    message = StringSpecification.Resource(R.string.home_screen_turn_on_location_dialog_subtitle),
                    positiveLabel = StringSpecification.Resource(R.string.home_screen_location_settings_button),
                    negativeLabel = StringSpecification.Resource(R.string.home_screen_location_cancel_button)
                ) to { screen: HomeScreen ->
                    screen.requestLocationAction(
                        SurgeAction.WAIT_AND_GO_ONLINE
                    )
                }
            }

            // No dialog is needed. The rationale flag is true when POST_NOTIFICATIONS is not
            // granted on the screen.
            !permissionHelper.hasNotificationPermission -> {
                (
                        ButtonConfirmationUiModel.None to { screen: HomeScreen ->
                            screen.requestLocationWithRationale(
                                postLocationRequestAction = SurgeAction.WAIT_AND_GO_ONLINE,
                                withRationale = !screen.isPermissionGranted(Manifest.permission.POST_NOTIFICATIONS)
                            )
                        }
                        )
            }

            else -> {
                (
                        ButtonConfirmationUiModel.None to { screen: HomeScreen ->
                            // Nothing to request here
                        }
                        )
            }

        }
    }

    /**
     * Always uses the offline text appearance, because this label is only built for the go-online
     * panel.
     */
    private fun buildZoneLabel(
        demandIndicator: HomeZoneUiState,
    ): IndicatorLabelUiModel.Data {
        val text = when {
            // A closed zone overrides the greeting regardless of whether a name is known.
            demandIndicator.isClosed -> {
                StringSpecification.Resource(R.string.home_screen_bottom_panel_zone_closed)
            }

            else -> {
                // A null name falls back to the greeting without a name; an empty name is still
                // passed as the argument.
                val name = riderInfo.currentRider.name
                if (name != null) {
                    StringSpecification.Resource(
                        R.string.home_screen_bottom_panel_ready_to_ride_with_name,
                        name
                    )
                } else {
                    StringSpecification.Resource(R.string.home_screen_bottom_panel_ready_to_ride)
                }
            }
        }
        return IndicatorLabelUiModel.Data(
            text = text,
            icon = IndicatorIconUiModel.None,
            textAppearance = R.style.IndicatorLabelTextAppearanceOffline
        )
    }

    /**
     * Assembles the go-offline panel while the rider is on call. Button state priority is progress
     * first, then a required identity check when the flag is on, then lost connection, otherwise
     * active.
     */
    private fun buildGoOfflineModel(
        progress: Boolean,
        noConnection: Boolean,
        zalmeRixConfiguration: ZalmeRixConfiguration,
        passkeyClickAction: () -> Unit
    ): HomePanelIndicatorUiModel {
        // Going offline always asks for confirmation first.
        val confirmationDialogState = createGoOfflineDialog()
        val panelState = HomePanelState.Offline(R.attr.backgroundSurfaceColor)
        val labelModel = createConnectionLabel(noConnection)
        // Secondary type combined with disruptive = true distinguishes this button from the
        // go-online one.
        val buttonType = UiKitButton.ButtonType.SECONDARY
        val goOfflineButtonState: HomePanelButtonState = when {
            progress -> HomePanelButtonState.LOADING
            featureFlag.isFlag20() &&
                    ZalmeRixConfiguration.CheckStatus.REQUIRED ==
                    zalmeRixConfiguration.checkStatus -> HomePanelButtonState.DISABLED

            noConnection -> HomePanelButtonState.DISABLED
            else -> HomePanelButtonState.ACTIVE
        }
        val buttonModel = IndicatorButtonUiModel(
            type = buttonType,
            inverted = false,
            disruptive = true,
            buttonState = goOfflineButtonState,
            callback = { onGoOfflineClick(it) },
            text = StringSpecification.Resource(R.string.home_screen_bottom_panel_go_offline_button),
            confirmation = confirmationDialogState
        )

        val infoLabelModel = createEmptyLabel()

        // While on call the zone picker is hidden and no home feed actions are attached.
        return HomePanelIndicatorUiModel(
            state = panelState,
            button = buttonModel,
            label = labelModel,
            messageLabel = infoLabelModel,
            showZonePicker = false,
            zalmeRixUiModel = buildZalmeRixModel(zalmeRixConfiguration),
            homeActions = null
        )
    }

    private fun createEmptyLabel(): IndicatorLabelUiModel {
        return IndicatorLabelUiModel.None
    }

    /**
     * The screen argument is not used. The click writes a log line under the FOREGROUND_SERVICE
     * tag and then stops the shift.
     */
    private fun onGoOfflineClick(screen: HomeScreen) {
        logMessage(tag = "FOREGROUND_SERVICE") {
            "HomePanelIndicatorUiManager: Go offline() calling workingStatusProvider.stop()"
        }
        workingStatusProvider.stopShift()
    }

    /**
     * Text and style are chosen from the same flag. Lost connection shows the no-connection text
     * and style; otherwise the finding-order text uses the online style.
     */
    private fun createConnectionLabel(networkError: Boolean): IndicatorLabelUiModel {
        val text = when {
            networkError -> {
                StringSpecification.Resource(R.string.home_screen_bottom_panel_no_connection)
            }

            else -> {
                StringSpecification.Resource(R.string.home_screen_bottom_panel_finding_order)
            }
        }

        val textAppearance = when {
            networkError -> {
                R.style.IndicatorLabelTextAppearanceNoConnection
            }

            else -> {
                R.style.IndicatorLabelTextAppearanceOnline
            }
        }
        return IndicatorLabelUiModel.Data(
            text = text,
            icon = IndicatorIconUiModel.None,
            textAppearance = textAppearance
        )
    }

    /**
     * Uses four fixed resources, so the dialog does not depend on any stream value.
     */
    private fun createGoOfflineDialog(): ButtonConfirmationUiModel {
        return ButtonConfirmationUiModel.AlertDialog(
            title = StringSpecification.Resource(R.string.home_screen_go_offline_dialog_title),
            message = StringSpecification.Resource(R.string.home_screen_go_offline_dialog_message),
            positiveLabel = StringSpecification.Resource(R.string.home_screen_go_offline_dialog_confirm_action),
            negativeLabel = StringSpecification.Resource(R.string.home_screen_go_offline_dialog_cancel_action)
        )
    }

    /**
     * Returns null when the flag is off or the status is UNKNOWN, so the panel then has no
     * identity-check section. For IN_PROGRESS the label is the pending text, isRequiredToGoOnline
     * is false and isCheckVisible is false. For REQUIRED both flags are true.
     */
    private fun buildZalmeRixModel(
        zalmeRixConfiguration: ZalmeRixConfiguration
    ): HomePanelZalmeRixUiModel? {

        val zalmeRixModel = HomePanelZalmeRixUiModel(
            label = getIdentityCheckMessage(zalmeRixConfiguration),
            checkStatus = zalmeRixConfiguration.checkStatus,
            checkType = zalmeRixConfiguration.checkType,
            isRequiredToGoOnline =
            zalmeRixConfiguration.checkStatus ==
                    ZalmeRixConfiguration.CheckStatus.REQUIRED,
            isCheckVisible =
            zalmeRixConfiguration.checkStatus ==
                    ZalmeRixConfiguration.CheckStatus.REQUIRED_SOON
                    || zalmeRixConfiguration.checkStatus ==
                    ZalmeRixConfiguration.CheckStatus.REQUIRED,
        ).takeIf {
            // The model and its string lookup are built first and dropped afterwards when this
            // condition fails.
            featureFlag.isFlag20() &&
                    zalmeRixConfiguration.checkStatus !=
                    ZalmeRixConfiguration.CheckStatus.UNKNOWN
        }

        // Report to analytics when an identity check is required
        zalmeRixModel?.takeIf { it.checkStatus == ZalmeRixConfiguration.CheckStatus.REQUIRED }
            ?.let { analyticsVerifyIdentityProvider.trackIdentityCheckSkipped() }

        return zalmeRixModel
    }

    /**
     * runCatching turns any exception from the string lookup into null. A null configuration or
     * any status other than the three listed also yields null.
     */
    private fun getIdentityCheckMessage(configuration: ZalmeRixConfiguration?): String? {
        return runCatching {
            when (configuration?.checkStatus) {
                ZalmeRixConfiguration.CheckStatus.REQUIRED -> {
                    strings[R.string.home_screen_drawer_swipey_panel_identity_check_verification]
                }
                ZalmeRixConfiguration.CheckStatus.IN_PROGRESS -> {
                    strings[R.string.home_screen_drawer_swipey_panel_identity_check_pending]
                }
                ZalmeRixConfiguration.CheckStatus.REQUIRED_SOON -> {
                    strings[R.string.home_screen_drawer_swipey_panel_identity_check_notification]
                }
                else -> null
            }
        }.getOrNull()
    }

    private companion object
}
