/*
 * Runs the phone edit section: it loads the profile, keeps the rider phone as savedPhone and shows
 * section states built by the converter. confirmPhone checks the input against savedPhone.
 * savePhone runs a local validation first and then sends the phone to the interactor's
 * validatePhone, whose emissions go to handleSaveState. For a server-side form error, the entry
 * keyed "phone" is shown inline after the error dialog. Subscriptions are tracked with the pause
 * disposables, and the screen is resolved lazily from the attached view.
 */
package emergencycontact

import app.profile.ProfileInteractor
import app.profile.edit.PhoneEditUiState
import app.profile.edit.PaymentDetailsStateMapper
import app.ui.common.BasePresenter
import app.ui.common.BasePresenter.PresenterViewDelegate
import app.util.isSameOrBothBlank
import app.validation.PhoneValidationBehaviour
import app.validation.PhoneValidationResult
import com.jalravo.driverapp.exception.FormValidationDomainException
import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.profile.view.ProfileEditPhoneScreen
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.Lnce
import com.jalravo.driverapp.model.Profile
import kotlin.reflect.KProperty

class ProfileEditPhonePresenter(
    private val simpleErrorBehaviour: SimpleErrorBehaviour,
    private val profileInteractor: ProfileInteractor,
    private val phoneValidationBehaviour: PhoneValidationBehaviour,
    private val profileUiModelConverter: PaymentDetailsStateMapper
) : BasePresenter() {

    val screen by ScreenDelegate(this)
    /**
     * Rider phone from the last loaded profile, which stays null until a Data emission arrives.
     * confirmPhone reads it.
     */
    private var savedPhone: String? = null

    fun loadPhone() {
        profileInteractor.loadProfile()
            .subscribe({ handleLoadState(it) }, { throwLoadFailure(it) })
            .addToPauseDisposables()
    }

    private fun handleLoadState(lce: Lce<Profile>) {
        when (lce) {

            is Lce.Loading -> screen.showSection(PhoneEditUiState.Completed)

            is Lce.Data -> {
                // The phone is stored before the input state is shown, so a later confirmPhone
                // compares against the value that was displayed.
                savedPhone = lce.data.riderPhone
                screen.showSection(profileUiModelConverter.phoneInput(lce.data.riderPhone))
            }

            is Lce.Error -> screen.showSection(profileUiModelConverter.phoneError(simpleErrorBehaviour.fullScreen(lce.throwable)))
        }
    }

    /**
     * Failures from the load stream's error callback are rethrown as UnrecoverableException rather
     * than being mapped to a section state.
     */
    private fun throwLoadFailure(e: Throwable): Unit = throw UnrecoverableException()

    fun confirmPhone(phone: String) {
        // A match under isSameOrBothBlank closes the screen without any interactor call.
        if (phone.isSameOrBothBlank(savedPhone)) {
            screen.close()
        } else {
            screen.showSection(PhoneEditUiState.Saving)
        }
    }

    fun savePhone(phone: String) {
        // The local validation comes first, so an Empty result shows the empty-phone error and
        // never reaches the interactor. Only a Valid result starts the remote call.
        when (phoneValidationBehaviour.validate(phone)) {

            is PhoneValidationResult.Empty -> screen.showSection(profileUiModelConverter.phoneEmptyError())

            is PhoneValidationResult.Valid -> profileInteractor.validatePhone(phone)
                .subscribe({ handleSaveState(it) }, { throwSaveFailure(it) })
                .addToPauseDisposables()
        }
    }

    private fun handleSaveState(lnce: Lnce<String>) {
        when (lnce) {
            is Lnce.Loading -> {
                screen.showSection(PhoneEditUiState.Dismissed)
            }

            is Lnce.Data -> {
                screen.close()
            }

            is Lnce.Error -> {
                val throwable = lnce.throwable
                screen.showErrorDialog(simpleErrorBehaviour.dialog(throwable))
                if (throwable is FormValidationDomainException) {
                    // Only the "phone" entry of the validation map is used. If that key is absent,
                    // only the dialog appears and the section keeps its current state.
                    throwable.validationErrors["phone"]?.let { message ->
                        screen.showSection(profileUiModelConverter.phoneValidationError(message))
                    }
                }
            }
        }
    }

    /**
     * Failures from the save stream's error callback are rethrown as UnrecoverableException.
     */
    private fun throwSaveFailure(e: Throwable): Unit = throw UnrecoverableException()

    private class ScreenInitializer(
        private val presenter: BasePresenter

    ) : (() -> ProfileEditPhoneScreen) {

        // Runs once, on the first read of screen. The cast throws if the attached view is not a
        // ProfileEditPhoneScreen.
        override fun invoke() = presenter.view as ProfileEditPhoneScreen
    }

    // Resolves the presenter's attached view as its screen on first access.
    private class ScreenDelegate(
        presenter: BasePresenter
    ) : PresenterViewDelegate<ProfileEditPhoneScreen> {

        private val lazyScreen by lazy(ScreenInitializer(presenter))

        /**
         * Every read returns the same cached screen, and both arguments are ignored.
         */
        override operator fun getValue(presenter: BasePresenter, property: KProperty<*>): ProfileEditPhoneScreen = lazyScreen

    }
}
