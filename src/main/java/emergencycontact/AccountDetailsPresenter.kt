/*
 * Presenter for an account-details screen. It subscribes to the profile stream from
 * ProfileInteractor and turns each loading, data or error state into a header model for
 * ProfileAccountDetailsScreen. PaymentDetailsStateMapper builds the data and error models, and
 * SimpleErrorBehaviour shapes the errors. The button handlers forward straight to screen calls.
 */
package emergencycontact

import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.profile.view.ProfileAccountDetailsScreen
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.Profile
import app.ui.common.BasePresenter
import app.profile.ProfileInteractor
import app.profile.edit.PaymentDetailsStateMapper
import app.profile.edit.ProfileDetailsUiState

class AccountDetailsPresenter(private val simpleErrorBehaviour: SimpleErrorBehaviour,
                              private val profileInteractor: ProfileInteractor,
                              private val profileUiModelConverter: PaymentDetailsStateMapper) : BasePresenter() {

    val screen: ProfileAccountDetailsScreen by screen()

    fun onScreenShown() {
        screen.showLoading()
    }

    fun onPrimaryClicked() {
        screen.showEmpty()
    }

    fun onSecondaryClicked() {
        screen.hideLoading()
    }

    fun observeProfile() {
        // The subscription is kept with the pause disposables. A failure of the stream itself, as
        // opposed to an Lce.Error item, goes to failOnError.
        addToPauseDisposables(profileInteractor.loadProfile()
            .subscribe({ renderState(it) },
                { failOnError(it) }))
    }

    private fun renderState(lce: Lce<Profile>) {
        // Loading shows the fixed Empty header state, and errors become full-screen error models.
        when (lce) {
            is Lce.Loading -> screen.showHeader(ProfileDetailsUiState.Empty)
            is Lce.Data -> screen.showHeader(profileUiModelConverter.profileContact(lce.data))
            is Lce.Error -> screen.showHeader(profileUiModelConverter.profileError(simpleErrorBehaviour.fullScreen(lce.throwable)))
        }
    }

    private fun failOnError(e: Throwable) {
        throw UnrecoverableException()
    }
}
