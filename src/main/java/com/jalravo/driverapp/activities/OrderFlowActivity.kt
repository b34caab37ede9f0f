/*
 * Runs the order flow screen. The injected OrderFlowPresenter gets this activity as its host in
 * onCreate and then drives it through the OrderFlowScreen methods, and most of the render methods
 * look their views up by id on every call instead of caching them. onCreate builds a
 * MapLocationsFragment centred on the current working zone and keeps it in mapFragment. The
 * markers and polylines lists hold what renderMapLayer last drew, so the next draw or clear can
 * remove it. Camera, map-ready and resume events go back to the presenter. Dialog button callbacks
 * are routed by fragment tag, and the connection banners share the single offlineBanner.
 */
package com.jalravo.driverapp.activities

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.jalravo.common.ui.BannerIcon
import com.jalravo.common.ui.BannerModel
import com.jalravo.common.ui.BannerPosition
import com.jalravo.common.ui.BannerStyle
import com.jalravo.common.ui.UiKitBanner
import com.jalravo.common.ui.UiKitButton
import com.jalravo.common.ui.dialog.UiKitDialog
import com.jalravo.common.ui.dialog.uiKitDialogFragment
import com.jalravo.driverapp.activities.cashondelivery.CashOnDeliveryInfoFragment
import com.jalravo.driverapp.activities.cashondelivery.NordaVoScreen
import com.jalravo.driverapp.feature.dailysummary.DailySummaryUiModel
import com.jalravo.driverapp.feature.dailysummary.DailySummaryView
import com.jalravo.driverapp.feature.navigationdrawer.ui.NavigationDrawerActivity
import com.jalravo.driverapp.feature.evtania.WelreViaModels
import com.jalravo.driverapp.feature.evtania.CollectDeliveryUiModel
import com.jalravo.driverapp.feature.evtania.ContactInfo
import com.jalravo.driverapp.feature.evtania.ContactInfoUiModel
import com.jalravo.driverapp.feature.evtania.MapUiModel
import com.jalravo.driverapp.feature.evtania.R
import com.jalravo.driverapp.feature.evtania.RejectButtonUiModel
import com.jalravo.driverapp.feature.evtania.EvtaNiaState
import com.jalravo.driverapp.feature.evtania.EvtaNiaUiModel
import com.jalravo.driverapp.feature.evtania.EvtaNiaViewModel
import com.jalravo.driverapp.feature.evtania.collectcash.CollectCashActivity
import com.jalravo.driverapp.feature.evtania.map.EvtaNiaMapLocationsActivity
import com.jalravo.driverapp.feature.evtania.verifyage.VerifyAgeActivity
import com.jalravo.driverapp.feature.evtania.verifyage.VerifyAgeInfoDialogFragment
import com.jalravo.driverapp.offers.ui.bottomsheet.OfferBottomSheetDialogFragment
import com.jalravo.driverapp.location.LocationConverter
import com.jalravo.driverapp.model.AcceptanceBoostRejection
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.resolve
import com.jalravo.driverapp.presenter.DeliveryBannerUiModel
import com.jalravo.driverapp.presenter.MapLayerUiModel
import com.jalravo.driverapp.presenter.OrderFlowPresenter
import com.jalravo.driverapp.ui.activity.NordaVoActivity
import com.jalravo.driverapp.ui.feedetails.FeeDetailsDialogFragment
import com.jalravo.driverapp.ui.orderflow.OrderFlowScreen
import com.jalravo.driverapp.ui.widget.ActionDialogFragment
import com.jalravo.driverapp.ui.widget.ContactInfoPopup
import com.jalravo.driverapp.ui.widget.TooltipView
import com.jalravo.driverapp.ui.widget.EvtaNiaCollectDeliveryView
import com.jalravo.driverapp.ui.widget.EvtaNiaView
import com.jalravo.driverapp.util.AlertBuilder
import app.util.BuildProvider
import com.jalravo.driverapp.util.LocationPermissions
import com.jalravo.driverapp.util.MapObjects
import com.jalravo.driverapp.util.MapUtil
import com.jalravo.driverapp.util.ToastHelper
import com.jalravo.driverapp.util.ViewUtils
import com.jalravo.driverapp.view.MapLocationsFragment
import com.jalravo.driverapp.view.MapLocationsFragment.MapLocationsFragmentFactory
import com.jalravo.driverapp.view.TimeoutIndicator
import com.jalravo.driverapp.view.ToolbarRetainWindowInsets
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject
import kotlin.math.max

/**
 * The two dialog listener interfaces are implemented by onActionDialogButton and onButtonClick.
 * Each of them decides what to do by comparing the dialog's fragment tag.
 */
class OrderFlowActivity : NavigationDrawerActivity<OrderFlowPresenter>(), OrderFlowScreen, ActionDialogFragment.Listener, NordaVoScreen,
    UiKitDialog.Listener {

    companion object {
    }

    /**
     * Because this is lateinit, any read before injection throws. onCreate reads it as soon as the
     * content view is set.
     */
    @Inject
    override lateinit var presenter: OrderFlowPresenter

    @Inject
    lateinit var mapUtil: MapUtil

    @Inject
    lateinit var buildProvider: BuildProvider

    /**
     * This stays null until showReconnectingBanner attaches a banner. Until then, showErrorBanner
     * and showConnectedBanner reach it through safe calls and do nothing.
     */
    private var offlineBanner: UiKitBanner? = null

    private var dialogFragment: DialogFragment? = null

    /**
     * onCreate assigns this field. renderMapUi, renderMapLayer, moveMap, setMapInteractive and
     * onResume all read it without a check, so none of them may run before onCreate.
     */
    private lateinit var mapFragment: MapLocationsFragment

    /**
     * The toolbar is looked up on first use. It is handed to setSupportActionBar, and
     * showHelpTooltip reads its elevation and top inset, using 0 for both when the view is
     * missing.
     */
    private val toolbar: ToolbarRetainWindowInsets? by ViewUtils.unsafeLazy {
        findViewById<ToolbarRetainWindowInsets>(R.id.toolbar)
    }

    private var contactInfoPopup: ContactInfoPopup? = null

    /**
     * This list holds the markers added by the last Draw in renderMapLayer. They are removed on
     * the next Clear or Draw, and when renderMapUi renders a Visible model.
     */
    private var markers = mutableListOf<Marker>()
    /**
     * This list holds the route polylines returned by mapUtil.drawRoute. Only renderMapLayer
     * removes them, on Clear or on a new Draw.
     */
    private val polylines = mutableListOf<Polyline>()

    private fun setToolbarTitle(title: String) {
        findViewById<TextView>(R.id.toolbar_title).text = title
    }

    /**
     * Each tap on the contact button builds a new popup with exactly one item, and selecting it
     * runs contactInfo.onSelected. Calling this again replaces the button's click listener, so
     * only the latest contactInfo is used.
     */
    private fun setupContactInfoMenu(contactInfo: ContactInfo) {
        findViewById<ImageButton>(R.id.transit_flow_contact_info).setOnClickListener { view ->
            val popup = PopupMenu(this, view, Gravity.END)
            popup.setOnMenuItemClickListener {
                contactInfo.onSelected()
                true
            }
            popup.menu.add(Menu.NONE, contactInfo.menuItemId, Menu.NONE, contactInfo.label.resolve(this))
            popup.show()
        }
    }

    /**
     * The confirm button runs onConfirm, and the cancel button only closes the dialog.
     */
    private fun showRejectionDialog(rejection: AcceptanceBoostRejection, onConfirm: () -> Unit) {
        AlertBuilder.build(this) {
            setTitle(rejection.rejectionTitle)
            setMessage(rejection.rejectionMessage)
            setPositiveButton(rejection.rejectionConfirm) { onConfirm() }
            setNegativeButton(rejection.rejectionCancel) { /* no-op */ }
        }.show()
    }

    override fun renderDailySummary(uiModel: DailySummaryUiModel) {
        findViewById<DailySummaryView>(R.id.daily_summary_view).render(uiModel)
    }

    override fun renderEvtaNia(viewModel: EvtaNiaViewModel) {
        findViewById<EvtaNiaView>(R.id.transit_flow_view).bindViewModel(viewModel)
    }

    /**
     * Every state first removes whatever fragment sits in fragment_content and hides the timeout
     * indicator. Only the Expanded branch starts a new timeout, so in every other state the
     * indicator stays hidden.
     */
    override fun renderEvtaNiaState(viewModel: EvtaNiaState) {
        val orderOverview = supportFragmentManager.findFragmentById(R.id.fragment_content)
        orderOverview?.run {
            // commit() is asynchronous, so the fragment may still be attached while the rest of
            // this method runs.
            supportFragmentManager.beginTransaction()
                .remove(this)
                .commit()
        }
        val timeoutIndicator = findViewById<TimeoutIndicator>(R.id.timeout_indicator)
        timeoutIndicator.visibility = View.GONE

        when (viewModel) {
            is EvtaNiaState.Expanded -> {
                findViewById<EvtaNiaView>(R.id.transit_flow_view).apply {
                    visibility = View.VISIBLE
                    this@OrderFlowActivity.findViewById<View>(R.id.transit_flow_shadow).visibility = View.VISIBLE
                    renderState(viewModel)
                }
                findViewById<ConstraintLayout>(R.id.main_container).apply {
                    // The timeout needs the real width of main_container. Before layout, the
                    // measured sizes are 0, so the listener waits for the first layout pass where
                    // both are positive and then unregisters itself. For example, if the container
                    // is laid out 1080 px wide, startNewOrderTimeout(1080) is called once. Each
                    // Expanded render adds its own listener.
                    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            if (measuredWidth > 0 && measuredHeight > 0) {
                                viewTreeObserver.removeOnGlobalLayoutListener(this)
                                presenter.startNewOrderTimeout(
                                    this@OrderFlowActivity.findViewById<ConstraintLayout>(R.id.main_container).width
                                )
                            }
                        }
                    })
                }
                // This runs right away, before the timeout starts, because the timeout waits for
                // layout.
                presenter.onEvtaNiaShown()
            }
            is EvtaNiaState.Compact -> {
                findViewById<EvtaNiaView>(R.id.transit_flow_view).apply {
                    visibility = View.VISIBLE
                    this@OrderFlowActivity.findViewById<View>(R.id.transit_flow_shadow).visibility = View.VISIBLE
                    renderState(viewModel)
                }
            }
            is EvtaNiaState.Minimal -> {
                // Only Minimal hides the help button, and no state here shows it again.
                // renderEvtaNiaUi sets it from helpAction, and whichever call runs last wins.
                findViewById<ImageButton>(R.id.help_action_button).visibility = View.GONE
                findViewById<EvtaNiaView>(R.id.transit_flow_view).apply {
                    visibility = View.VISIBLE
                    this@OrderFlowActivity.findViewById<View>(R.id.transit_flow_shadow).visibility = View.VISIBLE
                    renderState(viewModel)
                }
            }
            is EvtaNiaState.Stacked -> {
                findViewById<EvtaNiaView>(R.id.transit_flow_view).apply {
                    visibility = View.VISIBLE
                    this@OrderFlowActivity.findViewById<View>(R.id.transit_flow_shadow).visibility = View.VISIBLE
                    renderState(viewModel)
                }
            }
            is EvtaNiaState.Inline -> {
                findViewById<EvtaNiaView>(R.id.transit_flow_view).apply {
                    visibility = View.VISIBLE
                    this@OrderFlowActivity.findViewById<View>(R.id.transit_flow_shadow).visibility = View.VISIBLE
                    renderState(viewModel)
                }
            }
            else -> {
                findViewById<EvtaNiaView>(R.id.transit_flow_view).visibility = View.GONE
                findViewById<View>(R.id.transit_flow_shadow).visibility = View.GONE
            }
        }
    }

    /**
     * title and text are string resource ids. The error banner dismisses itself.
     */
    override fun showErrorBanner(title: Int, text: Int) {
        offlineBanner?.update(
            BannerModel(
                getString(title),
                getString(text),
                icon = BannerIcon.ICON,
                style = BannerStyle.ERROR,
                autoDismiss = true
            )
        )
    }

    override fun requestLocationPermission() = LocationPermissions.requestPermission(this)

    /**
     * The location itself is passed on to the presenter together with a null second argument. It
     * is only sent once LocationConverter.withLocation runs the callback.
     */
    override fun showLocation(location: LatLng) =
        LocationConverter.withLocation(this) { presenter.showLocationOnMap(location, null) }

    /**
     * The tag lookup stops a second copy from stacking. showNow adds the fragment synchronously,
     * so an immediate repeat call already finds it. onButtonClick handles this tag, and only
     * ButtonType.FIRST confirms the payment.
     */
    override fun showDidYouPayDialog() {
        val tag = "DID_YOU_PAY_DIALOG"
        val dialog = supportFragmentManager.findFragmentByTag(tag)
        if (dialog == null) {
            uiKitDialogFragment(this) {
                setImage(
                    R.drawable.uikit_illustration_badge_coinjar_2
                )
                setTitle(R.string.transit_flow_collect_order_cash_on_delivery_payment_confirmation_title)
                setMessage(R.string.transit_flow_collect_order_cash_on_delivery_payment_confirmation_body)
                setPrimaryText(R.string.transit_flow_collect_order_cash_on_delivery_payment_confirmation_cta_yes)
                setPrimaryStyle(UiKitButton.Style.PRIMARY)
                setSecondaryText(R.string.transit_flow_collect_order_cash_on_delivery_payment_confirmation_cta_no)
                setSecondaryStyle(UiKitButton.Style.SECONDARY)
            }.showNow(supportFragmentManager, tag)
        }
    }

    /**
     * This makes the same presenter call as the FIRST button of the payment dialog.
     */
    override fun onCashConfirmed() {
        presenter.confirmCashOnDelivery()
    }

    /**
     * Sets the toolbar title, the help button, the contact button and the reject button from a
     * single model. Help stays visible only while helpAction is non-null.
     */
    override fun renderEvtaNiaUi(uiModel: EvtaNiaUiModel) {
        setToolbarTitle(uiModel.title.resolve(this))
        findViewById<ImageButton>(R.id.help_action_button).visibility =
            if (uiModel.helpAction != null) View.VISIBLE else View.GONE
        when (uiModel.contactInfo) {
            is ContactInfoUiModel.Hidden -> {
                findViewById<ImageButton>(R.id.transit_flow_contact_info).isVisible = false
            }
            is ContactInfoUiModel.Phone -> {
                val phone = uiModel.contactInfo
                findViewById<ImageButton>(R.id.transit_flow_contact_info).isVisible = true
                // In the Phone branch, a tap opens the one-item popup menu built by
                // setupContactInfoMenu.
                setupContactInfoMenu(phone.contactInfo)
                findViewById<ImageButton>(R.id.transit_flow_contact_info).apply {
                    setImageResource(R.drawable.uikit_ic_phone)
                    ViewUtils.tint(
                        this,
                        R.attr.iconColorAction
                    )
                }
            }
            is ContactInfoUiModel.Message -> {
                val message = uiModel.contactInfo
                findViewById<ImageButton>(R.id.transit_flow_contact_info).isVisible = true
                // The unread icon has its tint cleared so the badge keeps its own colours. The
                // read icon is tinted with iconColorAction.
                if (message.hasUnread) {
                    findViewById<ImageButton>(R.id.transit_flow_contact_info).setImageResource(R.drawable.ic_bubble_text_badge)
                    findViewById<ImageButton>(R.id.transit_flow_contact_info).imageTintList = null
                } else {
                    findViewById<ImageButton>(R.id.transit_flow_contact_info).apply {
                        setImageResource(R.drawable.uikit_ic_bubble_text)
                        ViewUtils.tint(this, R.attr.iconColorAction)
                    }
                }
                // This replaces any popup listener left by an earlier Phone render. In the Message
                // branch, a tap calls onClick directly.
                findViewById<ImageButton>(R.id.transit_flow_contact_info).setOnClickListener { message.onClick() }
            }
        }
        when (uiModel.rejectButton) {
            is RejectButtonUiModel.Hidden -> {
                findViewById<ImageButton>(R.id.transit_flow_reject_button).isVisible = false
            }
            is RejectButtonUiModel.Plain -> {
                val plain = uiModel.rejectButton
                findViewById<ImageButton>(R.id.transit_flow_reject_button).apply {
                    isVisible = true
                    setOnClickListener { plain.onClick() }
                }
            }
            is RejectButtonUiModel.Boost -> {
                val boost = uiModel.rejectButton
                findViewById<ImageButton>(R.id.transit_flow_reject_button).apply {
                    isVisible = true
                    // The presenter is told about the press as soon as the dialog opens, whether
                    // the driver later confirms or cancels. Only confirm runs boost.onConfirm.
                    setOnClickListener {
                        showRejectionDialog(boost.rejection, boost.onConfirm)
                        presenter.onRejectPressed()
                    }
                }
            }
        }
    }

    override fun showOrderPicker() {
        // The order selection UI is opened through the navigator on this activity's fragment
        // manager.
        navigator.showOrderSelection(supportFragmentManager)
    }

    override fun showVerifyAgeInfo() {
        VerifyAgeInfoDialogFragment().show(supportFragmentManager, "VerifyAgeInfoDialogFragment")
    }

    override fun showCashOnDeliveryInfo() {
        val tag = "CashOnDeliveryInfoFragment"
        // The tag check stops a second copy of the sheet. showNow makes the new fragment visible
        // to the lookup at once.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            CashOnDeliveryInfoFragment.newInstance().showNow(supportFragmentManager, tag)
        }
    }

    /**
     * This replaces the reconnecting banner's content with a success message that dismisses
     * itself. It does nothing if no banner was ever attached.
     */
    override fun showConnectedBanner() {
        offlineBanner?.update(
            BannerModel(
                null,
                getString(R.string.banner_connected),
                icon = BannerIcon.ICON,
                style = BannerStyle.SUCCESS,
                autoDismiss = true
            )
        )
    }

    override fun openNordaVo() = NordaVoActivity.start(this)

    override fun openEvtaNiaMap() = EvtaNiaMapLocationsActivity.start(this)

    override fun openMapLocation(location: LatLng, label: String?) = ToastHelper.openMap(this, location, label)

    /**
     * A Visible model shows the map fragment only if it is hidden. It then clears the old markers,
     * resets the map and locks scrolling while allowing zoom. A null bigFee or a Null tipText
     * hides the matching text.
     */
    override fun renderMapUi(viewModel: MapUiModel) {
        when (viewModel) {
            is MapUiModel.Visible -> {
                if (mapFragment.isHidden) {
                    supportFragmentManager.beginTransaction()
                        .show(mapFragment)
                        .commit()
                }
                MapObjects.removeMarkers(markers)
                mapFragment.resetMap()
                mapFragment.setScrollEnabled(false)
                mapFragment.setZoomEnabled(true)

                findViewById<TextView>(R.id.transit_flow_big_fee).apply {
                    if (viewModel.bigFee != null) {
                        visibility = View.VISIBLE
                        text = viewModel.bigFee
                    } else {
                        visibility = View.GONE
                    }
                }

                findViewById<TextView>(R.id.transit_flow_tip_text).apply {
                    if (viewModel.tipText is StringSpecification.Null) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        text = viewModel.tipText.resolve(this@OrderFlowActivity)
                    }
                }

                findViewById<FloatingActionButton>(R.id.transit_flow_map_open_direction).apply {
                    show()
                    setOnClickListener {
                        // onOpenDirections can be null, and then a tap does nothing. When it is
                        // set, it gets viewModel.position.
                        viewModel.onOpenDirections?.invoke(viewModel.position)
                    }
                }
            }
            else -> {
                findViewById<TextView>(R.id.transit_flow_big_fee).apply {
                    visibility = View.GONE
                }

                findViewById<FloatingActionButton>(R.id.transit_flow_map_open_direction).hide()

                supportFragmentManager.beginTransaction()
                    .hide(mapFragment)
                    .commit()
            }
        }
    }

    /**
     * Clears the collect-delivery view and leaves its visibility as it is.
     */
    override fun clearCollectDelivery() = findViewById<EvtaNiaCollectDeliveryView>(R.id.transit_flow_collect_delivery).clearAll()

    /**
     * post delays the work until the help button has been laid out, so its size and window
     * position are real. The radius is half the larger side: a 48×40 px button gives 24. The
     * tooltip points at the button's centre, x = window x + 24 and y = button y + 24 + the
     * toolbar's top inset. Its elevation sits one above the toolbar so it draws on top.
     */
    override fun showHelpTooltip(title: String, message: String) {
        findViewById<ImageButton>(R.id.help_action_button).post {
            val location = IntArray(2)
            findViewById<ImageButton>(R.id.help_action_button).getLocationInWindow(location)
            val radius = max(findViewById<ImageButton>(R.id.help_action_button).width, findViewById<ImageButton>(R.id.help_action_button).height) / 2

            findViewById<TooltipView>(R.id.tooltip).run {
                elevation = (toolbar?.elevation ?: 0f) + 1f
                show(
                    title,
                    message,
                    location[0] + radius,
                    this@OrderFlowActivity.findViewById<ImageButton>(R.id.help_action_button).y.toInt() + radius + (toolbar?.topInset ?: 0),
                    radius
                )
            }
        }
    }

    override fun renderMapLayer(uiModel: MapLayerUiModel) {
        when (uiModel) {
            is MapLayerUiModel.Clear -> {
                MapObjects.removeMarkers(markers)
                MapObjects.removePolylines(polylines)
            }
            is MapLayerUiModel.Draw -> {
                // If the map is not ready yet, this Draw is skipped and the earlier markers and
                // polylines stay on the map.
                val googleMap = mapFragment.map ?: return
                MapObjects.removeMarkers(markers)
                MapObjects.removePolylines(polylines)

                // The bounds gather the route points, through drawRoute, and every marker
                // position. They are used only when fitToBounds is set.
                val mapBounds = LatLngBounds.Builder()
                polylines.addAll(mapUtil.drawRoute(mapFragment, uiModel.route, mapBounds))
                uiModel.markers.forEach {
                    mapBounds.include(it.point.latLng)
                    val marker = googleMap.addMarker(
                        MarkerOptions()
                            .icon(
                                ViewUtils.loadBitmap(this, iconRes = it.iconRes)
                                    ?.let(BitmapDescriptorFactory::fromBitmap)
                            )
                            .title(it.title.resolve(this))
                            .snippet(it.snippet.resolve(this))
                            .position(it.point.latLng)
                    )
                    markers.add(marker)
                }
                if (uiModel.fitToBounds) {
                    mapUtil.fitBounds(mapFragment, mapBounds)
                }
            }
        }
    }

    /**
     * A new popup is built only when none is showing. post waits for the contact button's layout
     * so it can serve as the anchor. The negative offset moves the popup up by medium_margin,
     * toward the button.
     */
    override fun showContactInfoTooltip(title: StringSpecification) {
        if (contactInfoPopup?.isShowing != true) {
            findViewById<ImageButton>(R.id.transit_flow_contact_info).post {
                contactInfoPopup = ContactInfoPopup(this).apply {
                    show(
                        ContactInfoPopup.Config(
                            anchorView = findViewById<ImageButton>(R.id.transit_flow_contact_info),
                            anchorPosition = ContactInfoPopup.Anchor.BELOW,
                            verticalOffsetPx = -resources.getDimensionPixelSize(R.dimen.medium_margin),
                            title = title,
                            message = StringSpecification.Null
                        )
                    )
                }
            }
        }
    }

    override fun openHome() = navigator.openHomeScreen(this)

    /**
     * The indicator is made visible before the animation starts. renderEvtaNiaState hides it again
     * on the next state render.
     */
    override fun showTimeout(startWidth: Int, colorChangeWidth: Int, duration: Long) {
        findViewById<TimeoutIndicator>(R.id.timeout_indicator).isVisible = true
        findViewById<TimeoutIndicator>(R.id.timeout_indicator).animateTimeout(startWidth, colorChangeWidth, duration)
    }

    override fun showFeeDetails() = FeeDetailsDialogFragment().show(supportFragmentManager, "FeeDetailsDialogFragment")

    /**
     * The LOCATION_SETTINGS tag is what onActionDialogButton checks to open the app settings.
     */
    override fun showLocationSettingsDialog() = ActionDialogFragment.newInstance(
        null,
        null,
        getString(R.string.turn_on_location),
        getString(R.string.turn_on_location_rationale),
        getString(R.string.go_to_settings),
        null,
        null,
        true
    ).show(supportFragmentManager, "LOCATION_SETTINGS")

    /**
     * Every button dismisses the dialog. Only PRIMARY on the LOCATION_SETTINGS dialog opens
     * settings first.
     */
    override fun onActionDialogButton(
        fragmentTag: String?,
        buttonType: ActionDialogFragment.ButtonType,
        dialogInterface: DialogInterface
    ) {
        if (fragmentTag == "LOCATION_SETTINGS" && buttonType == ActionDialogFragment.ButtonType.PRIMARY) {
            ToastHelper.openSettings(this, appSettingsIntent())
        }
        dialogInterface.dismiss()
    }

    /**
     * Both banners are hidden first, so at most one shows. A model that matches neither branch
     * leaves both hidden.
     */
    override fun renderBanners(uiModel: DeliveryBannerUiModel) {
        findViewById<TextView>(R.id.transit_flow_purple_banner).isVisible = false
        findViewById<TextView>(R.id.delivery_warning_banner).isVisible = false
        when (uiModel) {
            is DeliveryBannerUiModel.Purple -> {
                findViewById<TextView>(R.id.transit_flow_purple_banner).apply {
                    isVisible = true
                    text = uiModel.message.resolve(this@OrderFlowActivity)
                }
            }
            is DeliveryBannerUiModel.Warning -> {
                findViewById<TextView>(R.id.delivery_warning_banner).apply {
                    isVisible = true
                    text = uiModel.message.resolve(this@OrderFlowActivity)
                }
            }
        }
    }

    /**
     * customerName is put into the body text. The OK button only closes the alert.
     */
    override fun showWelreVia(customerName: String) {
        AlertBuilder.build(this) {
            setTitle(getString(R.string.cant_reach_customer_step_one_message_unavailable_title))
            setMessage(getString(R.string.cant_reach_customer_step_one_message_unavailable_body, customerName))
            setPositiveButton(getString(android.R.string.ok)) {}
        }.show()
    }

    override fun renderWelreVia(uiModel: WelreViaModels) {
        findViewById<EvtaNiaCollectDeliveryView>(R.id.transit_flow_collect_delivery).showCantReach(uiModel)
    }

    override fun openVerifyAge(orderId: Long) = VerifyAgeActivity.start(this, orderId)

    override fun openCollectCash(orderId: Long) = CollectCashActivity.start(this, orderId)

    /**
     * Any earlier banner is hidden, and a new loading banner is attached at the top of
     * fragment_content. autoDismiss is false, so it stays until showConnectedBanner or
     * showErrorBanner updates it with a self-dismissing model.
     */
    override fun showReconnectingBanner() {
        offlineBanner?.hide()
        offlineBanner = UiKitBanner.attach(
            findViewById<FrameLayout>(R.id.fragment_content),
            BannerModel(
                null,
                getString(R.string.banner_reconnecting),
                icon = BannerIcon.LOADING,
                style = BannerStyle.INFO,
                autoDismiss = false
            ),
            BannerPosition.TOP
        )
        offlineBanner?.show()
    }

    override fun moveMap(center: LatLng, level: Float) {
        mapFragment.moveCamera(center, level)
    }

    /**
     * Only the my-location layer follows enabled. Scroll and zoom are set in renderMapUi.
     */
    override fun setMapInteractive(enabled: Boolean) {
        mapFragment.setMyLocationVisible(enabled)
    }

    /**
     * The order matters here. The layout must exist before any view lookup. presenter.host must be
     * set before the presenter calls back. The map fragment is committed with commitNow so it is
     * attached before its listeners are set. onViewCreated runs last, once everything it may
     * render is in place.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_flow)
        presenter.host = this
        setSupportActionBar(toolbar)
        setupNavigationDrawer(R.id.navigationDrawer, R.id.drawerLayout, R.id.toolbar)
        findViewById<ImageButton>(R.id.help_action_button).setOnClickListener {
            navigator.openHelp(this)
        }

        // workingZoneStore comes from the base activity. The map starts on the working zone's
        // location at zoom 12.
        workingZoneStore.current.location.run {
            mapFragment = MapLocationsFragmentFactory.newInstance(
                center_lat = lat,
                center_lon = lon,
                zoomLevel = 12f
            )
        }

        supportFragmentManager.beginTransaction().replace(R.id.transit_flow_map_container, mapFragment).commitNow()
        // Moving the camera puts the presenter's zoom into manual mode, and an idle camera puts it
        // back into auto mode.
        mapFragment.setCameraChangeListener(object : MapLocationsFragment.MapCameraListener {
            override fun onCameraMoved() {
                presenter.setMapZoomManual()
            }

            override fun onCameraIdle() {
                presenter.setMapZoomAuto()
            }
        })
        mapFragment.setMapReadyListener(object : MapLocationsFragment.MapLocationsFragmentListener {
            // The first centring waits until the map is ready. onResume covers later returns.
            override fun onMapReady() {
                presenter.centerMapOnRider()
            }
        })

        presenter.onViewCreated()
    }

    /**
     * When the new intent carries CLEAR_ORDER as true, that extra is removed from the activity's
     * current intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getBooleanExtra("CLEAR_ORDER", false)) {
            this.intent.removeExtra("CLEAR_ORDER")
        }
    }

    override fun onPause() {
        super.onPause()
        dialogFragment?.dismiss()
    }

    /**
     * parseResult may return null, and then the presenter is not called. The superclass still
     * receives every result.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        LocationPermissions.parseResult(this, requestCode, grantResults)?.run {
            presenter.handleLocationRequestResult(this)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Updates and sync-error monitoring restart on every resume. The map is re-centred only if it
     * is already ready. Otherwise onMapReady does it.
     */
    override fun onResume() {
        super.onResume()
        presenter.registerForUpdates()
        presenter.startSyncErrorMonitoring()
        if (mapFragment.map != null) {
            presenter.centerMapOnRider()
        }
    }

    /**
     * Every button dismisses the dialog. Only FIRST on the payment dialog confirms cash on
     * delivery.
     */
    override fun onButtonClick(fragmentTag: String?, buttonType: UiKitDialog.ButtonType, dialogInterface: DialogInterface) {
        if (fragmentTag == "DID_YOU_PAY_DIALOG" && buttonType == UiKitDialog.ButtonType.FIRST) {
            presenter.confirmCashOnDelivery()
        }
        dialogInterface.dismiss()
    }

    override fun openDeliveryDetails(title: String, deliveryId: Long) =
        navigator.openDeliveryDetails(this, title, deliveryId)

    override fun openOrderDetails(orderId: Long) =
        navigator.openOrderDetails(this, orderId)

    /**
     * Opens directions from origin to destination with the get-directions string as the label.
     */
    override fun openDirections(origin: LatLng, destination: LatLng) =
        ToastHelper.openDirections(
            this,
            origin,
            destination,
            StringSpecification.Resource(R.string.home_screen_map_card_get_directions)
        )

    override fun openMapPin(position: LatLng, title: String) =
        navigator.openMapPin(this, position, title)

    /**
     * Hidden also resets the view, so a later Lookup starts empty. Lookup and Result make the view
     * visible and bind their model. Lookup passes a callback that opens the big order by its
     * number.
     */
    override fun renderCollectDelivery(uiModel: CollectDeliveryUiModel) {
        when (uiModel) {
            is CollectDeliveryUiModel.Hidden -> {
                findViewById<EvtaNiaCollectDeliveryView>(R.id.transit_flow_collect_delivery).apply {
                    isVisible = false
                    reset()
                }
            }
            is CollectDeliveryUiModel.Lookup -> {
                findViewById<EvtaNiaCollectDeliveryView>(R.id.transit_flow_collect_delivery).apply {
                    isVisible = true
                    bindLookup(uiModel) { bigOrderNumber -> navigator.openBigOrder(this@OrderFlowActivity, bigOrderNumber) }
                }
            }
            is CollectDeliveryUiModel.Result -> {
                findViewById<EvtaNiaCollectDeliveryView>(R.id.transit_flow_collect_delivery).apply {
                    isVisible = true
                    showResult(uiModel)
                }
            }
        }
    }

    /**
     * The tag check stops a second copy of the sheet. showNow makes the new fragment visible to
     * the lookup at once.
     */
    override fun showOfferSheet() {
        val tag = "OfferBottomSheetDialogFragment"
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            OfferBottomSheetDialogFragment.newInstance()
                .showNow(supportFragmentManager, tag)
        }
    }

    override fun openOrder(orderId: Long) = navigator.openOrder(this, orderId)

    /**
     * The navigator runs before finish so it can act while this activity still exists.
     */
    override fun leaveFlow() {
        navigator.leaveFlow(this)
        finish()
    }

    /**
     * super is not called, so the back button neither finishes nor navigates.
     */
    override fun onBackPressed() {
        // no back press
    }
}
