/*
 * Drives the survey feature against the survey SDK and a flow of rider working status. The first
 * test wires a tracking logger, a controller running on its own coroutine scope and a displayer.
 * It starts the controller only from the SDK's init success callback, so a display request before
 * a successful init fails and one after it succeeds. The second test feeds the home survey state
 * provider a survey flow and an on-call status subject, and checks which states it emits as both
 * change.
 */
package app.survey

import org.robolectric.RuntimeEnvironment
import app.analytics.AnalyticsTracker
import app.config.AppConfig
import app.rider.WorkingStatusController
import app.zalbetia.OnCallStatusFlow
import app.zalbetia.SurveyFormController
import app.zalbetia.SurveyInterceptBridge
import app.zalbetia.SurveyStateProvider
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.WorkingStatus
import com.zalbetia.digital.mobilesdk.MDExternalError
import com.zalbetia.digital.mobilesdk.MDResultCallback
import com.zalbetia.digital.mobilesdk.ZalbetiaDigital
import home.StandInRider
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Answering an in-app survey through the survey SDK, and which survey the home screen offers. */
@RunWith(RobolectricTestRunner::class)
class SurveyTest {

    @Test
    fun aSurveyOpensOnceTheSdkHasStartedAndFailsWithTheSdksReasonBefore() = runBlocking {
        // Collects only the first argument of each trackEvent call, so the final assertion checks
        // the order of tracked event names.
        val events = mutableListOf<String>()
        val logger = survey.tracking.SurveyEventLoggerImpl(StandInRider.double(AnalyticsTracker::class.java) { name, args ->
            if (name == "trackEvent") events += args[0] as String
            null
        })
        // The controller's coroutines run on this scope; it is cancelled at the end so they do not
        // outlive the test.
        val scope = CoroutineScope(Dispatchers.Default)
        val controller = SurveyControllerImpl(logger, SurveyInterceptBridge(), SurveyFormController(), scope)
        val displayer = SurveyDisplayerImpl(controller, logger)
        // On success the intercept is enabled before the controller starts. On error the SDK's
        // message goes to the logger as an init failure, which is the first expected event.
        val start = object : MDResultCallback {
            override fun onSuccess() {
                ZalbetiaDigital.enableIntercept()
                controller.start()
            }

            override fun onError(error: MDExternalError) = logger.reportInitFailure(error.message)
        }

        ZalbetiaDigital.init(RuntimeEnvironment.getApplication(), "", start)
        // The expected events show this first init ending in onError, so the controller never
        // starts. The cast makes any other result fail the test, and withTimeout bounds the wait.
        val refused = withTimeout(5000) { displayer.displaySurvey("home-survey") } as SurveyDisplayer.DisplayResult.Failed
        assertEquals("Couldn't display survey: The SDK is not initialised 2", refused.ex.message)

        ZalbetiaDigital.init(RuntimeEnvironment.getApplication(), "stand-in-survey-sdk-key", start)
        // After the second init calls onSuccess, the same display request succeeds. Each attempt
        // logs the invitation action, and only the refused one adds the submit failure.
        assertEquals(SurveyDisplayer.DisplayResult.Displayed("home-survey"), withTimeout(5000) { displayer.displaySurvey("home-survey") })
        assertEquals(listOf("Failed to initialise ZalbetiaDigital", "Survey Service - User performed action on custom intercept invitation",
            "Failed to submit user action", "Survey Service - User performed action on custom intercept invitation"), events)
        scope.cancel()
    }

    @Test
    fun onlyTheHomeSurveyIsOfferedAndOnlyWhileTheRiderIsOffline() = runBlocking<Unit> { withTimeout(10_000) {
        val surveys = MutableStateFlow<SurveyState>(SurveyState.SurveyReady(Survey("home-survey")))
        val provider = object : SurveyProvider {
            override val surveyState = surveys
            override val events = MutableStateFlow(FormEvent.FormClosed("none"))
            override fun onSurveyClosed(id: String) = Unit
        }
        // The rider starts offline, so the ready home survey passes through as the first item.
        val status = BehaviorSubject.createDefault<Lce<WorkingStatus>>(Lce.Data(WorkingStatus(onCall = false)))
        val workingStatus = StandInRider.double(WorkingStatusController::class.java) { name, _ -> if (name == "register") status else null }
        val config = StandInRider.double(AppConfig::class.java) { name, _ -> if (name == "getZalbetiaHomeSurveyId") "home-survey" else null }
        val seen = mutableListOf<SurveyState>()

        // take(3) ends the collection, and so the job, after three items; the outer withTimeout
        // fails the test if they never come.
        val job = launch { SurveyStateProvider(provider, OnCallStatusFlow(workingStatus), config).observeSurveyState().take(3).toList(seen) }
        // runBlocking runs everything on one thread, so yielding lets the collector take the first
        // item before the status changes.
        while (seen.isEmpty()) yield()
        // Loading adds no item; going on call turns the ready survey into SurveyNotPresent, the
        // second item.
        status.onNext(Lce.Loading)
        status.onNext(Lce.Data(WorkingStatus(onCall = true)))
        while (seen.size < 2) yield()
        // The delays give any wrong item time to arrive. The assertion requires that the other
        // survey, and going offline while it is the ready one, add nothing, so the third item is
        // the home survey once it returns.
        surveys.value = SurveyState.SurveyReady(Survey("other-survey"))
        delay(200)
        status.onNext(Lce.Data(WorkingStatus(onCall = false)))
        delay(200)
        surveys.value = SurveyState.SurveyReady(Survey("home-survey"))
        job.join()

        assertEquals(listOf(SurveyState.SurveyReady(Survey("home-survey")), SurveyState.SurveyNotPresent,
            SurveyState.SurveyReady(Survey("home-survey"))), seen)
    } }
}
