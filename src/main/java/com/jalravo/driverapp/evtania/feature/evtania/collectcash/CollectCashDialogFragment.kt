/*
 * Shows a dialog that asks for a cash amount, with a subtitle built from the currency symbol that
 * newInstance stores in the arguments. Confirm parses the typed text as a Double and, only when
 * that succeeds, passes it to the listener and dismisses. Cancel just dismisses. The listener
 * lives only in a field set through setListener and is not stored in the arguments, so a recreated
 * dialog has none until it is set again.
 */
package com.jalravo.driverapp.evtania.feature.evtania.collectcash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.jalravo.driverapp.evtania.R
import app.evtania.binding.DialogCollectCashBinding
import app.util.viewBindingInflater

internal class CollectCashDialogFragment : AppCompatDialogFragment() {

    private val binding by viewBindingInflater(DialogCollectCashBinding::inflate)

    private var listener: AmountListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            subtitle.text = getString(
                R.string.collect_payment_dialog_amount,
                arguments?.getString("EXTRA_SYMBOL")
            )
            okButton.setOnClickListener(::onConfirmClicked)
            cancelButton.setOnClickListener(::onCancelClicked)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    fun setListener(amountListener: AmountListener?) {
        listener = amountListener
    }

    private fun onConfirmClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        val amount = binding.amountInput.text.toString().toDoubleOrNull()
        if (amount != null) {
            listener?.onAmountConfirmed(amount)
            dismiss()
        }
    }

    private fun onCancelClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    interface AmountListener {
        fun onAmountConfirmed(amount: Double)
    }

    companion object CollectCashFactory {
        fun newInstance(symbol: String): CollectCashDialogFragment {
            val dialog = CollectCashDialogFragment()
            // This key must match the one read in onViewCreated, or the subtitle shows no symbol.
            dialog.arguments = bundleOf("EXTRA_SYMBOL" to symbol)
            return dialog
        }
    }
}
