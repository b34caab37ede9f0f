/*
 * Validates a delivery's handover code and emits Loading first, then a single Data or Error, with
 * the work done on the io scheduler and results delivered on the main scheduler. A stored positive
 * hash for the drn id is looked up first. An exhausted-attempts check and a repeated-code check
 * can reject the code early. Otherwise a non-empty hash allows HMAC verification offline, and
 * without one the repository's remote validateCode is used. Valid codes are stored with
 * recordAttempt and invalid ones with recordFailure, and both feed the later remaining-attempts
 * and repeated-code checks.
 */
package com.jalravo.driverapp.feature.validatecode.ui

import com.jalravo.driverapp.error.DomainException
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.feature.validatecode.R
import com.jalravo.driverapp.model.Lse
import com.jalravo.driverapp.model.Strings
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Optional
import javax.inject.Inject
import kotlin.jvm.optionals.getOrNull
import logging2.logNonFatalWithAttributes
import rxutils.SchedulerProvider
import app.handover.HandoverCodeValidator
import app.handover.HmacVerifier

class ValidateCodeUseCase @Inject constructor(
    private val validateCodeRepository: HandoverCodeValidator,
    private val offlineCodeValidator: HmacVerifier,
    private val schedulerProvider: SchedulerProvider,
    private val strings: Strings
) {

    private val justLoadedData: Single<Lse> get() = Single.just(Lse.Data)

    private val deliveryDrnIdMissingMessage get() = "deliveryDrnId not available when calling validateCode"

    fun validateCode(
        deliveryId: Long,
        optionalDeliveryDrnId: String?,
        code: String
    ): Observable<Lse> {
        // A missing drn id is logged as a non-fatal, and the delivery id in text form takes its
        // place; for example, delivery 42 is checked under "42".
        val drnId = optionalDeliveryDrnId?.toString() ?: run {
            logNonFatalWithAttributes { deliveryDrnIdMissingMessage }
            deliveryId.toString()
        }

        // getPositiveHash runs on the calling thread when validateCode is called, because
        // Single.just takes a ready value. Everything inside flatMap runs on the io scheduler
        // after subscription.
        return Single.just(java.util.Optional.ofNullable(validateCodeRepository.getPositiveHash(drnId)))
            .flatMap { validateCodeAttempt(drnId, code, deliveryId, it) }
            .toObservable()
            .startWithItem(Lse.Loading)
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
    }

    private fun validateCodeAttempt(
        deliveryDrnId: String,
        code: String,
        deliveryId: Long,
        optionalTargetHash: Optional<String>
    ): Single<Lse> = when {
        // Order matters: running out of attempts is reported before a repeated code, and both are
        // decided before any verification happens.
        validateCodeRepository.hasAttemptsRemaining(deliveryDrnId).not() -> Single.just(Lse.Error(MaxAttemptsReachedException()))
        // A code that matches an earlier attempt is rejected with the invalid-code message. It is
        // neither verified nor recorded, so retyping it uses up no attempt.
        validateCodeRepository.hasMatchingAttempt(deliveryDrnId, code) -> Single.just(
            Lse.Error(
                ValidateCodeException(
                    strings.get(R.string.transit_flow_validate_code_attempt_errors_invalid_code),
                    "DUPLICATE_VALIDATION_ATTEMPT"
                ).apply { setKind(DomainException.KIND.HTTP) }
            )
        )

        // A known hash lets the code be checked offline
        !optionalTargetHash.getOrNull().isNullOrEmpty() -> offlineAttempt(deliveryDrnId, code, optionalTargetHash.get())
        else -> onlineAttempt(deliveryId, deliveryDrnId, code)
    }

    /**
     * Success records the valid attempt. A failure is recorded first, so the remaining-attempts
     * check counts it, and the last allowed failure yields MaxAttemptsReachedException.
     */
    private fun offlineAttempt(deliveryDrnId: String, code: String, positiveHash: String): Single<Lse> {
        // verifyCode checks the code against the stored hash and the drn id with no network call.
        val isValid = offlineCodeValidator.verifyCode(positiveHash, deliveryDrnId, code)
        return if (isValid) {
            validateCodeRepository.recordAttempt(deliveryDrnId, code)
            justLoadedData
        } else {
            validateCodeRepository.recordFailure(deliveryDrnId, code)
            val error = when {
                validateCodeRepository.hasAttemptsRemaining(deliveryDrnId) -> ValidateCodeException(
                    strings.get(R.string.transit_flow_validate_code_attempt_errors_invalid_code),
                    "INVALID_CODE"
                ).apply { setKind(DomainException.KIND.HTTP) }

                else -> MaxAttemptsReachedException()
            }
            Single.just(Lse.Error(error))
        }
    }

    /**
     * Success is reported only after the remote call completes. Every failure becomes an
     * Lse.Error, so the returned Single never fails.
     */
    private fun onlineAttempt(deliveryId: Long, deliveryDrnId: String, code: String): Single<Lse> = validateCodeRepository
        .validateCode(deliveryId, deliveryDrnId, code)
        .andThen(justLoadedData)
        .doOnSuccess { markCodeValidated(deliveryDrnId, code, it) }
        .onErrorReturn { mapValidationError(deliveryDrnId, it, code) }

    /**
     * Only the drn id and code are passed to recordAttempt; the emitted Lse does not affect what
     * is stored.
     */
    private fun markCodeValidated(deliveryDrnId: String, code: String, lse: Lse) {
        validateCodeRepository.recordAttempt(deliveryDrnId, code)
    }

    private fun mapValidationError(deliveryDrnId: String, error: Throwable, code: String): Lse {
        val exception = SimpleDomainException(error)
        val domainError = exception.domainError
        // Only a domain error keyed INVALID_CODE counts as a failed attempt. Network errors and
        // other keys leave the attempt count unchanged.
        if (domainError?.key == "INVALID_CODE")
            validateCodeRepository.recordFailure(deliveryDrnId, code)
        // The wrapped exception is returned for every error, whether or not a failure was
        // recorded.
        return Lse.Error(exception)
    }
}
