/*
 * Hosts an editable list of payment detail fields, built at runtime from state the presenter
 * supplies. onCreate connects this screen to the injected presenter and asks it to load fields.
 * The presenter answers through showDetails, which sets the progress bars, content and update
 * button for each state and then rebuilds, marks up or locks the field list. Each field view is
 * tagged with its field id, and collectFields, showValidationErrors and focusInitialField all use
 * that tag as their key. The actionsDisabled flag, set once saving completes, stops back
 * navigation from reaching the presenter.
 */
package com.jalravo.driverapp.feature.profile.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.ViewGroup

import androidx.core.view.forEach
import androidx.core.view.isVisible

import app.profile.binding.ProfileEditPaymentDetailsBinding
import app.profile.edit.FieldValue
import app.profile.edit.PaymentDetailsEditFieldUiModel
import app.profile.edit.PaymentDetailsEditUiState
import app.util.TextInputUtils
import app.util.createAlertDialog as alert
import app.util.dpToPx
import app.util.findChildByTag
import app.util.inflateView
import app.util.setTopMargin

import com.jalravo.driverapp.feature.profile.R
import com.jalravo.driverapp.model.ErrorDataMessage
import com.jalravo.driverapp.model.resolve
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import emergencycontact.ProfileEditPaymentDetailsPresenter

import javax.inject.Inject

import logging2.logException

class ProfileEditPaymentDetailsActivity : ProfileEditPaymentDetailsActivityBase(), ProfileEditPaymentDetailsScreen {

    companion object Starter {
        private const val INITIAL_FIELD_TYPE_FOCUS = "initialFieldTypeFocus"

        /**
         * fieldId may be null; focusInitialField then reads no extra and leaves focus where it is.
         */
        fun start(activity: Activity, fieldId: String?) = activity.startActivity(Intent(activity, ProfileEditPaymentDetailsActivity::class.java)
                .apply {
                    putExtra(INITIAL_FIELD_TYPE_FOCUS, fieldId)
                })
    }

    @Inject
    lateinit var presenter: ProfileEditPaymentDetailsPresenter

    /**
     * Built on first access, which is the setContentView call in onCreate, so every later binding
     * use sees the same inflated views.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ProfileEditPaymentDetailsBinding.inflate(layoutInflater) }
    /**
     * Read only by handleBack; true after the Completed state, false again after validation errors
     * or an error dialog.
     */
    private var actionsDisabled: Boolean = false

    override fun close() = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Assigned before loadFields so the presenter has a screen to call back into when fields
        // arrive.
        presenter.view = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.uikit_ic_cross)
        }
        // The toolbar cross and the system back press both route through handleBack, so they share
        // one discard rule.
        binding.toolbar.setNavigationOnClickListener { handleBack() }

        // Sends the current text of every field, read fresh from the views at click time.
        binding.updateActionButton.setOnClickListener {
            presenter.saveFields(collectFields())
        }

        presenter.loadFields()
    }

    override fun onBackPressed() = handleBack()

    /**
     * Every branch sets all four visibilities explicitly, so the outcome never depends on which
     * state came before.
     */
    override fun showDetails(uiModel: PaymentDetailsEditUiState) = binding.run {
        when (uiModel) {
            is PaymentDetailsEditUiState.Loading -> {
                screenProgressBar.isVisible = false
                updateProgressBar.isVisible = false
                updateActionButton.isVisible = true
                scrollContent.isVisible = true
                showDiscardDialog()
            }
            is PaymentDetailsEditUiState.Fields -> {
                screenProgressBar.isVisible = false
                updateProgressBar.isVisible = false
                updateActionButton.isVisible = true
                scrollContent.isVisible = true
                showFields(uiModel)
                focusInitialField()
            }
            is PaymentDetailsEditUiState.ErrorFullScreen -> {
                screenProgressBar.isVisible = false
                updateProgressBar.isVisible = false
                updateActionButton.isVisible = false
                scrollContent.isVisible = false
                // The retry callback reloads fields, and a successful reload leads back to the
                // Fields branch.
                errorView.bindErrorData(uiModel.errorDataFullscreen, { presenter.loadFields() })
            }
            is PaymentDetailsEditUiState.Saving -> {
                // While saving, the scroll content is hidden but its views stay in place, so their
                // values remain for collectFields after the save.
                screenProgressBar.isVisible = true
                updateProgressBar.isVisible = false
                updateActionButton.isVisible = false
                scrollContent.isVisible = false
            }
            is PaymentDetailsEditUiState.Validation -> {
                screenProgressBar.isVisible = false
                updateProgressBar.isVisible = false
                updateActionButton.isVisible = true
                scrollContent.isVisible = true
                showValidationErrors(uiModel)
                setActionsDisabled(false)
            }
            is PaymentDetailsEditUiState.Completed -> {
                screenProgressBar.isVisible = false
                updateProgressBar.isVisible = true
                updateActionButton.isVisible = false
                scrollContent.isVisible = true
                // Locking here makes back presses do nothing while the completion progress bar is
                // showing.
                setActionsDisabled(true)
            }
        }
    }

    /**
     * Restores the update button and unlocks actions before the base class shows the dialog, so
     * the user can retry.
     */
    override fun showErrorDialog(errorDataMessage: ErrorDataMessage) {
        binding.screenProgressBar.isVisible = false
        binding.updateProgressBar.isVisible = false
        binding.updateActionButton.isVisible = true
        setActionsDisabled(false)
        super.showErrorDialog(errorDataMessage)
    }

    private fun showFields(uiModel: PaymentDetailsEditUiState.Fields) = binding.run {
        // Existing views are cleared first so that a repeated Fields state replaces the list
        // instead of adding duplicates.
        paymentDetailsContent.removeAllViews()
        uiModel.fields.forEach { field ->
            paymentDetailsContent.addView(createFieldView(paymentDetailsContent, field))
        }
    }

    private fun showValidationErrors(uiModel: PaymentDetailsEditUiState.Validation) {
        uiModel.validations.forEach { validation ->
            val textInputLayout = binding.paymentDetailsContent
                .findChildByTag(validation.id) as? TextInputLayout
            // A validation whose id matches no tagged view is logged, and the remaining
            // validations are still applied.
            if (textInputLayout != null) {
                val input = textInputLayout
                        .findViewById<TextInputEditText>(R.id.profile_edit_text_input_edit_text)
                textInputLayout.error = resolve(validation.reason)
                // Hooked to the inner input so the error shown above goes away once the user edits
                // that field.
                TextInputUtils.clearErrorOnTyping(input)
            } else logException(IllegalStateException("Field with id ${validation.id} not found"))
        }
        setActionsDisabled(false)
    }

    private fun setActionsDisabled(isDisabled: Boolean) {
        actionsDisabled = isDisabled
        // Toggles whether the action bar home button is enabled to match the actionsDisabled flag.
        supportActionBar?.setHomeButtonEnabled(!isDisabled)
    }

    private fun showDiscardDialog() {
        alert {
            setTitle(getString(R.string.profile_discard_dialog_title))
            setMessageResource(R.string.profile_discard_dialog_body)
            setButtonWithResource(R.string.profile_discard_dialog_positive_cta) { finish() }
            setSecondButtonWithResource(R.string.profile_discard_dialog_negative_cta) { }
        }.dialog
    }

    private fun handleBack() {
        // When actions are locked the press is ignored entirely, so the activity neither asks for
        // a discard nor finishes.
        if (!actionsDisabled) {
            presenter.confirmDiscard(collectFields())
        }
    }

    private fun createFieldView(parent: ViewGroup, fieldUiModel: PaymentDetailsEditFieldUiModel) = parent
            .inflateView(R.layout.list_item_profile_edit_payment_details, false)
            .apply {
                val textInputLayout = this as TextInputLayout
                val input = textInputLayout
                        .findViewById<TextInputEditText>(R.id.profile_edit_text_input_edit_text)

                // This tag is the only link from a view back to its field id; collectFields casts
                // it to String.
                tag = fieldUiModel.id
                textInputLayout.hint = resolve(fieldUiModel.name)
                TextInputUtils.clearError(textInputLayout)
                TextInputUtils.setTextSafely(input, resolve(fieldUiModel.value))
                // Each field gets a 24 dp top margin, converted to pixels for the current screen
                // density.
                setTopMargin(dpToPx(24))

                input.inputType = fieldUiModel.inputType

                // When allowedCharacters is set, typed input is limited to those characters; when
                // it is null, only inputType applies.
                fieldUiModel.allowedCharacters?.let { allowedCharacters ->
                    input.keyListener = DigitsKeyListener.getInstance(allowedCharacters)
                }

                // The formatter is attached only when format equals exactly "dd-dd-dd"; every
                // other format adds no text watcher.
                if (fieldUiModel.format == "dd-dd-dd") {
                    input.addTextChangedListener(SortCodeFormatter(input))
                }
            }

    private fun collectFields(): List<FieldValue> {
        val values = mutableListOf<FieldValue>()
        // Each field view carries its field id as tag
        binding.paymentDetailsContent.forEach { view ->
            if (view is TextInputLayout) {
                val input = view.findViewById<TextInputEditText>(
                        R.id.profile_edit_text_input_edit_text)
                val key = view.tag as String
                val valueString = input.text.toString()
                values.add(FieldValue(key, valueString))
            }
        }
        // A read-only copy is returned, in the same order the fields were added to the container.
        return values.toList()
    }

    private fun focusInitialField() {
        // Runs after every Fields render, so a reload focuses the requested field again; an id
        // with no matching view is skipped silently.
        intent.getStringExtra(INITIAL_FIELD_TYPE_FOCUS)?.let { id ->
            val initialField = binding.paymentDetailsContent.findChildByTag(id)
            initialField?.requestFocus()
        }
    }
}
