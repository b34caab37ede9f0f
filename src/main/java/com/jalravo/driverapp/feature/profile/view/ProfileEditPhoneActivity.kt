/*
 * Runs the phone-number edit screen as a passive view for ProfileEditPhonePresenter. onCreate
 * wires the toolbar and the update button to the presenter and asks it to load the phone. The
 * presenter answers through showSection, showErrorDialog and close. Back and toolbar navigation
 * both pass the typed number to confirmPhone, unless updateDisabled is set. The Dismissed state
 * sets that flag, and Validation or an error dialog clears it.
 */
package com.jalravo.driverapp.feature.profile.view

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.profile.binding.ProfileEditPhoneBinding
import com.jalravo.driverapp.feature.profile.R
import com.jalravo.driverapp.model.ErrorDataMessage
import com.jalravo.driverapp.model.resolve
import com.jalravo.driverapp.ui.widget.DialogResult
import app.profile.edit.PhoneEditUiState
import emergencycontact.ProfileEditPhonePresenter
import javax.inject.Inject
import app.util.DialogBuilder
import app.util.DialogBuilders
import app.util.TextInputUtils

class ProfileEditPhoneActivity :
    ProfileEditPhoneActivityBase(),
    ProfileEditPhoneScreen {

    @Inject
    lateinit var presenter: ProfileEditPhonePresenter

    /**
     * The binding is created on first access, which happens at setContentView in onCreate. NONE
     * skips locking, so it must only be touched from the main thread.
     */
    private val binding: ProfileEditPhoneBinding by lazy(LazyThreadSafetyMode.NONE) { ProfileEditPhoneBinding.inflate(layoutInflater) }
    /**
     * True only from Dismissed (the save in progress) until the next Validation state or error dialog. While it is set, back
     * and toolbar navigation do nothing.
     */
    private var updateDisabled: Boolean = false

    override fun showSection(uiModel: PhoneEditUiState) {
        // Saving leaves the layout untouched and only opens the discard dialog.
        when (uiModel) {
            is PhoneEditUiState.Saving -> showDiscardDialog()

            is PhoneEditUiState.Completed -> {
                // Completed shows the full-screen progress bar and hides the form and the inline
                // progress bar.
                binding.screenProgressBar.isVisible = true
                binding.updateProgressBar.isVisible = false
                binding.contentGroup.isVisible = false
            }

            is PhoneEditUiState.Editing -> {
                binding.screenProgressBar.isVisible = false
                binding.updateProgressBar.isVisible = false
                binding.updateActionButton.isVisible = true
                binding.contentGroup.isVisible = true
                // Editing fills in the loaded phone and clears any error left by an earlier
                // Validation state. It leaves updateDisabled as it was.
                TextInputUtils.setTextSafely(binding.phoneInput, uiModel.phone)
                TextInputUtils.clearError(binding.phoneLayout)
            }

            is PhoneEditUiState.ErrorFullScreen -> {
                binding.errorView.bindErrorData(uiModel.errorDataFullscreen) { onErrorDialogAction(it) }
                binding.updateActionButton.isVisible = false
                binding.screenProgressBar.isVisible = false
                binding.contentGroup.isVisible = false
            }

            is PhoneEditUiState.Dismissed -> {
                // Dismissed swaps the update button for the inline progress bar. It does not touch
                // contentGroup, so the typed number stays visible.
                binding.screenProgressBar.isVisible = false
                binding.updateProgressBar.isVisible = true
                binding.updateActionButton.isVisible = false
                setEditingDisabled(true)
            }

            is PhoneEditUiState.Validation -> {
                binding.screenProgressBar.isVisible = false
                binding.updateProgressBar.isVisible = false
                binding.updateActionButton.isVisible = true
                binding.contentGroup.isVisible = true
                // Shows the resolved phoneError and restores the form, so the user can correct the
                // number and retry.
                binding.phoneLayout.error = resolve(uiModel.phoneError)
                TextInputUtils.clearErrorOnTyping(binding.phoneInput)
                setEditingDisabled(false)
            }
        }
    }

    private fun onErrorDialogAction(result: DialogResult) {
        presenter.loadPhone()
    }

    /**
     * Restores an editable form before the base class shows the dialog, so a failed action leaves
     * the update button and navigation usable again.
     */
    override fun showErrorDialog(errorDataMessage: ErrorDataMessage) {
        binding.screenProgressBar.isVisible = false
        binding.updateProgressBar.isVisible = false
        binding.updateActionButton.isVisible = true
        setEditingDisabled(false)
        super.showErrorDialog(errorDataMessage)
    }

    // Blocks back and toolbar navigation while an update is in progress
    private fun setEditingDisabled(isDisabled: Boolean) {
        updateDisabled = isDisabled
        supportActionBar?.setHomeButtonEnabled(!isDisabled)
    }

    /**
     * Finishes the activity without the discard dialog.
     */
    override fun close() = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The view is attached before loadPhone at the end of onCreate, so any state pushed in
        // response has a view to reach.
        presenter.view = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.uikit_ic_cross)
        }
        binding.toolbar.setNavigationOnClickListener { handleNavigationClick(it) }
        binding.updateActionButton.setOnClickListener { handleUpdateClick(it) }
        presenter.loadPhone()
    }

    /**
     * A back press takes the same path as the toolbar cross. It is ignored while updateDisabled is
     * set and never finishes the activity directly.
     */
    override fun onBackPressed() = handleNavigationClick(binding.toolbar)

    private fun handleNavigationClick(v: View) {
        if (updateDisabled) return
        presenter.confirmPhone(binding.phoneInput.text.toString())
    }

    private fun handleUpdateClick(v: View) {
        // The update button sends the raw text to savePhone. This path ignores updateDisabled, but
        // Dismissed hides the button itself.
        presenter.savePhone(binding.phoneInput.text.toString())
    }

    private fun showDiscardDialog() {
        DialogBuilders.createAlertDialog(this, ::configureDiscardDialog).dialog
    }

    private fun configureDiscardDialog(alert: DialogBuilder<out DialogInterface>) {
        alert.setTitle(getString(R.string.profile_discard_dialog_title))
        alert.setMessageResource(R.string.profile_discard_dialog_body)
        // The positive button finishes the activity and drops the typed number. The second
        // button's handler does nothing, so the user stays on the form.
        alert.setButtonWithResource(R.string.profile_discard_dialog_positive_cta, ::onDiscardConfirmed)
        alert.setSecondButtonWithResource(R.string.profile_discard_dialog_negative_cta, ::onDiscardCancelled)
    }

    private fun onDiscardConfirmed(dialog: DialogInterface) = finish()

    private fun onDiscardCancelled(dialog: DialogInterface) {}

    companion object Navigator {
        fun start(activity: Activity) {
            val intent = Intent(activity, ProfileEditPhoneActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
