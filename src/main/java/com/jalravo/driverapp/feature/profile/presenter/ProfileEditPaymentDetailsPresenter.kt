/*
 * Drives the payment details editor. loadPaymentDetails fetches the fields, renders them and keeps
 * a snapshot of each field's name and text value. savePaymentDetails validates locally first and
 * calls the interactor only when there are no errors; otherwise it renders the validation model.
 * confirmDiscard compares the edited list with the snapshot. Update failures always show an error
 * dialog, and payment-detail validation exceptions also render the server's field errors. Streams
 * are disposed on pause, and a stream error is rethrown as UnrecoverableException.
 */
package com.jalravo.driverapp.feature.profile.presenter

import com.jalravo.driverapp.exception.PaymentDetailsValidationDomainException
import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.profile.domain.ProfileInteractor
import com.jalravo.driverapp.feature.profile.view.ProfileEditPaymentDetailsScreen
import com.jalravo.driverapp.feature.profile.view.model.PaymentDetailsEditField
import com.jalravo.driverapp.feature.profile.view.model.ProfileEditPaymentDetailsUiModel
import com.jalravo.driverapp.feature.profile.view.model.ProfileUiModelConverter
import com.jalravo.driverapp.feature.profile.view.validation.PaymentDetailsFieldValidator
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.PaymentDetailsField
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.view.DomainPresenter

class ProfileEditPaymentDetailsPresenter(
    private val simpleErrorBehaviour: SimpleErrorBehaviour,
    private val profileInteractor: ProfileInteractor,
    private val paymentDetailsFieldValidationBehaviour: PaymentDetailsFieldValidator,
    private val profileUiModelConverter: ProfileUiModelConverter
) : DomainPresenter() {

    /**
     * Null until handleFetchData runs; because the argument to confirmDiscard is non-null, the
     * equality check fails before loading, and the confirmation is shown.
     */
    private var paymentDetailsFields: List<PaymentDetailsEditField>? = null

    fun savePaymentDetails(paymentDetailsFieldsUpdate: List<PaymentDetailsEditField>) {
        // No network call happens while local validation reports any error; the validation model
        // is rendered instead.
        val validationModel = paymentDetailsFieldValidationBehaviour.validate(paymentDetailsFieldsUpdate)
        if (validationModel.errors.isEmpty())
            profileInteractor.updatePaymentDetails(profileUiModelConverter.convertPaymentDetailsUpdate(paymentDetailsFieldsUpdate))
                .subscribe({ lce ->
                    when (lce) {
                        is Lce.Loading -> screen.render(ProfileEditPaymentDetailsUiModel.LoadingUpdate)
                        is Lce.Data -> screen.close()
                        is Lce.Error -> handleUpdateError(lce)
                    }
                },
                    { throw UnrecoverableException() })
                .disposeOnPause()
        else
            screen.render(validationModel)
    }

    // Closes straight away when nothing was edited, otherwise asks before discarding
    fun confirmDiscard(paymentDetailsFieldsUpdate: List<PaymentDetailsEditField>) {
        // List equality compares elements pairwise in order using PaymentDetailsEditField
        // equality, so the same fields in a different order count as edited.
        if (paymentDetailsFields == paymentDetailsFieldsUpdate)
            screen.close()
        else
            screen.render(ProfileEditPaymentDetailsUiModel.DiscardConfirmation)
    }

    fun loadPaymentDetails() {
        profileInteractor.paymentDetails()
            .subscribe({ lce ->
                when (lce) {
                    is Lce.Loading -> screen.render(ProfileEditPaymentDetailsUiModel.LoadingScreen)
                    is Lce.Data -> handleFetchData(lce)
                    is Lce.Error -> screen.render(profileUiModelConverter.convertEditPaymentDetailsError(simpleErrorBehaviour.fullScreen(lce.throwable)))
                }
            },
                { throw UnrecoverableException() })
            .disposeOnPause()
    }

    private fun handleFetchData(lce: Lce.Data<List<PaymentDetailsField>>) {
        val paymentDetailsUiModel = profileUiModelConverter.convertPaymentDetails(lce.data)
        // Non-text values are stored as empty strings, so the snapshot holds only plain strings
        // for comparison in confirmDiscard.
        paymentDetailsFields = paymentDetailsUiModel.fields.map { field ->
            PaymentDetailsEditField(field.fieldName, field.fieldValue.textOrEmpty())
        }
        screen.render(paymentDetailsUiModel)
    }

    /**
     * Yields the value of a StringSpecification.Text and an empty string for any other subtype.
     */
    private fun StringSpecification.textOrEmpty() = run {
        val stringSpecification = this as? StringSpecification.Text
        stringSpecification?.value ?: ""
    }

    private fun handleUpdateError(lce: Lce.Error) {
        val exception = lce.throwable
        // The dialog appears for every update error; the field-level render is added only for
        // PaymentDetailsValidationDomainException.
        screen.showErrorDialog(simpleErrorBehaviour.dialog(exception))

        if (exception is PaymentDetailsValidationDomainException) {
            screen.render(profileUiModelConverter.convertPaymentDetailsValidation(exception))
        }
    }

    /**
     * Every render, dialog and close call in this class goes through this delegate from
     * DomainPresenter.
     */
    val screen: ProfileEditPaymentDetailsScreen by screen()
}
