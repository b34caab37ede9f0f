/*
 * Runs a screen where the rider enters a two-digit handover code for one order and confirms it.
 * subscribe watches rider actions and resolves each one into showing data, closing quietly or
 * closing with an error. Showing data renders a Data state whose callbacks send digit edits back
 * in. The digits and the max-attempts flag live in fields that the confirm button is rebuilt from.
 * Tapping an enabled button submits the code, and the Loading, Error and Data results hide the
 * button, show an error, or pass the outcome to the rider action repository. Several steps cast
 * the current state to Data, so showData must have run first.
 */
package com.jalravo.driverapp.feature.validatecode.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.feature.validatecode.R
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.model.Lse
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.ValidationCodeOutcome
import com.jalravo.driverapp.repository.RiderAction
import app.handover.HandoverCodeValidator
import javax.inject.Inject
import logging2.logThrowable
import app.mvi.BaseViewModel
import app.mvi.Event
import app.rider.RiderActionRepository
import rxutils.SchedulerProvider
import validation.ui.ValidationListener
import com.jalravo.driverapp.feature.validatecode.ui.ButtonState as ConfirmButtonState

internal class ValidateCodeViewModel @Inject constructor(
    private val pickupStateProvider: RiderActionRepository,
    private val validateCodeInteractor: ValidateCodeUseCase,
    private val validateCodeRepository: HandoverCodeValidator,
    private val schedulerProvider: SchedulerProvider,
    private val analyticsValidateCodeProvider: ValidationListener
) : BaseViewModel() {

    private val mutableUiState = MutableLiveData<CodeNotWorkingViewState>()
    val uiState: LiveData<CodeNotWorkingViewState>
        get() = mutableUiState

    private val mutableEvents = MutableLiveData<Event<CodeNotWorkingEvent>>()
    val events: LiveData<Event<CodeNotWorkingEvent>>
        get() = mutableEvents

    private var firstDigit: String? = null
    private var secondDigit: String? = null
    private var maxAttemptsReached: Boolean = false

    fun subscribe(orderId: Long) {
        analyticsValidateCodeProvider.onClose()
        addDisposable(
            pickupStateProvider.observeRiderActions()
                .doOnSubscribe { mutableUiState.value = CodeNotWorkingViewState.Idle }
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe({ applyRiderAction(it, orderId) }, { closeWithError(it) })
        )
    }

    private fun applyRiderAction(action: RiderAction, orderId: Long) {
        // Ignore still ends the screen, with a Close event that carries no throwable, unlike the
        // error path.
        when (val result = resolveRiderAction(action, orderId)) {
            is RiderActionResult.Ignore -> mutableEvents.value = Event(CodeNotWorkingEvent.Close(null))
            is RiderActionResult.CloseScreenWithException -> closeWithError(result.throwable)
            is RiderActionResult.ShowData -> showData(result.delivery, result.maxNumberAttemptsReached)
        }
    }

    private fun navigateToGiveOrder(orderId: Long) {
        mutableEvents.value = Event(
            CodeNotWorkingEvent.StartValidationCodeHelp(orderId)
        )
    }

    private fun closeWithError(throwable: Throwable) {
        logThrowable(throwable = throwable)
        mutableEvents.value = Event(
            CodeNotWorkingEvent.Close(throwable = throwable)
        )
    }

    private fun resolveRiderAction(action: RiderAction, orderId: Long): RiderActionResult {
        // Only a single delivery can be shown, while an unassignment closes quietly. Any other
        // action, for example a multi-stop one, closes the screen with an
        // UnsupportedOperationException.
        return when (action) {
            is RiderAction.SingleDeliver -> resolveDelivery(action.delivery, orderId)
            is RiderAction.Unassigned -> RiderActionResult.Ignore
            else -> RiderActionResult.CloseScreenWithException(UnsupportedOperationException("$action not supported"))
        }
    }

    private fun resolveDelivery(delivery: Delivery, orderId: Long): RiderActionResult {
        // A delivery for another order is an error. For example, subscribe(42) receiving a
        // delivery with orderId 7 closes the screen.
        return if (delivery.orderId == orderId) {
            resolveValidateCodeAction(
                delivery,
                delivery.actions.filterIsInstance(DeliveryAction.ValidateCode::class.java).firstOrNull()
            )
        } else {
            RiderActionResult.CloseScreenWithException(UnsupportedOperationException("order id not found when rider action update"))
        }
    }

    private fun resolveValidateCodeAction(
        delivery: Delivery,
        validateCodeAction: DeliveryAction.ValidateCode?
    ): RiderActionResult {
        return when {
            validateCodeAction == null ->
                RiderActionResult.CloseScreenWithException(UnsupportedOperationException("no validate code action found when rider action update"))
            // An already confirmed code leaves nothing to enter, so the screen closes without
            // error.
            validateCodeAction.confirmed -> RiderActionResult.Ignore
            else -> {
                RiderActionResult.ShowData(
                    delivery,
                    validateCodeAction.maxNumberAttemptsReached
                )
            }
        }
    }

    private fun showData(delivery: Delivery, maxNumberAttemptsReached: Boolean) {
        // This must be stored before building the state, because confirmButtonState below reads
        // the field rather than the parameter.
        maxAttemptsReached = maxNumberAttemptsReached
        mutableUiState.value = CodeNotWorkingViewState.Data(
            title = StringSpecification.Resource(
                R.string.transit_flow_validate_code_header_text,
                delivery.customerName
            ),
            confirmDeliveryButton = confirmButtonState(delivery.orderAssignmentId, delivery.deliveryDrnId),
            errorMessage = maxAttemptsMessage(maxNumberAttemptsReached),
            helpTapAction = { navigateToGiveOrder(delivery.orderId) },
            onCodeChange = { first, second ->
                updateDigits(
                    first,
                    second,
                    delivery.orderAssignmentId,
                    delivery.deliveryDrnId
                )
            }
        )
    }

    private fun updateDigits(first: String, second: String, orderAssignmentId: Long, deliveryDrnId: String?) {
        firstDigit = first
        secondDigit = second
        val ctaState = confirmButtonState(orderAssignmentId, deliveryDrnId)
        // This hard cast throws if the state is not Data. It is only reached from the onCodeChange
        // callback of a Data state.
        val uiModel = mutableUiState.value as CodeNotWorkingViewState.Data
        mutableUiState.value = uiModel.copy(confirmDeliveryButton = ctaState)
    }

    private fun confirmButtonState(orderAssignmentId: Long, deliveryDrnId: String?): ConfirmButtonState {
        // The button stays disabled after max attempts, or while either digit is null or empty.
        // For example, "4" and "" give Disabled, while "4" and "7" give Enabled and submit "47".
        return if (maxAttemptsReached || firstDigit.isNullOrEmpty() || secondDigit.isNullOrEmpty()) {
            ConfirmButtonState.Disabled(StringSpecification.Resource(R.string.transit_flow_validate_code_confirm_button))
        } else {
            // The code is taken from the digits entered when the button state is built
            val code = "$firstDigit$secondDigit"
            // Any later digit edit goes through updateDigits, which replaces this button and its
            // captured code.
            ConfirmButtonState.Enabled(StringSpecification.Resource(R.string.transit_flow_validate_code_confirm_button)) {
                submitValidationCode(orderAssignmentId, deliveryDrnId, code)
            }
        }
    }

    /**
     * The deliveryId here receives the orderAssignmentId passed in from confirmButtonState.
     */
    private fun submitValidationCode(deliveryId: Long, deliveryDrnId: String?, code: String) {
        addDisposable(
            validateCodeInteractor.validateCode(deliveryId, deliveryDrnId, code)
                .subscribe {
                    handleValidationResult(deliveryId, deliveryDrnId, code, it)
                }
        )
    }

    private fun handleValidationResult(
        deliveryId: Long,
        deliveryDrnId: String?,
        code: String,
        lse: Lse
    ) {
        // Each emission of the validation stream moves the screen along: Loading hides the button,
        // Error restores it or escalates, and Data reports success.
        when (lse) {
            is Lse.Loading -> setConfirmingState()
            is Lse.Error -> onValidateCodeError(deliveryId, deliveryDrnId, lse.throwable, code)
            is Lse.Data -> {
                // The handover mode for the drn id is looked up so the success event records how
                // the handover was done.
                analyticsValidateCodeProvider.onCodeValidated(
                    code,
                    validateCodeRepository.getHandoverMode(deliveryDrnId)
                )
                // The confirmed outcome is recorded against the same id the code was validated
                // with.
                pickupStateProvider.applyValidationCode(deliveryId, ValidationCodeOutcome.Confirmed)
            }
        }
    }

    private fun setConfirmingState() {
        // Hiding the button during the request prevents a second submission, and the previous
        // error is cleared while waiting.
        mutableUiState.value = (mutableUiState.value as CodeNotWorkingViewState.Data).copy(
            confirmDeliveryButton = ConfirmButtonState.Hidden,
            errorMessage = StringSpecification.Null
        )
    }

    private fun onValidateCodeError(deliveryId: Long, deliveryDrnId: String?, throwable: Throwable, code: String) {
        // The failure is reported with a short code from errorCode before any UI change.
        analyticsValidateCodeProvider.onCodeFailed(code, validateCodeRepository.getHandoverMode(deliveryDrnId), errorCode(throwable))
        val error = throwable as? SimpleDomainException
        // Only this domain error code counts as running out of attempts. It is handed to the
        // repository, and the button stays hidden from the Loading state.
        if (error?.domainError?.code() == "MAX_NUM_ATTEMPTS_REACHED") {
                pickupStateProvider.applyValidationCode(deliveryId, ValidationCodeOutcome.MaxNumberOfAttemptsReached)
            } else {
                // Other errors rebuild the button from the stored digits, so the rider can retry
                // the same code.
                val uiModel = mutableUiState.value
                if (uiModel is CodeNotWorkingViewState.Data) {
                    mutableUiState.value = uiModel.copy(
                        confirmDeliveryButton = confirmButtonState(deliveryId, deliveryDrnId),
                        errorMessage = errorMessage(throwable)
                    )
                } else {
                    // A non-Data state is logged instead of cast, so a late error cannot crash the
                    // screen.
                    logThrowable(throwable = IllegalStateException("ValidateCodeUiModel should be Data"))
                }
            }
    }


    /**
     * An HTTP error shows the server's domain message, and a network error shows the network
     * message. Any other failure, including a throwable that is not a SimpleDomainException, shows
     * the generic server message.
     */
    private fun errorMessage(throwable: Throwable): StringSpecification {
        if (throwable is SimpleDomainException) {
            return when {
                throwable.isHttpError() -> domainErrorMessage(throwable)
                throwable.isNetworkError() -> StringSpecification.Resource(R.string.transit_flow_validate_code_network_error_message)
                else -> StringSpecification.Resource(R.string.transit_flow_validate_code_server_error_message)
            }
        }
        return StringSpecification.Resource(R.string.transit_flow_validate_code_server_error_message)
    }

    private fun domainErrorCode(throwable: SimpleDomainException): String {
        // A domain code takes precedence. Without one, a network error gives "network" and
        // anything else gives "other".
        return throwable.domainError?.code() ?: if (throwable.isNetworkError()) {
            "network"
        } else {
            "other"
        }
    }

    /**
     * A throwable that is not a SimpleDomainException has no code to read, so it is always
     * reported as "other".
     */
    private fun errorCode(throwable: Throwable): String {
        return when (throwable) {
            is SimpleDomainException -> domainErrorCode(throwable)
            else -> "other"
        }
    }

    private fun domainErrorMessage(error: SimpleDomainException): StringSpecification {
        // Server-provided message text is shown verbatim when present; otherwise the generic
        // server error resource is used.
        return error.domainError?.message()?.let { StringSpecification.Text(it) } ?: StringSpecification.Resource(
            R.string.transit_flow_validate_code_server_error_message
        )
    }

    private fun maxAttemptsMessage(
        maxNumberAttemptsReached: Boolean
    ): StringSpecification {
        // When attempts are exhausted, this message appears as soon as the data is shown,
        // alongside a disabled button.
        return if (maxNumberAttemptsReached) {
            StringSpecification.Resource(R.string.transit_flow_validate_code_max_number_attempts_error_message)
        } else {
            StringSpecification.Null
        }
    }

    /**
     * This is the intermediate decision from resolving a rider action, which applyRiderAction
     * turns into a UI state or event.
     */
    sealed class RiderActionResult {
        data class ShowData(val delivery: Delivery, val maxNumberAttemptsReached: Boolean) : RiderActionResult()
        data class CloseScreenWithException(val throwable: Throwable) : RiderActionResult()
        object Ignore : RiderActionResult()
    }
}
