/*
 * Drives a checklist screen that shows fetched declaration steps one at a time and closes when
 * none are left. fetchAndLoad fills the pendingItems queue, showNextItem takes one step and has
 * the screen factory build either a plain declaration screen or a phone-confirmation screen, and
 * submitItem sends that step and moves on through processNext. On the phone screen, edit mode
 * routes the confirm action to verifyPhoneNumber, which saves the typed number instead of
 * submitting. Every UI change goes through enqueueState, which builds the next state from
 * currentState with the factory.
 */
package app.checklist.phone

import app.onboarding.declarations.DeclarationRepository
import app.onboarding.declarations.RiderPhoneRepository
import app.declarations.model.DeclarationStep as Declaration
import app.declarations.model.Declaration as Declaration2
import app.declarations.model.PhoneVerification
import app.checklist.ChecklistDestinations
import checklist.phoneverification.PhoneVerificationScreenFactory
import app.checklist2.ChecklistScreenState
import app.checklist2.PhoneVerificationState
import declaration.api.DeclarationVisitor
import com.jalravo.driverapp.Result2
import app.coroutines.launchWithErrorHandler
import logging.logNonFatalWithAttributes
import app.mvi.BaseViewModel2
import kotlinx.coroutines.launch
import java.util.LinkedList

class ChecklistPhoneViewModel(
    private val checklistFetchRepo: DeclarationRepository,
    private val stateHandler: PhoneVerificationScreenFactory,
    private val phoneNumberRepo: RiderPhoneRepository,
    private val checklistTracking: DeclarationVisitor,
) : BaseViewModel2<ChecklistPhoneViewModel.UiState>() {

    data class UiState(
        val topBarTitle: String,
        val topBarNavigationAction: () -> Unit,
        val checklist: ChecklistScreenState
    )

    /**
     * Built when the view model is constructed, before init runs, so createInitialState returns
     * this blank screen.
     */
    private val state = stateHandler.createBlankScreen(::closeScreen)

    /**
     * Holds the steps not yet shown. fetchAndLoad adds every fetched step here, and showNextItem
     * removes one step per call.
     */
    private val pendingItems = LinkedList<Declaration>()

    init {
        /**
         * Loading starts as soon as the view model is created, with no call from the screen
         * needed.
         */
        fetchAndLoad()
    }

    private fun textUpdate(text: String) = enqueueState {
        stateHandler.withPhoneNumberText(currentState, text)
    }

    private fun toggle() = enqueueState {
        stateHandler.toggleCheckboxState(currentState)
    }

    private fun closeScreen() = navigate(ChecklistDestinations.closeRoute)

    private fun enableEditModeForPhone() {
        checklistTracking.visitFunction()
        enqueueState {
            stateHandler.withConfirmEnabled(currentState, true)
        }
    }

    private fun fetchAndLoad() {
        scope.launchWithErrorHandler {
            // Resets to a blank screen first, so a retry from the error screen does not leave the
            // error showing while the fetch runs.
            enqueueState {
                stateHandler.createBlankScreen(::closeScreen)
            }
            when (val result = checklistFetchRepo.fetchDeclarations()) {
                is Result2.ResultFailure -> enqueueState {
                    // fetchAndLoad is passed as the retry action, so the user can run the whole
                    // load again from the error screen.
                    stateHandler.createErrorScreen(::closeScreen, ::fetchAndLoad)
                }
                is Result2.ResultSuccess -> {
                    // For example, if three steps are fetched, the first is shown now and two
                    // remain queued.
                    pendingItems.addAll(result.data)
                    showNextItem()
                }
            }
        }
    }

    // In edit mode the entered number is verified first; otherwise the declaration is submitted right away.
    private fun handleDeclaration(declarationId: String) {
        val checklist = currentState.checklist
        when {
            // A confirm that arrives while the screen is not in phone verification state does
            // nothing.
            checklist !is PhoneVerificationState -> return
            checklist.isEditMode -> verifyPhoneNumber()
            else -> {
                checklistTracking.visitDeclaration(DeclarationVisitor.Type.UnitDeclaration)
                submitItem(declarationId)
            }
        }
    }

    private fun showNextItem() {
        // poll returns null on an empty queue, so a fetch that returns no steps closes the screen
        // right away.
        val currentData = pendingItems.poll()
        if (currentData == null) {
            closeScreen()
            return
        }
        enqueueState {
            // Both screen types get close and checkbox-toggle actions. The phone screen also gets
            // text and edit actions, and its confirm goes through handleDeclaration instead of
            // submitting directly.
            when (currentData) {
                is Declaration2 -> stateHandler.createDeclarationScreen(
                    currentData, ::closeScreen, ::toggle
                ) { submitItem(currentData.declarationId) }
                is PhoneVerification -> stateHandler.createConfirmNumberScreen(
                    currentData.phoneNumber, ::closeScreen, ::toggle, ::textUpdate, ::enableEditModeForPhone
                ) { handleDeclaration(currentData.declarationId) }
            }
        }
    }

    /**
     * If the queue is empty the screen closes; otherwise the next step is shown.
     */
    private fun processNext() = when (pendingItems.isEmpty()) {
        true -> closeScreen()
        else -> showNextItem()
    }

    private fun verifyPhoneNumber() {
        checklistTracking.visitProperty()
        scope.launch {
            enqueueState {
                stateHandler.withLoadingState(currentState, true)
            }
            // The checklist is read again inside the coroutine, and the cast guards against a
            // screen that changed type in the meantime.
            val checklist = currentState.checklist as? PhoneVerificationState
            if (checklist == null) {
                logNonFatalWithAttributes { "State is not PhoneVerification" }
                closeScreen()
                return@launch
            }

            // A blank number shows the phone error and clears loading without calling the
            // repository.
            if (checklist.phoneNumberInputState.value.isEmpty()) {
                checklistTracking.visitPackage()
                enqueueState {
                    stateHandler.withPhoneError(currentState).let { newState ->
                        stateHandler.withLoadingState(newState, false)
                    }
                }
                return@launch
            }

            val phoneNumber = checklist.phoneNumberInputState.value
            when (phoneNumberRepo.updatePhoneNumber(phoneNumber)) {
                is Result2.ResultFailure -> {
                    // When saving fails, loading is cleared and the error is shown. The
                    // declaration is not submitted, and the user stays on the same step.
                    checklistTracking.visitEnd()
                    enqueueState {
                        stateHandler.withPhoneError(currentState, false).let { newState ->
                            stateHandler.withLoadingState(newState, false)
                        }
                    }
                }
                is Result2.ResultSuccess -> {
                    // A successful save does not submit the declaration. The next confirm then
                    // goes through handleDeclaration again.
                    enqueueState {
                        // Turns off the flag that enableEditModeForPhone turned on, and shows the saved number.
                        stateHandler.withConfirmEnabled(currentState, false).let { newState ->
                            val saved = newState.checklist as? PhoneVerificationState ?: return@let newState
                            // If the checklist is not phone verification state, the state from
                            // withConfirmEnabled is kept unchanged.
                            newState.copy(checklist = saved.copy(readOnlyState = saved.readOnlyState.copy(phoneNumber = phoneNumber)))
                        }
                    }
                }
            }
        }
    }

    private fun submitItem(declarationId: String) {
        scope.launchWithErrorHandler {
            enqueueState {
                stateHandler.withLoadingState(currentState, true)
            }
            when (val result = checklistFetchRepo.submitDeclaration(declarationId)) {
                is Result2.ResultFailure -> {
                    // The converted error is shown and loading cleared, but nothing advances, so
                    // the same step stays on screen to be tried again.
                    showError(stateHandler.convertError(result.error))
                    enqueueState {
                        stateHandler.withLoadingState(currentState, false)
                    }
                }
                is Result2.ResultSuccess -> {
                    checklistTracking.visitDeclaration(DeclarationVisitor.Type.Declaration(declarationId))
                    // The step is tracked by its id and the screen advances only after the submit
                    // succeeds.
                    processNext()
                }
            }
        }
    }

    override fun createInitialState(): UiState = state
}
