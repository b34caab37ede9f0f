/*
 * Shows the current earnings summary: onCreate registers the activity as the presenter's view,
 * then asks the presenter for the title and cash-out tracking. The presenter pushes
 * EarningsCurrentSummaryState values into render, which hides the loader, error view and list and
 * then shows only the one that matches the state. Content fills the list and sets up the get-paid
 * area from the cash-out action. The error view's retry calls loadSummary, so the next state comes
 * back through render.
 */
package com.jalravo.driverapp.feature.earnings.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import earnings.binding.ActivityEarningsCurrentSummaryBinding
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.resolve
import app.earnings2.CurrentBalanceAction
import app.earnings2.EarningsCurrentSummaryPresenter
import app.earnings2.EarningsCurrentSummaryState

class EarningsCurrentSummaryActivity : Hilt_EarningsCurrentSummaryActivity(), EditableFieldView {

  /**
   * onCreate reads this right after super.onCreate, so it must be assigned by then; reading a
   * lateinit before assignment throws.
   */
  lateinit var presenter: EarningsCurrentSummaryPresenter

  /**
   * Inflated on first use, which is setContentView in onCreate; NONE skips locking, so access must
   * stay on the main thread.
   */
  private val binding: ActivityEarningsCurrentSummaryBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityEarningsCurrentSummaryBinding.inflate(layoutInflater)
  }

  /**
   * A disabled button does not fire clicks, so a listener left by an earlier Enabled state stays
   * attached but does nothing.
   */
  private fun disablePaidButton(button: CurrentBalanceAction.Disabled) {
    binding.getPaid.isEnabled = false
    showPaidMessage(button.message)
  }

  private fun enablePaidButton(button: CurrentBalanceAction.Enabled) {
    binding.getPaid.apply {
      isEnabled = true
      setOnClickListener { button.onTap() }
    }
    showPaidMessage(button.message)
  }

  private fun showPaidMessage(message: StringSpecification) = binding.getPaidMessage.apply {
    // A Null message hides the message row entirely instead of showing blank text.
    if (message is StringSpecification.Null) {
      visibility = View.GONE
    } else {
      visibility = View.VISIBLE
      text = resolve(message)
    }
  }

  private fun showContent(data: EarningsCurrentSummaryState.Content) {
    binding.recyclerView.visibility = View.VISIBLE
    binding.recyclerView.adapter = EarningsAdapter2(data.card, data.entries)

    // NoAction hides both the container and its divider; Enabled and Disabled show them and differ
    // only in the button state and tap handler.
    when (val button = data.cashOutButton) {
      is CurrentBalanceAction.NoAction -> {
        binding.getPaidContainer.visibility = View.GONE
        binding.getPaidDivider.visibility = View.GONE
      }
      is CurrentBalanceAction.Enabled -> {
        binding.getPaidContainer.visibility = View.VISIBLE
        binding.getPaidDivider.visibility = View.VISIBLE
        enablePaidButton(button)
      }
      is CurrentBalanceAction.Disabled -> {
        binding.getPaidContainer.visibility = View.VISIBLE
        binding.getPaidDivider.visibility = View.VISIBLE
        disablePaidButton(button)
      }
    }
  }

  private fun showError(error: EarningsCurrentSummaryState.ErrorState) = binding.errorView.apply {
    visibility = View.VISIBLE
    bindErrorData(error.errorDataFullscreen) { presenter.loadSummary() }
  }

  override fun setTitle(title: StringSpecification) {
    supportActionBar?.title = resolve(title)
  }

  override fun render(viewModel: EarningsCurrentSummaryState) {
    // Resetting all three first means a view from the previous state, such as the error view,
    // never stays visible under the new one.
    binding.apply {
      loader.visibility = View.GONE
      errorView.visibility = View.GONE
      recyclerView.visibility = View.GONE
    }

    when (viewModel) {
      is EarningsCurrentSummaryState.LoadingState -> binding.loader.visibility = View.VISIBLE
      is EarningsCurrentSummaryState.ErrorState -> showError(viewModel)
      is EarningsCurrentSummaryState.Content -> showContent(viewModel)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    presenter.view = this
    // The action bar is set before showTitle so that a title passed to setTitle is not lost to the
    // null-safe supportActionBar call.
    setSupportActionBar(binding.toolbar)
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
    }
    binding.toolbar.setNavigationOnClickListener { finish() }
    presenter.showTitle()
    presenter.trackCashOut()
  }

  override fun setEditable(isEditable: Boolean) {
    navigator.setEditable(this, isEditable)
  }

  companion object {
    fun launch(activity: Activity) {
      Intent(activity, EarningsCurrentSummaryActivity::class.java)
        .also { intent -> activity.startActivity(intent) }
    }
  }
}
