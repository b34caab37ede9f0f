/*
 * Screen for editing an emergency contact's name and phone, driven by EmergencyContactPresenter.
 * onCreate inflates the layout, gives the presenter this view, wires the toolbar and update
 * button, then asks the presenter to load the contact. The presenter answers through render,
 * showErrorDialog and close. The private disabled flag links render and setEditingDisabled to
 * onNavigationClick, so navigation and back presses are dropped while it is set.
 */
package com.jalravo.driverapp.feature.profile.view

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.profile.binding.ActivityProfileEditEmergencyContactBinding
import com.jalravo.driverapp.feature.profile.R
import com.jalravo.driverapp.model.ErrorDataMessage
import com.jalravo.driverapp.model.resolve
import com.jalravo.driverapp.ui.widget.DialogResult
import app.profile.edit.ContactEditUiState
import emergencycontact.EmergencyContactPresenter
import app.util.DialogBuilder
import com.jalravo.driverapp.util.alert
import app.util.clearError
import app.util.clearErrorOnTyping
import app.util.setTextSafely

class ProfileEditEmergencyContactActivity : ProfileEditEmergencyContactActivityBase(), ProfileEditScreenView {

    companion object {
        /**
         * Sends no extras, so all field values come from presenter.loadContact in onCreate.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, ProfileEditEmergencyContactActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Must be assigned before onCreate runs, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: EmergencyContactPresenter

    /**
     * Inflated on first access, which is setContentView in onCreate; LazyThreadSafetyMode.NONE
     * does no locking, so it relies on access from one thread.
     */
    private val binding: ActivityProfileEditEmergencyContactBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityProfileEditEmergencyContactBinding.inflate(layoutInflater)
    }

    // Set while an update is running; navigation and back presses are ignored meanwhile.
    private var disabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Set before loadContact below, so the presenter has a view to call render on.
        presenter.view = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.uikit_ic_cross)
        }
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        binding.updateActionButton.setOnClickListener(::onUpdateClick)
        presenter.loadContact()
    }

    /**
     * Super is not called, so back never finishes the screen directly; it takes the toolbar path
     * and is ignored while disabled is true.
     */
    override fun onBackPressed() {
        onNavigationClick(binding.toolbar)
    }

    /**
     * Each branch sets only the views it names; any other view keeps the visibility an earlier
     * state left it with.
     */
    override fun render(uiModel: ContactEditUiState) {
        when (uiModel) {
            is ContactEditUiState.Editing -> {
                binding.screenProgressIndicator.visibility = View.GONE
                binding.updateProgressIndicator.visibility = View.GONE
                binding.updateActionButton.visibility = View.VISIBLE
                binding.content.visibility = View.VISIBLE
                binding.emergencyNameInput.setTextSafely(uiModel.name)
                binding.emergencyNameLayout.clearError()
                binding.emergencyPhoneInput.setTextSafely(uiModel.phone)
                binding.emergencyPhoneLayout.clearError()
            }

            is ContactEditUiState.Validation -> {
                binding.screenProgressIndicator.visibility = View.GONE
                binding.updateProgressIndicator.visibility = View.GONE
                binding.updateActionButton.visibility = View.VISIBLE
                binding.content.visibility = View.VISIBLE
                // Only non-null errors are applied, so a field whose error is null keeps any
                // earlier error until typing clears it.
                uiModel.nameError?.let { specification ->
                    binding.emergencyNameLayout.setError(resolve(this, specification))
                    binding.emergencyNameInput.clearErrorOnTyping()
                }
                uiModel.phoneError?.let { specification ->
                    binding.emergencyPhoneLayout.setError(resolve(this, specification))
                    binding.emergencyPhoneInput.clearErrorOnTyping()
                }
                // Clears the flag set by the Dismissed branch, so navigation works again.
                setEditingDisabled(false)
            }

            is ContactEditUiState.ErrorFullScreen -> {
                binding.screenProgressIndicator.visibility = View.GONE
                binding.updateActionButton.visibility = View.GONE
                // The error view gets onErrorDialogDismissed as its callback, which reloads the
                // contact as a retry.
                binding.errorView.bindErrorData(uiModel.errorDataFullscreen, ::onErrorDialogDismissed)
                binding.content.visibility = View.GONE
            }

            is ContactEditUiState.Saving -> {
                // Changes no visibility; it only opens the discard dialog.
                showDiscardDialog()
            }

            is ContactEditUiState.Completed -> {
                // Shows the full-screen progress and hides the form, but leaves the update button
                // and the disabled flag as they were.
                binding.screenProgressIndicator.visibility = View.VISIBLE
                binding.updateProgressIndicator.visibility = View.GONE
                binding.content.visibility = View.GONE
            }

            is ContactEditUiState.Dismissed -> {
                binding.screenProgressIndicator.visibility = View.GONE
                binding.updateProgressIndicator.visibility = View.VISIBLE
                binding.updateActionButton.visibility = View.GONE
                // Navigation stays blocked until a Validation state or showErrorDialog clears the
                // flag.
                setEditingDisabled(true)
            }
        }
    }

    override fun close() {
        finish()
    }

    /**
     * Restores the editable layout and re-enables navigation before the base class shows the
     * message, so the user can retry or leave.
     */
    override fun showErrorDialog(errorDataMessage: ErrorDataMessage) {
        binding.screenProgressIndicator.visibility = View.GONE
        binding.updateProgressIndicator.visibility = View.GONE
        binding.updateActionButton.visibility = View.VISIBLE
        setEditingDisabled(false)
        super.showErrorDialog(errorDataMessage)
    }

    /**
     * Keeps the back-press gate and the toolbar home button in step.
     */
    private fun setEditingDisabled(isDisabled: Boolean) {
        disabled = isDisabled
        supportActionBar?.setHomeButtonEnabled(!isDisabled)
    }

    private fun onUpdateClick(@Suppress("UNUSED_PARAMETER") sender: View) {
        // Passes the raw field text; any check on it happens in the presenter, which answers
        // through render.
        presenter.saveContact(name = binding.emergencyNameInput.text.toString(), phone = binding.emergencyPhoneInput.text.toString())
    }

    private fun onErrorDialogDismissed(@Suppress("UNUSED_PARAMETER") result: DialogResult) {
        presenter.loadContact()
    }

    private fun onNavigationClick(@Suppress("UNUSED_PARAMETER") sender: View) {
        // While disabled, the press is dropped without telling the presenter.
        if (!disabled) {
            presenter.closeOrConfirmDiscard(name = binding.emergencyNameInput.text.toString(), phone = binding.emergencyPhoneInput.text.toString())
        }
    }

    private fun showDiscardDialog() {
        // Passes buildDiscardDialog to alert as the callback that fills in the dialog.
        alert(this, ::buildDiscardDialog).dialog
    }

    private fun buildDiscardDialog(alert: DialogBuilder<out DialogInterface>) {
        alert.apply {
            setTitle(getString(R.string.profile_discard_dialog_title))
            setMessageResource(R.string.profile_discard_dialog_body)
            // Confirming calls finish directly, without going through the presenter.
            setButtonWithResource(R.string.profile_discard_dialog_positive_cta, ::onDiscardConfirmed)
            setSecondButtonWithResource(R.string.profile_discard_dialog_negative_cta, ::onDiscardCancelled)
        }
    }

    private fun onDiscardConfirmed(@Suppress("UNUSED_PARAMETER") dialog: DialogInterface) {
        finish()
    }

    /**
     * Does nothing, so the screen stays open with the typed text unchanged.
     */
    private fun onDiscardCancelled(@Suppress("UNUSED_PARAMETER") dialog: DialogInterface) = Unit
}
