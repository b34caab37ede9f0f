/*
 * Tests passkey registration, the start of a passkey login and the mapping of login errors against
 * StandInServer. It uses a Retrofit IdentityTokenApi built like the app's client and a file-backed
 * passkey store. Each request passes the challenge interceptor and an interceptor that sets
 * Authorization from the test's fields. Because of that, logging in switches later calls from
 * Basic client credentials to a bearer token. The repository's outcomes are read from its
 * registration and login state flows, the store and the tracking events it reports. One test
 * instead opens the settings and passkey creation screens through RiderApp.
 */
package auth.passkey

import analytics.passkey.PasskeyTracking
import androidx.datastore.core.DataStoreFactory
import com.jalravo.driverapp.testing.OpenScreens
import org.robolectric.RuntimeEnvironment
import auth2.AuthErrorMapper
import com.jalravo.driverapp.api.syncv5.infrastructure.OpenApiMoshiBuilder
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.v2.api.model.ApiIdentityTokens
import com.jalravo.driverapp.v2.api.model.ApiPasskeyCompleteRegistrationRequest
import com.jalravo.driverapp.v2.api.model.ApiPasskeyStartLoginRequest
import com.jalravo.driverapp.v2.api.model.ApiPasskeyStartRegistrationRequest
import data.passkey.ProtoPasskeyStore
import data.passkey.ProtoSerializer
import app.network.ChallengeInterceptor
import guard.NativeCipher
import guard.NativeLookup
import guard.ShieldApplication
import identity.IdentityTokenApi
import java.io.File
import java.util.Base64
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import passkey.PasskeyLoginState
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.StandInServer
import android.app.Activity
import com.jalravo.driverapp.RiderApp
import com.jalravo.driverapp.feature.settings.ui.SettingsActivity
import com.jalravo.driverapp.testing.Screen
import home.StandInRider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import planner.MainThread

/**
 * Passkey registration and the start of a passkey login, through the app's passkey repository,
 * identity API and challenge handling against the stand-in server, which asks these calls for a
 * device attestation that no stand-in can give.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class PasskeyFlowTest {
    private val moshi = OpenApiMoshiBuilder.builder.build()
    /**
     * Null until logIn; while it is null, requests carry Basic credentials instead of a bearer
     * token.
     */
    private var accessToken: String? = null
    /**
     * A var so a test can swap it; the interceptor reads it on every request.
     */
    private var clientSecret = NativeLookup.decl(7)
    /**
     * Each success flag that credentialRequestComplete reports, in order.
     */
    private val completions = mutableListOf<Boolean>()
    /**
     * Set up in start, since they need the started server and the application.
     */
    private lateinit var identity: IdentityTokenApi
    private lateinit var store: ProtoPasskeyStore
    private lateinit var repository: PasskeyRepository

    /** Only the registration outcome is kept; the other events are analytics. */
    private val tracking = object : PasskeyTracking {
        // Called once per completed credential request; a refused registration adds false.
        override fun credentialRequestComplete(success: Boolean, error: Throwable?) { completions += success }
        override fun passkeyCreationFailed() {}
        override fun passkeyScreenClosed() {}
        override fun passkeySdkStartRegistration() {}
        override fun passkeyCreateScreenShown() {}
        override fun passkeyCreationSuccessShown() {}
        override fun passkeyCreateButtonClicked() {}
        override fun homeFeedPasskeyCreateClicked() {}
        override fun settingsPasskeyCreateClicked() {}
        override fun homeFeedPasskeyCreateShown() {}
        override fun passkeyCancelClicked() {}
        override fun loginSuccessful() {}
    }

    @Before
    fun start() {
        // Started first, so every request made in a test reaches it.
        StandInServer.start()
        // As the app's client does: the client's Basic credentials before login, the bearer token after.
        val client = OkHttpClient.Builder()
            .addInterceptor(ChallengeInterceptor(NativeCipher(), Base64.getEncoder(), Base64.getDecoder()))
            .addInterceptor { chain ->
            val token = accessToken
            // The header is chosen per request, so clearing accessToken or changing clientSecret
            // takes effect on the next call; application interceptors run in the order added, so
            // the challenge interceptor sees each request before this header is set.
            val authorization = if (token != null) "Bearer $token" else Credentials.basic(NativeLookup.decl(6), clientSecret)
            // header replaces any Authorization already on the request.
            chain.proceed(chain.request().newBuilder().header("Authorization", authorization).build())
        }.build()
        // Uses the same Moshi from OpenApiMoshiBuilder that is later given to AuthErrorMapper.
        identity = Retrofit.Builder().baseUrl(NativeLookup.decl(4)).client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(IdentityTokenApi::class.java)
        val context = RuntimeEnvironment.getApplication()
        // Backed by a file in the app's files directory; it is read back to check that no passkey
        // was stored.
        store = ProtoPasskeyStore(DataStoreFactory.create(ProtoSerializer) { File(context.filesDir, "passkey_test.pb") })
        // The repository reaches the server only through identity and keeps its results in store.
        repository = PasskeyRepository(identity, store, tracking)
    }

    @After
    fun stop() = try { OpenScreens.end() } finally { StandInServer.stop() }

    /**
     * Logs the rider in with a passcode: it first has the server issue one, then submits it, and
     * keeps the access token so later calls use it.
     */
    private fun logIn(): ApiIdentityTokens = runBlocking {
        // Asks the server to issue a passcode for the rider's uid.
        val request = Request.Builder().url(NativeLookup.decl(3) + "api/passcodes")
            .post("""{"uid":"sam.rider@example.com"}""".toRequestBody("application/json".toMediaType())).build()
        // A plain client, without the challenge and Authorization interceptors; the response is
        // closed unread.
        OkHttpClient().newCall(request).execute().close()
        // 246810 is the passcode the server accepts here; the error-mapping test uses another one
        // to get a refusal.
        identity.submitPasscodeV2("sam.rider@example.com", "246810").also { accessToken = it.accessToken }
    }

    /**
     * WebAuthn client data JSON of type webauthn.create with the given challenge,
     * Base64url-encoded without padding.
     */
    private fun clientData(challenge: String) = Base64.getUrlEncoder().withoutPadding()
        .encodeToString("""{"type":"webauthn.create","challenge":"$challenge"}""".toByteArray())

    @Test
    fun passkeyRegistrationAndLoginStopAtTheDeviceAttestationThatTheStandInRefuses() = runBlocking {
        // The subDrnId from the tokens names the rider in both passkey requests.
        val principal = logIn().subDrnId!!

        // The failed start returns an unsuccessful result and also publishes an error state.
        assertFalse(repository.startRegistration(ApiPasskeyStartRegistrationRequest("Sam Rider", principal, "Sam")).isSuccess)
        val refused = repository.registrationStateFlow.first() as PasskeyState.Error
        // The error is the server's HTTP 419 answer, kept as the Retrofit exception.
        assertEquals(419, (refused.error as HttpException).code())

        // Login starts signed out, so this request carries Basic credentials again.
        accessToken = null
        assertFalse(repository.startLogin(ApiPasskeyStartLoginRequest(principal)).isSuccess)
        assertTrue(repository.loginStateFlow.first() is PasskeyLoginState.Error)
        // After either failure, nothing was stored as the passkey.
        assertNull(store.getData().passkeyDrn)
    }

    /**
     * Creating a passkey from the settings, through RiderApp's graph: the creation screen opens, and its registration request meets the
     * device attestation that the stand-in refuses, so the screen says something went wrong.
     */
    @Test
    @Config(application = RiderApp::class)
    fun theSettingsOpenPasskeyCreationWhoseRequestStopsAtTheRefusedAttestation() {
        // This test's own @Config sets RiderApp, so the settings screen is injected through the
        // app's graph.
        StandInRider.startHome(RuntimeEnvironment.getApplication())
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().visible().get()
        Screen.click(settings, "Passkey")
        // Robolectric records the started activity instead of starting it, so it is built by hand
        // below.
        val opened = shadowOf(settings).nextStartedActivity
        // The creation screen's class is loaded by name from the recorded intent, and the intent
        // is handed on so the screen gets the same extras.
        @Suppress("UNCHECKED_CAST")
        val creation = Robolectric.buildActivity(Class.forName(opened.component!!.className) as Class<Activity>, opened).setup().visible().get()
        MainThread.await { Screen.texts(creation).contains("Create a passkey") }

        Screen.click(creation, "Create a passkey")
        // The failure shows as a dialog, and the message is searched for in the dialog's own
        // window.
        MainThread.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(Screen.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Something went wrong"))
    }

    @Test
    fun aPasskeyThatAnswersNoRegistrationIsRefusedAndNothingIsStored() = runBlocking {
        val principal = logIn().subDrnId!!

        // A challenge the server never issued, so there is no registration to complete.
        val done = repository.completeRegistration(ApiPasskeyCompleteRegistrationRequest(principal, attestationObject = "o30",
            clientDataJson = clientData("no-such-challenge"), transports = emptyList()))

        assertFalse(done.isSuccess)
        // The server answers 422, kept as the error state.
        assertEquals(422, ((repository.registrationStateFlow.first() as PasskeyState.Error).error as HttpException).code())
        assertNull(store.getData().passkeyDrn)
        // One credential request completed, and it was reported as failed.
        assertEquals(listOf(false), completions)
    }

    @Test
    fun aWrongPasscodeIsAnAppErrorWhileOtherFailuresStayDomainErrors() = runBlocking {
        val mapper = AuthErrorMapper(moshi)
        // A wrong passcode sent with valid client credentials.
        val wrongCode = runCatching { identity.submitPasscodeV2("sam.rider@example.com", "000000") }.exceptionOrNull()!!
        // Every later request now carries Basic credentials with a wrong secret; accessToken stays
        // null because this test does not log in.
        clientSecret = "not-the-secret"
        // The right passcode, but the client itself is refused.
        val refusedClient = runCatching { identity.submitPasscodeV2("sam.rider@example.com", "246810") }.exceptionOrNull()!!

        // Compared by simple name only: the login mapper turns a wrong passcode into a class named
        // AppException.
        assertEquals("AppException", mapper.mapLoginError(wrongCode).javaClass.simpleName)
        assertTrue(mapper.mapLoginError(refusedClient) is SimpleDomainException)
        // The passcode mapper keeps the same wrong-passcode failure as a domain error.
        assertTrue(mapper.mapPasscodeError(wrongCode) is SimpleDomainException)
    }
}
