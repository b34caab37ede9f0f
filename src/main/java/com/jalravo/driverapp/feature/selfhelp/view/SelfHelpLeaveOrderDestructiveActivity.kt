/*
 * The confirm screen where the user writes a note and marks an order as left at the location code
 * chosen on the previous screen. onCreate reads the order id and location code from the intent and
 * starts the presenter once. onResume asks the presenter to observe rider actions each time the
 * screen returns. The button sends the note text to the presenter. The presenter switches the
 * button between loading and enabled through showProgress and showError, and leaves through
 * finishAndClearOrder or close.
 */
package com.jalravo.driverapp.feature.selfhelp.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import com.jalravo.driverapp.feature.selfhelp.R
import databinding.SelfHelpLeaveOrderDestructiveBinding
import javax.inject.Inject
import app.selfhelp.details.SelfHelpLeaveOrderDestructivePresenter
import app.util.setDebouncedClickListener
import app.util.setStartDrawableColor
import app.util.startLoadingAndDisable
import app.util.stopLoadingAndEnable

class SelfHelpLeaveOrderDestructiveActivity : BaseSelfHelpLeaveOrderDestructiveActivity(),
    SelfHelpView2 {

    @Inject
    lateinit var presenter: SelfHelpLeaveOrderDestructivePresenter

    private val binding: SelfHelpLeaveOrderDestructiveBinding by lazy(LazyThreadSafetyMode.NONE) {
        SelfHelpLeaveOrderDestructiveBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Must be set before presenter.start below, so the presenter has a view to call back.
        presenter.view = this

        setSupportActionBar(binding.toolbar)
        ViewCompat.setElevation(binding.toolbar, resources.getDimension(R.dimen.toolbar_elevation))
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setTitle(getString(R.string.self_help_cant_reach_custo_leave_order_leave_in_safe_location))
        }

        // Tints the note's start drawable using the iconColorPrimary theme attribute.
        binding.note2
            .setStartDrawableColor(R.attr.iconColorPrimary)

        binding.toolbar.setNavigationOnClickListener(::onBackClick)
        // A missing order id becomes -1 through the getLongExtra default. A missing location code
        // is passed as null. Both are nullable because of intent?.
        presenter.start(
            orderId = intent?.getLongExtra(EXTRA_ORDER_ID, -1),
            leaveOrderLocationCode = intent?.getStringExtra(EXTRA_LEAVE_ORDER_LOCATION_CODE)
        )
        // The debounced listener limits repeated taps while a request is starting.
        binding.markAsDeliveredBtn.setDebouncedClickListener(action = ::onMarkAsDeliveredClick)
    }

    override fun onResume() {
        super.onResume()

        // Called on each resume, so it runs again every time the screen comes back to the front.
        presenter.observeRiderActions()
    }

    /**
     * Stops the loading state and re-enables the button so the user can try again.
     */
    override fun showError() {
        binding.markAsDeliveredBtn.stopLoadingAndEnable()
    }

    override fun finishAndClearOrder(clearOrder: Boolean) {
        navigator.navigateToOrder(this, clearOrder)
    }

    override fun showProgress() {
        binding.markAsDeliveredBtn.startLoadingAndDisable()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * The note is always sent as a String; an empty input sends "".
     */
    private fun onMarkAsDeliveredClick(view: View) {
        binding.noteInput.text.let {
            presenter.leaveOrder(it.toString())
        }
    }

    override fun close() {
        finish()
    }

    companion object {

        private const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"
        private const val EXTRA_LEAVE_ORDER_LOCATION_CODE = "EXTRA_LEAVE_ORDER_LOCATION_CODE"

        /**
         * The order id is stored as a plain Long extra, unlike the Base64 string that
         * SelfHelpLeaveOrderActivity uses.
         */
        fun start(
            activity: Activity,
            orderId: Long,
            leaveOrderLocationCode: String
        ) {
            Intent(activity, SelfHelpLeaveOrderDestructiveActivity::class.java)
                .apply {
                    putExtra(
                        EXTRA_ORDER_ID,
                        orderId
                    )
                    putExtra(
                        EXTRA_LEAVE_ORDER_LOCATION_CODE,
                        leaveOrderLocationCode
                    )
                }
                .let {
                    activity.startActivity(it)
                }
        }
    }
}
