/*
 * Decides and records the rider's age-verification outcome for one delivery. observeRiderAction
 * reads the current rider action once. Only a single delivery with the expected order id is passed
 * to handleDelivery, which stores it in delivery and renders either the age question or the ID
 * check; any other result closes the screen. Every user callback reads delivery, so that load must
 * finish first, and each outcome is written to the repository before the screen closes or shows
 * failure.
 */
package com.jalravo.driverapp.evtania.feature.evtania.verifyage

import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.model.AgeVerificationOutcome
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.model.StringSpecification.Resource
import com.jalravo.driverapp.model.StringSpecification.Text
import com.jalravo.driverapp.repository.RiderAction
import com.jalravo.driverapp.evtania.R
import com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeUiModel.AgeUiModel
import com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeUiModel.CheckIdUiModel
import java.time.LocalDate
import java.time.format.DateTimeParseException
import javax.inject.Inject
import logging.logMessage
import logging.logNonFatalThrowable
import app.ui.common.BasePresenter
import app.rider.RiderActionRepository
import rxutils.observeOnSingle
import app.util.DateTimeHelper

internal class VerifyAgePresenter2 @Inject constructor(
    private val riderActionStatus: RiderActionRepository,
    private val dateTimeUtils: DateTimeHelper,
    private val featureFlag: DevFlagStore
) : BasePresenter() {

    lateinit var delivery: Delivery
    val screen: VerifyAgeScreen by screen()

    /**
     * Accepts the date only if the age is between 0 and 100 and the date is not in the future; for
     * example, a birth 30 years ago gives 30 and passes, while 150 years ago fails.
     */
    private fun isValidAge(dateOfBirth: LocalDate): Boolean {
        val age = dateTimeUtils.yearsSince(dateOfBirth)
        return age >= 0 && age < 101 && !dateTimeUtils.isInFuture(dateOfBirth)
    }

    private fun handleDelivery(delivery: Delivery) {
        this.delivery = delivery

        // Only the first VerifyAge action counts, and if there is none the screen closes.
        val verifyAgeAction = delivery.actions.firstOrNull { it is DeliveryAction.VerifyAge }

        when {
            verifyAgeAction != null -> {
                // When this dev flag is on, the age question is skipped and the ID check opens
                // directly.
                if (featureFlag.isSkipVerifyAgeChallengeEnabled()) {
                    showCheckIdScreen()
                } else {
                    showVerifyAgeScreen(verifyAgeAction as DeliveryAction.VerifyAge)
                }
            }
            else -> screen.close()
        }
    }

    /**
     * Takes the highest requiredAge among the items and needs at least one item that has one,
     * because the !! throws otherwise; for a highest age of 21 the result is today minus 21 years,
     * formatted with formatSlashDate.
     */
    private fun getRequiredBirthDate(): String {
        val maxRequiredAge = delivery.items.filter { it.requiredAge != null }
            .maxByOrNull { it.requiredAge!! }!!
            .requiredAge

        val checkIdFormat =
            dateTimeUtils.today().minusYears(maxRequiredAge!!.toLong()).let { dateTimeUtils.formatSlashDate(it) }
        return checkIdFormat
    }

    fun showCheckIdScreen() = screen.render(
        CheckIdUiModel(
            false,
            Resource(R.string.continue_action),
            Resource(R.string.transit_flow_check_id_question),
            Text(getRequiredBirthDate())
        )
    )

    fun confirmOver25() {
        riderActionStatus.applyAgeVerification(delivery.orderId, AgeVerificationOutcome.Over25)
        screen.close()
    }

    fun onDateEntered(inputDate: String) {
        try {
            // Each entry triggers a new render in which continue is enabled only when the text
            // parses and passes isValidAge; text that does not parse renders it disabled.
            dateTimeUtils.parseSlashDate(inputDate)
                .let { isValidAge(it) }
                .let { valid ->
                    val newUiModel = CheckIdUiModel(
                        valid,
                        Resource(R.string.continue_action),
                        Resource(R.string.transit_flow_check_id_question),
                        Text(getRequiredBirthDate())
                    )
                    screen.render(newUiModel)
                }
        } catch (e: DateTimeParseException) {
            screen.render(
                CheckIdUiModel(
                    false,
                    Resource(R.string.continue_action),
                    Resource(R.string.transit_flow_check_id_question),
                    Text(getRequiredBirthDate())
                )
            )
        }
    }

    fun onDateSubmitted(inputDate: String) {
        try {
            dateTimeUtils.parseSlashDate(inputDate)
                .also { dateOfBirth ->
                    val riderIsTooYoung = delivery.items.any {
                        it.requiredAge != null &&
                                !dateTimeUtils.isAtLeastAge(it.requiredAge, dateOfBirth)
                    }
                    if (riderIsTooYoung) {
                        riderActionStatus.applyAgeVerification(
                            delivery.orderId,
                            AgeVerificationOutcome.Failed(dateOfBirth)
                        )
                        screen.showFailure()
                    } else {
                        riderActionStatus.applyAgeVerification(
                            delivery.orderId,
                            AgeVerificationOutcome.Passed(dateOfBirth)
                        )
                        screen.close()
                    }
                }
        } catch (e: DateTimeParseException) {
            // A parse failure is logged as non-fatal and then rethrown rather than swallowed.
            val exception = UnsupportedOperationException(
                "this should never happen because this callback is " +
                        "attached to a button that is visible only when the date is valid, exception: $e"
            )
            logNonFatalThrowable(exception)
            throw exception
        }
    }

    fun onNoIdClicked() {
        riderActionStatus.applyAgeVerification(delivery.orderId, AgeVerificationOutcome.NoId)
        screen.showFailure()
    }

    fun observeRiderAction(orderId: Long) {
        // Only the first emission is used, so later rider-action changes do not render again; the
        // subscription is disposed together with the presenter's destroy disposables.
        riderActionStatus.observeRiderActions()
            .firstOrError()
            .observeOnSingle()
            .subscribe({
                (it as? RiderAction.SingleDeliver)?.let { singleDelivery ->
                    if (singleDelivery.delivery.orderId != orderId) {
                        logMessage { "order id of `$orderId` not found when verifying riders age" }
                        screen.close()
                    } else {
                        handleDelivery(singleDelivery.delivery)
                    }
                } ?: screen.close()
            },
                {
                    logMessage(it) { "Can not verify riders age" }
                    screen.close()
                }).let { addToDestroyDisposables(it) }
    }

    /**
     * The challenge age fills in both the bubble text and the question, and the model also carries
     * it as age.
     */
    private fun showVerifyAgeScreen(verifyAgeAction: DeliveryAction.VerifyAge) = screen.render(
        AgeUiModel(
            Resource(R.string.verify_age_bubble, verifyAgeAction.challengeAge),
            Resource(R.string.transit_flow_check_age_question, verifyAgeAction.challengeAge),
            verifyAgeAction.challengeAge,
            Resource(R.string.continue_action)
        )
    )
}
