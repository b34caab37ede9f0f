/*
 * Lets the rider change their email while a presenter drives the screen through EmailEditUiState
 * values passed to showProfile. onCreate binds the view, wires the toolbar and update button, and
 * only then calls observeProfile to start receiving states. The inputLocked flag, changed only
 * through setInputLocked, blocks the close and back paths from the moment a save is in flight
 * until a validation error or error dialog arrives. Back and close hand the current text to
 * checkEmailChanged instead of finishing, and the screen finishes only through close() or the
 * discard dialog's positive button.
 */
package com.jalravo.driverapp.feature.profile.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.profile.binding.ActivityProfileEditEmailBinding
import app.profile.edit.EmailEditUiState
import app.util.clearError
import app.util.clearErrorOnTyping
import app.util.createAlertDialog
import app.util.setTextSafely
import com.jalravo.driverapp.feature.profile.R
import com.jalravo.driverapp.model.ErrorDataMessage
import com.jalravo.driverapp.model.resolve
import emergencycontact.EditEmailPresenter
import javax.inject.Inject

class ProfileEditEmailActivity : ProfileEditEmailActivityBase(), ProfileView {

    companion object ProfileEditEmailActivityLauncher {
        fun start(activity: Activity) {
            val intent = Intent(activity, ProfileEditEmailActivity::class.java)
            activity.startActivity(intent)
        }
    }

    @set:Inject
    lateinit var presenter: EditEmailPresenter

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityProfileEditEmailBinding.inflate(layoutInflater)
    }
    /**
     * True from the Dismissed state until a Validation state or showErrorDialog releases it.
     */
    private var inputLocked: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        presenter.view = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.uikit_ic_cross)
        }

        binding.toolbar.setNavigationOnClickListener {
            // While locked, toolbar close taps are ignored.
            if (!inputLocked) {
                presenter.checkEmailChanged(binding.emailInput.text.toString())
            }
        }

        // Not gated by inputLocked; the button is hidden instead while a save is in flight.
        binding.updateActionButton.setOnClickListener {
            presenter.submitEmail(binding.emailInput.text.toString())
        }

        // Called last so the first state finds the view and listeners already in place.
        presenter.observeProfile()
    }

    /**
     * Does not call super, so system back never finishes the activity directly.
     */
    override fun onBackPressed() {
        if (!inputLocked) {
            presenter.checkEmailChanged(binding.emailInput.text.toString())
        }
    }

    override fun close() {
        finish()
    }

    override fun showProfile(uiModel: EmailEditUiState) {
        when (uiModel) {
            is EmailEditUiState.Completed -> {
                // Completed shows only the full-screen spinner and hides the form.
                binding.screenProgressIndicator.isVisible = true
                binding.updateProgressIndicator.isGone = true
                binding.content.isGone = true
            }

            is EmailEditUiState.Dismissed -> {
                binding.screenProgressIndicator.isGone = true
                // Dismissed shows the inline spinner in place of the button and locks close and
                // back.
                binding.updateProgressIndicator.isVisible = true
                binding.updateActionButton.isGone = true
                setInputLocked(true)
            }

            is EmailEditUiState.Saving -> {
                // Saving only opens the discard dialog and leaves every view as it was.
                showDiscardDialog()
            }

            is EmailEditUiState.ErrorFullScreen -> {
                binding.screenProgressIndicator.isGone = true
                binding.updateActionButton.isGone = true
                binding.errorView.bindErrorData(uiModel.errorDataFullscreen) {
                    // Retrying starts observation again through the same call as onCreate.
                    presenter.observeProfile()
                }
                binding.content.isGone = true
            }

            is EmailEditUiState.Editing -> {
                binding.screenProgressIndicator.isGone = true
                binding.updateProgressIndicator.isGone = true
                binding.updateActionButton.isVisible = true
                binding.content.isVisible = true

                binding.emailInput.setTextSafely(uiModel.email)
                // New text from the presenter also clears any previous field error.
                binding.emailLayout.clearError()
            }

            is EmailEditUiState.Validation -> {
                binding.screenProgressIndicator.isGone = true
                binding.updateProgressIndicator.isGone = true
                binding.updateActionButton.isVisible = true
                binding.content.isVisible = true

                // The error stays until the user types, and input is unlocked so the user can
                // correct it and submit again.
                binding.emailLayout.error = resolve(uiModel.emailError)
                binding.emailInput.clearErrorOnTyping()
                setInputLocked(false)
            }
        }
    }

    override fun showErrorDialog(errorDataMessage: ErrorDataMessage) {
        // Puts the form back into an editable state before the base class shows the dialog.
        binding.screenProgressIndicator.isGone = true
        binding.updateProgressIndicator.isGone = true
        binding.updateActionButton.isVisible = true
        setInputLocked(false)

        super.showErrorDialog(errorDataMessage)
    }

    private fun showDiscardDialog() {
        createAlertDialog {
            setTitle(getString(R.string.profile_discard_dialog_title))
            setMessageResource(R.string.profile_discard_dialog_body)
            // Only the positive action finishes the screen; the second button's action is empty,
            // so editing continues.
            setButtonWithResource(R.string.profile_discard_dialog_positive_cta) {
                finish()
            }
            setSecondButtonWithResource(R.string.profile_discard_dialog_negative_cta) {}
        }.dialog
    }

    private fun setInputLocked(isDisabled: Boolean) {
        inputLocked = isDisabled
        // Toggling the home button mirrors the inputLocked check in the toolbar and back handlers.
        supportActionBar?.setHomeButtonEnabled(!isDisabled)
    }
}
