/*
 * Loads payment details and renders them: each Lce item from the interactor becomes a loading
 * model, a converted details model, or a full-screen error model built by SimpleErrorBehaviour. A
 * failure of the stream itself is replaced by UnrecoverableException, and selectField passes a
 * field id straight to the screen.
 */
package com.jalravo.driverapp.feature.profile.presenter

import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.profile.interactor.ProfileInteractor
import com.jalravo.driverapp.feature.profile.view.ProfilePaymentDetailsScreen
import com.jalravo.driverapp.feature.profile.view.ProfileUiModels.ProfilePaymentDetailsUiModel
import com.jalravo.driverapp.feature.profile.view.ProfileUiModels.ProfileUiModelConverter
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.view.DomainPresenter

class ProfilePaymentDetailsPresenter(
    private val simpleErrorBehaviour: SimpleErrorBehaviour,
    private val profileInteractor: ProfileInteractor,
    private val profileUiModelConverter: ProfileUiModelConverter
) : DomainPresenter() {

    val screen: ProfilePaymentDetailsScreen by view()

    fun loadPaymentDetails() {
        // Lce.Error items are rendered in place; only an error that ends the stream reaches
        // rethrowPaymentDetailsError.
        profileInteractor.paymentDetails()
                .subscribe({ lce ->
                    when (lce) {
                        is Lce.Loading -> screen.render(ProfilePaymentDetailsUiModel.Loading)
                        is Lce.Data -> screen.render(profileUiModelConverter.convertPaymentDetails((lce.data)))
                        is Lce.Error -> screen.render(profileUiModelConverter.convertPaymentDetailsError(simpleErrorBehaviour.fullScreen(lce.throwable)))
                    }
                }, this::rethrowPaymentDetailsError)
                .disposeOnPause()
    }

    private fun rethrowPaymentDetailsError(e: Throwable): Nothing = throw UnrecoverableException()

    /**
     * No state is kept here; the screen decides what selecting fieldId means.
     */
    fun selectField(fieldId: String) = screen.selectField(fieldId)
}
