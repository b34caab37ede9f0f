/*
 * Edits the rider's phone number: loadProfile fetches the profile, records its phone as the
 * baseline and renders it, submitPhone validates locally before sending an update, and
 * closeIfUnchanged compares the entered value with that baseline. Loading, data and error items
 * from the interactor are each mapped to a screen render, a close or an error dialog, while a
 * failure of the streams themselves is turned into UnrecoverableException.
 */
package com.jalravo.driverapp.feature.profile.presenter

import com.jalravo.driverapp.exception.FormValidationDomainException
import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.profile.interactor.ProfileInteractor
import com.jalravo.driverapp.feature.profile.view.ProfileEditPhoneScreen
import com.jalravo.driverapp.feature.profile.view.ProfileUiModels.ProfileEditPhoneUiModel
import com.jalravo.driverapp.feature.profile.view.ProfileUiModels.ProfileUiModelConverter
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.Lnce
import com.jalravo.driverapp.model.Profile
import com.jalravo.driverapp.util.isSame
import com.jalravo.driverapp.validation.PhoneValidationBehaviour
import com.jalravo.driverapp.validation.PhoneValidationResult
import com.jalravo.driverapp.view.DomainPresenter

class ProfileEditPhonePresenter(
    private val simpleErrorBehaviour: SimpleErrorBehaviour,
    private val profileInteractor: ProfileInteractor,
    private val phoneValidationBehaviour: PhoneValidationBehaviour,
    private val profileUiModelConverter: ProfileUiModelConverter
) : DomainPresenter() {

    val screen: ProfileEditPhoneScreen by view()

    /**
     * Set only when the profile arrives as Data; until then it stays null, so closeIfUnchanged
     * compares the entry against null.
     */
    private var originalPhoneNumber: String? = null

    /**
     * Leaves the screen when the entry matches the loaded number; otherwise it renders Ready and
     * stays open.
     */
    fun closeIfUnchanged(phone: String) {
        if (isSame(phone, originalPhoneNumber)) {
            screen.close()
        } else {
            screen.render(ProfileEditPhoneUiModel.Ready)
        }
    }

    fun submitPhone(phone: String) {
        // Invalid input renders the converter's invalid state and sends no request; only a number
        // judged valid reaches updateRiderPhone.
        when (phoneValidationBehaviour.validate(phone)) {
            is PhoneValidationResult.PhoneValidationInvalid -> screen.render(profileUiModelConverter.convertPhoneInvalid())
            is PhoneValidationResult.PhoneValidationValid -> {
                profileInteractor.updateRiderPhone(phone)
                        .subscribe(this::onPhoneUpdateResult, this::rethrowUpdateError)
                        .disposeOnPause()
            }
        }
    }

    fun loadProfile() {
        profileInteractor.profile()
                .subscribe(this::onProfileLoaded, this::rethrowProfileError)
                .disposeOnPause()
    }

    private fun onPhoneUpdateResult(lnce: Lnce<*>) {
        when (lnce) {
            is Lnce.Loading -> screen.render(ProfileEditPhoneUiModel.LoadingUpdate)
            is Lnce.Data -> screen.close()
            is Lnce.Error -> {
                val error = lnce.throwable
                // The dialog is shown for every update error; if the error is also a
                // FormValidationDomainException whose validationResponse holds a "phone" entry,
                // that entry is rendered as inline validation too, and other keys are ignored.
                screen.showErrorDialog(simpleErrorBehaviour.dialog(error))
                val throwable = error as? FormValidationDomainException
                throwable?.validationResponse?.get("phone")
                        ?.let { screen.render(profileUiModelConverter.convertEditPhoneValidation(it)) }
            }
        }

    }

    /**
     * An error that ends the stream itself, as opposed to an Lnce.Error item, is dropped and
     * replaced by UnrecoverableException.
     */
    private fun rethrowUpdateError(e: Throwable): Nothing = throw UnrecoverableException()

    private fun onProfileLoaded(lce: Lce<Profile>) {
        when (lce) {
            is Lce.Loading -> screen.render(ProfileEditPhoneUiModel.LoadingScreen)
            is Lce.Data -> {
                originalPhoneNumber = lce.data.riderPhone
                screen.render(profileUiModelConverter.convertPhone(lce.data.riderPhone))
            }
            is Lce.Error -> screen.render(profileUiModelConverter.convertEditPhoneError(simpleErrorBehaviour.fullScreen(lce.throwable)))
        }
    }

    private fun rethrowProfileError(e: Throwable): Nothing = throw UnrecoverableException()
}
