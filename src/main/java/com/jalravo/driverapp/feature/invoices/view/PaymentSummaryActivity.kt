/*
 * Shows an invoice payment screen in one of two forms: read-only invoice and payment details with
 * a confirm button, or an editable form of invoice fields with one action button. onCreate wires
 * render to the view model's screen state and handleEvent to its one-shot events, then asks for
 * one of the two screens. render picks which of four containers is visible and rebuilds the chosen
 * one from scratch on each state. Edit fields keep their id and required flag as view tags, which
 * collectFields reads back on each edit and on the action tap, and which showFieldErrors uses to
 * find fields.
 */
package com.jalravo.driverapp.feature.invoices.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import androidx.activity.viewModels
import app.earnings.invoice.InvoiceAction
import app.earnings.invoice.InvoiceDetailItem
import app.earnings.invoice.InvoiceDetailViewModel
import app.earnings.invoice.InvoiceField2 as InvoiceField
import app.earnings.invoice.InvoiceFieldType
import app.earnings.invoice.InvoiceScreenState as PaymentSummaryUiModel
import app.earnings.invoice.InvoiceSection
import app.earnings.invoice.ScreenEvent
import app.editinvoice.EditInvoiceFieldValue
import app.mvi.Event as ViewModelEvent
import app.support.SupportProvider
import app.ui.common.observe
import app.util.TextInputUtils
import app.util.findChildByTag
import app.util.hideKeyboard
import app.util.inflateAndAddView
import app.util.openPdf
import app.util.startLoadingAndDisable
import app.util.stopLoadingAndEnable
import com.jalravo.common.ui.BannerContent
import com.jalravo.common.ui.BannerPosition
import com.jalravo.common.ui.BannerProperties
import com.jalravo.common.ui.BannerType
import com.jalravo.common.ui.UiKitBanner
import com.jalravo.common.ui.UiKitButton
import com.jalravo.driverapp.feature.invoices.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import logging.logThrowable
import databinding.PaymentSummaryBinding

class PaymentSummaryActivity : InjectablePaymentSummaryActivity() {
    companion object LAUNCHER {
        private const val EXTRA_INVOICE_FIELDS = "com.jalravo.driverapp.feature.invoices.view.EXTRA_INVOICE_FIELDS"

        /**
         * With showInvoiceFields true the screen loads the editable invoice fields; with false it
         * loads the draft payment summary.
         */
        fun launch(activity: Activity, showInvoiceFields: Boolean) {
            val intent = Intent(activity, PaymentSummaryActivity::class.java)
            intent.putExtra(EXTRA_INVOICE_FIELDS, showInvoiceFields)
            activity.startActivity(intent)
        }
    }

    private val viewModel by viewModels<InvoiceDetailViewModel>()
    /**
     * Lazy so inflation waits for the first access in onCreate; NONE skips locking because only
     * the main thread touches the binding.
     */
    private val binding: PaymentSummaryBinding by lazy(LazyThreadSafetyMode.NONE) { PaymentSummaryBinding.inflate(layoutInflater) }
    /**
     * Used only for the Dismiss event; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var supportProvider: SupportProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Both observers are registered before the load call below, so the Loading state it
        // produces reaches render.
        observe(viewModel.detailState, ::render)
        observe(viewModel.uiState, ::handleEvent)

        // The view model keeps its screen when the activity is recreated, so it loads only when it
        // has none yet: the invoice fields when the extra is set, otherwise the draft summary.
        if (viewModel.detailState.value == null) {
            if (intent.getBooleanExtra(EXTRA_INVOICE_FIELDS, false)) {
                viewModel.loadDetail()
            } else {
                viewModel.loadDraftSummary()
            }
        }

        setupToolbar()
    }

    private fun handleEvent(viewModelEvent: ViewModelEvent<ScreenEvent>?) {
        // A null wrapper or null content ends the handler here, so nothing below runs twice for
        // content that has already been taken.
        val event = viewModelEvent?.contentIfNotHandled ?: return
        when (event) {
            is ScreenEvent.OpenPdf ->
                openPdf(event.link) {
                    // This lambda shows an info banner at the bottom with the event's message
                    // resource; openPdf decides whether to run it.
                    UiKitBanner.make(
                        binding.paymentSummaryRoot,
                        BannerProperties(getString(event.errorMessage), null, BannerContent.ICON, BannerType.INFO, false),
                        BannerPosition.BOTTOM
                    ).show()
                }
            is ScreenEvent.Dismiss -> {
                // Dismiss opens support for this activity; it does not finish the screen.
                supportProvider.openSupport(this)
            }
            is ScreenEvent.OpenEarningsScreenWithPaymentSuccessDialog -> navigator.showPaymentSuccess(this, event.title, event.message)
            is ScreenEvent.ShowErrorDialog -> {
                showErrorDialog(event.errorDataMessage)
            }
            is ScreenEvent.Done -> {
                // The confirm button exists only after renderPaymentSummary has run, so a lookup
                // miss is logged instead of crashing.
                val confirmButtonLoading: UiKitButton? = findViewById(R.id.confirm_payment_button)
                if (confirmButtonLoading != null) {
                    confirmButtonLoading.startLoadingAndDisable()
                } else {
                    logThrowable(IllegalStateException("ConfirmButtonLoading not found"))
                }
            }
            is ScreenEvent.Progress.Hidden -> {
                // The action button exists only in the invoice-fields form; this event puts it
                // into loading and disables it, or logs when it is absent.
                findViewById<UiKitButton?>(R.id.action_button)?.run {
                    startLoadingAndDisable()
                } ?: logThrowable(IllegalStateException("ActionButtonLoading not found when loading"))
            }
            is ScreenEvent.Progress.Status -> {
                findViewById<UiKitButton?>(R.id.action_button)?.run {
                    // Sets the action button's enabled flag from event.enabled, for example after
                    // updateSaveEnabled has judged the current field values.
                    isEnabled = event.enabled
                } ?: logThrowable(IllegalStateException("ActionButtonLoading not found when enable"))
            }
            is ScreenEvent.UpdateEditInvoiceFieldsValidation -> {
                // The spinner is stopped first so the button is usable again once the user has
                // corrected the marked fields.
                findViewById<UiKitButton?>(R.id.action_button)?.stopLoadingAndEnable()

                showFieldErrors(event)
            }
        }
    }

    /**
     * Each branch sets the visibility of all four views, so exactly one of error, summary, fields
     * or loader is shown.
     */
    private fun render(model: PaymentSummaryUiModel) {
        when (model) {
            PaymentSummaryUiModel.Loading -> {
                binding.errorView.visibility = View.GONE
                binding.paymentSummaryContent.visibility = View.GONE
                binding.paymentSummaryFields.visibility = View.GONE
                binding.loader.visibility = View.VISIBLE
            }
            is PaymentSummaryUiModel.ScreenContent.PaymentSummary -> {
                binding.errorView.visibility = View.GONE
                binding.paymentSummaryContent.visibility = View.VISIBLE
                binding.paymentSummaryFields.visibility = View.GONE
                binding.loader.visibility = View.GONE

                renderPaymentSummary(model)
            }
            is PaymentSummaryUiModel.ScreenContent.InvoiceFields -> {
                binding.errorView.visibility = View.GONE
                binding.paymentSummaryContent.visibility = View.GONE
                binding.paymentSummaryFields.visibility = View.VISIBLE
                binding.loader.visibility = View.GONE

                renderInvoiceFields(model)
            }
            is PaymentSummaryUiModel.FullScreenError -> {
                binding.errorView.visibility = View.VISIBLE
                // The error view's retry action calls the model's onRetryTap.
                binding.errorView.bindErrorData(model.errorDataFullScreen) { model.onRetryTap.invoke() }
                binding.paymentSummaryContent.visibility = View.GONE
                binding.paymentSummaryFields.visibility = View.GONE
                binding.loader.visibility = View.GONE
            }
        }
    }

    /**
     * Child order is a header, that section's fields and a footer for each section, then one
     * action button; collectFields returns values in this on-screen order.
     */
    private fun renderInvoiceFields(invoiceFields: PaymentSummaryUiModel.ScreenContent.InvoiceFields) {
        binding.helpActionButton.visibility = View.GONE
        supportActionBar?.setTitle(invoiceFields.screenTitle)

        // Every render appends views, so without this clear a second state would duplicate every
        // field and collectFields would send each id twice.
        binding.paymentSummaryFields.removeAllViews()

        invoiceFields.sections.forEach { section ->
            binding.paymentSummaryFields.bindSectionHeader(section)

            section.fields.forEach { field ->
                binding.paymentSummaryFields.bindEditField(field)
            }

            binding.paymentSummaryFields.bindSectionFooter(section)
        }

        binding.paymentSummaryFields.bindActionButton(invoiceFields.action)
    }

    private fun showFieldErrors(event: ScreenEvent.UpdateEditInvoiceFieldsValidation) {
        event.validations.forEach { validation ->
            val view = binding.paymentSummaryFields.findChildByTag(validation.id) ?: run {
                logThrowable(IllegalStateException("Field with id ${validation.id} not found"))
                return@forEach
            }

            // Only text input layouts take an error; any other view with a matching tag is left
            // unchanged.
            if (view is TextInputLayout) {
                val editText = view.findViewById<TextInputEditText>(R.id.input_edit_text)

                view.error = validation.reason

                TextInputUtils.clearErrorOnTyping(editText)
            }
        }
    }

    /**
     * Each non-empty list becomes a header, its rows and a footer when needed; the confirm block
     * is always added last.
     */
    private fun renderPaymentSummary(paymentSummary: PaymentSummaryUiModel.ScreenContent.PaymentSummary) {
        binding.helpActionButton.visibility = View.VISIBLE
        // The keyboard is hidden because this screen can follow the editable form, where it may
        // still be open.
        hideKeyboard()

        supportActionBar?.setTitle(paymentSummary.screenTitle)

        binding.paymentSummaryContent.removeAllViews()

        // For example, no invoice details and two Text payment rows give a payment header, two
        // rows, a footer, the helper note and the confirm block.
        if (paymentSummary.invoiceDetails.isNotEmpty()) {
            binding.paymentSummaryContent.addSectionHeader(R.string.earnings_payment_summary_invoice_details)

            paymentSummary.invoiceDetails.forEach { field ->
                binding.paymentSummaryContent.bindDetailField(field)
            }

            binding.paymentSummaryContent.addFooterIfNeeded()
        }

        if (paymentSummary.paymentDetails.isNotEmpty()) {
            binding.paymentSummaryContent.addSectionHeader(R.string.earnings_payment_summary_payment_information)

            paymentSummary.paymentDetails.forEach { field ->
                binding.paymentSummaryContent.bindDetailField(field)
            }

            binding.paymentSummaryContent.addFooterIfNeeded()
            binding.paymentSummaryContent.addNoteText(R.string.earnings_payment_summary_payment_info_helper)
        }

        // The confirm block holds confirm_payment_button, the same id that the Done event looks up
        // to show loading.
        val buttonView = binding.paymentSummaryContent.inflateAndAddView(R.layout.payment_summary_confirmation) as ViewGroup

        buttonView.findViewById<UiKitButton>(R.id.confirm_payment_button).text = paymentSummary.confirmButton.name
        buttonView.findViewById<UiKitButton>(R.id.confirm_payment_button).setOnClickListener {
            paymentSummary.confirmButton.onConfirmTap.invoke()
        }

        buttonView.findViewById<TextView>(R.id.confirm_payment_info).text = paymentSummary.confirmButton.message
    }

    private fun setupToolbar() {
        // The title is blank until render sets the screen title from the model.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = ""
        }
        // The toolbar's up arrow simply finishes this activity.
        binding.toolbar.setNavigationOnClickListener { finish() }

        // The help button is shown only on the summary; tapping it calls cancel on the view model.
        binding.helpActionButton.setOnClickListener { viewModel.cancel() }
    }

    // Adds a section footer only after a plain or bold text detail row
    private fun ViewGroup.addFooterIfNeeded() {
        // The childCount guard keeps getChildAt from being called with index -1 on an empty
        // container.
        if (childCount > 0) {
            val lastChildTag = getChildAt(childCount - 1).tag
            // Tags are the simple class names set in bindDetailField: a last child tagged Text or
            // BoldText gets a footer, while a Pdf row, header or note does not.
            if (lastChildTag == InvoiceDetailItem.BoldText::class.java.simpleName || lastChildTag == InvoiceDetailItem.Text::class.java.simpleName) {
                inflateAndAddView<View>(R.layout.content_section_footer)
            }
        }
    }

    private fun ViewGroup.addNoteText(stringId: Int) {
        val view = inflateAndAddView(R.layout.invoice_details_note) as ViewGroup
        view.findViewById<TextView>(R.id.invoice_details_note_text).setText(stringId)
    }

    private fun ViewGroup.addSectionHeader(stringId: Int) {
        val view = inflateAndAddView(R.layout.content_section_header) as ViewGroup
        view.findViewById<TextView>(R.id.header_title).setText(stringId)
    }

    /**
     * Each row is tagged with its item's simple class name, which addFooterIfNeeded compares
     * against.
     */
    private fun ViewGroup.bindDetailField(field: InvoiceDetailItem) {
        when (field) {
            is InvoiceDetailItem.Text -> {
                val view = inflateAndAddView(R.layout.invoice_details_field_text) as ViewGroup
                view.tag = field::class.java.simpleName
                view.findViewById<TextView>(R.id.invoice_details_field_name).text = field.name
                view.findViewById<TextView>(R.id.invoice_details_field_value).text = field.value
            }
            is InvoiceDetailItem.BoldText -> {
                val view = inflateAndAddView(R.layout.invoice_details_field_bold_text) as ViewGroup
                view.tag = field::class.java.simpleName
                view.findViewById<TextView>(R.id.invoice_details_field_name).text = field.name
                view.findViewById<TextView>(R.id.invoice_details_field_value).text = field.value
            }
            is InvoiceDetailItem.Pdf -> {
                // Calling this before the Pdf row closes off any preceding text rows with a
                // footer, so Text, Text, Pdf renders as two rows, a footer, then the PDF row.
                addFooterIfNeeded()
                val view = inflateAndAddView(R.layout.invoice_details_field_pdf) as ViewGroup
                view.tag = field::class.java.simpleName
                view.findViewById<TextView>(R.id.invoice_details_field_name).text = field.name
                // Tapping the whole PDF row calls the item's onPdfTap.
                view.setOnClickListener { field.onPdfTap.invoke() }
            }
        }.run { } // exhaustive
    }

    private fun ViewGroup.bindEditField(field: InvoiceField) {
        // Only the Unknown type builds a view; a field of any other type adds nothing.
        when (field.type) {
            is InvoiceFieldType.Unknown -> {
                val view = inflateAndAddView(R.layout.list_item_edit_field) as TextInputLayout
                val editText = view.findViewById<TextInputEditText>(R.id.input_edit_text)

                // Any error left from inflation is cleared first, then field.error, which may be
                // null, is applied.
                TextInputUtils.clearError(view)
                // collectFields casts this tag to String and the required tag to Boolean, and
                // showFieldErrors finds the view by this id, so both tags must be set here.
                view.tag = field.id
                view.setTag(R.id.field_required, field.required)
                view.helperText = field.helper
                view.hint = field.label
                view.error = field.error

                // The value is set before the watcher below is attached, so filling in the initial
                // text does not call updateSaveEnabled.
                TextInputUtils.setTextSafely(editText, field.value)

                TextInputUtils.clearErrorOnTyping(editText)

                editText.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // After each edit, the values of all fields are collected again and passed
                        // to the view model to judge whether the button is enabled.
                        viewModel.updateSaveEnabled(collectFields())
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
            }
        }
    }

    /**
     * The button starts with the model's enabled flag; each tap passes the values of all fields as
     * they are at that moment.
     */
    private fun ViewGroup.bindActionButton(action: InvoiceAction) {
        val view = inflateAndAddView(R.layout.list_item_button) as ViewGroup
        view.findViewById<TextView>(R.id.action_note).text = action.note
        val actionButton = view.findViewById<UiKitButton>(R.id.action_button)
        actionButton.text = action.button.name
        actionButton.setOnClickListener { action.button.onTap.invoke(collectFields()) }
        actionButton.isEnabled = action.button.isEnabled
    }

    private fun ViewGroup.bindSectionHeader(section: InvoiceSection) {
        val view = inflateAndAddView(R.layout.list_item_section_header) as ViewGroup
        val header = view.findViewById<TextView>(R.id.section_title)

        // A null or empty header hides the title, but the header view is still added.
        if (!section.header.isNullOrEmpty()) {
            header.text = section.header
        } else {
            header.visibility = View.GONE
        }
    }

    private fun ViewGroup.bindSectionFooter(section: InvoiceSection) {
        val view = inflateAndAddView(R.layout.list_item_section_footer) as ViewGroup
        val footer = view.findViewById<TextView>(R.id.section_footer_note)

        // A null or empty footer hides the note, but the footer view is still added.
        if (!section.footer.isNullOrEmpty()) {
            footer.text = section.footer
        } else {
            footer.visibility = View.GONE
        }
    }

    /**
     * Walks only the direct children and keeps text input layouts, so headers, footers and the
     * action button are skipped; e.g. two fields give two values in screen order.
     */
    private fun collectFields(): List<EditInvoiceFieldValue> {
        val values = mutableListOf<EditInvoiceFieldValue>()

        binding.paymentSummaryFields.run {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is TextInputLayout) {
                    val editText = child.findViewById<TextInputEditText>(R.id.input_edit_text)
                    val fieldId = child.tag as String
                    val value = editText.text.toString()
                    val required = child.getTag(R.id.field_required) as Boolean

                    values += EditInvoiceFieldValue(
                        id = fieldId,
                        value = value,
                        isRequired = required
                    )
                }
            }
        }

        // toList returns a read-only copy instead of the mutable list being built.
        return values.toList()
    }
}
