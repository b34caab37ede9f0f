/*
 * Runs ZalmeRixRepository against StandInServer and checks each call's result together with the
 * check status the repository writes into the stored identity-check configuration. Before each
 * test the server starts and the configuration is set to a required IDENTITY_V2 check with both
 * ways of checking enabled. The calls build on each other: a token is fetched before a check is
 * created, and a created check is then polled for its outcome.
 */
package app.zalmerix

import app.analytics.AnalyticsTracker
import app.featureconfig.PreferencesFeatureConfigurations
import app.rider.api.RiderApi
import app.zalmerix.data.ZalmeRixRepository
import com.google.gson.Gson
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.model.ZalmeRixConfiguration
import com.jalravo.driverapp.model.ZalmeRixConfiguration.CheckStatus
import com.jalravo.driverapp.model.ZalmeRixConfiguration.CheckType
import com.squareup.moshi.Moshi
import guard.ShieldApplication
import home.StandInRider
import identity.facecheck.FaceAuthResult
import identity.facecheck.FaceCheckStatus
import identity.tracking.IdentityVerificationTracker
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

/** The identity check's calls through ZalmeRixRepository against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class IdentityCheckTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The repository writes the check status into this same instance, and the tests read it back
     * from here.
     */
    private val configurations by lazy { PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build()) }
    private val repository by lazy {
        ZalmeRixRepository(
            StandInRider.api(RiderApi::class.java),
            configurations,
            IdentityVerificationTracker(StandInRider.double(AnalyticsTracker::class.java)),
            StandInRider.double(DevFlagStore::class.java),
        )
    }

    @Before
    fun start() {
        StandInServer.start()
        // The third value enables the manual review and the fourth the automated check; REQUIRED
        // is the starting status that the tests see change.
        configurations.zalmeRixConfiguration = ZalmeRixConfiguration(CheckStatus.REQUIRED, CheckType.IDENTITY_V2, true, true)
    }

    @After
    fun stop() = StandInServer.stop()

    /**
     * The cast fails the test with a ClassCastException when the call returned a failure.
     */
    private fun <S> Result2<S, Throwable>.data(): S = (this as Result2.ResultSuccess).data

    @Test
    fun theAutomatedCheckPassesOnceTheReviewStopsPending() = runBlocking {
        assertTrue(repository.fetchIxsafenToken().data().isNotEmpty())

        val check = repository.createIxsafenCheck().data()
        // The server's check comes with three poll retries and no wait between polls.
        assertEquals(3 to 0, check.pollRetries to check.pollWaitTimeSeconds)
        // Creating the check already moves the stored status to IN_PROGRESS, before any poll.
        assertEquals(CheckStatus.IN_PROGRESS, configurations.zalmeRixConfiguration.checkStatus)

        // Polling ends once the review stops pending, which gives PASSED; PASSED is also stored.
        assertEquals(FaceCheckStatus.PASSED, repository.pollCheckOutcome(check).data().status)
        assertEquals(CheckStatus.PASSED, configurations.zalmeRixConfiguration.checkStatus)
    }

    @Test
    fun aCheckStillPendingAfterItsLastPollCountsAsPassed() = runBlocking {
        repository.fetchIxsafenToken()
        val check = repository.createIxsafenCheck().data()

        // Only one poll, with no wait, so the check is still pending when polling stops.
        val outcome = repository.pollCheckOutcome(FaceAuthResult(check.checkId, pollRetries = 1, pollWaitTimeSeconds = 0))

        assertEquals(FaceCheckStatus.PENDING, outcome.data().status)
        // Although the outcome is PENDING, the stored status becomes PASSED.
        assertEquals(CheckStatus.PASSED, configurations.zalmeRixConfiguration.checkStatus)
    }

    @Test
    fun withTheLegacyFlowDisabledTheStoredStatusStaysUnknown() = runBlocking {
        // With the default configuration a passing check is not written back, so the status stays
        // UNKNOWN.
        configurations.zalmeRixConfiguration = ZalmeRixConfiguration.createDefault()
        repository.fetchIxsafenToken()
        val check = repository.createIxsafenCheck().data()

        assertEquals(FaceCheckStatus.PASSED, repository.pollCheckOutcome(check).data().status)
        assertEquals(CheckStatus.UNKNOWN, configurations.zalmeRixConfiguration.checkStatus)
    }

    @Test
    fun aCheckWithoutACaptureSessionOrOfAnUnknownIdFails() = runBlocking {
        // No token was fetched first, so creating the check fails with a domain error.
        val refused = repository.createIxsafenCheck()
        assertTrue((refused as Result2.ResultFailure).error is SimpleDomainException)

        // An id the server does not know also fails as a domain error.
        val unknown = repository.pollCheckOutcome(FaceAuthResult("no-such-check", pollRetries = 2, pollWaitTimeSeconds = 0))
        assertTrue((unknown as Result2.ResultFailure).error is SimpleDomainException)
        // Neither failure moves the stored status away from REQUIRED.
        assertEquals(CheckStatus.REQUIRED, configurations.zalmeRixConfiguration.checkStatus)
    }

    @Test
    fun aReportedFailureMakesTheCheckRequiredAndAPhotoStartsAManualReview() = runBlocking {
        // Starting from PASSED makes the report's move back to REQUIRED visible.
        configurations.zalmeRixConfiguration = ZalmeRixConfiguration(CheckStatus.PASSED, CheckType.IDENTITY_V2, true, true)
        repository.reportFailure("camera closed").data()
        assertEquals(CheckStatus.REQUIRED, configurations.zalmeRixConfiguration.checkStatus)

        // Three bytes are enough for the upload; the photo's content is not checked.
        val photo = File(context.cacheDir, "selfie.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        repository.uploadIdentityPhoto(photo, "selfie").data()
        repository.fetchIxsafenToken()
        repository.createIxsafenCheck()
        // After the photo, creating a check moves the status to IN_PROGRESS again.
        assertEquals(CheckStatus.IN_PROGRESS, configurations.zalmeRixConfiguration.checkStatus)
    }
}
