/*
 * Runs the form for creating a subcontractor account. Screen events arrive as
 * SubcontractorFormAction through actionChannel into onAction. Each field edit replaces the screen
 * state with a copy from SubcontractorFormMapper, while the picked date of birth is also kept in
 * selectedDate for validation and the request. On "next", missing fields open a dialog; otherwise
 * a coroutine sends a CreateSubcontractorRequest, then either navigates or shows the mapped error
 * dialog. The saved-state flag selfCreation switches logging, tracking, the back target and the
 * success route.
 */
package subcontractor

import app.mvi.ActionHandler
import app.mvi.BaseViewModel2
import app.mvi.actionsOf
import app.navigation4.CommonRoutes
import app.pickup.tracking.IdentityCheckTracker
import app.subcontractor.CreateSubcontractorRequest
import app.subcontractor.navigation.SubcontractorNavigation
import app.subcontractor2.SubcontractorRepository
import app.subcontractor3.SubcontractorFormMapper
import app.coroutines.launchWithErrorHandler
import androidx.lifecycle.SavedStateHandle
import com.jalravo.driverapp.Result2
import subcontractor.ui.CreateSubcontractorLoginScreenState
import logging2.logWithAttributes
import logging2.reportError
import java.time.LocalDate

class SubcontractorCreateViewModel(
    private val subcontractorNavigation: SubcontractorNavigation,
    private val repo: SubcontractorRepository,
    private val stateHandler: SubcontractorFormMapper,
    private val analyticsVerifyIdentityProvider: IdentityCheckTracker,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2<CreateSubcontractorLoginScreenState>(), ActionHandler<SubcontractorFormAction> {

    /**
     * The view model passes itself as the handler, so dispatched actions are handled by onAction.
     */
    override val actionChannel = actionsOf<SubcontractorFormAction>(this)

    // Keeps the last non-null date of birth picked
    private var selectedDate: LocalDate? = null
    /**
     * A missing key reads as false, which makes the regular (not self-created) flow the default.
     */
    private val selfCreation: Boolean = savedStateHandle[SUBS_SELF_CREATION] ?: false

    /**
     * The button callbacks only dispatch actions, so clicks go through onAction like field edits.
     */
    private val initialScreenState = stateHandler.buildScreenState(
        upButtonClick = {
            dispatch(SubcontractorFormAction.UpButtonClick)
        },
        addSubcontractorButtonClick = {
            dispatch(SubcontractorFormAction.AddSubcontractorButtonClick)
        },
        isSubsSelfCreation = selfCreation
    )

    /**
     * This runs once per view model instance, so the tracker's shown event fires once per screen
     * creation in self-creation.
     */
    init {
        if (selfCreation) {
            logWithAttributes(tag = "SubsSelfCreation") { "Create subs account" }
            analyticsVerifyIdentityProvider.trackIdentityCheckShown()
        }
    }

    override fun createInitialState(): CreateSubcontractorLoginScreenState {
        return initialScreenState
    }

    /**
     * Each branch passes the latest readOnlyState.value to the mapper, so edits build on one
     * another in the order they arrive.
     */
    override fun onAction(action: SubcontractorFormAction) {
        when (action) {
            is SubcontractorFormAction.FirstnameChange -> {
                setState(stateHandler.withFirstName(readOnlyState.value, action.name))
            }
            is SubcontractorFormAction.SurnameChange -> {
                setState(stateHandler.withSurname(readOnlyState.value, action.name))
            }
            is SubcontractorFormAction.EmailChange -> {
                setState(stateHandler.withEmail(readOnlyState.value, action.email))
            }
            is SubcontractorFormAction.PhoneNumberChange -> {
                setState(stateHandler.withPhone(readOnlyState.value, action.number))
            }
            is SubcontractorFormAction.DoBChange -> {
                // A null date leaves selectedDate unchanged while the state still gets null. For
                // example, picking 1990-05-01 and then null keeps 1990-05-01 for validation and
                // the request.
                action.date?.let { selectedDate = it }
                setState(stateHandler.withDob(readOnlyState.value, action.date))
            }
            SubcontractorFormAction.OpenDatePicker -> {
                // Opening the date picker only swaps in the mapper's loading state here.
                setState(stateHandler.withLoading(readOnlyState.value))
            }
            SubcontractorFormAction.AddSubcontractorButtonClick -> {
                onNextClicked()
            }
            SubcontractorFormAction.UpButtonClick -> {
                // In self-creation the screen closes through CommonRoutes.closeRoute instead of
                // going home.
                if (selfCreation) {
                    logWithAttributes(tag = "SubsSelfCreation") { "Create subs account - Up button tapped" }
                    navigate(CommonRoutes.closeRoute)
                } else {
                    navigateHome()
                }
            }
        }
    }

    private fun onNextClicked() {
        // Validation reads the current state plus selectedDate, not the date stored in the state.
        if (isMissingFields(readOnlyState.value)) {
            logWithAttributes(tag = "SubsSelfCreation") { "Create subs account - next tapped - info missing" }
            val dialogState = stateHandler.createMissingDetailsDialog()
            showDialog(dialogState)
        } else {
            submitAccount()
        }
    }

    private fun submitAccount() {
        // State is read inside the coroutine, so the request uses field values as they are when it
        // starts.
        scope.launchWithErrorHandler {
            val state = readOnlyState.value
            // requireNotNull holds because isMissingFields rejected a null selectedDate first, and
            // selectedDate is only ever set to non-null values.
            val request = CreateSubcontractorRequest(
                firstName = state.firstNameInputState.value,
                lastName = state.surnameInputState.value,
                phoneNumber = state.phoneInputState.value,
                emailAddress = state.emailAddressInputState.value,
                dateOfBirth = requireNotNull(selectedDate),
            )
            // Both Result2 outcomes are handled below.
            val result = repo.addSubcontractor(request)
            when (result) {
                is Result2.ResultSuccess -> {
                    if (selfCreation) {
                        navigate(subcontractorNavigation.subsSelfCreationSuccessfulRoute)
                    } else {
                        // The regular flow passes the entered first name along with the success
                        // route.
                        navigateWithArgs(subcontractorNavigation.createSubcontractorSuccessRoute, request.firstName)
                    }
                }

                is Result2.ResultFailure -> {
                    // Self-creation failures are also reported and tracked, and every failure
                    // still shows the mapped dialog.
                    if (selfCreation) {
                        reportError(result.error, "SubsSelfCreation") { "Create subs account - creation failed" }
                        analyticsVerifyIdentityProvider.trackIxsafenVerificationResult()
                    }
                    val dialogError = stateHandler.mapErrorToDialog(result.error)
                    showDialog(dialogError)
                }
            }
        }
    }

    /**
     * isBlank treats whitespace as empty, so a first name of "  " counts as missing.
     */
    private fun isMissingFields(state: CreateSubcontractorLoginScreenState): Boolean {
        return state.firstNameInputState.value.isBlank()
            || state.surnameInputState.value.isBlank()
            || state.phoneInputState.value.isBlank()
            || state.emailAddressInputState.value.isBlank()
            || selectedDate == null
    }

    /**
     * The same key string is declared in SubcontractorFinishViewModel.
     */
    companion object {
        private const val SUBS_SELF_CREATION = "subs_self_creation"
    }
}
