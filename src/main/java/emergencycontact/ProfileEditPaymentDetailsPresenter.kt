/*
 * Drives the payment-details edit form: it loads the fields through the profile interactor, turns
 * each Lce emission into a UI state for the screen, and sends edited values only after an
 * empty-field check. The text values from the last successful load are kept in
 * paymentDetailsFields, and confirmDiscard compares the edited list against them. Load and save
 * subscriptions are tracked with the pause disposables, and a stream error is rethrown as
 * UnrecoverableException. The screen is resolved lazily from the attached view, so it must not be
 * read before a view is attached.
 */
package emergencycontact

import app.profile.ProfileInteractor
import app.profile.edit.FieldValue
import app.profile.edit.PaymentDetailsEditUiState
import app.profile.edit.PaymentDetailsStateMapper
import app.ui.common.BasePresenter
import app.ui.common.BasePresenter.PresenterViewDelegate
import app.validation.PaymentDetailsErrorMapper
import com.jalravo.driverapp.exception.PaymentDetailsValidationDomainException
import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.profile.view.ProfileEditPaymentDetailsScreen
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.PaymentDetailsField
import com.jalravo.driverapp.model.StringSpecification
import kotlin.reflect.KProperty

class ProfileEditPaymentDetailsPresenter(
    private val simpleErrorBehaviour: SimpleErrorBehaviour,
    private val profileInteractor: ProfileInteractor,
    private val paymentDetailsFieldValidationBehaviour: PaymentDetailsErrorMapper,
    private val profileUiModelConverter: PaymentDetailsStateMapper
) : BasePresenter() {

    val screen by ScreenDelegate(this)
    /**
     * Id/text pairs from the last loaded state. The field stays null until a Data emission
     * arrives, so before that no edited list can equal it.
     */
    private var paymentDetailsFields: List<FieldValue>? = null

    fun loadFields() {
        profileInteractor.loadPaymentDetails()
            .subscribe({ handleLoadState(it) }, { throwLoadFailure(it) })
            .addToPauseDisposables()
    }

    private fun handleLoadState(lce: Lce<List<PaymentDetailsField>>) {
        when (lce) {
            is Lce.Loading -> screen.showDetails(PaymentDetailsEditUiState.Saving)

            is Lce.Data -> showPaymentDetails(lce)

            is Lce.Error -> screen.showDetails(profileUiModelConverter.paymentDetailsError(simpleErrorBehaviour.fullScreen(lce.throwable)))
        }
    }

    /**
     * Called from the subscriber's error callback, so a stream failure surfaces as
     * UnrecoverableException rather than as an Lce.Error state.
     */
    private fun throwLoadFailure(e: Throwable): Unit = throw UnrecoverableException()

    /**
     * Only Text specifications give their value and every other variant gives an empty string, so
     * the snapshot holds plain strings: a Text "DE12" yields "DE12".
     */
    private fun StringSpecification.textOf(): String = (this as? StringSpecification.Text)?.value ?: ""

    private fun showPaymentDetails(lce: Lce.Data<List<PaymentDetailsField>>) {
        val state = profileUiModelConverter.paymentDetailsState(lce.data)
        // The snapshot is built from the mapped state's fields, so its ids and order match the
        // fields in the state that is shown, not the raw list.
        paymentDetailsFields = state.fields.map { FieldValue(it.id, it.value.textOf()) }
        screen.showDetails(state)
    }

    /**
     * The dialog is shown for every save error. A PaymentDetailsValidationDomainException also
     * replaces the form state with per-field errors mapped from it.
     */
    private fun showLoadError(lce: Lce.Error) {
        val throwable = lce.throwable
        screen.showErrorDialog(simpleErrorBehaviour.dialog(throwable))
        if (throwable is PaymentDetailsValidationDomainException) {
            screen.showDetails(profileUiModelConverter.paymentValidationErrors(throwable))
        }
    }

    fun confirmDiscard(paymentDetailsFieldsUpdate: List<FieldValue>) {
        // List equality checks size, order and each element's equals. The same ids and texts in
        // the same order close the screen, but a reordered list does not.
        if (paymentDetailsFields == paymentDetailsFieldsUpdate) {
            screen.close()
        } else {
            screen.showDetails(PaymentDetailsEditUiState.Loading)
        }
    }

    fun saveFields(paymentDetailsFieldsUpdate: List<FieldValue>) {
        // The empty-field check runs before any interactor call. Only an empty validations list
        // lets the update be sent; otherwise the validation result itself is shown as the state.
        val validation = paymentDetailsFieldValidationBehaviour.buildEmptyFieldErrors(paymentDetailsFieldsUpdate)

        if (validation.validations.isEmpty()) {
            profileInteractor.updatePaymentDetails(profileUiModelConverter.toPaymentFieldUpdates(paymentDetailsFieldsUpdate))
                .subscribe({ handleSaveState(it) }, { throwSaveFailure(it) })
                .addToPauseDisposables()
        } else {
            screen.showDetails(validation)
        }
    }


    private fun handleSaveState(lce: Lce<*>) {
        when (lce) {
            is Lce.Loading -> {
                screen.showDetails(PaymentDetailsEditUiState.Completed)
            }

            is Lce.Data -> {
                screen.close()
            }

            is Lce.Error -> {
                showLoadError(lce)
            }
        }
    }

    private fun throwSaveFailure(e: Throwable): Unit = throw UnrecoverableException()

    private class ScreenInitializer(
        private val presenter: BasePresenter

    ) : (() -> ProfileEditPaymentDetailsScreen) {

        // Runs once, on the first read of screen. The cast throws if the attached view is not a
        // ProfileEditPaymentDetailsScreen.
        override fun invoke() = presenter.view as ProfileEditPaymentDetailsScreen
    }

    // Resolves the presenter's attached view as its screen on first access.
    private class ScreenDelegate(
        presenter: BasePresenter
    ) : PresenterViewDelegate<ProfileEditPaymentDetailsScreen> {

        private val lazyScreen by lazy(ScreenInitializer(presenter))

        /**
         * Every read returns the same cached screen, and both arguments are ignored.
         */
        override operator fun getValue(presenter: BasePresenter, property: KProperty<*>): ProfileEditPaymentDetailsScreen = lazyScreen

    }
}
