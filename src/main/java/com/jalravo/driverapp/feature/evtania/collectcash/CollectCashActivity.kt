/*
 * Shows the cash-collection calculator for one order. onResume passes the order id from the
 * launching intent to CollectCashPresenter. The presenter calls back into render with a
 * CollectCashViewModel, and into close when it is done. render repaints the header for payment due
 * versus change due, binds up to four denomination buttons and styles the amount. Denomination
 * taps go to the view model, and custom amounts come back from CustomAmountDialog through
 * onAmountEntered.
 */
package com.jalravo.driverapp.feature.evtania.collectcash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.jalravo.common.ui.UiKitButton
import com.jalravo.driverapp.feature.evtania.R
import com.jalravo.driverapp.util.ViewUtils
import app.ui.common.BaseActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_collect_cash.*

class CollectCashActivity : BaseActivity(), CollectCashScreen, CustomAmountDialog.CustomAmountListener {

    // It is first used in onCreate, so injection must have happened by then or the lateinit access
    // throws.
    @Inject lateinit var presenter: CollectCashPresenter

    companion object {
        private const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"

        /**
         * This is the entry point that supplies the order id; an intent without EXTRA_ORDER_ID
         * makes onResume pass -1 instead.
         */
        fun start(activity: Activity, orderId: Long) {
            val intent = Intent(activity, CollectCashActivity::class.java).apply {
                putExtra(EXTRA_ORDER_ID, orderId)
            }
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collect_cash)
        // Set before onResume calls observeOrder, because the presenter's callbacks reach render
        // and close through this activity.
        presenter.host = this
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.collect_payment_calculator_title)
        }
        toolbar.setNavigationOnClickListener { onBackClicked(it) }
        confirm_payment_button.setOnClickListener { onConfirmClicked(it) }
    }

    override fun onPause() {
        super.onPause()
        ViewUtils.setStatusBarColor(this, R.color.toolbarSurface)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just once, so the presenter subscribes again each time; a
        // missing extra yields -1.
        intent?.let { presenter.observeOrder(it.getLongExtra(EXTRA_ORDER_ID, -1)) }
        ViewUtils.updateStatusBar(this)
    }

    override fun onAmountEntered(amount: Double) {
        presenter.onCustomAmountChanged(amount)
    }

    override fun render(viewModel: CollectCashViewModel) {
        // Any state other than PaymentDueState is drawn as change due, with the green palette and
        // tag.
        if (viewModel.state is CollectCashState.PaymentDueState) {
            top_panel.setBackgroundColor(ContextCompat.getColor(this, R.color.berry_100))
            collect_tag.text = this.getString(R.string.collect_payment_tag_payment_due)
            ViewUtils.setTintedDrawable(collect_tag, R.drawable.uikit_ic_cash, R.color.white)
            collect_tag.setBackgroundResource(R.drawable.collect_tag_background_berry)
            ViewUtils.setStatusBarColor(this, R.color.berry_120)
        } else {
            top_panel.setBackgroundColor(ContextCompat.getColor(this, R.color.green_100))
            collect_tag.text = this.getString(R.string.collect_payment_tag_change_due)
            ViewUtils.setTintedDrawable(collect_tag, R.drawable.uikit_ic_cash, R.color.white)
            collect_tag.setBackgroundResource(R.drawable.collect_tag_background_green)
            ViewUtils.setStatusBarColor(this, R.color.green_120)
        }

        // There are exactly four buttons, so denominations past index 3 are never shown, and a
        // missing denomination hides its button.
        calculator_one.bindDenominationButton(viewModel, 0)
        calculator_two.bindDenominationButton(viewModel, 1)
        calculator_three.bindDenominationButton(viewModel, 2)
        calculator_four.bindDenominationButton(viewModel, 3)

        calculator_total_amount.text = viewModel.totalAmount
        calculator_received_amount.text = viewModel.receivedAmount

        // Example: prefix "$", value "12.50" and no suffix give "$" at 28dp over 0..1 and "12.50"
        // at 47dp over 1..6.
        amount.text = SpannableStringBuilder().apply {
            var pos: Int
            viewModel.amount.prefix?.let {
                append(it)
                setSpan(AbsoluteSizeSpan(28, true), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // pos is read after the optional prefix, so the value span starts at 0 when there is
            // no prefix.
            pos = length
            append(viewModel.amount.value)
            setSpan(AbsoluteSizeSpan(47, true), pos, pos + viewModel.amount.value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            viewModel.amount.suffix?.let {
                pos = length
                append(it)
                setSpan(AbsoluteSizeSpan(28, true), pos, pos + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // The listener is replaced on each render so the dialog gets the latest label: the prefix,
        // else the suffix, else an empty string.
        calculator_other_amount.setOnClickListener {
            CustomAmountDialog.factory.create(viewModel.amount.prefix ?: viewModel.amount.suffix ?: "").apply {
                setListener(this@CollectCashActivity)
                show(supportFragmentManager, "CollectCashCustomAmountDialog")
            }
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onConfirmClicked(view: View) {
        presenter.confirmPayment()
    }

    // index is the denomination's position in viewModel.denominations and is passed back unchanged
    // when the button is clicked.
    private fun UiKitButton.bindDenominationButton(viewModel: CollectCashViewModel, index: Int) {
        val denomination = viewModel.denominations.getOrNull(index)
        if (denomination == null) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            text = denomination.label
            isInverted = denomination is CashDenomination.InvertedCashDenomination
            setOnClickListener { onDenominationClicked(viewModel, index, it) }
        }
    }

    // Goes to the view model's own onDenominationSelected rather than to the presenter.
    private fun onDenominationClicked(viewModel: CollectCashViewModel, index: Int, view: View) {
        viewModel.onDenominationSelected(index)
    }

    // The presenter calls this after confirming payment, on a stream error, or when the order has
    // no cash collection to show.
    override fun close() {
        finish()
    }

}
