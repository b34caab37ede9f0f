/*
 * Runs the edit-email screen: loadProfile shows a loading screen, then stores the rider's current
 * email in originalEmail and renders it. onEmailChanged compares new input with that stored email
 * to close or to flag unsaved changes, and submitEmail validates locally before asking the
 * interactor to update the email. Update states render a loading model, close the screen on
 * success, or show an error dialog plus, for form-validation failures, the server's email message
 * inline. loadProfile should run first, since originalEmail stays null until profile Data arrives.
 */
package com.jalravo.driverapp.feature.profile.presenter

import com.jalravo.driverapp.exception.FormValidationDomainException
import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.profile.domain.ProfileInteractor
import com.jalravo.driverapp.feature.profile.view.ProfileEditEmailScreen
import com.jalravo.driverapp.feature.profile.view.model.ProfileEditEmailUiModel
import com.jalravo.driverapp.feature.profile.view.model.ProfileUiModelConverter
import com.jalravo.driverapp.feature.profile.view.validation.EmailValidationBehaviour
import com.jalravo.driverapp.feature.profile.view.validation.EmailValidationResult
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.Lnce
import com.jalravo.driverapp.model.Profile
import com.jalravo.driverapp.util.areEmailsEquivalent
import com.jalravo.driverapp.view.DomainPresenter
import kotlin.reflect.KProperty

internal class ProfileEditEmailPresenter(
    private val simpleErrorBehaviour: SimpleErrorBehaviour,
    private val profileInteractor: ProfileInteractor,
    private val emailValidationBehaviour: EmailValidationBehaviour,
    private val profileUiModelConverter: ProfileUiModelConverter
) : DomainPresenter() {

    // Closes right away when the email matches the loaded one.
    fun onEmailChanged(email: String) {
        // originalEmail is null until handleProfileState receives Data, so input typed earlier is
        // compared against null.
        if (areEmailsEquivalent(email, originalEmail)) {
            screen.close()
        } else {
            screen.render(ProfileEditEmailUiModel.UnsavedChanges)
        }
    }

    fun submitEmail(email: String) {
        // Invalid input renders the converter's invalid-email model and never reaches the
        // interactor, so only Valid input starts a network update.
        when (emailValidationBehaviour.validate(email)) {
            is EmailValidationResult.Invalid -> screen.render(profileUiModelConverter.convertInvalidEmail())
            is EmailValidationResult.Valid -> {
                // Each valid submit opens its own update subscription, which is handed to
                // disposeOnPause.
                profileInteractor.updateRiderEmail(email)
                    .subscribe(
                        this@ProfileEditEmailPresenter::handleUpdateEmailState,
                        this@ProfileEditEmailPresenter::throwUpdateError
                    )
                    .disposeOnPause()
            }
        }
    }

    fun loadProfile() {
        profileInteractor.profile()
            .subscribe(
                this@ProfileEditEmailPresenter::handleProfileState,
                this@ProfileEditEmailPresenter::throwProfileError
            )
            .disposeOnPause()
    }

    /**
     * Both error handlers drop the throwable and throw a new UnrecoverableException, so stream
     * failures are not shown as dialogs.
     */
    private fun throwProfileError(error: Throwable) {
        throw UnrecoverableException()
    }

    private fun throwUpdateError(error: Throwable) {
        throw UnrecoverableException()
    }

    private fun handleUpdateEmailState(state: Lnce) {
        when (state) {
            is Lnce.Loading -> screen.render(ProfileEditEmailUiModel.LoadingUpdate)
            is Lnce.Data -> screen.close()
            is Lnce.Error -> {
                // The dialog is shown for every Error, before any field-level handling below.
                screen.showErrorDialog(simpleErrorBehaviour.dialog(state.throwable))

                when (val error = state.throwable) {
                    is FormValidationDomainException -> {
                        // Only the "email" key is read. A response that holds only a "phone" entry
                        // gives a null here, so the user sees just the dialog and the form is not
                        // re-rendered.
                        val emailError = error.validationResponse["email"]
                        if (emailError != null) {
                            screen.render(profileUiModelConverter.convertEditEmailValidation(emailError))
                        }
                    }
                }
            }
        }
    }

    private fun handleProfileState(state: Lce<Profile>) {
        when (state) {
            is Lce.Loading -> screen.render(ProfileEditEmailUiModel.LoadingScreen)
            is Lce.Data -> {
                val profile = state.data
                // Stored before rendering so that later input is checked against this value, and
                // any later Data emission overwrites it.
                originalEmail = profile.riderEmail
                screen.render(profileUiModelConverter.convertEmail(profile.riderEmail))
            }
            is Lce.Error -> screen.render(profileUiModelConverter.convertEditEmailError(simpleErrorBehaviour.fullScreen(state.throwable)))
        }
    }

    // The attached screen is resolved once, on first access.
    val screen: ProfileEditEmailScreen by object : DomainPresenter.ScreenDelegate<ProfileEditEmailScreen> {
        private val resolvedScreen by lazy { attachedScreen() as ProfileEditEmailScreen }

        override fun getValue(presenter: DomainPresenter, property: KProperty<*>): ProfileEditEmailScreen =
            resolvedScreen
    }
    /**
     * Null until the first profile Data arrives, and only handleProfileState writes it.
     */
    private var originalEmail: String? = null
}
