/*
 * Shows the rider profile: loadProfile clears the interactor's cache, then subscribes to profile()
 * and renders each Lce item as a loading, converted profile or full-screen error model. Edit,
 * secondary and refresh actions are forwarded to the screen unchanged, and a failure of the stream
 * itself becomes UnrecoverableException.
 */
package com.jalravo.driverapp.feature.profile.presenter

import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.profile.interactor.ProfileInteractor
import com.jalravo.driverapp.feature.profile.view.ProfileScreen
import com.jalravo.driverapp.feature.profile.view.ProfileUiModels.ProfileUiModel
import com.jalravo.driverapp.feature.profile.view.ProfileUiModels.ProfileUiModelConverter
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.Profile
import com.jalravo.driverapp.view.DomainPresenter

class ProfilePresenter(
    private val simpleErrorBehaviour: SimpleErrorBehaviour,
    private val profileInteractor: ProfileInteractor,
    private val profileUiModelConverter: ProfileUiModelConverter
) : DomainPresenter() {
    val screen: ProfileScreen by view()

    fun onEditAction() = screen.showEditAction()

    fun onSecondaryAction() = screen.showSecondaryAction()

    fun loadProfile() {
        // Called before profile() so the subscription below is made only after the cache has been
        // cleared; each call to loadProfile clears it again.
        profileInteractor.clearCache()
        profileInteractor.profile()
                .subscribe(this::onProfileLoaded, this::rethrowProfileError)
                .disposeOnPause()
    }

    private fun onProfileLoaded(lce: Lce<Profile>) {
        when (lce) {
            is Lce.Loading -> screen.render(ProfileUiModel.Loading)
            is Lce.Data -> screen.render(profileUiModelConverter.convertProfile(lce.data))
            is Lce.Error -> screen.render(profileUiModelConverter.convertProfileError(simpleErrorBehaviour.fullScreen(lce.throwable)))
        }
    }

    private fun rethrowProfileError(e: Throwable): Nothing = throw UnrecoverableException()

    /**
     * Delegates to the screen without touching the interactor; the profile is fetched only in
     * loadProfile.
     */
    fun onRefresh() = screen.refresh()
}
