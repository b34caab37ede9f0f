/*
 * Shows the rider's home map and panels, and renders whatever HomePresenter pushes through the
 * HomeScreen callbacks: camera moves, the zone, surge and demand overlays, the offline/online
 * panel, the feed panel and dialogs. onCreate attaches this view to the presenter, registers the
 * permission and location-settings launchers with callbacks the presenter supplies, installs the
 * map fragment and builds the feed panel. onResume then starts the presenter's subscriptions, and
 * onPause reports the screen hidden. Every AlertDialog goes through show(), so at most one is held
 * in dialog at a time. Location requests store their pending SurgeAction in the presenter before
 * launching, and the presenter handles the results.
 */
package com.jalravo.driverapp.feature.home.ui

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Column
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import app.device.VibrationHelper
import app.home.binding.HomeActivityBinding
import app.homefeed.items.HomeFeedUiState
import app.pickup.tracking.IdentityCheckTracker
import app.support.SupportEntryPoint
import app.ui.DefaultRow
import app.ui.button.UiKitDialogFragment
import app.util.ExternalMapLauncher
import app.util.openPlayStoreListing
import app.ui.common.TouchableMapFragment
import com.google.android.gms.maps.model.Polygon
import com.jalravo.driverapp.feature.checklist.ui.ChecklistActivity
import com.jalravo.driverapp.feature.demandintelligence.view.DemandLevelLegendActivity
import com.google.android.gms.maps.model.LatLng
import com.jalravo.driverapp.DeepLinkHandler
import com.jalravo.driverapp.feature.orderfeedback.ui.view.RiderSatisfactionBottomSheet
import com.jalravo.driverapp.home.R
import com.jalravo.driverapp.model.ButtonConfirmationUiModel
import com.jalravo.driverapp.model.HomeActionType
import com.jalravo.driverapp.model.HomePanelButtonState
import com.jalravo.driverapp.model.IndicatorButtonUiModel
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.HomePanelIndicatorUiModel
import com.jalravo.driverapp.model.IndicatorLabelUiModel
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.resolve
import home.HomeFeedListener
import home.TooltipState
import home.actions.HomeActionsController
import ui.kit.theme.ProvideUiKitTheme

/**
 * The home screen: the map of the rider's zone, the drawer, the offline/online panel and the home
 * feed panel. The presenter drives it through HomeScreen; the fields below are set by
 * HomeActivity_MembersInjector.
 */
class HomeActivity : HomeBaseActivity<HomePresenter>(), HomeScreen {

    /**
     * onCreate reads it first thing, so it must be injected before then; reading a lateinit before
     * assignment throws.
     */
    override lateinit var presenter: HomePresenter
    lateinit var analyticsHomeProvider: HomeFeedListener
    lateinit var analyticsVerifyIdentityProvider: IdentityCheckTracker
    lateinit var vibrator: VibrationHelper
    lateinit var externalMapHelper: ExternalMapLauncher
    lateinit var homeFeedActionsRepo: HomeActionsController
    lateinit var uriParser: DeepLinkHandler

    /**
     * Inflated on first read, which is setContentView in onCreate; NONE skips locking, so reads
     * must stay on one thread.
     */
    private val binding: HomeActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        HomeActivityBinding.inflate(layoutInflater)
    }

    /**
     * Built in onCreate; onResume, onPause and the render callbacks all use it, so none of them
     * may run before onCreate.
     */
    private lateinit var feedPanel: HomeFeedPanelController
    /**
     * Both launchers are registered in onCreate because the Activity Result API requires
     * registration before the activity is started.
     */
    private lateinit var permissionsLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var locationSettingsLauncher: ActivityResultLauncher<Intent>
    /**
     * The AlertDialog last opened by show(); showNotice, renderMapOverlay,
     * dismissPostLocationAction and onDestroy also dismiss it.
     */
    private var dialog: AlertDialog? = null

    /**
     * Looked up on every read, so it is null until the fragment is added, and after recreation it
     * finds the restored fragment.
     */
    private val mapFragment: TouchableMapFragment?
        get() = supportFragmentManager.findFragmentById(R.id.home_map) as? TouchableMapFragment
    /**
     * Field initializers run before onCreate, when there is no view or map yet, so the controller
     * gets lambdas to call later instead of values.
     */
    private val surgeMapController = SurgeMapController({ this }, { mapFragment?.getGoogleMap() }, { binding.root })
    private val demandMarkerRenderer = DemandMarkerRenderer(
        getContext = { this },
        startDemandLevelLegendActivity = { startActivity(Intent(this, DemandLevelLegendActivity::class.java)) },
        getGoogleMap = { mapFragment?.getGoogleMap() },
    )
    /**
     * Polygons currently drawn; renderPanel removes and clears them before drawing the new set, so
     * overlays never pile up.
     */
    private val demandPolygons = mutableListOf<Polygon>()

    /** While a surge group is picked, back unpicks it (the presenter's back events) instead of leaving. */
    private var backOverride: (() -> Unit)? = null
    /**
     * Starts disabled, so back keeps its default behaviour until showNotice supplies an override.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            backOverride?.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        presenter.view = this
        permissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            presenter.getPermissionsResultCallback(),
        )
        locationSettingsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            presenter.getLocationSettingsResultCallback(),
        )
        createDrawer(R.id.navigationDrawer, R.id.drawer)
        onBackPressedDispatcher.addCallback(this, backCallback)
        // Runs only on first creation, because after recreation the fragment manager restores the
        // map fragment and replacing it would discard it. commitNow makes the fragment findable by
        // the lines that follow.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.home_map, TouchableMapFragment()).commitNow()
        }
        // The listeners are attached on every creation, whether the fragment is new or restored.
        mapFragment?.setZoomChangeListener(demandMarkerRenderer)
        // A ready map asks for the zone's overlays and camera position again.
        mapFragment?.setMapReadyCallback { presenter.requestRefresh() }
        binding.drawerIndicator.setOnClickListener { binding.drawer.openDrawer(GravityCompat.START) }
        binding.helperIndicator.setOnClickListener { navigator.openGarvaTra(this, SupportEntryPoint.Home) }
        binding.swipeyPanel.offlineOnlinePanel.changeArea.setOnClickListener { presenter.showLocationPrompt() }
        // The map padding callback is a no-op here, so changes to the panel never pad the map.
        feedPanel = HomeFeedPanelController(
            panelLayoutProvider = { binding.swipeyPanel },
            mapPaddingUpdater = {},
            newHomeFeedUi = true,
            presenterProvider = { presenter },
            analytics = analyticsHomeProvider,
        )
        feedPanel.setupPanel()
    }

    /**
     * Runs on each return to the screen, so the presenter subscribes again every time; onPause
     * removes the layout listener added here.
     */
    override fun onResume() {
        super.onResume()
        presenter.subscribeToLocationState()
        presenter.subscribeToGoOnlineRequests()
        presenter.subscribeToHomeModel()
        presenter.onScreenShown()
        feedPanel.addLayoutListener()
    }

    override fun onPause() {
        // Undoes onResume in reverse order before the superclass pauses.
        feedPanel.removeLayoutListener()
        presenter.onScreenHidden()
        super.onPause()
    }

    override fun onDestroy() {
        // Dismissing before destruction keeps the dialog's window from outliving the activity.
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The zone picker stored the picked zone as the rider's: once onResume has bound the map's streams again, a
        // refresh moves the map to it.
        if (navigator.handleResult(requestCode, resultCode, data) != null) binding.root.post { presenter.requestRefresh() }
    }

    override fun renderHomeModel(uiModel: TooltipState) = feedPanel.showGrabTooltip(uiModel)

    /**
     * NoDialog dismisses any open dialog but leaves the field set. Content builds a fresh dialog,
     * whose second button appears only when actionForButton2 is non-null.
     */
    override fun renderMapOverlay(uiModel: DialogUiModel) {
        if (uiModel !is DialogUiModel.DialogContent) {
            dialog?.dismiss()
            return
        }
        val builder = AlertDialog.Builder(this)
            .setTitle(resolve(uiModel.title))
            .setMessage(resolve(uiModel.message))
            .setCancelable(uiModel.isDismissible)
            .setPositiveButton(resolve(uiModel.actionForButton1.text)) { _, _ -> uiModel.actionForButton1.callback() }
        uiModel.actionForButton2?.let { action ->
            builder.setNegativeButton(resolve(action.text)) { _, _ -> action.callback() }
        }
        show(builder)
    }

    override fun navigateToDestination(destination: LatLng) =
        externalMapHelper.launchNavigation(this, destination, R.string.home_screen_map_card_get_directions)

    /**
     * A label is rewritten only for Data, so any other label keeps its previous text, while a
     * non-Data message is hidden. The button spins while LOADING and is enabled only while ACTIVE,
     * so a loading button can't be tapped. Its click listener is replaced on each render so that
     * it uses the latest model.
     */
    override fun showPanelIndicator(uiModel: HomePanelIndicatorUiModel) {
        with(binding.swipeyPanel.offlineOnlinePanel) {
            (uiModel.label as? IndicatorLabelUiModel.Data)?.let { textOfflineOnline.text = resolve(it.text) }
            (uiModel.messageLabel as? IndicatorLabelUiModel.Data)?.let { textOfflineOnlineMessage.text = resolve(it.text) }
            textOfflineOnlineMessage.isVisible = uiModel.messageLabel is IndicatorLabelUiModel.Data
            changeArea.isVisible = uiModel.showZonePicker
            onlineOfflineButton.text = resolve(uiModel.button.text)
            onlineOfflineButton.setType(uiModel.button.type)
            onlineOfflineButton.setLoading(uiModel.button.buttonState == HomePanelButtonState.LOADING)
            onlineOfflineButton.isEnabled = uiModel.button.buttonState == HomePanelButtonState.ACTIVE
            onlineOfflineButton.setOnClickListener { onPanelButtonClick(uiModel.button) }
            // The feed's to-do rows (right to work, checklist) under the button.
            actionsDivider.isVisible = !uiModel.homeActions?.actions.isNullOrEmpty()
            // The content is replaced on each render; null or empty actions leave an empty column
            // and hide the divider.
            riderActionsView.setContent { ProvideUiKitTheme { Column { uiModel.homeActions?.actions?.forEach { DefaultRow(state = it) } } } }
        }
    }

    /** A button with a confirmation asks first; its action runs on the dialog's positive button. */
    private fun onPanelButtonClick(button: IndicatorButtonUiModel) {
        // With no confirmation, or one that isn't an AlertDialog, the callback runs straight away.
        val confirmation = button.confirmation as? ButtonConfirmationUiModel.AlertDialog
            ?: return button.callback(this)
        val builder = AlertDialog.Builder(this)
            .setTitle(resolve(confirmation.title))
            .setMessage(resolve(confirmation.message))
            .setPositiveButton(resolve(confirmation.positiveLabel)) { _, _ -> button.callback(this) }
        // A Null negative label gives a one-button dialog; the negative button only closes it.
        if (confirmation.negativeLabel != StringSpecification.Null) {
            builder.setNegativeButton(resolve(confirmation.negativeLabel), null)
        }
        show(builder)
    }

    override fun renderLoadState(uiModel: Lce<HomeFeedUiState>) = feedPanel.render(uiModel)

    /**
     * Both buttons are always shown, and each runs its own callback.
     */
    override fun renderStatus(uiModel: LowDemandWarningUiModel) {
        show(
            AlertDialog.Builder(this)
                .setIcon(uiModel.icon)
                .setTitle(uiModel.title)
                .setMessage(uiModel.message)
                .setPositiveButton(uiModel.positiveButton.text) { _, _ -> uiModel.positiveButton.callback() }
                .setNegativeButton(uiModel.negativeButton.text) { _, _ -> uiModel.negativeButton.callback() },
        )
    }

    override fun showOnlineStatus() = navigator.openPasskeySettings(this)

    /**
     * Any open dialog closes. Only a Callback event installs a back override; any other event
     * removes it and disables the back callback.
     */
    override fun showNotice(model: DialogEvent) {
        dialog?.dismiss()
        backOverride = (model as? DialogEvent.Callback)?.override
        backCallback.isEnabled = backOverride != null
    }

    override fun onHomeReady() = navigator.openZone(this, riderInfo.zone.code, true)

    override fun onPanelDismissed() = presenter.requestRefresh()

    override fun refresh() = presenter.requestRefresh()

    override fun openPlayStore() = openPlayStoreListing()

    override fun onRiderActionDone() = navigator.navigateToOrder(this)

    // Order feedback is waiting: the sheet asks how the order went (its thumbs down opens the reasons list). It waits
    // until answered and comes again each time home shows (back from the reasons list): one sheet at a time.
    override fun onMapLoaded() {
        if (supportFragmentManager.findFragmentByTag("rider_satisfaction") == null) RiderSatisfactionBottomSheet().show(supportFragmentManager, "rider_satisfaction")
    }

    override fun showLoadingState() = feedPanel.render(Lce.Loading)

    /**
     * A null action still closes the dialog on tap; the negative button appears only when a label
     * is given.
     */
    override fun showDialog(dialogModel: AlertDialogModel) {
        val builder = AlertDialog.Builder(this)
            .setTitle(dialogModel.title)
            .setMessage(dialogModel.message)
            .setPositiveButton(dialogModel.positiveLabel) { _, _ -> dialogModel.positiveAction?.invoke(this) }
        dialogModel.negativeLabel?.let { label ->
            builder.setNegativeButton(label) { _, _ -> dialogModel.negativeAction?.invoke(this) }
        }
        show(builder)
    }

    override fun isPermissionGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * An API-driven action without a uri does nothing, and neither does Unknown.
     */
    override fun performHomeAction(type: HomeActionType) {
        when (type) {
            is HomeActionType.ApiDriven -> type.uri?.let { uriParser.handleUri(it, this) }
            HomeActionType.Checklist -> startActivity(Intent(this, ChecklistActivity::class.java))
            HomeActionType.Unknown -> Unit
        }
    }

    /**
     * The pending action is stored before launching, so the presenter's permission callback finds
     * it when the result arrives.
     */
    override fun requestPostLocationAction(postLocationRequestAction: SurgeAction, includeNotificationsPermission: Boolean) {
        presenter.setPendingPostLocationAction(postLocationRequestAction)
        val permissions = if (includeNotificationsPermission) {
            arrayOf(ACCESS_FINE_LOCATION, POST_NOTIFICATIONS)
        } else {
            arrayOf(ACCESS_FINE_LOCATION)
        }
        permissionsLauncher.launch(permissions)
    }

    override fun requestLocationWithRationale(postLocationRequestAction: SurgeAction, withRationale: Boolean) {
        // Example: when withRationale is true and the system says a notifications rationale should
        // be shown, both permissions are requested; in every other case only fine location is
        // requested.
        if (withRationale && shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)) {
            requestPostLocationAction(postLocationRequestAction, true)
        } else {
            requestPostLocationAction(postLocationRequestAction, false)
        }
    }

    /**
     * Sends the rider to the system location settings; on return, the presenter's settings
     * callback runs with the action stored here.
     */
    override fun requestLocationAction(postLocationRequestAction: SurgeAction) {
        presenter.setPendingPostLocationAction(postLocationRequestAction)
        locationSettingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /**
     * The action is stored even though the dialog is only dismissed, and it replaces whatever was
     * pending.
     */
    override fun dismissPostLocationAction(postLocationRequestAction: SurgeAction) {
        presenter.setPendingPostLocationAction(postLocationRequestAction)
        dialog?.dismiss()
    }

    override fun onLocationRequested() = vibrator.vibrate(VIBRATION_MILLIS)

    override fun showHomeState(uiModel: MapCameraUpdate) {
        // The hard cast accepts only MapCameraUpdate.Position. Example: with a center set and zoom
        // null, the camera moves to that point at zoom 12; a null center leaves the camera where
        // it is.
        val position = uiModel as MapCameraUpdate.Position
        if (position.myLocationEnabled) mapFragment?.enableMyLocation()
        position.center?.let { mapFragment?.moveCamera(it, position.zoom ?: DEFAULT_ZOOM) }
    }

    override fun renderPanel(uiModel: HomeMapOverlayUiModel) {
        // The zone and surge button render before the markers.
        surgeMapController.showZone(uiModel.zone)
        // A selected surge's zones: the camera frames them.
        if (uiModel.zone is MapOverlay.PathOverlay.GeoJson) surgeMapController.surgeMap
        surgeMapController.updateSurgeButton(uiModel.surgeButton)
        demandMarkerRenderer.renderMarkers(uiModel.markers)
        // Old polygons are removed even when the map isn't ready, in which case the early return
        // adds none; the new polygons are appended to demandPolygons for the next render to
        // remove.
        demandPolygons.forEach { it.remove() }
        demandPolygons.clear()
        val map = mapFragment?.getGoogleMap() ?: return
        (uiModel.demand as? PolygonsResult.Polygons)?.data?.mapNotNullTo(demandPolygons) { map.addPolygon(it.polygonOptions) }
    }

    /**
     * Every UiKit dialog button just closes its dialog.
     */
    override fun onButtonClicked(
        fragmentTag: String?,
        buttonType: UiKitDialogFragment.DialogButton,
        dialogInterface: DialogInterface,
    ) = dialogInterface.dismiss()

    /**
     * Closes the previous dialog before showing the new one, so only the latest stays open and
     * tracked.
     */
    private fun show(builder: AlertDialog.Builder) {
        dialog?.dismiss()
        dialog = builder.show()
    }

    private companion object {
        /**
         * Vibration length in milliseconds, and the zoom used when a camera update gives none.
         */
        const val VIBRATION_MILLIS = 200L
        const val DEFAULT_ZOOM = 12f
    }
}
