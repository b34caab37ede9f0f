/*
 * Shows a list of rejection reasons with a reject button, driven by an injected presenter that
 * calls back through NordaVoScreen. onCreate registers the activity as the presenter's view and
 * keeps the button hidden until the presenter renders a view model. Tapping a row sends its
 * position to presenter.selectReason, the button calls onRejectClicked, and the dialog's positive
 * button calls onRejectConfirmed. The dialog is kept in a field so onStop can dismiss it.
 */
package com.jalravo.driverapp.evtania.ui.activity

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.evtania.binding.NordaVoBinding
import com.jalravo.driverapp.model.resolve
import com.jalravo.driverapp.evtania.R
import javax.inject.Inject
import app.nordavo.NordaVoPresenter
import app.nordavo.RejectionPickupViewModel
import app.util.DividerItemDecoration
import app.util.createAlertDialog
import app.util.getLocalizedString
import app.util.startLoadingAndDisable
import app.util.stopLoadingAndEnable
import com.jalravo.driverapp.evtania.ui.screen.NordaVoScreen

class NordaVoActivity : NordaVoActivityBase(), NordaVoScreen {

    @Inject lateinit var presenter: NordaVoPresenter
    /**
     * Inflated on first access, which is setContentView in onCreate; NONE skips synchronization,
     * so the binding must only be used from one thread.
     */
    private val binding: NordaVoBinding by lazy(LazyThreadSafetyMode.NONE) { NordaVoBinding.inflate(layoutInflater) }
    private var adapter: RejectionReasonAdapter? = null
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    private var alertDialog: DialogInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must be set before the presenter renders or opens dialogs; observeRiderActions runs
        // later, in onResume.
        presenter.view = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.setTitle(R.string.reason_for_rejection)
        binding.rejectButton.setOnClickListener { presenter.onRejectClicked() }
        // Stays hidden until the first renderViewModel call sets its label and makes it visible.
        binding.rejectButton.visibility = View.GONE
    }

    override fun renderViewModel(viewModel: RejectionPickupViewModel) {
        binding.rejectButton.text = resolve(viewModel.button)
        binding.rejectButton.visibility = View.VISIBLE
        binding.rejectButton.stopLoadingAndEnable()
        // The first render builds the adapter and the divider. Later renders reuse the adapter and
        // only swap its reasons.
        if (adapter == null) {
            adapter = RejectionReasonAdapter(viewModel.reasons) { presenter.selectReason(it) }
            // Removes any earlier divider before adding a new one, so at most one decoration stays
            // attached.
            if (itemDecoration != null) {
                binding.recyclerView.removeItemDecoration(itemDecoration!!)
            }
            // If the drawable can't be loaded, the list is shown without dividers.
            ContextCompat.getDrawable(this, R.drawable.list_divider)?.let { decorationDrawable ->
                val innerDecoration = DividerItemDecoration(decorationDrawable, showLastDivider = true)
                binding.recyclerView.addItemDecoration(innerDecoration)
                itemDecoration = innerDecoration
            }
            binding.recyclerView.adapter = adapter
        } else {
            adapter?.apply {
                setReasons(viewModel.reasons)
                // setReasons does not notify on its own, so every row is rebound here, which also
                // refreshes the selected state of each radio button.
                notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not just once after onCreate.
        presenter.observeRiderActions()
    }

    override fun onStop() {
        super.onStop()
        // Dismisses any open dialog when the activity stops, so it is not left attached to a
        // window that is going away.
        alertDialog?.dismiss()
    }

    override fun close() { finish() }

    override fun disableRejectButton() {
        binding.rejectButton.startLoadingAndDisable()
    }

    override fun showRejectDialog(
            heading: Int,
            messageId: Int,
            positiveButtonText: Int,
            negativeButtonText: Int,
            numberOfOrders: Int
    ) {
        // numberOfOrders is passed as the format argument for both the title and the message.
        alertDialog = createAlertDialog {
            setTitle(getLocalizedString(heading, numberOfOrders))
            setMessage(getLocalizedString(messageId, numberOfOrders))
            setButtonWithResource(positiveButtonText) { presenter.onRejectConfirmed() }
            // The negative button has an empty action and does not call the presenter.
            setSecondButtonWithResource(negativeButtonText) { }
        }.dialog
    }
}
