/*
 * Checks the chat layer with recording doubles of the rider API, the chat SDK and the VoIP token
 * registry. Each double appends "name args" to a list and answers with fixed Rx values, so the
 * assertions check which endpoint was chosen, in what order and with which arguments. The tests
 * cover presenter registration, the repository's choice between id-based and DRN-based endpoints
 * by flag and DRN ids, the dropped voice token, the mapping of conversation answers to errors, and
 * the full-screen error states built from those errors.
 */
package chat

import app.chat.messages.ChatSdk
import app.chat.messages.ChatStatus
import app.notification2.NotificationCenter
import app.rider.AuthState
import app.rider.GlobalInfoStore
import app.rider.RiderActionRepository
import app.rider.TokenSource
import app.rider.api.RiderApi
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.exception.ChatNotAvailableError
import com.jalravo.driverapp.exception.ChatUnknownError
import com.jalravo.driverapp.feature.chat.ChatActions
import com.jalravo.driverapp.feature.chat.ChatErrorBehaviour
import com.jalravo.driverapp.feature.chat.ChatPresenter
import com.jalravo.driverapp.feature.chat.ChatRepositoryImpl
import com.jalravo.driverapp.model.OrderIdentifier
import com.jalravo.driverapp.model.Rider
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.v2.api.model.ApiChatId
import com.jalravo.driverapp.v2.api.model.ApiComsToken
import com.google.gson.Gson
import guard.ShieldApplication
import home.StandInRider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.rider.LogoutController
import voip.call.VoipTokenRegistry

/** Chat: the chat session is fetched for the rider, the chat SDK started with it, and the VoIP tokens registered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class ChatTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each RiderApi call seen by the double, as the method name and then its arguments joined by
     * spaces, for example "fetchChatAccessSession <rider id>".
     */
    private val calls = mutableListOf<String>()
    /**
     * The flags the repository reads when it picks endpoints and keeps or drops the voice token;
     * tests set them before they call the repository.
     */
    private val flags = FeatureFlagStore(context)

    /**
     * Both access-session methods answer with the same chat token, voice token and region "ie1",
     * and both channel-session methods answer with "conversation-7" and no status; any other
     * method returns null.
     */
    private val api = StandInRider.double(RiderApi::class.java) { name, args ->
        calls += "$name ${args.joinToString(" ")}"
        when (name) {
            "fetchChatAccessSession", "fetchChatAccessSessionByDrn" -> Single.just(ApiComsToken("chat-token", "voice-token", "ie1"))
            "fetchChatChannelSession", "fetchChatChannelSessionByDrn" -> Single.just(ApiChatId("conversation-7", null))
            else -> null
        }
    }

    /**
     * Each call builds a new repository whose rider is StandInRider.ID with the given DRN id, so
     * every test can vary the DRN id and the API double without shared repository state.
     */
    private fun repository(riderApi: RiderApi = api, drnId: String? = null) = ChatRepositoryImpl(
        context, Gson(), riderApi,
        StandInRider.riderInfo(context).apply { rider = Rider(StandInRider.ID, "Sam", "Rider", drnId) },
        flags,
    )

    @Test
    fun registeringStartsTheChatSdkAndRegistersTheVoiceTokens() {
        // With the voice SDK flag on, the session keeps "voice-token", so the presenter has a
        // voice token to pass to the VoIP registry.
        flags.setInitialiseTwilioVoiceSdkEnabled(true)
        val sdk = mutableListOf<String>()
        // Records chat SDK calls in the same way; init completes at once and the status stream
        // emits Active straight away, so registration can finish synchronously.
        val chatSdk = StandInRider.double(ChatSdk::class.java) { name, args ->
            sdk += "$name ${args.joinToString(" ")}"
            when (name) {
                "init" -> Completable.complete()
                "observeStatus" -> Observable.just(ChatStatus.Active)
                else -> null
            }
        }
        val voip = mutableListOf<String>()
        // The token source authorizes with "fcm-1", rider actions never emit, and the VoIP
        // registry records the arguments of registerTokens.
        val presenter = ChatPresenter(
            repository(), chatSdk,
            StandInRider.double(TokenSource::class.java) { name, _ -> if (name == "getToken") Single.just(AuthState.Authorized("fcm-1")) else null },
            { StandInRider.double(RiderActionRepository::class.java) { name, _ -> if (name == "observeRiderActions") Observable.never<Any>() else null } },
            StandInRider.double(NotificationCenter::class.java), GlobalInfoStore(context), StandInRider.schedulers,
            StandInRider.double(VoipTokenRegistry::class.java) { name, args -> if (name == "registerTokens") voip += args.joinToString(" "); null },
            StandInRider.double(ChatActions::class.java),
        )

        presenter.register()

        assertTrue(presenter.isRegistered())
        // The rider has no DRN id here, so the first call is the id-based access session.
        assertEquals("fetchChatAccessSession ${StandInRider.ID}", calls.first())
        // init receives the chat token and the region from the session; startsWith leaves room for
        // further arguments.
        assertTrue(sdk.first(), sdk.first().startsWith("init chat-token ie1"))
        assertTrue(sdk.toString(), "storeFcmToken fcm-1" in sdk)
        assertTrue(sdk.toString(), "updateToken chat-token" in sdk)
        // The voice token is registered together with the FCM token from the token source.
        assertEquals(listOf("voice-token fcm-1"), voip)
        // A new GlobalInfoStore built on the same context reads the token, so the presenter stored
        // it beyond a single instance.
        assertEquals("fcm-1", GlobalInfoStore(context).chatFcmToken)
    }

    @Test
    fun theDrnEndpointsNeedTheFlagAndBothDrnIds() {
        // Flag off: the id-based channel endpoint is used even though the rider and the order both
        // have DRN ids.
        repository(drnId = "drn-rider").getConversationId(OrderIdentifier(12L, "drn-order")).blockingGet()
        flags.setMobileGeoshardingEnabled(true)
        // Flag on but the order has no DRN id: the call is still id-based.
        repository(drnId = "drn-rider").getConversationId(OrderIdentifier(12L, null)).blockingGet()
        // Flag on and both DRN ids present, so the request goes by the rider's and the order's DRN
        // ids.
        repository(drnId = "drn-rider").getConversationId(OrderIdentifier(12L, "drn-order")).blockingGet()
        // For the access session, the rider's DRN id alone is enough once the flag is on.
        repository(drnId = "drn-rider").getChatSession().blockingGet()
        assertEquals(
            listOf(
                "fetchChatChannelSession ${StandInRider.ID} 12", "fetchChatChannelSession ${StandInRider.ID} 12",
                "fetchChatChannelSessionByDrn drn-rider drn-order", "fetchChatAccessSessionByDrn drn-rider",
            ),
            calls,
        )
    }

    @Test
    fun theVoiceTokenIsDroppedWhileVoipIsOff() {
        // The voice SDK flag is never set in this test, so the voice token is null although the
        // API returned "voice-token".
        val session = repository().getChatSession().blockingGet()
        assertEquals("chat-token", session.chatToken)
        assertNull(session.voiceToken)
    }

    @Test
    fun aConversationWithAStatusOrWithoutAnIdFails() {
        // Runs getConversationId against a double whose every method answers with the given
        // ApiChatId, and returns the delivered error, or null on success. It relies on the chain
        // finishing inside subscribe, since failure is read right after.
        fun error(answer: ApiChatId): Throwable? {
            var failure: Throwable? = null
            repository(StandInRider.double(RiderApi::class.java) { _, _ -> Single.just(answer) })
                .getConversationId(OrderIdentifier(3L, null)).subscribe({}, { failure = it })
            return failure
        }
        // The status "chat_not_available" maps to ChatNotAvailableError, any other status maps to
        // ChatUnknownError, and a missing conversation id is also treated as not available.
        assertTrue(error(ApiChatId("c", "chat_not_available")) is ChatNotAvailableError)
        assertTrue(error(ApiChatId("c", "closed")) is ChatUnknownError)
        assertTrue(error(ApiChatId(null, null)) is ChatNotAvailableError)
    }

    @Test
    fun onlyAnUnavailableChatLosesTheTryAgainButton() {
        // Uses a logout controller double and the real strings, so the labels below are the app's
        // resource texts.
        val behaviour = ChatErrorBehaviour(StandInRider.double(LogoutController::class.java), StringsImpl(context))
        val unavailable = behaviour.fullScreen(ChatNotAvailableError())
        assertEquals("error.tag.chat.not_available", unavailable.tag)
        // A not-available chat offers no retry, so its screen has no secondary action.
        assertNull(unavailable.secondaryAction)
        val unknown = behaviour.fullScreen(ChatUnknownError())
        assertEquals("error.tag.chat.unknown_error", unknown.tag)
        assertEquals("Try again", unknown.secondaryAction)
        assertEquals("Call now", unknown.primaryAction)
    }
}
