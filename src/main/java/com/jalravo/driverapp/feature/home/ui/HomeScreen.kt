/*
 * Contract the home view implements for HomePresenter. Render methods take UI models, and the
 * request and dismiss methods carry a SurgeAction for the post-location flow. isPermissionGranted
 * is the only member that returns a value.
 */
package com.jalravo.driverapp.feature.home.ui

import app.debugdrawer.NavigationDrawerScreen
import com.jalravo.driverapp.model.HomeActionType
import com.jalravo.driverapp.model.HomePanelIndicatorUiModel
import com.jalravo.driverapp.model.Lce
import com.google.android.gms.maps.model.LatLng
import home.TooltipState
import app.homefeed.items.HomeFeedUiState

interface HomeScreen : NavigationDrawerScreen {
    fun renderHomeModel(uiModel: TooltipState)

    fun renderMapOverlay(uiModel: DialogUiModel)

    fun navigateToDestination(destination: LatLng)

    fun showPanelIndicator(uiModel: HomePanelIndicatorUiModel)

    fun renderLoadState(uiModel: Lce<HomeFeedUiState>)

    fun renderStatus(uiModel: LowDemandWarningUiModel)

    fun showOnlineStatus()

    fun showNotice(model: DialogEvent)

    fun onHomeReady()

    fun onPanelDismissed()

    fun refresh()

    fun openPlayStore()

    fun onRiderActionDone()

    fun onMapLoaded()

    fun showLoadingState()

    fun showDialog(dialogModel: AlertDialogModel)

    /**
     * The presenter uses its answer to choose between PermissionDenied and PermissionFullyDenied,
     * and between the two location dialogs.
     */
    fun isPermissionGranted(permission: String): Boolean

    fun performHomeAction(type: HomeActionType)

    /**
     * Called from the location dialog with LAUNCH_CHANGE_ZONE and false for the notification flag.
     */
    fun requestPostLocationAction(postLocationRequestAction: SurgeAction, includeNotificationsPermission: Boolean)

    fun requestLocationWithRationale(postLocationRequestAction: SurgeAction, withRationale: Boolean)

    fun requestLocationAction(postLocationRequestAction: SurgeAction)

    fun dismissPostLocationAction(postLocationRequestAction: SurgeAction)

    fun onLocationRequested()

    fun showHomeState(uiModel: MapCameraUpdate)

    fun renderPanel(uiModel: HomeMapOverlayUiModel)
}
