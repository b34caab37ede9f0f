/*
 * Drives the age check for one delivery. renderDelivery stores the delivery in the lateinit field,
 * and every submit method and formatMaxAgeDate read that field, so none of them may run before a
 * delivery is rendered. With the ID-check flag on, the screen asks for a date of birth and enables
 * continue only for a parsable, plausible date; otherwise it shows an age question bubble. Each
 * submit records an AgeVerificationOutcome through riderActionStatus. NoId and Failed then move to
 * the outcome screen, while the others close it.
 */
package com.jalravo.driverapp.feature.evtania.verifyage

import com.jalravo.driverapp.feature.evtania.R
import com.jalravo.driverapp.FeatureFlag
import com.jalravo.driverapp.model.AgeVerificationOutcome
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.repository.RiderAction
import app.rider.RiderActionStatus
import app.util.DateTimeHelper as DateTimeUtils
import com.jalravo.driverapp.view.DomainPresenter
import i.d.a.f_2
import i.d.a.v.e_2

class VerifyAgePresenter(
    private val riderActionStatus: RiderActionStatus,
    private val dateTimeUtils: DateTimeUtils,
    private val featureFlag: FeatureFlag
) : DomainPresenter() {

    val screen by screen<VerifyAgeScreen>()

    internal lateinit var delivery: Delivery

    fun observeRiderActions(orderId: Long?) {
        riderActionStatus.registerForRiderAction().subscribe({ riderAction ->
            when (riderAction) {
                is RiderAction.SingleDeliver -> {
                    // A null orderId closes the screen too, since no delivery can match it.
                    if (orderId == null || riderAction.delivery.orderId != orderId) {
                        screen.close()
                    } else {
                        renderDelivery(riderAction.delivery)
                    }
                }
                else -> screen.close()
            }
        }, { _ ->
            screen.close()
        }).disposeOnPause()
    }

    private fun renderDelivery(delivery: Delivery) {
        this.delivery = delivery
        val verifyAgeAction = delivery.actions.filterIsInstance<DeliveryAction.VerifyAge>().firstOrNull()
        if (verifyAgeAction == null) {
            screen.close()
            return
        }
        // The bubble uses the action's challengeAge, while the ID question takes its hint from the
        // items' required ages.
        if (featureFlag.isIdCheckEnabled()) {
            showIdQuestion()
        } else {
            showVerifyAgeBubble(verifyAgeAction)
        }
    }

    private fun showVerifyAgeBubble(action: DeliveryAction.VerifyAge) {
        screen.showModel(
                ScreenModel.AgeQuestionModel(
                        bottomSheetText = StringSpecification.Resource(R.string.verify_age_bubble, action.challengeAge),
                        ageQuestionText = StringSpecification.Resource(R.string.transit_flow_check_age_question, action.challengeAge),
                        challengeAge = action.challengeAge,
                        continueText = StringSpecification.Resource(R.string.continue_action)
                )
        )
    }

    internal fun submitNoId() {
        riderActionStatus.updateAgeVerificationOutcome(delivery.orderId, AgeVerificationOutcome.NoId)
        screen.navigateToOutcome()
    }

    internal fun showIdQuestion() {
        screen.showModel(
                ScreenModel.CheckIdModel(
                        continueButtonEnabled = false,
                        continueButtonText = StringSpecification.Resource(R.string.continue_action),
                        headerText = StringSpecification.Resource(R.string.transit_flow_check_id_question),
                        dateOfBirthSubtext = StringSpecification.Text(formatMaxAgeDate())
                )
        )
    }

    // Latest birth date that satisfies the highest required age among the items.
    private fun formatMaxAgeDate(): String {
        // At least one item must have a non-null requiredAge; with none, maxBy returns null and
        // the !! throws. Example: items requiring 18 and 21 select the 21 item.
        val maxRequiredAgeItem = delivery.items.filter { it.requiredAge != null }.maxBy { it.requiredAge!! }!!
        val maxLocalDate = dateTimeUtils.today().j0(maxRequiredAgeItem.requiredAge!!.toLong())
        return dateTimeUtils.formatDate(maxLocalDate)
    }

    /**
     * Continue is disabled once yearsSince returns more than 100, so 100 still passes and 101 does
     * not.
     */
    private fun isPlausibleBirthDate(localDate: f_2) = dateTimeUtils.yearsSince(localDate) <= 100


    /**
     * Over25 carries no date and, unlike NoId, closes the screen instead of showing an outcome.
     */
    internal fun submitOver25() {
        riderActionStatus.updateAgeVerificationOutcome(delivery.orderId, AgeVerificationOutcome.Over25)
        screen.close()
    }

    internal fun onDateEntered(inputDate: String) {
        try {
            // Both branches rebuild the same model and differ only in continueButtonEnabled, so
            // input that fails to parse always disables continue.
            val localDate = dateTimeUtils.parseDate(inputDate)
            screen.showModel(
                    ScreenModel.CheckIdModel(
                            continueButtonEnabled = isPlausibleBirthDate(localDate),
                            continueButtonText = StringSpecification.Resource(R.string.continue_action),
                            headerText = StringSpecification.Resource(R.string.transit_flow_check_id_question),
                            dateOfBirthSubtext = StringSpecification.Text(formatMaxAgeDate())
                    )
            )
        } catch (e: e_2) {
            screen.showModel(
                    ScreenModel.CheckIdModel(
                            continueButtonEnabled = false,
                            continueButtonText = StringSpecification.Resource(R.string.continue_action),
                            headerText = StringSpecification.Resource(R.string.transit_flow_check_id_question),
                            dateOfBirthSubtext = StringSpecification.Text(formatMaxAgeDate())
                    )
            )
        }

    }

    internal fun submitDateOfBirth(inputDate: String) {
        try {
            val localDate = dateTimeUtils.parseDate(inputDate)
            // Every item with a requiredAge must pass isOfAge, and items without one count as
            // passed, so a delivery with no age limits verifies. Example: a date that is of age
            // for 18 but not for 21, on items requiring 18 and 21, gives Failed.
            val isAgeVerified = delivery.items.all { item ->
                item.requiredAge?.let { requiredAge ->
                    dateTimeUtils.isOfAge(requiredAge, localDate)
                } ?: true
            }
            if (isAgeVerified) {
                // Passed and Failed both carry the parsed date; only Failed leads on to the
                // outcome screen.
                riderActionStatus.updateAgeVerificationOutcome(delivery.orderId, AgeVerificationOutcome.Passed(localDate))
                screen.close()
            } else {
                riderActionStatus.updateAgeVerificationOutcome(delivery.orderId, AgeVerificationOutcome.Failed(localDate))
                screen.navigateToOutcome()
            }
        } catch (e: e_2) {
            // A parse failure here is rethrown as UnsupportedOperationException with the original
            // exception in its message.
            throw UnsupportedOperationException("this should never happen because this callback is attached to a button that is visible only when the date is valid, exception: $e")
        }
    }
}
