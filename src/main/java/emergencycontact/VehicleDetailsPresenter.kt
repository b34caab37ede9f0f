/*
 * Presenter for vehicle details. loadProfile subscribes to the profile stream and passes every
 * state, including loaded data, to screen.showError as a ProfileVehicleState. Loading gives the
 * empty vehicle state, data gives a mapped vehicle model, and an error gives a full-screen error
 * model.
 */
package emergencycontact

import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.profile.view.ProfileVehicleDetailsScreen
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.Profile
import app.ui.common.BasePresenter
import app.profile.ProfileInteractor
import app.profile.edit.PaymentDetailsStateMapper
import app.profile.edit.ProfileVehicleState

class VehicleDetailsPresenter(private val simpleErrorBehaviour: SimpleErrorBehaviour,
                              private val profileInteractor: ProfileInteractor,
                              private val profileUiModelConverter: PaymentDetailsStateMapper) : BasePresenter() {

    val screen: ProfileVehicleDetailsScreen by screen()

    fun loadProfile() {
        addToPauseDisposables(profileInteractor.loadProfile()
            .subscribe({ renderState(it) },
                { failOnError(it) }))
    }

    private fun renderState(lce: Lce<Profile>) {
        when (lce) {
            is Lce.Loading -> screen.showError(ProfileVehicleState.EmptyVehicleState)
            is Lce.Data -> screen.showError(profileUiModelConverter.vehicleDetails(lce.data))
            is Lce.Error -> screen.showError(profileUiModelConverter.vehicleError(simpleErrorBehaviour.fullScreen(lce.throwable)))
        }
    }

    /**
     * A failure of the stream itself, unlike an Lce.Error item, ends here and is rethrown as
     * UnrecoverableException.
     */
    private fun failOnError(e: Throwable) {
        throw UnrecoverableException()
    }
}
