/*
 * Renders the vehicle-details screen from the profile stream. observeProfile subscribes to the
 * interactor's profile updates. Each Loading, Data or Error item is turned into a
 * ProfileVehicleDetailsUiModel and rendered on the delegated screen, and the subscription is tied
 * to disposeOnPause. An Lce.Error item is shown on screen, but a failure that ends the stream is
 * turned into an UnrecoverableException.
 */
package com.jalravo.driverapp.feature.profile.presenter

import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.profile.domain.ProfileInteractor
import com.jalravo.driverapp.feature.profile.view.ProfileVehicleDetailsScreen
import com.jalravo.driverapp.feature.profile.view.model.ProfileUiModelConverter
import com.jalravo.driverapp.feature.profile.view.model.ProfileVehicleDetailsUiModel
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.Profile
import com.jalravo.driverapp.view.DomainPresenter

class ProfileVehicleDetailsPresenter(
    private val simpleErrorBehaviour: SimpleErrorBehaviour,
    private val profileInteractor: ProfileInteractor,
    private val profileUiModelConverter: ProfileUiModelConverter
) : DomainPresenter() {
    val screen by delegateScreen<ProfileVehicleDetailsScreen>()

    private fun renderProfileState(lce: Lce<Profile>) = when (lce) {
        is Lce.Loading -> screen.render(ProfileVehicleDetailsUiModel.Loading)
        is Lce.Data -> screen.render(profileUiModelConverter.convertVehicleDetails(lce.data))
        is Lce.Error -> screen.render(profileUiModelConverter.convertVehicleDetailsError(simpleErrorBehaviour.fullScreen(lce.throwable)))
    }

    /**
     * The throwable is ignored and this always throws, so an error that terminates the stream
     * never reaches the screen.
     */
    private fun throwUnrecoverable(e: Throwable): Nothing {
        throw UnrecoverableException()
    }

    fun observeProfile() {
        profileInteractor.profile().subscribe(::renderProfileState, ::throwUnrecoverable).disposeOnPause()
    }
}
