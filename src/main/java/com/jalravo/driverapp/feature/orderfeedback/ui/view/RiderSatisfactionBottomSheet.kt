/*
 * Runs the rider satisfaction rating as a bottom sheet dialog and passes each tap to the
 * presenter, which answers through close, openOrderFeedbackScreen and showThankYou. The dialog's
 * setContentView override runs setupSheet, which stores the sheet behavior in the shared
 * `behavior` field and wires the buttons. To reach the thank-you panel from an expanded sheet, the
 * sheet is first hidden with the dismissing callback swapped out. When it reaches hidden, the
 * thank-you panel is shown expanded and the dialog closes two seconds later. A RESULT_OK from the
 * order feedback screen asks the presenter for the negative thanks.
 */
package com.jalravo.driverapp.feature.orderfeedback.ui.view

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleObserver
import ui.bottomsheet.BottomSheetSlideListener
import com.jalravo.driverapp.feature.orderfeedback.R
import orderfeedback.ui.FragmentRiderSatisfactionBinding as RiderSatisfactionFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.orderfeedback.presentation.RiderSatisfactionPresenter
import app.util.setImageTintAttr
import app.util.viewBindingInflater

@AndroidEntryPoint
class RiderSatisfactionBottomSheet : Hilt_OrderFeedbackFragment(), RiderSatisfactionView {

  @Inject
  lateinit var presenter: RiderSatisfactionPresenter

  /**
   * Stays null until setupSheet runs from setContentView, and every use is null-safe, so calls
   * made before then change nothing.
   */
  private var behavior: BottomSheetBehavior<*>? = null

  // Two callbacks:
  // One keeps the rating sheet expanded while dragged and dismisses it once hidden.
  // Another shows the thank you sheet once the rating sheet has been hidden.
  private val collapseCallback = SheetStateCallback()
  private val hideCallback = SheetHideCallback()

  private val binding by viewBindingInflater(RiderSatisfactionFragmentBinding::inflate)

  // The view comes from the binding, so there is no layout resource.
  override fun layoutRes(): Int = 0

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Only request code 1 with RESULT_OK reaches the presenter; a cancelled result leaves the
    // sheet as it is.
    if (requestCode == ORDER_FEEDBACK_REQUEST_CODE && resultCode == RESULT_OK) {
      presenter.showNegativeThanks()
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return object : BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTransparent) {

      override fun setContentView(contentView: View) {
        // Once super has placed the content view in the dialog's sheet container, its parent is
        // the view that carries the BottomSheetBehavior, so setupSheet must run after this call.
        super.setContentView(contentView)
        setupSheet(contentView)
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return binding.root
  }

  override fun onDestroyView() {
    // Either callback can be attached at this point, since hideCallback is added only while
    // changing to the thank-you panel, so both are removed.
    behavior?.removeBottomSheetCallback(hideCallback)
    behavior?.removeBottomSheetCallback(collapseCallback)
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The view must be assigned before loadFeedback so the presenter has somewhere to send its
    // results.
    presenter.view = this
    presenter.loadFeedback()
  }

  override fun addLifecycleObserver(observer: LifecycleObserver) = lifecycle.addObserver(observer)

  override fun close() {
    dismiss()
  }

  override fun openOrderFeedbackScreen() {
    startActivityForResult(OrderFeedbackActivity.createIntent(requireContext()), ORDER_FEEDBACK_REQUEST_CODE)
  }

  override fun showThankYou(
    @DrawableRes thumbRes: Int,
    @StringRes titleRes: Int,
    @StringRes bodyRes: Int,
    @AttrRes thumbColor: Int
  ) {
    binding.thankYouBinding.thankyouIcon.setImageTintAttr(thumbColor)
    binding.thankYouBinding.thankyouIcon.setImageResource(thumbRes)
    binding.thankYouBinding.thankyouTitle.setText(titleRes)
    binding.thankYouBinding.thankyouBody.setText(bodyRes)

    // To transition from rating sheet to thank you sheet
    // Request hidden state on the expanded sheet and add the hide callback
    // On hidden callback in hide callback, bring up thank you sheet
    // and add the collapse callback again
    // Otherwise bring up the thank you sheet directly
    if (behavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
      // collapseCallback dismisses the dialog on STATE_HIDDEN, so it is removed first; otherwise
      // hiding would close everything before the thank-you panel appears. Example: expanded leads
      // to hidden, then hideCallback shows the panel and adds collapseCallback back.
      behavior?.removeBottomSheetCallback(collapseCallback)
      behavior?.state = BottomSheetBehavior.STATE_HIDDEN
      behavior?.addBottomSheetCallback(hideCallback)
    } else {
      // Any other state, including a null behavior, skips the hide animation.
      showThankYouAndDismiss()
    }
  }

  private fun showThankYouAndDismiss() {
    // The hide callback or presenter can call this after the fragment is detached, and touching
    // the binding then is skipped.
    if (isAdded) {
      binding.thankYouBinding.root.isVisible = true
      binding.ratingBinding.root.isVisible = false
      behavior?.state = BottomSheetBehavior.STATE_EXPANDED
      // The delayed dismiss checks isAdded again because the fragment may be gone after 2000 ms,
      // and it allows state loss because it may run after state is saved.
      view?.postDelayed({ dismissIfAdded(this) }, 2000)
    }
  }

  private fun dismissIfAdded(bottomSheet: RiderSatisfactionBottomSheet) {
    if (bottomSheet.isAdded) {
      bottomSheet.dismissAllowingStateLoss()
    }
  }

  private fun setupSheet(contentView: View) {
    // Relies on setContentView having already put the content view inside the sheet container.
    val bottomSheet = contentView.parent as View
    behavior = BottomSheetBehavior.from(bottomSheet)
    behavior?.addBottomSheetCallback(collapseCallback)
    // Each setup starts on the rating panel with the thank-you panel gone.
    binding.thankYouBinding.root.isGone = true
    binding.ratingBinding.root.visibility = View.VISIBLE
    binding.ratingBinding.thumbsUp.setOnClickListener { presenter.submitPositive() }
    binding.ratingBinding.thumbsDown.setOnClickListener { presenter.dismissScreen() }
    binding.ratingBinding.skipButton.setOnClickListener { presenter.submitNegative() }
  }

  private inner class SheetStateCallback : BottomSheetSlideListener() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
      // A drag is snapped back to expanded so the sheet cannot be pulled partly down; reaching
      // hidden closes the dialog.
      when (newState) {
        BottomSheetBehavior.STATE_HIDDEN -> dismissAllowingStateLoss()
        BottomSheetBehavior.STATE_DRAGGING -> behavior?.state = BottomSheetBehavior.STATE_EXPANDED
      }
    }
  }

  private inner class SheetHideCallback : BottomSheetSlideListener() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
      if (newState == BottomSheetBehavior.STATE_HIDDEN) {
        showThankYouAndDismiss()
        // collapseCallback comes back so a later hide of the thank-you sheet dismisses the dialog.
        behavior?.addBottomSheetCallback(collapseCallback)
      }
    }
  }

  companion object {

    private const val ORDER_FEEDBACK_REQUEST_CODE = 1
  }
}
