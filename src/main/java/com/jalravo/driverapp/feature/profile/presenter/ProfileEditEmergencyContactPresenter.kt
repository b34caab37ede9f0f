/*
 * Drives the emergency contact editor. loadEmergencyContact fetches the profile, remembers the
 * loaded name and phone, and renders them. saveEmergencyContact sends the edited pair and closes
 * on success; on failure it shows a dialog and, where the server flagged fields, per-field
 * messages. confirmDiscard compares the current input with the remembered pair, so it relies on a
 * prior load. Both streams are disposed on pause, and a stream error, unlike an Lce.Error item, is
 * rethrown as UnrecoverableException.
 */
package com.jalravo.driverapp.feature.profile.presenter

import com.jalravo.driverapp.exception.FormValidationDomainException
import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.profile.domain.ProfileInteractor
import com.jalravo.driverapp.feature.profile.view.ProfileEditEmergencyContactScreen
import com.jalravo.driverapp.feature.profile.view.model.ProfileEditEmergencyContactUiModel
import com.jalravo.driverapp.feature.profile.view.model.ProfileUiModelConverter
import com.jalravo.driverapp.model.EmergencyContactUpdate
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.util.Logger
import com.jalravo.driverapp.util.isSame
import com.jalravo.driverapp.view.DomainPresenter

class ProfileEditEmergencyContactPresenter(
        private val simpleErrorBehaviour: SimpleErrorBehaviour,
        private val profileInteractor: ProfileInteractor,
        private val profileUiModelConverter: ProfileUiModelConverter,
        private val logger: Logger
) : DomainPresenter() {

    /**
     * Values last received from the profile, which confirmDiscard compares against; they stay null
     * until loadEmergencyContact gets data with an emergency contact.
     */
    private var originalName: String? = null
    private var originalPhone: String? = null

    fun saveEmergencyContact(name: String, phone: String) {
        profileInteractor.updateEmergencyContact(EmergencyContactUpdate(name, phone))
                .subscribe({ lce ->
                    when (lce) {
                        is Lce.Loading -> screen.render(ProfileEditEmergencyContactUiModel.LoadingUpdate)
                        is Lce.Data -> screen.close()
                        is Lce.Error -> {
                            val exception = lce.throwable
                            // The dialog is shown for every Lce.Error, validation failures
                            // included, before any field messages are rendered.
                            screen.showErrorDialog(simpleErrorBehaviour.dialog(exception))
                            if (exception is FormValidationDomainException) {
                                with(exception) {
                                    // Field messages are rendered only when the server flagged
                                    // name or phone. If only "phone" is present, null is passed
                                    // for the name, and errors on other keys leave just the
                                    // dialog.
                                    if (validationResponse["name"] != null || validationResponse["phone"] != null) {
                                        screen.render(profileUiModelConverter.convertEditEmergencyContactServerValidation(
                                                validationResponse["name"],
                                                validationResponse["phone"]
                                        ))
                                    }
                                }
                            }
                        }
                    }
                },
                        { throw UnrecoverableException() })
                .disposeOnPause()
    }

    // Closes straight away when nothing was edited, otherwise asks before discarding
    fun confirmDiscard(name: String, phone: String) {
        // Both fields must match their originals; a change to either one leads to the confirmation
        // model.
        if (name.isSame(originalName) && phone.isSame(originalPhone))
            screen.close()
        else
            screen.render(ProfileEditEmergencyContactUiModel.DiscardConfirmation)
    }

    fun loadEmergencyContact() {
        profileInteractor.profile()
                .subscribe({ lce ->
                    when (lce) {
                        is Lce.Loading -> screen.render(ProfileEditEmergencyContactUiModel.LoadingScreen)
                        is Lce.Data -> lce.data.emergencyContact?.let {
                            // Stored before rendering so later discard checks compare against the
                            // server values rather than anything typed since.
                            originalName = it.name
                            originalPhone = it.phone
                            screen.render(
                                    profileUiModelConverter.convertEmergencyContact(it.name, it.phone))
                        } ?: run {
                            // A profile without an emergency contact is logged as non-fatal, and
                            // the editor closes instead of showing empty fields.
                            logger.logNonFatalException(
                                    IllegalArgumentException("Emergency Contact editor launched without emergency contact data"))
                            screen.close()
                        }
                        is Lce.Error -> screen.render(profileUiModelConverter.convertEditEmergencyContactError(simpleErrorBehaviour.fullScreen(lce.throwable)))
                    }
                },
                        { throw UnrecoverableException() })
                .disposeOnPause()
    }

    /**
     * Every render, dialog and close call in this class goes through this delegate from
     * DomainPresenter.
     */
    val screen: ProfileEditEmergencyContactScreen by screen()
}
