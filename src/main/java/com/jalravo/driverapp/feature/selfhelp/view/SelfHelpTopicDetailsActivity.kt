/*
 * Shows a self-help topic screen for one order. The activity reads the topic and order extras and
 * passes them to the injected presenter on every resume. The presenter then calls back through the
 * view interface to build the screen one row at a time. Each row is inflated into
 * binding.container and may carry a string tag, and the later update, loading and enable calls use
 * findViewWithTag to find that row or its button again. Hard actions go through a confirmation
 * dialog before their callback runs.
 */
package com.jalravo.driverapp.feature.selfhelp.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.jalravo.common.ui.UiKitButton
import com.jalravo.common.ui.UiKitDefaultRow
import com.jalravo.driverapp.feature.selfhelp.R
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpHardAction
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpSoftAction
import app.navigation2.Content
import databinding.SelfHelpTopicDetailsBinding
import javax.inject.Inject
import app.navigation.ReboundsNavHost
import app.navigation4.ComposeNavigator
import app.selfhelp.details.SelfHelpTopicDetailsPresenter
import rebounds.ui.ReboundsNavGraph
import androidx.appcompat.content.res.AppCompatResources
import app.util.DateTimeHelper
import app.util.createAlertDialog
import app.util.dialPhone
import app.util.getLocalizedString
import app.util.setDebouncedClickListener
import app.util.startLoadingAndDisable
import app.util.stopLoadingAndDisable
import app.util.stopLoadingAndEnable

class SelfHelpTopicDetailsActivity : BaseSelfHelpTopicDetailsActivity(), SelfHelpView {

    companion object Launcher {

        /**
         * The extras written here are read back in onResume. A null orderId is stored as a null
         * entry, so getLongExtra in onResume returns its -1 default for it.
         */
        fun launch(context: Context, selfHelpActionId: String, orderId: Long?, orderNumber: String?) {
            context.startActivity(Intent(context, SelfHelpTopicDetailsActivity::class.java).apply {
                putExtra("EXTRA_TOPIC", selfHelpActionId)
                putExtra("EXTRA_ORDER_ID", orderId)
                putExtra("EXTRA_ORDER_NUMBER", orderNumber)
            })
        }
    }

    @Inject
    lateinit var presenter: SelfHelpTopicDetailsPresenter

    @Inject
    lateinit var fragmentHelper: DateTimeHelper

    @Inject
    lateinit var reboundsNavGraph: ReboundsNavGraph

    @Inject
    lateinit var composeActivityNavigator: ComposeNavigator

    /**
     * The binding is inflated once, on first access, without locking, because only the activity's
     * own callbacks touch it.
     */
    private val binding: SelfHelpTopicDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        SelfHelpTopicDetailsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The view must be set here, before onResume asks the presenter to observe, so the
        // presenter's first callbacks have a screen to draw on.
        presenter.view = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The up arrow only finishes this activity and does not build a parent back stack.
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        intent?.let {
            val orderNumber = it.getStringExtra("EXTRA_ORDER_NUMBER")
            // This is -1 when the extra is absent or was launched as null.
            val orderId = it.getLongExtra("EXTRA_ORDER_ID", -1)
            val drnId = it.getStringExtra("EXTRA_ORDER_DRN_ID")
            val selfHelpTopic = it.getStringExtra("EXTRA_TOPIC")
            // Clearing first stops rows from piling up across resumes. Hiding the compose view
            // resets anything hideProgress showed.
            binding.container.removeAllViews()
            binding.welreViaFragment.isVisible = false
            // This runs on every resume, so the presenter rebuilds the whole row list each time
            // the screen returns to the foreground.
            presenter.observeRiderActions(selfHelpTopic, orderId, orderNumber, drnId)
        }
    }

    /**
     * Shared builder for the simple info rows. It inflates with attachToRoot false so the
     * container's layout params apply, then appends the row, so rows appear in the order the
     * presenter calls. The optional callback runs before the spacer, divider and tag are set and
     * fills extra fields such as the secondary text.
     */
    private fun addInfoRow(
        @DrawableRes iconResId: Int,
        @StringRes title: Int,
        tag: String = "",
        showTopSpacer: Boolean,
        showBottomDivider: Boolean,
        also: ((View) -> Unit)? = null
    ) {
        val view = layoutInflater.inflate(R.layout.list_item_self_help_info, binding.container, false)
        view.findViewById<ImageView>(R.id.icon).setImageResource(iconResId)
        view.findViewById<TextView>(R.id.title).setText(title)
        also?.let { it(view) }
        view.findViewById<View>(R.id.top_spacer).isVisible = showTopSpacer
        view.findViewById<View>(R.id.bottom_divider).isVisible = showBottomDivider
        view.tag = tag
        binding.container.addView(view)
    }

    /**
     * Puts the navigation host into the compose view and shows it. onResume hides this view again
     * before the presenter rebuilds the screen.
     */
    override fun hideProgress() {
        binding.welreViaFragment.setContent {
            Content {
                ReboundsNavHost(composeActivityNavigator, reboundsNavGraph)
            }
        }
        binding.welreViaFragment.visibility = View.VISIBLE
    }

    override fun addIconComponent(
        @DrawableRes iconResId: Int,
        @StringRes title: Int,
        tag: String,
        showTopSpacer: Boolean,
        showBottomDivider: Boolean
    ) {
        addInfoRow(iconResId, title, tag, showTopSpacer, showBottomDivider)
    }

    override fun addActionComponent(
        @DrawableRes iconResId: Int,
        @StringRes title: Int,
        tag: String,
        showTopSpacer: Boolean,
        showBottomDivider: Boolean
    ) {
        // Builds the same row as addIconComponent. The tag is what lets later calls find the row.
        addInfoRow(iconResId, title, tag, showTopSpacer, showBottomDivider)
    }

    override fun addLinkComponent(
        @DrawableRes iconResId: Int,
        @StringRes title: Int,
        tag: String,
        showTopSpacer: Boolean,
        showBottomDivider: Boolean
    ) {
        // Builds the same row as addIconComponent. The tag is what lets later calls find the row.
        addInfoRow(iconResId, title, tag, showTopSpacer, showBottomDivider)
    }

    override fun addSecondaryTextComponent(
        @DrawableRes iconResId: Int,
        @StringRes title: Int,
        secondaryText: String,
        showTopSpacer: Boolean,
        showBottomDivider: Boolean
    ) {
        // No tag is passed, so the row keeps addInfoRow's default tag and cannot be picked out by
        // a specific tag later.
        addInfoRow(iconResId, title, showTopSpacer = showTopSpacer, showBottomDivider = showBottomDivider, also = {
            view -> view.findViewById<TextView>(R.id.secondary).text = secondaryText
        })
    }

    override fun addTimerComponent(
        @DrawableRes iconResId: Int,
        @StringRes title: Int,
        minutes: Int,
        seconds: Int,
        tag: String,
        showTopSpacer: Boolean,
        showBottomDivider: Boolean
    ) {
        // Sets the initial countdown text. For example, minutes 3 and seconds 7 go into
        // self_help_minute_second. Later ticks go through updateTimerComponent, which needs the
        // same tag to find this row.
        addInfoRow(
            iconResId,
            title,
            tag,
            showTopSpacer,
            showBottomDivider
        ) { view ->
            view.findViewById<TextView>(R.id.secondary).text = getString(
                R.string.self_help_minute_second,
                minutes,
                seconds
            )
        }
    }

    override fun addTextComponent(secondaryText: String, showTopSpacer: Boolean, showBottomDivider: Boolean) {
        // The icon and title are fixed, so only the secondary text changes between calls.
        addInfoRow(
            R.drawable.uikit_ic_bicycle,
            R.string.self_help_cant_reach_custo_delivery_estimate,
            showTopSpacer = showTopSpacer,
            showBottomDivider = showBottomDivider
        ) { view ->
            view.findViewById<TextView>(R.id.secondary).text = secondaryText
        }
    }

    override fun showDetailedAction(hardAction: SelfHelpHardAction.DetailedAction) {
        val view = layoutInflater.inflate(R.layout.list_item_self_help_modal_item, binding.container, false)
        // The row is added only when the inner UiKitDefaultRow is found, because addView sits
        // inside this safe-call block. A click opens the more-details screen with the whole hard
        // action.
        view.findViewById<UiKitDefaultRow>(R.id.uiKitDefaultRow)?.apply {
            title = hardAction.title
            rightIcon = AppCompatResources.getDrawable(this@SelfHelpTopicDetailsActivity, R.drawable.uikit_ic_chevron_right)
            rightIconType = UiKitDefaultRow.RightIconType.ACTION
            rightOption = UiKitDefaultRow.RightOption.ICON
            setOnClickListener {
                SelfHelpMoreDetailsActivity.launch(this@SelfHelpTopicDetailsActivity, hardAction)
            }
            binding.container.addView(view)
        }
    }

    override fun callRestaurant(restaurantPhone: String) {
        dialPhone(restaurantPhone)
    }

    override fun showReportLongWait(
        softAction: SelfHelpSoftAction.ReportLongWaitAction,
        enabled: Boolean,
        buttonAction: () -> Unit,
        tag: String
    ) {
        // When enabled is false, the button shows the reported text and stays disabled, the same
        // state hideComponent later applies by tag.
        val view = layoutInflater.inflate(R.layout.list_item_self_help_soft_action, binding.container, false)
        view.findViewById<UiKitButton>(R.id.button).apply {
            this.tag = tag
            if (!enabled) {
                text = getString(R.string.self_help_wait_reported)
                stopLoadingAndDisable()
            } else {
                text = softAction.title
                stopLoadingAndEnable()
            }
            setOnClickListener { buttonAction() }
        }

        view.findViewById<LinearLayout>(R.id.list_item_self_help_soft_action_row_container).apply {
            softAction.bullets.forEachIndexed { index, rowText ->
                val rowContainer = layoutInflater.inflate(R.layout.list_item_self_help_soft_action_row, this, false)
                // Bullets are numbered from one, so index 0 is shown as "1.". String.format uses
                // the default locale.
                rowContainer.findViewById<TextView>(R.id.number).text = String.format("%d.", index + 1)
                rowContainer.findViewById<TextView>(R.id.title).text = rowText
                addView(rowContainer)
            }
        }
        binding.container.addView(view)
    }

    override fun showCallRestaurant(
        softAction: SelfHelpSoftAction.CallRestaurantAction,
        buttonAction: () -> Unit,
        tag: String
    ) {
        // Reuses the layout that has a title but hides the title, so only the subtitle and button
        // show.
        val view = layoutInflater.inflate(R.layout.list_item_self_help_soft_action_with_title, binding.container, false)
        view.findViewById<View>(R.id.title).isVisible = false
        view.findViewById<TextView>(R.id.subtitle).text = softAction.subtitle
        view.findViewById<UiKitButton>(R.id.button).also {
            it.tag = tag
            it.text = softAction.title
            it.setOnClickListener { buttonAction() }
        }
        binding.container.addView(view)
    }

    override fun updateTimerComponent(tag: String, minutes: Int, seconds: Int) {
        // When no row carries the tag, for example after onResume cleared the container, the tick
        // is silently dropped.
        binding.container.findViewWithTag<ConstraintLayout>(tag)?.let { view ->
            view.findViewById<TextView>(R.id.secondary)?.text = getLocalizedString(
                R.string.self_help_minute_second,
                minutes,
                seconds
            )
        }
    }

    override fun updateSubtitleComponent(tag: String, @StringRes newSubtitleTextId: Int, newTimerTextId: Int?) {
        binding.container.findViewWithTag<View>(tag)?.let { view ->
            view.findViewById<TextView>(R.id.secondary)?.let {
                // With a timer value, the string is formatted with that value; with null, the
                // plain string is used. For example, a value of 5 fills the string's placeholder
                // with 5.
                it.text = newTimerTextId?.let { value -> getLocalizedString(newSubtitleTextId, value) } ?: getLocalizedString(newSubtitleTextId)
            }
        }
    }

    override fun confirmRejectOrder(
        hardAction: SelfHelpHardAction.RejectOrder,
        confirmAction: () -> Unit,
        tag: String
    ) {
        val view = layoutInflater.inflate(R.layout.list_item_self_help_hard_action, binding.container, false)
        view.findViewById<UiKitButton>(R.id.button).apply {
            text = hardAction.title
            stopLoadingAndEnable()
            this.tag = tag
            // The debounce guards against repeated taps opening several dialogs. confirmAction
            // runs only from the dialog's positive button.
            setDebouncedClickListener { showConfirmDialog(hardAction.warning, confirmAction) }
        }
        view.findViewById<TextView>(R.id.title).text = hardAction.subtitle
        view.findViewById<View>(R.id.subtitle).isVisible = false
        // A null description hides its field, so no blank line is left.
        if (hardAction.description == null) {
            view.findViewById<TextView>(R.id.description).isVisible = false
        } else {
            view.findViewById<TextView>(R.id.description).text = hardAction.description
        }
        binding.container.addView(view)
    }

    override fun confirmAbandonOrder(
        hardAction: SelfHelpHardAction.AbandonOrderAction,
        confirmAction: () -> Unit,
        tag: String
    ) {
        val view = layoutInflater.inflate(R.layout.list_item_self_help_hard_action, binding.container, false)
        view.findViewById<UiKitButton>(R.id.button).apply {
            text = hardAction.title
            stopLoadingAndEnable()
            this.tag = tag
            setDebouncedClickListener { showConfirmDialog(hardAction.warning, confirmAction) }
        }
        // Unlike reject, the title shows the description and the subtitle shows the warning. The
        // same warning is also shown in the dialog.
        view.findViewById<TextView>(R.id.title).text = hardAction.description
        view.findViewById<TextView>(R.id.subtitle).text = hardAction.warning
        binding.container.addView(view)
    }

    override fun clearAll() {
        // The screen finishes first, and the navigator then opens the default order screen using
        // this activity as context.
        finish()
        navigator.navigateToOrderDefault(this)
    }

    override fun hideComponent(tag: String) {
        // Marks the tagged button as reported and disabled, matching the disabled state that
        // showReportLongWait creates.
        binding.container.findViewWithTag<UiKitButton>(tag)?.apply {
            text = getString(R.string.self_help_wait_reported)
            stopLoadingAndDisable()
        }
    }

    override fun dismissComponent(tag: String) {
        // Puts the tagged button into the loading, disabled state while a request runs.
        binding.container.findViewWithTag<UiKitButton>(tag)?.let { it.startLoadingAndDisable() }
    }

    override fun clearComponent(tag: String) {
        // Ends loading and enables the tagged button again, for example after a request returns.
        binding.container.findViewWithTag<UiKitButton>(tag)?.let { it.stopLoadingAndEnable() }
    }

    override fun clearComponentByTag(tag: String) {
        // Does the same as clearComponent.
        binding.container.findViewWithTag<UiKitButton>(tag)?.let { it.stopLoadingAndEnable() }
    }

    override fun removeComponent(tag: String) {
        // Leaves the view in place and puts its button into the loading, disabled state, as
        // dismissComponent does.
        binding.container.findViewWithTag<UiKitButton>(tag)?.let { it.startLoadingAndDisable() }
    }

    override fun showTitle(title: String) {
        // The toolbar is the support action bar, so this call and showOrderNumber overwrite each
        // other, and whichever runs last wins.
        supportActionBar?.title = title
    }

    override fun showOrderNumber(orderNumber: String) {
        binding.toolbar.title = getString(R.string.self_help_order_id, orderNumber)
    }

    override fun showProgress() {
        // Adds only a spacer row and never removes it. hideProgress does not touch this spacer.
        val spacer = layoutInflater.inflate(R.layout.list_item_self_help_spacer, binding.container, false)
        binding.container.addView(spacer)
    }

    private fun showConfirmDialog(
        messageText: String,
        confirmAction: () -> Unit
    ) {
        // Serves both reject and abandon confirmations. The positive button runs confirmAction,
        // and the second button has an empty handler, so it only closes the dialog.
        createAlertDialog {
            setTitle(getString(R.string.self_help_are_you_sure))
            setMessage(messageText)
            setButtonWithResource(R.string.reject) { confirmAction.invoke() }
            setSecondButtonWithResource(R.string.self_help_wait) {}
        }.dialog
    }

}
