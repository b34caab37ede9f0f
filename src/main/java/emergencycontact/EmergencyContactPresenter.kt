/*
 * Drives the emergency contact edit screen: loadContact fetches the profile and renders its
 * contact, saveContact sends an update and closes on success, and closeOrConfirmDiscard compares
 * the current fields with the loaded ones. Each stream's Lce states map onto ContactEditUiState
 * renders, close calls or error dialogs on the lazily cast screen. The values stored by
 * loadContact are the baseline that closeOrConfirmDiscard compares against, so it gives its
 * intended result only after data has arrived.
 */
package emergencycontact

import app.profile.ProfileInteractor
import app.profile.edit.ContactEditUiState
import app.profile.edit.PaymentDetailsStateMapper
import app.ui.common.BasePresenter
import app.ui.common.BasePresenter.PresenterViewDelegate
import app.util.isSameOrBothBlank
import com.jalravo.driverapp.exception.FormValidationDomainException
import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.profile.view.ProfileEditScreenView
import com.jalravo.driverapp.model.EmergencyContactUpdate
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.Profile
import logging2.logThrowable
import kotlin.reflect.KProperty

class EmergencyContactPresenter(
    private val simpleErrorBehaviour: SimpleErrorBehaviour,
    private val profileInteractor: ProfileInteractor,
    private val profileUiModelConverter: PaymentDetailsStateMapper
) : BasePresenter() {

    /**
     * Set only when loaded profile data has an emergency contact; until then both stay null and
     * closeOrConfirmDiscard compares the inputs against null.
     */
    private var originalName: String? = null
    private var originalPhone: String? = null

    // Resolves the attached view lazily on first access
    val screen: ProfileEditScreenView by object :
        PresenterViewDelegate<ProfileEditScreenView> {
        // The cast runs on first access and its result is kept for the presenter's life; a view
        // that is not a ProfileEditScreenView fails there with ClassCastException.
        private val lazyScreen = lazy { view as ProfileEditScreenView }

        override fun getValue(presenter: BasePresenter, property: KProperty<*>): ProfileEditScreenView =
            lazyScreen.value
    }

    fun loadContact() {
        // Errors of the stream itself, as opposed to Lce.Error items, are rethrown as
        // UnrecoverableException; the subscription joins the pause disposables.
        profileInteractor.loadProfile()
            .subscribe({ lce -> handleLoadState(lce) }, { throw UnrecoverableException() })
            .addToPauseDisposables()
    }

    private fun handleLoadState(state: Lce<Profile>) {
        when (state) {
            is Lce.Data -> {
                val emergencyContactValue = state.data.emergencyContact
                // A profile without a contact cannot be edited, so the case is logged and the
                // screen closed instead of rendering empty fields.
                if (emergencyContactValue != null) {
                    originalName = emergencyContactValue.name
                    originalPhone = emergencyContactValue.phone

                    screen.render(
                        profileUiModelConverter.nameAndPhoneInput(
                            emergencyContactValue.name, emergencyContactValue.phone
                        )
                    )
                } else {
                    logThrowable(
                        IllegalArgumentException("Emergency Contact editor launched without emergency contact data")
                    )
                    screen.close()
                }
            }

            is Lce.Loading -> {
                screen.render(ContactEditUiState.Completed)
            }

            is Lce.Error -> {
                screen.render(
                    profileUiModelConverter.nameAndPhoneError(simpleErrorBehaviour.fullScreen(state.throwable))
                )
            }
        }
    }

    fun closeOrConfirmDiscard(name: String, phone: String) {
        // Example: with name and phone both unchanged from the loaded values the screen closes at
        // once; a changed phone alone renders ContactEditUiState.Saving and keeps the screen open.
        if (name.isSameOrBothBlank(originalName) && phone.isSameOrBothBlank(originalPhone)) {
            screen.close()
        } else {
            screen.render(ContactEditUiState.Saving)
        }
    }

    fun saveContact(name: String, phone: String) {
        // Same shape as loadContact: each state goes to handleUpdateState, and stream errors
        // become UnrecoverableException.
        profileInteractor.updateEmergencyContact(
            EmergencyContactUpdate(name, phone)
        ).subscribe({ lce ->
            handleUpdateState(lce)
        }, { throw UnrecoverableException() }).addToPauseDisposables()
    }

    private fun handleUpdateState(state: Lce<*>) {
        when (state) {
            is Lce.Data -> {
                screen.close()
            }

            is Lce.Loading -> {
                // While the update is in flight the screen renders ContactEditUiState.Dismissed.
                screen.render(ContactEditUiState.Dismissed)
            }

            is Lce.Error -> {
                // Every failure gets the error dialog. Field errors are also rendered, but
                // only for a FormValidationDomainException with a "name" or "phone" entry.
                screen.showErrorDialog(simpleErrorBehaviour.dialog(state.throwable))

                val throwable = state.throwable
                // Either key is enough; a missing one is passed as null to nameAndPhoneValidation.
                if (throwable is FormValidationDomainException &&
                    (throwable.validationErrors["name"] != null || throwable.validationErrors["phone"] != null)
                ) screen.render(
                    profileUiModelConverter.nameAndPhoneValidation(
                        throwable.validationErrors["name"], throwable.validationErrors["phone"]
                    )
                )
            }
        }
    }
}
