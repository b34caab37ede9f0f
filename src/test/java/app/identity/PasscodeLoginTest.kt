package app.identity

import app.rider.AuthState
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
 * Logging in with a passcode (job B2) through the app's login repository, its identity mapping and
 * its request headers, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class PasscodeLoginTest {
    /** The session as the token store keeps it; the store itself belongs to another part. */
    private class Session : AuthRepository {
        var access = ""
        var principal: String? = null
        override fun isExpired() = access.isNotEmpty()
        override fun getAccessToken(): String? = access.ifEmpty { null }
        override fun getRefreshToken() = ""
        override fun getCachedAccessToken() = access
        override fun getBasicAuthToken(): String = Credentials.basic(NativeLookup.decl(6), NativeLookup.decl(7)).removePrefix("Basic ")
        override fun setIdToken(idToken: String?) { principal = idToken }
        override fun refreshSession() {}
        override fun setRefreshToken(refreshToken: String?) {}
        override fun setAccessToken(accessToken: String) { access = accessToken }
        override fun setTokenType(tokenType: String) {}
        override fun setExpiresInSeconds(expiresInSeconds: Long) {}
        override suspend fun logoutAsync() {}
        override fun hasRefreshToken() = false
        override fun canRefresh() = false
        override fun hasAccessToken() = access.isNotEmpty()
        override fun clear() { access = "" }
        override fun observeLoginState(): Flow<String> = emptyFlow()
        override fun getSessionId() = principal
    }

    private val session = Session()
    private val riderInfo = RiderInfoPrefs(RuntimeEnvironment.getApplication())
    private val userIds = mutableListOf<String>()
    private lateinit var repository: RiderIdentityRepository

    @Before
    fun start() {
        StandInServer.start()
        val moshi = OpenApiMoshiBuilder.builder.build()
        fun retrofit(url: String, interceptor: Interceptor) = Retrofit.Builder().baseUrl(url)
            .client(OkHttpClient.Builder().addInterceptor(interceptor).build())
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
        val identityApi = retrofit(NativeLookup.decl(4), AuthHeaderInterceptor(session)).create(IdentityTokenApi::class.java)
        val riderApi = retrofit(NativeLookup.decl(3), AuthInterceptor(session)).create(RiderApi::class.java)
        val push = object : TokenSource { override val token: Single<AuthState> = Single.just(AuthState.Unauthorized) }
        val braze = object : SessionListener {
            override fun onTokenRefreshed(token: String) {}
            override fun onUserIdChanged(userId: String) { userIds += userId }
            override fun onLogout() {}
        }
        repository = RiderIdentityRepository(identityApi, riderApi, AuthErrorMapper(moshi), session, IdentityMapper(session), push, braze, riderInfo)
    }

    @After
    fun stop() = StandInServer.stop()

    @Test
    fun aRiderAsksForACodeAndLogsInWithIt() = runBlocking {
        assertTrue(repository.requestPasscode("sam.rider@example.com") is Result2.Success)
        assertTrue(repository.loginWithPasscode("sam.rider@example.com", "246810") is Result2.Success)

        assertEquals(40021L, riderInfo.rider.id)
        assertTrue(riderInfo.rider.isLoggedIn())
        assertEquals("5e7c9a10-2b6d-4f1e-9c3a-000000040021", session.getSessionId())
        assertEquals(listOf("0b4d2f6e-8a1c-4e3b-9d7f-a1b2c3d4e5f6"), userIds)
    }

    @Test
    fun anUnknownAddressAndAWrongCodeComeBackAsMessagesAndNoOneIsLoggedIn() = runBlocking {
        val unknown = repository.requestPasscode("nobody@example.com") as Result2.Failure
        assertEquals("no rider has this phone number or email", unknown.error.message)

        repository.requestPasscode("sam.rider@example.com")
        val wrong = repository.loginWithPasscode("sam.rider@example.com", "000000") as Result2.Failure
        assertTrue(wrong.error !is SimpleDomainException)
        assertEquals("", session.getCachedAccessToken())
        assertTrue(!riderInfo.rider.isLoggedIn())
    }
}
