/*
 * Presenter for the profile overview. loadProfile records a profile view, then subscribes to the
 * profile stream and maps each loading, data or error state into an overview model for
 * ProfileScreen via PaymentDetailsStateMapper. The click handlers only forward to single screen
 * calls and touch no profile state.
 */
package emergencycontact

import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.profile.view.ProfileScreen
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.Profile
import app.ui.common.BasePresenter
import app.profile.ProfileInteractor
import app.profile.edit.PaymentDetailsStateMapper
import app.profile.edit.RiderProfileUiState

class ProfilePresenter(private val simpleErrorBehaviour: SimpleErrorBehaviour,
                       private val profileInteractor: ProfileInteractor,
                       private val profileUiModelConverter: PaymentDetailsStateMapper) : BasePresenter() {

    fun onSaveClicked() {
        screen.showSuccess()
    }

    fun onRetryClicked() {
        screen.hideKeyboard()
    }

    fun onCancelClicked() {
        screen.dismiss()
    }

    fun onDoneClicked() {
        screen.showPrompt()
    }

    /**
     * Declared below the handlers, but as a delegated property it is read only when a handler or
     * render runs, so the order of declaration does not matter.
     */
    val screen: ProfileScreen by screen()

    fun loadProfile() {
        // Tracking happens on every call, so repeated loads each record a view and add another
        // subscription.
        profileInteractor.trackProfileViewed()

        addToPauseDisposables(profileInteractor.loadProfile()
            .subscribe({ renderState(it) },
                { failOnError(it) }))
    }

    private fun renderState(lce: Lce<Profile>) {
        when (lce) {
            is Lce.Loading -> screen.showActions(RiderProfileUiState.Empty)
            is Lce.Data -> screen.showActions(profileUiModelConverter.profileOverview(lce.data))
            is Lce.Error -> screen.showActions(profileUiModelConverter.profileOverviewError(simpleErrorBehaviour.fullScreen(lce.throwable)))
        }
    }

    private fun failOnError(e: Throwable) {
        throw UnrecoverableException()
    }
}
