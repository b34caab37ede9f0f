/*
 * Lets the user choose where to leave an order from a list of options that the presenter builds.
 * On every resume it decodes a Base64 title and order id from its intent and passes them to the
 * presenter. The presenter then calls back through the LeaveOrderView methods to fill
 * locationsContainer with radio options, tappable warning rows and dividers, and to toggle the
 * loading state. The mark-as-delivered button sends the checked radio option's tag to the
 * presenter as a reason code. Further presenter callbacks move the flow on to a note dialog, the
 * compose screen or the destructive screen.
 */
package com.jalravo.driverapp.feature.selfhelp.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.jalravo.driverapp.feature.selfhelp.R
import com.jalravo.driverapp.feature.selfhelp.model.LeaveOrderPopupInfo
import databinding.SelfHelpLeaveOrderBinding
import app.ui.dialog.InputDialogFragment
import javax.inject.Inject
import app.selfhelp.details.SelfHelpLeaveOrderPresenter
import app.ui.extensions.getThemeAttributeValue
import app.util.decodeBase64
import app.util.encodeBase64
import app.util.inflateAndAddView
import app.util.setDebouncedClickListener
import app.util.setEnabledRecursively
import app.util.startLoadingAndDisable
import app.util.stopLoadingAndDisable
import app.util.stopLoadingAndEnable

class SelfHelpLeaveOrderActivity : BaseSelfHelpLeaveOrderActivity(), LeaveOrderView {

    @Inject
    lateinit var presenter: SelfHelpLeaveOrderPresenter

    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so the binding may only be touched from
     * the main thread; the first access is the setContentView call in onCreate.
     */
    private val binding: SelfHelpLeaveOrderBinding by lazy(LazyThreadSafetyMode.NONE) {
        SelfHelpLeaveOrderBinding.inflate(layoutInflater)
    }

    /**
     * Gives each added row an id, counting up from 0. The container's checkedRadioButtonId can
     * then be mapped back to a row with findViewById. Removing rows in showRetry does not reset
     * it, so ids keep growing across reloads.
     */
    private var nextViewId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Must be set before presenter.start runs in onResume, because the presenter reports back
        // through this view.
        presenter.view = this

        setSupportActionBar(binding.toolbar)
        ViewCompat.setElevation(binding.toolbar, resources.getDimension(R.dimen.toolbar_elevation))
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setTitle(getString(R.string.self_help_cant_reach_custo_leave_order_leave_in_safe_location))
        }

        binding.toolbar.setNavigationOnClickListener(::onBackClick)
        binding.markAsDeliveredBtn.setOnClickListener(::onSubmitLocationClick)
        // The button starts with its label but is disabled and not clickable; in this class, only
        // showProgress makes it clickable again.
        resetMarkAsDeliveredButton()
    }

    /**
     * presenter.start runs on every resume, not just once, so coming back from a later screen
     * restarts the presenter with the same extras.
     */
    override fun onResume() {
        super.onResume()

        // Both extras are passed Base64-encoded; a missing or invalid order id becomes -1.
        presenter.start(
            intent
                ?.getStringExtra(EXTRA_TITLE)
                .decodeBase64(),
            intent
                ?.getStringExtra(EXTRA_ORDER_ID)
                ?.decodeBase64()
                ?.toLongOrNull()
                ?: -1L,

        )
    }

    /**
     * Opens the compose flow with the chosen reason, optional note and optional picture message;
     * this activity is not finished, so it stays on the back stack.
     */
    override fun submitLeaveOrder(
        leaveOrderReasonCode: String,
        leaveOrderNote: String?,
        uploadPictureMessage: String?
    ) {
        SelfHelpLeaveOrderComposeActivity.start(
            activity = this,
            leaveOrderReasonCode = leaveOrderReasonCode,
            leaveOrderNote = leaveOrderNote,
            uploadPictureMessage = uploadPictureMessage
        )
    }

    /**
     * Re-enables the button and every option row, reversing what hideProgress disabled.
     */
    override fun showError() {
        showProgress()
        showLocations()
    }

    override fun finishAndClearOrder(clearOrder: Boolean) {
        navigator.navigateToOrder(this, clearOrder)
    }

    /**
     * Clears the button text, shows its loading state and disables every row in the container, so
     * no other option can be picked while the presenter is busy.
     */
    override fun hideProgress() {
        hideMarkAsDeliveredButton()
        hideLocations()
    }

    /**
     * The code is passed to the destructive screen as its leaveOrderLocationCode extra.
     */
    override fun showOrderCode(orderId: Long, code: String) {
        SelfHelpLeaveOrderDestructiveActivity.start(this, orderId, code)
    }

    /**
     * The callback captures the location code and the picture settings, so the note the user types
     * comes back to the presenter together with them. The note length is capped by an integer
     * resource.
     */
    override fun showLeaveOrderPopup(
        popupInfo: LeaveOrderPopupInfo,
        leaveOrderLocationCode: String,
        uploadPicture: Boolean,
        uploadPictureMessage: String?
    ) {
        InputDialogFragment.show(
            title = popupInfo.title,
            subtitle = popupInfo.subtitle,
            hint = popupInfo.hint,
            maxLength = resources.getInteger(R.integer.leave_order_max_note_length),
            fm = supportFragmentManager,
            callback = { note ->
                submitLeaveOrderNote(
                    leaveOrderLocationCode = leaveOrderLocationCode,
                    uploadPicture = uploadPicture,
                    uploadPictureMessage = uploadPictureMessage,
                    leaveOrderNote = note
                )
            }
        )
    }

    /**
     * Only removes the rows; nextViewId keeps counting from where it was.
     */
    override fun showRetry() {
        binding.locationsContainer.removeAllViews()
    }

    override fun showProgress() {
        binding.markAsDeliveredBtn
            .apply {
                text = getString(R.string.self_help_cant_reach_custo_leave_order_mark_as_delivered)
                isFocusable = true
                isClickable = true
                stopLoadingAndEnable()
            }
    }

    /**
     * The tag holds the location code, which onSubmitLocationClick reads back and casts to String.
     */
    override fun showLocationInfo(
        leaveOrderLocationCode: String,
        message: String
    ) {
        binding.locationsContainer
            .inflateAndAddView<RadioButton>(R.layout.list_item_self_help_leave_order_item)
            .let { it as RadioButton }
            .apply {
                id = nextViewId++
                tag = leaveOrderLocationCode
                text = message

                setOnCheckedChangeListener(::onSafeLocationChecked)
            }
    }

    /**
     * Same row as showLocationInfo, but with the theme's secondary text colour and its own check
     * listener.
     */
    override fun showLocationMessage(
        leaveOrderLocationCode: String,
        message: String
    ) {
        binding.locationsContainer
            .inflateAndAddView<RadioButton>(R.layout.list_item_self_help_leave_order_item)
            .let { it as RadioButton }
            .apply {
                id = nextViewId++
                tag = leaveOrderLocationCode
                text = message
                setTextColor(
                    context.getThemeAttributeValue(R.attr.textColorSecondary)
                )

                setOnCheckedChangeListener(::onLocationOptionChecked)
            }
    }

    /**
     * A plain TextView rather than a radio button, so it carries no tag and cannot be checked. A
     * tap goes straight to the presenter, and the debounced listener limits repeated taps.
     */
    override fun showLocationWarning(
        leaveOrderLocationCode: String,
        message: String
    ) {
        binding.locationsContainer
            .inflateAndAddView<TextView>(
                R.layout.list_item_self_help_leave_order_item_destructive
            )
            .let { it as TextView }
            .apply {
                id = nextViewId++
                text = message

                setDebouncedClickListener {
                    onOtherLocationClick(
                        leaveOrderLocationCode = leaveOrderLocationCode,
                        view = it
                    )
                }
            }

    }

    /**
     * The middle divider is always added. For example, (true, false) adds include_divider followed
     * by list_item_self_help_divider, which is two views.
     */
    override fun setDividers(
        withTopDivider: Boolean,
        withBottomDivider: Boolean
    ) {
        binding.locationsContainer.let {
            if (withTopDivider) {
                it.inflateAndAddView<View>(R.layout.include_divider)
            }
            it.inflateAndAddView<View>(R.layout.list_item_self_help_divider)
            if (withBottomDivider) {
                it.inflateAndAddView<View>(R.layout.include_divider)
            }
        }
    }

    /**
     * Opens the compose screen in its no-safe-place mode instead of passing a reason code.
     */
    override fun hideLeaveOrderDialog() {
        SelfHelpLeaveOrderComposeActivity.startWithoutSafePlace(
            activity = this
        )
    }

    override fun close() {
        finish()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * When nothing is checked, checkedRadioButtonId is -1, findViewById returns null and the click
     * does nothing. Warning rows have no tag, so only radio rows can reach the presenter.
     */
    private fun onSubmitLocationClick(view: View) {
        binding.locationsContainer
            .findViewById<View?>(binding.locationsContainer.checkedRadioButtonId)
            ?.tag
            ?.let {
                presenter.onReasonSelected(it as String)
            }

    }

    /**
     * Unchecks any radio option and turns the button back to disabled before handing the warning
     * row's code to the presenter.
     */
    private fun onOtherLocationClick(
        leaveOrderLocationCode: String,
        view: View
    ) {
        binding.locationsContainer.clearCheck()
        resetMarkAsDeliveredButton()

        presenter.onLocationCodeSelected(leaveOrderLocationCode)
    }

    /**
     * Only the checking event resets the presenter; the matching uncheck event of the previous
     * option is ignored.
     */
    private fun onSafeLocationChecked(
        button: CompoundButton,
        isChecked: Boolean
    ) {
        if (isChecked) {
            presenter.reset()
        }
    }

    /**
     * Behaves the same as onSafeLocationChecked; it is kept as a separate listener for message
     * rows.
     */
    private fun onLocationOptionChecked(
        button: CompoundButton,
        isChecked: Boolean
    ) {
        if (isChecked) {
            presenter.reset()
        }
    }

    private fun hideLocations() {
        binding.locationsContainer.setEnabledRecursively(false)
    }

    private fun showLocations() {
        binding.locationsContainer.setEnabledRecursively(true)
    }

    private fun hideMarkAsDeliveredButton() {
        binding.markAsDeliveredBtn
            .apply {
                text = null
                isFocusable = false
                isClickable = false
                startLoadingAndDisable()
            }
    }

    private fun resetMarkAsDeliveredButton() {
        binding.markAsDeliveredBtn
            .apply {
                text = getString(R.string.self_help_cant_reach_custo_leave_order_mark_as_delivered)
                isFocusable = false
                isClickable = false
                stopLoadingAndDisable()
            }
    }

    /**
     * Receives the dialog's note together with the values captured in showLeaveOrderPopup and
     * passes them all to the presenter.
     */
    private fun submitLeaveOrderNote(
        leaveOrderLocationCode: String,
        uploadPicture: Boolean,
        uploadPictureMessage: String?,
        leaveOrderNote: String
    ) {
        presenter.onLeaveOrderSubmitted(
            leaveOrderLocationCode = leaveOrderLocationCode,
            leaveOrderNote = leaveOrderNote,
            uploadPicture = uploadPicture,
            uploadPictureMessage = uploadPictureMessage
        )
    }

    companion object {

        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"

        /**
         * Both extras are Base64-encoded strings. A null orderId turns into "null", which
         * toLongOrNull rejects in onResume, so it arrives as -1.
         */
        fun start(
            activity: Activity,
            title: String,
            orderId: Long?
        ) {
            Intent(activity, SelfHelpLeaveOrderActivity::class.java)
                .apply {
                    putExtra(
                        EXTRA_TITLE,
                        title.encodeBase64()
                    )
                    putExtra(
                        EXTRA_ORDER_ID,
                        orderId.toString().encodeBase64()
                    )
                }
                .let {
                    activity.startActivity(it)
                }
        }
    }
}
