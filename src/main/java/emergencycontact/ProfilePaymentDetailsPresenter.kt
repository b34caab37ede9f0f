/*
 * Shows payment details read-only: it loads the field list through the profile interactor and maps
 * each Lce emission to a field state on the screen. removeField only asks the screen to highlight
 * a field. The screen is resolved lazily from the attached view on first use.
 */
package emergencycontact

import app.profile.ProfileInteractor
import app.profile.edit.PaymentDetailsStateMapper
import app.profile.edit.PaymentDetailsUiState
import app.ui.common.BasePresenter
import app.ui.common.BasePresenter.PresenterViewDelegate
import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.profile.view.ProfilePaymentDetailsScreen
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.PaymentDetailsField
import kotlin.reflect.KProperty

class ProfilePaymentDetailsPresenter(
    private val simpleErrorBehaviour: SimpleErrorBehaviour,
    private val profileInteractor: ProfileInteractor,
    private val profileUiModelConverter: PaymentDetailsStateMapper
) : BasePresenter() {

    val screen by ScreenDelegate(this)

    fun loadFields() {
        // The subscription is tracked with the pause disposables, like the edit presenters' loads.
        profileInteractor.loadPaymentDetails()
            .subscribe({ handleLoadState(it) }, { throwLoadFailure(it) })
            .addToPauseDisposables()
    }

    /**
     * Each emission replaces the shown field state. An error first goes through the full-screen
     * error behaviour, and its result is wrapped by the read-only error mapper.
     */
    private fun handleLoadState(lce: Lce<List<PaymentDetailsField>>) {
        when (lce) {

            is Lce.Loading -> screen.showField(PaymentDetailsUiState.Empty)

            is Lce.Data -> screen.showField(profileUiModelConverter.paymentDetailsReadOnly(lce.data))

            is Lce.Error -> screen.showField(
                profileUiModelConverter.paymentReadOnlyError(simpleErrorBehaviour.fullScreen(lce.throwable))
            )
        }
    }

    /**
     * Failures from the stream's error callback are rethrown as UnrecoverableException instead of
     * being shown.
     */
    private fun throwLoadFailure(e: Throwable): Unit = throw UnrecoverableException()

    fun removeField(fieldId: String) {
        // No interactor call is made here, and the id is passed to the screen unchanged.
        screen.highlightField(fieldId)
    }

    private class ScreenInitializer(
        private val presenter: BasePresenter

    ) : (() -> ProfilePaymentDetailsScreen) {

        /**
         * Runs once, on the first read of screen. The cast throws if the attached view is not a
         * ProfilePaymentDetailsScreen.
         */
        override fun invoke() = presenter.view as ProfilePaymentDetailsScreen
    }

    // Resolves the presenter's attached view as its screen on first access.
    private class ScreenDelegate(
        presenter: BasePresenter
    ) : PresenterViewDelegate<ProfilePaymentDetailsScreen> {

        private val lazyScreen by lazy(ScreenInitializer(presenter))

        /**
         * Every read returns the same cached screen, and both arguments are ignored.
         */
        override operator fun getValue(presenter: BasePresenter, property: KProperty<*>): ProfilePaymentDetailsScreen = lazyScreen

    }
}
