package earnings

import app.analytics.AppEvents
import app.earnings.invoice.InvoiceDetailItem
import app.earnings.invoice.InvoiceDetailState
import app.earnings.invoice.InvoiceDetailViewModel
import app.earnings.invoice.InvoiceDetailsViewModel
import app.earnings.invoice.InvoiceEffect
import app.earnings.invoice.InvoiceField
import app.earnings.invoice.InvoiceScreenMapper
import app.earnings.invoice.InvoiceScreenState
import app.earnings.invoice.ScreenEvent
import app.editinvoice.EditInvoiceFieldValidator
import app.editinvoice.EditInvoiceFieldValue
import app.invoice.InvoiceIdentifier
import app.invoice.InvoicesPage
import app.invoice.edit.InvoiceEditErrorMapper
import app.invoices.ApiInvoiceMapper
import app.invoices.InvoiceCompleteMapper
import app.invoices.InvoiceCompleteRepository
import app.invoices.InvoiceCompleteUseCase
import app.invoices.InvoiceDetailsRepository
import app.invoices.InvoiceDetailsUseCase
import app.invoices.InvoiceDraftUseCase
import app.invoices.InvoiceRemoteRepository
import app.invoices.InvoicesPageUseCase
import app.invoices.InvoicesRepository
import app.invoices.InvoicesResponseMapper
import app.rider.LogoutController
import com.jalravo.common.ui.UIKitTag
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.api.ApiInterface
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.StringsImpl
import guard.ShieldApplication
import home.StandInRider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import planner.MainThread
import standin.StandInServer

/** Getting paid (jobs G6 to G8): invoice details, payment summary and the invoice history, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class InvoicingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val api by lazy { StandInRider.api(ApiInterface::class.java) }
    private val riderInfo by lazy { StandInRider.riderInfo(context) }
    private val flags by lazy { FeatureFlagStore(context) }
    private val errors by lazy { SimpleErrorBehaviour(StandInRider.double(LogoutController::class.java), StringsImpl(context)) }
    private val events = StandInRider.double(AppEvents::class.java)

    @Before
    fun start() {
        StandInServer.start()
    }

    @After
    fun stop() = StandInServer.stop()

    @Test
    fun theRiderCompletesTheInvoiceDetailsConfirmsAndFindsTheInvoiceInTheHistory() {
        val validator = EditInvoiceFieldValidator()
        val summary = InvoiceDetailViewModel(
            InvoiceDraftUseCase(InvoiceRemoteRepository(api, ApiInvoiceMapper(), riderInfo, flags), MainThread.schedulers),
            InvoiceCompleteUseCase(InvoiceCompleteRepository(api, InvoiceCompleteMapper(), riderInfo, flags), MainThread.schedulers),
            errors, InvoiceScreenMapper(validator, StringsImpl(context)), MainThread.schedulers, validator, InvoiceEditErrorMapper(), events,
        )
        val screenEvents = mutableListOf<ScreenEvent>()
        summary.uiState.observeForever { event -> event.getContentIfNotHandled()?.let { screenEvents += it } }

        summary.loadDetail()
        MainThread.await { summary.detailState.value is InvoiceScreenState.ScreenContent.InvoiceFields }
        val form = summary.detailState.value as InvoiceScreenState.ScreenContent.InvoiceFields
        assertEquals(listOf("Business name", "VAT number (optional)"), form.sections.single().fields.map { it.label })
        assertFalse(form.action.button.isEnabled)

        // A required field left blank comes back as that field's error.
        summary.saveInvoice(listOf(EditInvoiceFieldValue("business_name", "", true)))
        MainThread.await { screenEvents.any { it is ScreenEvent.UpdateEditInvoiceFieldsValidation } }
        val refused = screenEvents.filterIsInstance<ScreenEvent.UpdateEditInvoiceFieldsValidation>().single()
        assertEquals(listOf("business_name"), refused.validations.map { it.id })

        summary.saveInvoice(listOf(EditInvoiceFieldValue("business_name", "Sam Rides Ltd", true)))
        MainThread.await { summary.detailState.value is InvoiceScreenState.ScreenContent.PaymentSummary }
        val draft = summary.detailState.value as InvoiceScreenState.ScreenContent.PaymentSummary
        assertEquals(
            listOf("Total", "business name"),
            draft.invoiceDetails.map { (it as? InvoiceDetailItem.BoldText)?.name ?: (it as InvoiceDetailItem.Text).name },
        )

        draft.confirmButton.onConfirmTap()
        MainThread.await { screenEvents.any { it is ScreenEvent.OpenEarningsScreenWithPaymentSuccessDialog } }
        assertEquals("Payment requested", screenEvents.filterIsInstance<ScreenEvent.OpenEarningsScreenWithPaymentSuccessDialog>().single().title)

        val pages = mutableListOf<InvoicesPage>()
        InvoicesPageUseCase(InvoicesRepository(api, InvoicesResponseMapper(), flags, riderInfo), MainThread.schedulers)
            .loadInvoicesPage(1).subscribe { if (it is Lce.Data) pages += it.data }
        MainThread.await { pages.isNotEmpty() }
        assertEquals(listOf("Invoice 7001"), pages.single().invoices.map { it.title })
    }

    @Test
    fun anInvoiceShowsItsStatusAndOpensItsPdf() {
        InvoiceCompleteRepository(api, InvoiceCompleteMapper(), riderInfo, flags).fetchInvoiceComplete(InvoiceIdentifier(7001, null)).blockingGet()
        val viewModel = InvoiceDetailsViewModel(
            InvoiceDetailsUseCase(InvoiceDetailsRepository(api, app.invoices.InvoiceDetailsMapper(), riderInfo, flags), MainThread.schedulers),
            errors, app.earnings.invoice.InvoiceDetailsMapper(), MainThread.schedulers, events,
        )

        viewModel.loadInvoice(InvoiceIdentifier(7001, "invoice-7001"))
        MainThread.await { viewModel.uiState.value is InvoiceDetailState.Content }

        val content = viewModel.uiState.value as InvoiceDetailState.Content
        assertEquals(UIKitTag.TagColor.Orange, content.status!!.color)
        (content.fields.last() as InvoiceField.Pdf).onPdfTap()
        val open = viewModel.effect.value!!.getContentIfNotHandled() as InvoiceEffect.OpenPdf
        assertEquals("https://invoices.invalid/invoice-7001.pdf", open.link)
    }
}
