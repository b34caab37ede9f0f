/*
 * Drives the profile account-details screen by subscribing to the interactor's profile stream and
 * rendering each Lce state, while the retry, edit and sign-out callbacks go straight to the
 * screen. Loading renders a fixed model, while Data and Error both pass through the converter,
 * with errors first mapped by the full-screen error behaviour. A failure of the stream itself ends
 * in an UnrecoverableException. The screen comes from attachedScreen on first use, so a screen
 * must be attached before any callback or emission reaches it.
 */
package com.jalravo.driverapp.feature.profile.presenter

import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.profile.domain.ProfileInteractor
import com.jalravo.driverapp.feature.profile.view.ProfileAccountDetailsScreen
import com.jalravo.driverapp.feature.profile.view.model.ProfileAccountDetailsUiModel
import com.jalravo.driverapp.feature.profile.view.model.ProfileUiModelConverter
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.Profile
import com.jalravo.driverapp.view.DomainPresenter
import kotlin.reflect.KProperty

internal class ProfileAccountDetailsPresenter(
    private val simpleErrorBehaviour: SimpleErrorBehaviour,
    private val profileInteractor: ProfileInteractor,
    private val profileUiModelConverter: ProfileUiModelConverter
) : DomainPresenter() {

    fun onRetry() {
        screen.retry()
    }

    fun onEditClicked() {
        screen.openEdit()
    }

    fun onSignOutClicked() {
        screen.signOut()
    }

    /**
     * Each call opens a new subscription and hands it to disposeOnPause, so a second call made
     * while the first is still live would render every state twice.
     */
    fun subscribeToProfile() {
        profileInteractor.profile()
            .subscribe(
                this@ProfileAccountDetailsPresenter::renderProfileState,
                this@ProfileAccountDetailsPresenter::throwUnrecoverable
            )
            .disposeOnPause()
    }

    private fun renderProfileState(state: Lce<Profile>) {
        when (state) {
            is Lce.Loading -> screen.render(ProfileAccountDetailsUiModel.Loading)
            is Lce.Data -> screen.render(profileUiModelConverter.convertAccountDetails(state.data))
            is Lce.Error -> screen.render(profileUiModelConverter.convertAccountDetailsError(simpleErrorBehaviour.fullScreen(state.throwable)))
        }
    }

    /**
     * The incoming throwable is not used; a fresh UnrecoverableException is thrown in its place.
     */
    private fun throwUnrecoverable(error: Throwable) {
        throw UnrecoverableException()
    }

    // The attached screen is resolved once, on first access.
    val screen: ProfileAccountDetailsScreen by object : DomainPresenter.ScreenDelegate<ProfileAccountDetailsScreen> {
        // The cast throws ClassCastException if the attached screen is not a
        // ProfileAccountDetailsScreen, and lazy then keeps the first result.
        private val resolvedScreen by lazy { attachedScreen() as ProfileAccountDetailsScreen }

        override fun getValue(presenter: DomainPresenter, property: KProperty<*>): ProfileAccountDetailsScreen =
            resolvedScreen
    }
}
