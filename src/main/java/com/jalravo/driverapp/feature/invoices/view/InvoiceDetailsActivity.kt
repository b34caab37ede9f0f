/*
 * Shows one invoice's details. start() puts both parts of an InvoiceIdentifier into the launch
 * intent, and onCreate reads them back and passes them to the view model's loadInvoice. The view
 * model's state stream drives render, which switches between loader, content and error views; its
 * effect stream drives handleEvent, which opens PDF links. Content fields go into one container as
 * a summary section: a header, then one row per field, with footers closing each run of text rows.
 */
package com.jalravo.driverapp.feature.invoices.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import app.mvi.Event as ViewModelEvent
import com.jalravo.common.ui.BannerContent
import com.jalravo.common.ui.BannerPosition
import com.jalravo.common.ui.BannerProperties
import com.jalravo.common.ui.BannerType
import com.jalravo.common.ui.UiKitBanner
import com.jalravo.driverapp.feature.invoices.R
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.resolve
import databinding.InvoiceDetailsBinding
import app.ui.common.observe
import app.invoice.InvoiceIdentifier
import app.earnings.invoice.InvoiceDetailState as InvoiceDetailsUiModel
import app.earnings.invoice.InvoiceDetailsViewModel
import app.earnings.invoice.InvoiceEffect
import app.earnings.invoice.InvoiceField
import app.util.inflateAndAddView
import app.util.openPdf

public class InvoiceDetailsActivity : InjectableInvoiceDetailsActivity() {

    private val viewModel: InvoiceDetailsViewModel by viewModels()

    companion object {

        // Both keys are written in start() and read in onCreate, so the two places must use the
        // same constants.
        private const val EXTRA_INVOICE_ID: String = "EXTRA_INVOICE_ID"
        private const val EXTRA_INVOICE_DRN_ID: String = "EXTRA_INVOICE_DRN_ID"

        // The caller's Activity is used both as the Intent's context and to launch the screen; the
        // identifier is split into its id and drnId extras.
        fun start(activity: Activity, invoiceId: InvoiceIdentifier) {
            Intent(activity, InvoiceDetailsActivity::class.java).run {
                putExtra(EXTRA_INVOICE_ID, invoiceId.id)
                putExtra(EXTRA_INVOICE_DRN_ID, invoiceId.drnId)
                activity.startActivity(this)
            }
        }
    }

    /**
     * Inflated on first access, which is setContentView in onCreate, so every later render works
     * on the same view tree.
     */
    private val binding: InvoiceDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        InvoiceDetailsBinding.inflate(layoutInflater)
    }

    // Closes the current section with a footer when its last row is a text field.
    private fun ViewGroup.addFooterIfLast() {
        // Only text rows get this tag, set in addInvoiceField; PDF rows are tagged "Pdf" and
        // headers or footers have no tag. For fields [Text, Text, Pdf] the container becomes
        // header, text, text, footer, pdf, and the final call in renderFields then adds nothing.
        if (childCount > 0 && getChildAt(childCount - 1).tag == InvoiceField.Text::class.java.simpleName) {
            inflateAndAddView<View>(R.layout.content_section_footer)
        }
    }

    private fun ViewGroup.addSectionHeader(@StringRes stringRes: Int) {
        val header = inflateAndAddView(R.layout.content_section_header) as ViewGroup
        val title = header.findViewById<TextView>(R.id.header_title)
        title.setText(stringRes)
    }

    private fun ViewGroup.addInvoiceField(invoiceField: InvoiceField) {
        when (invoiceField) {
            is InvoiceField.Text -> {
                val slot = inflateAndAddView(R.layout.invoice_details_field_text) as ViewGroup
                // Tag read by addFooterIfLast to decide whether a footer is due.
                slot.tag = invoiceField::class.java.simpleName
                val label = slot.findViewById<TextView>(R.id.invoice_details_field_name)
                label.text = this@InvoiceDetailsActivity.resolve(invoiceField.name)
                val value = slot.findViewById<TextView>(R.id.invoice_details_field_value)
                value.text = this@InvoiceDetailsActivity.resolve(invoiceField.value)
            }

            is InvoiceField.Pdf -> {
                // Closes any run of text rows before the PDF row is appended.
                addFooterIfLast()
                val slot = inflateAndAddView(R.layout.invoice_details_field_pdf) as ViewGroup
                slot.tag = invoiceField::class.java.simpleName
                val label = slot.findViewById<TextView>(R.id.invoice_details_field_name)
                label.text = this@InvoiceDetailsActivity.resolve(invoiceField.name)
                // A tap on the whole row runs the field's own callback; this activity does nothing
                // else here.
                slot.setOnClickListener { invoiceField.onPdfTap() }
            }
        }
    }

    private fun renderFields(invoiceFields: List<InvoiceField>) {
        // An empty list adds no views at all, not even the header.
        if (invoiceFields.isNotEmpty()) {
            binding.apply {
                invoiceDetailsFieldsContent.addSectionHeader(R.string.earnings_invoice_details_summary)
                invoiceFields.forEach { invoiceField ->
                    invoiceDetailsFieldsContent.addInvoiceField(invoiceField)
                }
                // Closes a run of text rows left open at the end of the list.
                invoiceDetailsFieldsContent.addFooterIfLast()
            }
        }
    }

    private fun renderDetails(invoiceDetails: InvoiceDetailsUiModel.Content) = binding.run {
        invoiceDetailsTitle.text = this@InvoiceDetailsActivity.resolve(invoiceDetails.number)

        // Compared against the Null specification rather than resolved, so an absent message hides
        // the view instead of showing resolved text.
        if (invoiceDetails.message == StringSpecification.Null) {
            invoiceDetailsMessage.isVisible = false
        } else {
            invoiceDetailsMessage.text = this@InvoiceDetailsActivity.resolve(invoiceDetails.message)
        }

        // A null status hides the status view; otherwise its label and colour are set from the
        // status.
        invoiceDetails.status?.run {
            invoiceDetailsStatus.label = this@InvoiceDetailsActivity.resolve(this.name)
            invoiceDetailsStatus.color = this.color
        } ?: run { invoiceDetailsStatus.isVisible = false }

        renderFields(invoiceDetails.fields)
    }

    /**
     * Each state shows exactly one of the error view, the content and the loader, and hides the
     * other two.
     */
    private fun render(model: InvoiceDetailsUiModel) {
        when (model) {
            InvoiceDetailsUiModel.Loading -> {
                binding.errorView.isVisible = false
                binding.invoiceDetailsContent.isVisible = false
                binding.loader.isVisible = true
            }
            is InvoiceDetailsUiModel.Content -> {
                binding.errorView.isVisible = false
                binding.invoiceDetailsContent.isVisible = true
                binding.loader.isVisible = false
                renderDetails(model)
            }
            is InvoiceDetailsUiModel.Error -> {
                binding.errorView.isVisible = true
                // The retry callback forwards to the state's own onRetryTap.
                binding.errorView.bindErrorData(model.errorDataFullScreen) {
                    model.onRetryTap()
                }
                binding.invoiceDetailsContent.isVisible = false
                binding.loader.isVisible = false
            }
        }
    }

    private fun handleEvent(viewModelEvent: ViewModelEvent<InvoiceEffect>?) {
        // A null event, or null content from it, ends the call without acting.
        val viewModelEffect = viewModelEvent?.contentIfNotHandled ?: return

        when (viewModelEffect) {
            is InvoiceEffect.OpenPdf -> {
                // The lambda passed to openPdf shows the effect's errorMessage as an info banner
                // at the bottom of the root view.
                openPdf(viewModelEffect.link) {
                    UiKitBanner.make(
                        binding.invoiceDetailsRoot,
                        BannerProperties(
                            getString(viewModelEffect.errorMessage),
                            null,
                            BannerContent.ICON,
                            BannerType.INFO,
                            false,
                        ),
                        BannerPosition.BOTTOM,
                    ).show()
                }
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.earnings_invoice_details_title)
        }
        // Up navigation finishes this activity instead of navigating to a parent.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        // Both observers are attached before loadInvoice is called.
        observe(viewModel.uiState, this::render)
        observe(viewModel.effect, this::handleEvent)
        // A missing id extra becomes -1, and a missing drnId extra becomes null.
        viewModel.loadInvoice(
            InvoiceIdentifier(
                id = intent.getLongExtra(EXTRA_INVOICE_ID, -1),
                drnId = intent.getStringExtra(EXTRA_INVOICE_DRN_ID),
            ),
        )
    }
}
