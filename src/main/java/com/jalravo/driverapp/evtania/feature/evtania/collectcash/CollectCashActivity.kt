/*
 * Cash collection calculator screen that registers itself with the presenter as the view, asks it
 * to load the order on each resume, and redraws from each CollectCashViewModel passed to render.
 * Denomination buttons, the custom amount dialog and the confirm button send choices back through
 * the view model callback or the presenter. The panel, tag and status bar turn berry while payment
 * is pending and green otherwise.
 */
package com.jalravo.driverapp.evtania.feature.evtania.collectcash

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.evtania.binding.CollectCashBinding
import com.jalravo.common.ui.UiKitButton
import com.jalravo.driverapp.evtania.R
import javax.inject.Inject
import app.util.Base64Strings
import app.util.clearLightStatusBar
import app.util.setStartDrawableWithTint
import app.util.setStatusBarColor2

internal class CollectCashActivity : CollectCashActivityBase(), CollectCashScreen, CollectCashDialogFragment.AmountListener {

    @Inject lateinit var presenter: CollectCashPresenter

    private val binding by lazy(LazyThreadSafetyMode.NONE, BindingFactory(this))

    /**
     * Held only so onPause can dismiss the open dialog; null when none is showing.
     */
    private var customAmountDialog: CollectCashDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        presenter.view = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setTitle(getString(R.string.collect_payment_calculator_title))
        }
        binding.toolbar.setNavigationOnClickListener { onBackClicked(it) }
        binding.confirmPaymentButton.setOnClickListener { onConfirmClicked(it) }
    }

    override fun onResume() {
        super.onResume()
        if (intent != null) {
            // Runs on every resume, so returning to the screen reloads the order by the id from
            // orderId.
            presenter.loadOrder(orderId)
        }
        clearLightStatusBar()
    }

    override fun onPause() {
        super.onPause()

        // Reset the status bar colour once the screen goes out of view.
        setStatusBarColor2(R.color.toolbarSurface)

        // The dialog is dismissed and dropped on each pause, so after resuming the user opens a
        // fresh one seeded from the latest rendered view model.
        customAmountDialog?.dismiss()
        customAmountDialog = null
    }

    /**
     * Handle when the back arrow is clicked.
     */
    private fun onBackClicked(view: View) = finish()

    /**
     * Part of CollectCashScreen, so the presenter can end the screen.
     */
    override fun close() = finish()

    override fun render(viewModel: CollectCashViewModel) {
        // Any status other than PendingStatus, such as CollectedStatus, gets the green change-due
        // styling.
        if (viewModel.status is CollectionStatus.PendingStatus) {
            binding.topPanel.setBackgroundColor(ContextCompat.getColor(this, R.color.berry_100))
            binding.collectTag.text = getString(R.string.collect_payment_tag_payment_due)
            binding.collectTag.setStartDrawableWithTint(R.drawable.uikit_ic_cash, R.color.white)
            binding.collectTag.setBackgroundResource(R.drawable.collect_tag_background_berry)
            setStatusBarColor2(R.color.berry_120)
        } else {
            binding.topPanel.setBackgroundColor(ContextCompat.getColor(this, R.color.green_100))
            binding.collectTag.text = getString(R.string.collect_payment_tag_change_due)
            binding.collectTag.setStartDrawableWithTint(R.drawable.uikit_ic_cash, R.color.white)
            binding.collectTag.setBackgroundResource(R.drawable.collect_tag_background_green)
            setStatusBarColor2(R.color.green_120)
        }

        // There are only four denomination buttons; an index with no denomination is hidden.
        binding.calculatorOne.bindDenominationButton(viewModel, 0)
        binding.calculatorTwo.bindDenominationButton(viewModel, 1)
        binding.calculatorThree.bindDenominationButton(viewModel, 2)
        binding.calculatorFour.bindDenominationButton(viewModel, 3)

        binding.calculatorTotalAmount.text = viewModel.total
        binding.calculatorReceivedAmount.text = viewModel.received

        // Built from up to three parts: optional before and after text at 28dp and the main amount
        // at 47dp. For a one-character before and a five-character amount, the spans cover 0..1
        // and 1..6.
        binding.amount.text = SpannableStringBuilder().apply {
            viewModel.amountToDisplay.before?.let {
                append(it)
                setSpan(AbsoluteSizeSpan(28, true), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The offset where the amount starts: 0 with no before text, otherwise the length of
            // the before text.
            val current = length
            append(viewModel.amountToDisplay.amount)
            setSpan(AbsoluteSizeSpan(47, true), current, current + viewModel.amountToDisplay.amount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            viewModel.amountToDisplay.after?.let {
                val afterCurrent = length
                append(it)
                setSpan(AbsoluteSizeSpan(28, true), afterCurrent, afterCurrent + it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // Reset on each render so the dialog is seeded from the newest view model.
        binding.calculatorOtherAmount.setOnClickListener { onCustomAmountClicked(it, viewModel) }
    }

    /**
     * Notes are drawn inverted and a CoinDenomination is not. The state mapper turns the selected
     * button into a coin, so that button shows uninverted. A click passes the button's index to
     * the view model's denominationCallback.
     */
    private fun UiKitButton.bindDenominationButton(viewModel: CollectCashViewModel, index: Int) {
        viewModel.denominations.getOrNull(index).let { denomination ->
            if (denomination != null) {
                visibility = View.VISIBLE
                text = denomination.displayAmount
                setInverted(denomination is Denomination.NoteDenomination)
                setOnClickListener { viewModel.denominationCallback(index) }
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Called by CollectCashDialogFragment with the typed amount, which goes to the presenter.
     */
    override fun onAmountConfirmed(amount: Double) {
        presenter.submitAmount(amount)
    }

    private fun onCustomAmountClicked(view: View, viewModel: CollectCashViewModel) {
        // Seeds the dialog with the before part, else the after part, else an empty string.
        val dialog = CollectCashDialogFragment.newInstance(
            viewModel.amountToDisplay.before ?: viewModel.amountToDisplay.after ?: ""
        )
        dialog.setListener(this)
        dialog.show(supportFragmentManager, "CollectCashCustomAmountDialog")
        customAmountDialog = dialog
    }

    private fun onConfirmClicked(view: View) {
        presenter.submitCollection()
    }

    /**
     * Read from the intent on each access. The Base64 extra is decoded and parsed with toLong;
     * when it decodes to null, the long extra is used instead, defaulting to -1.
     */
    private val orderId: Long
        get() = Base64Strings.decodeBase64(intent.getStringExtra("encoded_extra_collect_cash_order_id"))
            ?.toLong()
            ?: intent.getLongExtra("EXTRA_ORDER_ID", -1L)

    class BindingFactory(private val activity: AppCompatActivity) : (() -> CollectCashBinding) {
        override fun invoke(): CollectCashBinding {
            return CollectCashBinding.inflate(activity.layoutInflater)
        }
    }
}
