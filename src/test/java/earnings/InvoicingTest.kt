/*
 * Exercises invoicing against StandInServer. One test drives InvoiceDetailViewModel from the form
 * through to a confirmed payment and then reads the invoice history. Two tests build the details
 * and history activities around a proxy that poses as the Hilt components. Two more build
 * PaymentSummaryActivity through RiderApp's graph. Screen events come as one-shot wrappers,
 * collected with observeForever. After each test, the open screens are ended and then the server
 * is stopped.
 */
package earnings

import app.analytics.AppEvents
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jalravo.driverapp.RiderApp
import org.robolectric.shadows.ShadowDialog
import androidx.lifecycle.ViewModel
import app.earnings.invoice.InvoiceDetailItem
import com.jalravo.driverapp.feature.invoices.view.InjectableInvoiceDetailsActivity
import com.jalravo.driverapp.feature.invoices.view.InvoiceDetailsActivity
import com.jalravo.driverapp.feature.invoices.view.InvoiceDetailsInjector
import com.jalravo.driverapp.feature.invoices.view.PaymentSummaryActivity
import com.jalravo.driverapp.feature.invoices.presenter.InvoiceListViewModel
import com.jalravo.driverapp.feature.invoices.view.InjectableInvoicesHistoryActivity
import com.jalravo.driverapp.feature.invoices.view.InvoicesAdapter
import com.jalravo.driverapp.feature.invoices.view.InvoicesHistoryActivity
import com.jalravo.driverapp.feature.invoices.view.InvoicesHistoryInjector
import com.jalravo.driverapp.feature.earnings.view.EarningsActivity
import com.google.android.material.textfield.TextInputEditText
import com.jalravo.driverapp.testing.OpenScreens
import com.jalravo.driverapp.testing.Screen
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponent
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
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

/** Getting paid: invoice details, payment summary and the invoice history, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class InvoicingTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so it is created inside the test, after start() has run the server.
     */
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
    fun stop() = try { OpenScreens.end() } finally { StandInServer.stop() }

    @Test
    fun theRiderCompletesTheInvoiceDetailsConfirmsAndFindsTheInvoiceInTheHistory() {
        val validator = EditInvoiceFieldValidator()
        // One use case loads the draft form and another completes the invoice; both run on
        // MainThread's schedulers.
        val summary = InvoiceDetailViewModel(
            InvoiceDraftUseCase(InvoiceRemoteRepository(api, ApiInvoiceMapper(), riderInfo, flags), MainThread.schedulers),
            InvoiceCompleteUseCase(InvoiceCompleteRepository(api, InvoiceCompleteMapper(), riderInfo, flags), MainThread.schedulers),
            errors, InvoiceScreenMapper(validator, StringsImpl(context)), MainThread.schedulers, validator, InvoiceEditErrorMapper(), events,
        )
        val screenEvents = mutableListOf<ScreenEvent>()
        // getContentIfNotHandled hands out each event only once, so every event lands in the list
        // exactly once.
        summary.uiState.observeForever { event -> event.getContentIfNotHandled()?.let { screenEvents += it } }

        summary.loadDetail()
        // loadDetail answers asynchronously, so the test waits for the form state.
        MainThread.await { summary.detailState.value is InvoiceScreenState.ScreenContent.InvoiceFields }
        val form = summary.detailState.value as InvoiceScreenState.ScreenContent.InvoiceFields
        assertEquals(listOf("Business name", "VAT number (optional)"), form.sections.single().fields.map { it.label })
        // Save starts out disabled because the required business name is empty.
        assertFalse(form.action.button.isEnabled)

        // A required field left blank comes back as that field's error.
        summary.saveInvoice(listOf(EditInvoiceFieldValue("business_name", "", true)))
        MainThread.await { screenEvents.any { it is ScreenEvent.UpdateEditInvoiceFieldsValidation } }
        val refused = screenEvents.filterIsInstance<ScreenEvent.UpdateEditInvoiceFieldsValidation>().single()
        // Only the blank field is reported.
        assertEquals(listOf("business_name"), refused.validations.map { it.id })

        // A filled business name passes, and the state moves on to the payment summary.
        summary.saveInvoice(listOf(EditInvoiceFieldValue("business_name", "Sam Rides Ltd", true)))
        MainThread.await { summary.detailState.value is InvoiceScreenState.ScreenContent.PaymentSummary }
        val draft = summary.detailState.value as InvoiceScreenState.ScreenContent.PaymentSummary
        // The details mix BoldText rows, such as the total, with plain Text rows; the mapping
        // reads the name from either kind.
        assertEquals(
            listOf("Total", "business name"),
            draft.invoiceDetails.map { (it as? InvoiceDetailItem.BoldText)?.name ?: (it as InvoiceDetailItem.Text).name },
        )

        // Confirming requests the payment, and the result arrives as an event that opens the
        // earnings with a success dialog.
        draft.confirmButton.onConfirmTap()
        MainThread.await { screenEvents.any { it is ScreenEvent.OpenEarningsScreenWithPaymentSuccessDialog } }
        assertEquals("Payment requested", screenEvents.filterIsInstance<ScreenEvent.OpenEarningsScreenWithPaymentSuccessDialog>().single().title)

        val pages = mutableListOf<InvoicesPage>()
        // Reads the first page of the history, keeping only Lce.Data results.
        InvoicesPageUseCase(InvoicesRepository(api, InvoicesResponseMapper(), flags, riderInfo), MainThread.schedulers)
            .loadInvoicesPage(1).subscribe { if (it is Lce.Data) pages += it.data }
        MainThread.await { pages.isNotEmpty() }
        // The confirmed invoice is the only one on that page.
        assertEquals(listOf("Invoice 7001"), pages.single().invoices.map { it.title })
    }

    /** Stands in for the activity and view-model components of the Hilt graph: hands out [viewModel]. */
    private fun component(viewModel: ViewModel, inject: (Any) -> Unit = {}): Any {
        // The factory's constructor is not public, so it is made accessible for the proxy to
        // create one.
        val factories = DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single().apply { isAccessible = true }
        // lateinit is needed because the proxy's handler returns the proxy itself.
        lateinit var component: Any
        // One proxy implements every interface Hilt asks of the activity and view-model
        // components, so each cast Hilt makes on it succeeds.
        component = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeneratedComponent::class.java, InvoiceDetailsInjector::class.java, InvoicesHistoryInjector::class.java,
            DefaultViewModelFactories.ActivityEntryPoint::class.java, ViewModelComponentBuilder::class.java,
            dagger.hilt.android.components.ViewModelComponent::class.java, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java)) { _, method, args ->
            when (method.name) {
                "inject" -> inject(args[0])
                "getHiltInternalFactoryFactory" -> factories.newInstance(mapOf(viewModel.javaClass to true), component)
                "getHiltViewModelMap" -> mapOf(viewModel.javaClass to Provider<ViewModel> { viewModel })
                "getHiltViewModelAssistedMap" -> emptyMap<Class<*>, Any>()
                "savedStateHandle", "viewModelLifecycle", "build" -> component
                else -> null
            }
        }
        return component
    }

    /**
     * Searches depth-first for the first TextView with exactly this text, or returns null.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    @Test
    fun theInvoiceScreenListsItsFieldsAndOpensThePdf() {
        // Completes invoice 7001 and waits for the result, so the details screen has that invoice
        // to load.
        InvoiceCompleteRepository(api, InvoiceCompleteMapper(), riderInfo, flags).fetchInvoiceComplete(InvoiceIdentifier(7001, null)).blockingGet()
        val viewModel = InvoiceDetailsViewModel(
            InvoiceDetailsUseCase(InvoiceDetailsRepository(api, app.invoices.InvoiceDetailsMapper(), riderInfo, flags), MainThread.schedulers),
            errors, app.earnings.invoice.InvoiceDetailsMapper(), MainThread.schedulers, events,
        )
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Starting through the screen's own start method produces the intent with the identifier
        // in its extras; the activity is then built from that intent.
        InvoiceDetailsActivity.start(launcher, InvoiceIdentifier(7001, "invoice-7001"))
        val controller = Robolectric.buildActivity(InvoiceDetailsActivity::class.java, shadowOf(launcher).nextStartedActivity)
        val activity = controller.get()
        val component = component(viewModel)
        // The component manager is swapped before setup, so onCreate injects from the proxy.
        InjectableInvoiceDetailsActivity::class.java.getDeclaredField("activityComponentManager").apply { isAccessible = true }
            .set(activity, object : ActivityComponentManager(activity) { override fun generatedComponent() = component })

        controller.setup().visible()
        MainThread.await { Screen.texts(activity).contains("Invoice 7001") }
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Invoice 7001", "In progress", "Summary", "Total", "Invoice PDF")))

        var row = activity.window.decorView.withText("Invoice PDF")
        // Climbs from the text up to the view that holds the click listener.
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        val opened: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The intent's data is the PDF address, which ends with the identifier string and .pdf.
        assertEquals("https://invoices.invalid/invoice-7001.pdf", opened.data.toString())
    }

    /** As the balance's Get paid opens it, through RiderApp's graph: back on the earnings, the success dialog shows its title and icon. */
    @Test
    @Config(application = RiderApp::class)
    fun theRiderFillsTheInvoiceFormConfirmsThePaymentAndIsBackOnTheEarnings() {
        StandInRider.signIn(context)
        // The rider and zone that the splash keeps.
        StandInRider.riderInfo(context)
        // A blank activity serves as the launcher so that the intent from launch can be captured.
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With invoice fields shown, the screen opens on the form.
        PaymentSummaryActivity.launch(launcher, showInvoiceFields = true)
        val activity = Robolectric.buildActivity(PaymentSummaryActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().visible().get()
        // Field views are tagged with their ids; the test waits until business_name exists.
        MainThread.await { activity.window.decorView.findViewWithTag<View>("business_name") != null }

        activity.window.decorView.findViewWithTag<View>("business_name").findViewById<TextInputEditText>(com.jalravo.driverapp.feature.invoices.R.id.input_edit_text)
            .setText("Sam Rides Ltd")
        // Submits the form.
        activity.findViewById<View>(com.jalravo.driverapp.feature.invoices.R.id.action_button).performClick()
        // Either heading means the summary has replaced the form.
        MainThread.await { Screen.texts(activity).contains("Payment information") || Screen.texts(activity).contains("Invoice details") }

        activity.findViewById<View>(com.jalravo.driverapp.feature.invoices.R.id.confirm_payment_button).performClick()
        // peek leaves the intent in the queue for the read on the next line.
        MainThread.await { shadowOf(activity).peekNextStartedActivity() != null }
        val earnings: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(EarningsActivity::class.java.name, earnings.component!!.className)
        // The earnings screen built from that intent is the one expected to show the dialog.
        Robolectric.buildActivity(EarningsActivity::class.java, earnings).setup().visible()
        MainThread.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Payment requested", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
        // The icon must be shown and must have a drawable.
        assertTrue(dialog.findViewById<ImageView>(android.R.id.icon).run { isShown && drawable != null })
    }

    /** Turned on the payment summary (the screen recreated), the rider still sees each section and the confirm button once. */
    @Test
    @Config(application = RiderApp::class)
    fun theTurnedPaymentSummaryShowsEachSectionAndTheConfirmButtonOnce() {
        StandInRider.signIn(context)
        StandInRider.riderInfo(context)
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Without invoice fields, the screen opens straight on the summary.
        PaymentSummaryActivity.launch(launcher, showInvoiceFields = false)
        val screen = Robolectric.buildActivity(PaymentSummaryActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().visible()
        MainThread.await { Screen.texts(screen.get()).contains("Payment information") }

        // recreate destroys and rebuilds the activity as a configuration change does, so the
        // content is awaited again.
        screen.recreate()
        MainThread.await { Screen.texts(screen.get()).contains("Payment information") }
        val texts = Screen.texts(screen.get())
        val confirm = screen.get().getString(com.jalravo.driverapp.feature.invoices.R.string.earnings_payment_summary_confirm_payment)
        // Each heading and the confirm button must appear exactly once; a duplicate after
        // recreation would make its count 2.
        assertEquals(texts.toString(), listOf(1, 1, 1), listOf("Invoice details", "Payment information", confirm).map { name -> texts.count { it == name } })
    }

    @Test
    fun theHistoryListsThePastInvoicesAndOpensOne() {
        // Completes invoice 7001 and waits, so the history has an invoice to list.
        InvoiceCompleteRepository(api, InvoiceCompleteMapper(), riderInfo, flags).fetchInvoiceComplete(InvoiceIdentifier(7001, null)).blockingGet()
        val viewModel = InvoiceListViewModel(InvoicesPageUseCase(InvoicesRepository(api, InvoicesResponseMapper(), flags, riderInfo), MainThread.schedulers), errors)
        val controller = Robolectric.buildActivity(InvoicesHistoryActivity::class.java)
        val activity = controller.get()
        // The inject lambda gives the activity its adapter, since no other injection runs.
        val component = component(viewModel) { (it as InvoicesHistoryActivity).adapter = InvoicesAdapter() }
        InjectableInvoicesHistoryActivity::class.java.getDeclaredField("activityComponentManager").apply { isAccessible = true }
            .set(activity, object : ActivityComponentManager(activity) { override fun generatedComponent() = component })

        controller.setup().visible()
        MainThread.await { Screen.texts(activity).contains("Invoice 7001") }
        assertTrue(Screen.texts(activity).contains("Past invoices"))

        var row = activity.window.decorView.withText("Invoice 7001")
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        // Clicking a row starts the invoice details screen.
        assertEquals(InvoiceDetailsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
