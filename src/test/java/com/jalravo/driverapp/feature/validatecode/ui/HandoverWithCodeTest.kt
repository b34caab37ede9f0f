/*
 * Checks the offline handover code check from the use case down to the stored attempts.
 * HandoverCodeValidator gets the HMAC-SHA256 hash of the right code, keyed by the delivery's DRN,
 * and after that it reports the "offline" mode. ValidateCodeUseCase runs on trampoline schedulers,
 * so each attempt finishes on the test thread and blockingGet sees every emission.
 * ValidateCodeStore writes the attempts, and a new store instance reads them back.
 */
package com.jalravo.driverapp.feature.validatecode.ui

import app.featureconfig.PreferencesFeatureConfigurations
import app.handover.HandoverCodeValidator
import app.handover.HmacVerifier
import app.handover.ValidateCodeStore
import app.rider.api.RiderApi
import app.util.DateTimeHelper
import com.google.gson.Gson
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.model.Lse
import com.jalravo.driverapp.model.StringsImpl
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import rxutils.SchedulerProvider
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Handing over an order with the customer's code when the server has sent the code's hash with the
 * delivery (offline check): wrong codes count, a repeated wrong code costs nothing, and after the
 * allowed tries even the right code is refused.
 */
@RunWith(RobolectricTestRunner::class)
class HandoverWithCodeTest {
    private val context = RuntimeEnvironment.getApplication()
    private val moshi = Moshi.Builder().build()
    private val store = ValidateCodeStore(context, DateTimeHelper(), moshi)
    private val validator = HandoverCodeValidator(
        Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(RiderApi::class.java),
        FeatureFlagStore(context),
        PreferencesFeatureConfigurations(context, Gson(), moshi),
        store
    )
    /**
     * Trampoline schedulers run queued work on the calling thread, so validateCode finishes before
     * toList().blockingGet() returns.
     */
    private val trampoline = object : SchedulerProvider {
        override fun ioScheduler(): Scheduler = Schedulers.trampoline()
        override fun computationScheduler(): Scheduler = Schedulers.trampoline()
        override fun mainScheduler(): Scheduler = Schedulers.trampoline()
    }
    private val useCase = ValidateCodeUseCase(validator, HmacVerifier(), trampoline, StringsImpl(context))
    private val drn = "0f8fad5b-d9cb-469f-a165-70867728950e"

    /**
     * Each MAC byte is written as two lower-case hex digits, so the 32-byte HMAC-SHA256 becomes a
     * 64-character string.
     */
    private fun serverHash(code: String): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(drn.toByteArray(), "HmacSHA256")) }
        return mac.doFinal(code.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    /**
     * Only the last emission is kept, which is the attempt's final result after any earlier
     * states. 9001 is passed as the first argument in every attempt.
     */
    private fun attempt(code: String): Lse = useCase.validateCode(9001, drn, code).toList().blockingGet().last()

    /**
     * The casts assume an error result that wraps a SimpleDomainException. Any other result makes
     * the test fail with a ClassCastException.
     */
    private fun errorType(result: Lse) = ((result as Lse.Error).throwable as SimpleDomainException).domainError?.type

    @Test
    fun wrongCodesAreCountedOnceAndTheRightCodeHandsOver() {
        validator.savePositiveHash(drn, serverHash("5173"))
        assertEquals("offline", validator.getHandoverMode(drn))

        assertEquals("INVALID_CODE", errorType(attempt("1111")))
        // The same wrong code again is reported as a duplicate. The store below shows that it adds
        // no second entry.
        assertEquals("DUPLICATE_VALIDATION_ATTEMPT", errorType(attempt("1111")))
        assertTrue(attempt("5173") is Lse.Data)

        // A new ValidateCodeStore finds the attempts, so they were written to storage and not only
        // held in memory.
        val attempts = ValidateCodeStore(context, DateTimeHelper(), moshi).getAttempts(drn)!!
        assertEquals(listOf("1111"), attempts.invalidAttempts.map { it.code })
        assertEquals("5173", attempts.validAttempt!!.code)
    }

    @Test
    fun afterThreeWrongCodesEvenTheRightOneIsRefused() {
        validator.savePositiveHash(drn, serverHash("5173"))

        assertEquals("INVALID_CODE", errorType(attempt("1111")))
        assertEquals("INVALID_CODE", errorType(attempt("2222")))
        // The third wrong code gets MAX_NUM_ATTEMPTS_REACHED and not INVALID_CODE. From then on
        // the right code "5173" is refused too.
        assertEquals("MAX_NUM_ATTEMPTS_REACHED", errorType(attempt("3333")))
        assertEquals("MAX_NUM_ATTEMPTS_REACHED", errorType(attempt("5173")))
    }
}
