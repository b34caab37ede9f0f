/*
 * Shows a list of rejection reasons and a reject button, and hands all decisions to the injected
 * NordaVoPresenter, which calls back through the NordaVoScreen methods. The presenter gets this
 * activity as its host in onCreate and starts observing in onResume. After that it drives the
 * screen by binding view models, asking for a confirmation dialog, hiding the button or closing
 * the screen. The reject button stays hidden until the first view model is bound. The last dialog
 * shown is kept so onStop can dismiss it.
 */
package com.jalravo.driverapp.ui.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.common.ui.UiKitButton
import com.jalravo.driverapp.feature.evtania.R
import com.jalravo.driverapp.model.resolve
import com.jalravo.driverapp.presenter.NordaVoPresenter
import com.jalravo.driverapp.presenter.NordaVoViewModel
import com.jalravo.driverapp.ui.screen.NordaVoScreen
import com.jalravo.driverapp.util.DividerItemDecoration
import com.jalravo.driverapp.util.alert
import com.jalravo.driverapp.util.enableButtonIfParentSelected
import com.jalravo.driverapp.util.invisible
import app.ui.common.BaseActivity
import com.google.android.material.appbar.MaterialToolbar
import javax.inject.Inject

class NordaVoActivity : BaseActivity(), NordaVoScreen {

  companion object {
    fun start(activity: Activity) {
      activity.startActivity(Intent(activity, NordaVoActivity::class.java))
    }
  }

  @Inject lateinit var presenter: NordaVoPresenter

  private var adapter: RejectReasonAdapter? = null
  private var itemDecoration: RecyclerView.ItemDecoration? = null
  private var dialog: DialogInterface? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_reject_pickup)
    // The host is set here, before onResume starts observing, so the presenter's callbacks always
    // have a screen to reach.
    presenter.host = this

    with(findViewById<MaterialToolbar>(R.id.toolbar)) {
      setSupportActionBar(this)
      supportActionBar?.apply {
        this.u(false)
        this.t(true)
      }
      setNavigationOnClickListener { finish() }
      setTitle(R.string.reason_for_rejection)
    }

    findViewById<UiKitButton>(R.id.reject_button).setOnClickListener {
      presenter.onRejectButtonClicked()
    }
    // The button is hidden until bindViewModel supplies its text and makes it visible.
    findViewById<UiKitButton>(R.id.reject_button).visibility = View.GONE
  }

  override fun onResume() {
    super.onResume()

    // This runs on every resume, not only the first, so observation starts again each time the
    // screen returns to the foreground.
    presenter.observeRiderActions()
  }

  override fun onStop() {
    super.onStop()
    // Dismissing on stop keeps the dialog from outliving the visible activity. The field is not
    // cleared, so a later stop calls dismiss on the same dialog again.
    dialog?.dismiss()
  }

  override fun showRejectDialog(
    heading: Int,
    messageId: Int,
    positiveButtonId: Int,
    negativeButtonId: Int,
    numberOfOrders: Int
  ) {
    // The shown dialog is stored so that onStop can dismiss it.
    dialog = alert(this) {
      // numberOfOrders is passed as a format argument to both the heading and the message, so both
      // strings can include the count.
      title = getString(heading, numberOfOrders)
      message = getString(messageId, numberOfOrders)

      positive(positiveButtonId) { presenter.onRejectConfirmed() }
      // The negative button only closes the dialog and leaves the presenter untouched.
      negative(negativeButtonId) { }
    }.show()
  }

  override fun bindViewModel(viewModel: NordaVoViewModel) {
    findViewById<UiKitButton>(R.id.reject_button).text = resolve(this, viewModel.rejectButtonText)
    findViewById<UiKitButton>(R.id.reject_button).visibility = View.VISIBLE
    findViewById<UiKitButton>(R.id.reject_button).enableButtonIfParentSelected()

    // The first bind creates the adapter and the divider. Later binds reuse the adapter and only
    // swap in the new reasons.
    if (adapter == null) {
      adapter = RejectReasonAdapter(viewModel.reasons) { presenter.selectReason(it) }
      itemDecoration?.let { findViewById<RecyclerView>(R.id.recycler_view).removeItemDecoration(it) }
      // If the divider drawable cannot be loaded, the list still gets its adapter, just without
      // dividers.
      ContextCompat.getDrawable(this, R.drawable.list_divider)?.let { divider ->
        DividerItemDecoration(divider, includeLastDecoration = true).let {
          findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(it)
          itemDecoration = it
        }
      }
      findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    } else {
      adapter?.updateReasons(viewModel.reasons)
      // notifyDataSetChanged redraws every row, because the adapter is not told which reasons
      // changed.
      adapter?.notifyDataSetChanged()
    }
  }

  override fun close() {
    finish()
  }

  override fun hideRejectButton() {
    findViewById<UiKitButton>(R.id.reject_button).invisible()
  }
}
