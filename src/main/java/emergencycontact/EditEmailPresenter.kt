/*
 * Presenter for editing the rider's email. observeProfile loads the profile, remembers its current
 * email and shows an input state; the view then reports edits through checkEmailChanged and
 * submissions through submitEmail. EmailValidator checks a submission locally first, and only a
 * Valid result reaches ProfileInteractor.validateEmail, whose loading, data and error states drive
 * renderSubmitState. The stored email is the state shared between loading and the change check, so
 * a Data item should arrive before checkEmailChanged is relied on.
 */
package emergencycontact

import com.jalravo.driverapp.exception.FormValidationDomainException
import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.profile.view.ProfileView
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.Lnce
import com.jalravo.driverapp.model.Profile
import app.ui.common.BasePresenter
import app.profile.ProfileInteractor
import app.profile.edit.EmailEditUiState
import app.profile.edit.PaymentDetailsStateMapper
import app.util.isSameOrBothBlank
import app.validation.EmailValidationResult
import app.validation.EmailValidator

class EditEmailPresenter(private val simpleErrorBehaviour: SimpleErrorBehaviour,
                         private val profileInteractor: ProfileInteractor,
                         private val emailValidationBehaviour: EmailValidator,
                         private val profileUiModelConverter: PaymentDetailsStateMapper) : BasePresenter() {

    val screen: ProfileView by screen()

    /**
     * Last email seen in a loaded profile; it is null until the first Lce.Data arrives.
     */
    private var email: String? = null

    fun observeProfile() {
        addToPauseDisposables(profileInteractor.loadProfile()
            .subscribe({ renderState(it) },
                { failOnError(it) }))
    }

    private fun renderState(lce: Lce<Profile>) {
        when (lce) {
            is Lce.Loading -> screen.showProfile(EmailEditUiState.Completed)
            is Lce.Data -> lce.data.let {
                email = it.riderEmail
                screen.showProfile(profileUiModelConverter.emailInput(it.riderEmail))
            }
            is Lce.Error -> screen.showProfile(profileUiModelConverter.emailError(simpleErrorBehaviour.fullScreen(lce.throwable)))
        }
    }

    private fun failOnError(e: Throwable) {
        throw UnrecoverableException()
    }

    /**
     * When isSameOrBothBlank holds for the input and the stored email, the screen closes with
     * nothing to save; any other input switches to the Saving state.
     */
    fun checkEmailChanged(email: String) = when {
        email isSameOrBothBlank this.email -> screen.close()
        else -> screen.showProfile(EmailEditUiState.Saving)
    }

    fun submitEmail(email: String) {
        // A Blank result shows the empty-field error without any network call.
        when (val result = emailValidationBehaviour.validate(email)) {
            is EmailValidationResult.Blank -> screen.showProfile(profileUiModelConverter.emailEmptyError())
            is EmailValidationResult.Valid -> {
                addToPauseDisposables(profileInteractor.validateEmail(email)
                    .subscribe({ renderSubmitState(it) },
                        { failOnSubmitError(it) }))
            }
        }
    }

    private fun renderSubmitState(lnce: Lnce<String>) {
        when (lnce) {
            is Lnce.Loading -> screen.showProfile(EmailEditUiState.Dismissed)
            is Lnce.Data -> screen.close()
            is Lnce.Error -> {
                // Held in a local so the is-check below can smart cast it and read
                // validationErrors.
                val throwable = lnce.throwable
                screen.showErrorDialog(simpleErrorBehaviour.dialog(lnce.throwable))
                // Also show the server's validation message on the email field, if it sent one
                if (throwable is FormValidationDomainException) {
                    throwable.validationErrors["email"]?.let {
                        screen.showProfile(profileUiModelConverter.emailValidationError(it))
                    }
                }
            }
        }
    }

    private fun failOnSubmitError(e: Throwable) {
        throw UnrecoverableException()
    }
}
