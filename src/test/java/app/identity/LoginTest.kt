/*
 * Drives RiderIdentityRepository and PasskeyFeatureImpl against StandInServer with real Retrofit
 * clients. A Session object serves as the token store, RiderInfoPrefs holds the rider and a Proto
 * DataStore keeps the stored passkey. start() starts the server before building three clients: the
 * identity API with AuthHeaderInterceptor, the rider API with AuthInterceptor, and a second rider
 * API that also has TokenAuthenticator. Login writes tokens into Session and the rider into
 * RiderInfoPrefs, and the tests read both back. The last test uses the authenticated client to
 * show a token renewal and then a logout request.
 */
package app.identity

import analytics.passkey.PasskeyTracking
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.NoCredentialException
import androidx.datastore.core.DataStoreFactory
import app.passkey.PasskeyFeatureImpl
import app.rider.AuthState
import app.rider.DefaultLogoutController
import auth2.TokenAuthenticator
import com.jalravo.driverapp.model.LogoutReason
import com.jalravo.driverapp.model.LogoutStatus
import okhttp3.Authenticator
import retrofit2.HttpException
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import auth.passkey.PasskeyRepository
import auth.passkey.PasskeyState
import data.passkey.ProtoPasskeyStore
import data.passkey.ProtoSerializer
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertNull
import passkey.PasskeyLoginState
import app.rider.SessionListener
import app.rider.TokenSource
import app.rider.api.RiderApi
import auth.AuthInterceptor
import auth2.AuthErrorMapper
import auth2.AuthHeaderInterceptor
import auth2.AuthRepository
import auth2.IdentityMapper
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.api.syncv5.infrastructure.OpenApiMoshiBuilder
import com.jalravo.driverapp.error.SimpleDomainException
import driver.storage.RiderInfoPrefs
import guard.NativeLookup
import guard.ShieldApplication
import identity.IdentityTokenApi
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.StandInServer

/**
 * Logging in with a passcode and with a passkey through the app's login repository,
 * passkey feature, identity mapping and request headers, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class LoginTest {
    /**
     * The session as the app's token store keeps it (which passes the refresh token through
     * setTokenType); the store itself belongs to another part.
     */
    private class Session : AuthRepository {
        /**
         * An empty string means there is no access token: getAccessToken maps it to null, and
         * hasAccessToken and clear go by it.
         */
        var access = ""
        /**
         * Set only through setTokenType; canRefresh becomes true once it is non-empty.
         */
        var refresh = ""
        /**
         * Holds the id token passed to setIdToken and is returned as the session id.
         */
        var principal: String? = null
        override fun isExpired() = access.isNotEmpty()
        override fun getAccessToken(): String? = access.ifEmpty { null }
        override fun getRefreshToken() = refresh
        override fun getCachedAccessToken() = access
        /**
         * Credentials.basic yields "Basic " followed by the base64 of user:password. Removing the
         * prefix leaves only the encoded pair built from the two NativeLookup values.
         */
        override fun getBasicAuthToken(): String = Credentials.basic(NativeLookup.decl(6), NativeLookup.decl(7)).removePrefix("Basic ")
        override fun setIdToken(idToken: String?) { principal = idToken }
        override fun refreshSession() {}
        override fun setRefreshToken(refreshToken: String?) {}
        override fun setAccessToken(accessToken: String) { access = accessToken }
        override fun setTokenType(tokenType: String) { refresh = tokenType }
        override fun setExpiresInSeconds(expiresInSeconds: Long) {}
        override suspend fun logoutAsync() {}
        override fun hasRefreshToken() = false
        override fun canRefresh() = refresh.isNotEmpty()
        override fun hasAccessToken() = access.isNotEmpty()
        override fun clear() { access = "" }
        override fun observeLoginState(): Flow<String> = emptyFlow()
        override fun getSessionId() = principal
    }

    /**
     * One session per test, shared by the repository, the interceptors, the authenticator and the
     * passkey feature.
     */
    private val session = Session()
    private val riderInfo = RiderInfoPrefs(RuntimeEnvironment.getApplication())
    /**
     * User ids passed to the session listener, kept in call order.
     */
    private val userIds = mutableListOf<String>()
    private lateinit var repository: RiderIdentityRepository
    private lateinit var passkeys: PasskeyFeatureImpl
    private lateinit var store: ProtoPasskeyStore
    private lateinit var identityApi: IdentityTokenApi
    private lateinit var authenticated: RiderApi
    /**
     * The logout controller whose logoutStatus the last test reads; TokenAuthenticator is given
     * this same instance.
     */
    private val logout = DefaultLogoutController { emptySet() }

    @Before
    fun start() {
        StandInServer.start()
        val moshi = OpenApiMoshiBuilder.builder.build()
        // Each client gets a single interceptor and, unless one is passed, no authenticator.
        // Bodies are parsed with the API's Moshi, and calls may return RxJava 3 types.
        fun retrofit(url: String, interceptor: Interceptor, authenticator: Authenticator = Authenticator.NONE) = Retrofit.Builder()
            .baseUrl(url).client(OkHttpClient.Builder().addInterceptor(interceptor).authenticator(authenticator).build())
            .addConverterFactory(MoshiConverterFactory.create(moshi)).addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build()
        // Identity API requests carry the headers that AuthHeaderInterceptor builds from the
        // session.
        identityApi = retrofit(NativeLookup.decl(4), AuthHeaderInterceptor(session)).create(IdentityTokenApi::class.java)
        val riderApi = retrofit(NativeLookup.decl(3), AuthInterceptor(session)).create(RiderApi::class.java)
        // This push token source always answers Unauthorized.
        val push = object : TokenSource { override val token: Single<AuthState> = Single.just(AuthState.Unauthorized) }
        // Records user ids so that a test can check what the listener was told and how often.
        val braze = object : SessionListener {
            override fun onTokenRefreshed(token: String) {}
            override fun onUserIdChanged(userId: String) { userIds += userId }
            override fun onLogout() {}
        }
        // Uses the same base URL as riderApi, but on a 401 response OkHttp asks TokenAuthenticator
        // for a request to retry.
        authenticated = retrofit(NativeLookup.decl(3), AuthInterceptor(session), TokenAuthenticator(session, riderInfo, identityApi, logout))
            .create(RiderApi::class.java)
        // The repository's rider client has no authenticator, so its 401 responses are not
        // retried.
        repository = RiderIdentityRepository(identityApi, riderApi, AuthErrorMapper(moshi), session, IdentityMapper(session), push, braze, riderInfo)
        val context = RuntimeEnvironment.getApplication()
        // The passkey data persists in passkey_login.pb under the app's files directory.
        store = ProtoPasskeyStore(DataStoreFactory.create(ProtoSerializer) { File(context.filesDir, "passkey_login.pb") })
        // This tracking proxy returns null for every call.
        val tracking = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PasskeyTracking::class.java)) { _, _, _ -> null } as PasskeyTracking
        // The passkey feature and its repository share one store and one tracking object.
        passkeys = PasskeyFeatureImpl(session, repository, PasskeyRepository(identityApi, store, tracking), riderInfo, moshi, store, tracking)
    }

    @After
    fun stop() = StandInServer.stop()

    @Test
    fun aRiderAsksForACodeAndLogsInWithIt() = runBlocking {
        // requestPasscode runs before loginWithPasscode, and both return Success for this address.
        assertTrue(repository.requestPasscode("sam.rider@example.com") is Result2.Success)
        assertTrue(repository.loginWithPasscode("sam.rider@example.com", "246810") is Result2.Success)

        assertEquals(40021L, riderInfo.rider.id)
        assertTrue(riderInfo.rider.isLoggedIn())
        // getSessionId returns what setIdToken stored, so this value reached the session as the id
        // token.
        assertEquals("5e7c9a10-2b6d-4f1e-9c3a-000000040021", session.getSessionId())
        // The session listener was told exactly one user id.
        assertEquals(listOf("0b4d2f6e-8a1c-4e3b-9d7f-a1b2c3d4e5f6"), userIds)
    }

    @Test
    fun anUnknownAddressAndAWrongCodeComeBackAsMessagesAndNoOneIsLoggedIn() = runBlocking {
        // The cast to Failure throws ClassCastException, failing the test, if the result is a
        // Success.
        val unknown = repository.requestPasscode("nobody@example.com") as Result2.Failure
        assertEquals("no rider has this phone number or email", unknown.error.message)

        repository.requestPasscode("sam.rider@example.com")
        val wrong = repository.loginWithPasscode("sam.rider@example.com", "000000") as Result2.Failure
        assertTrue(wrong.error !is SimpleDomainException)
        // The access token is still empty, so nothing was stored for the failed login.
        assertEquals("", session.getCachedAccessToken())
        assertTrue(!riderInfo.rider.isLoggedIn())
    }

    @Test
    fun aPasskeyTheDeviceNoLongerHasIsForgottenWhileOtherFailuresKeepIt() = runBlocking {
        // Stores a passkey DRN, so the test can see whether later failures remove it.
        store.updatePasskey("5e7c9a10-2b6d-4f1e-9c3a-000000040021")

        // A malformed assertion string fails without clearing the stored DRN.
        assertTrue(passkeys.submitPasskeyResponse("{not an assertion").isFailure)
        // A cancelled credential request moves the state to Error but keeps the stored DRN.
        passkeys.reportError(GetCredentialCancellationException())
        assertTrue(passkeys.state.first() is PasskeyLoginState.Error)
        assertEquals("5e7c9a10-2b6d-4f1e-9c3a-000000040021", store.getData().passkeyDrn)

        passkeys.reportError(NoCredentialException())
        // NoCredentialException clears the stored DRN.
        assertNull(store.getData().passkeyDrn)
    }

    @Test
    fun aPasskeyRegistrationNeedsASession() = runBlocking {
        // The session has no access token in this test; registration fails and its state becomes
        // Error.
        assertTrue(passkeys.startRegistration().isFailure)
        assertTrue(passkeys.registrationState.first() is PasskeyState.Error)
    }

    @Test
    fun anExpiredTokenIsRefreshedAndARevokedSessionLogsTheRiderOut() = runBlocking {
        // After logging in, the test overwrites the access token; the refresh value stored during
        // login stays.
        repository.requestPasscode("sam.rider@example.com")
        repository.loginWithPasscode("sam.rider@example.com", "246810")
        session.access = "expired"

        // fetchIdentity still returns the rider, and afterwards session.access is no longer
        // "expired". So the token was renewed during the call, and no logout was requested.
        assertEquals(40021L, authenticated.fetchIdentity().riderId)
        assertTrue(session.access != "expired")
        assertEquals(LogoutStatus.NotRequested, logout.logoutStatus.value)

        // Revokes the current access token on the identity API; blockingAwait waits for the
        // Completable to finish.
        identityApi.revokeToken(session.access).blockingAwait()
        // The next call fails with a 401 HttpException, and the logout controller then holds a
        // logout request for authentication.
        assertEquals(401, (runCatching { authenticated.fetchIdentity() }.exceptionOrNull() as HttpException).code())
        assertEquals(LogoutStatus.Requested(LogoutReason.AUTHENTICATION), logout.logoutStatus.value)
    }
}
