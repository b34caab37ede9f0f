/*
 * Opens ChatActivity under Robolectric with its dependencies swapped in by hand. Doubles for the
 * rider API, chat SDK, rider actions and push registrar feed a real ChatViewModel, and a proxy
 * Hilt component hands that view model and the registrar to the activity. The activity's component
 * manager is replaced by reflection after the activity is created and before setup, so injection
 * and view model lookup go through the proxy. The conversation is a real SDK object built through
 * its declared constructor. The tests send a message through the screen and read it back from the
 * conversation and from the screen's texts. The open screens are ended after each test.
 */
package chat

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.datastore.core.DataStoreFactory
import androidx.lifecycle.ViewModel
import app.call.state.VoipCallService2
import app.chat.ChatSession
import app.chat.messages.ChatSdk
import app.rider.LogoutController
import app.rider.RiderActionRepository
import app.rider.api.RiderApi
import app.selfhelp.SelfHelpRepository
import app.selnedex.SelneDexRepository
import app.selnedex.SelneDexSerializer
import app.util.DateTimeHelper
import com.google.gson.Gson
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.feature.chat.BaseActivity
import com.jalravo.driverapp.feature.chat.ChatActions
import com.jalravo.driverapp.feature.chat.ChatActivity
import com.jalravo.driverapp.feature.chat.ChatErrorBehaviour
import com.jalravo.driverapp.feature.chat.ChatInjector
import com.jalravo.driverapp.feature.chat.ChatPushRegistrar
import com.jalravo.driverapp.feature.chat.ChatRepositoryImpl
import com.jalravo.driverapp.feature.chat.ChatViewModel
import com.jalravo.driverapp.feature.chat.R
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.JourneyType
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.repository.RiderAction
import com.jalravo.driverapp.testing.OpenScreens
import com.jalravo.driverapp.testing.Screen
import com.jalravo.driverapp.v2.api.model.ApiChatId
import com.twilio.conversations.Conversation
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponent
import guard.ShieldApplication
import home.StandInRider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import phone.PhoneNumberUriConverter
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import voip.analytics.VoipCallAnalytics
import voip.call.IntentFactory

/** Chat with the customer: the chat screen opens the order's conversation, and a sent message shows in it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class ChatScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One store, shared by the repository and the view model, and switched before the screen
     * opens.
     */
    private val flags = FeatureFlagStore(context)
    /**
     * Each rider API call as its method name followed by its arguments, separated by spaces.
     */
    private val asked = mutableListOf<String>()

    /**
     * Order 4711 is also the order id in the activity's intent and in the rider action below.
     */
    private val delivery = Delivery(
        orderId = 4711, orderDrnId = null, orderAssignmentId = 9001, deliveryDrnId = null,
        deliveryDrn = null, number = "4711", displayNumber = "4711", tip = null, customerPhone = "+441234", routingCode = null,
        customerName = "Jo", customerPosition = Position(51.512, -0.119), customerAddress = "", deliveryNote = null,
        items = emptyList(), totalRiders = 1, sortIndex = 0, offerInboundVoipCall = false, isAccepted = true,
        actions = emptyList(),
    )

    /** The order's conversation, as the chat SDK hands it on once synchronized; the rider is its author. */
    private val conversation = Conversation::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java)
        .apply { isAccessible = true }.newInstance("conversation-7", "Order 4711", "rider-1")

    /** [handedOn]: how many times the chat SDK hands the synchronized conversation on, a new session each time. */
    private fun viewModel(handedOn: Int = 1): ChatViewModel {
        // Every API call is recorded; only fetchChatChannelSession is answered, with the
        // conversation's id.
        val api = StandInRider.double(RiderApi::class.java) { name, args ->
            asked += "$name ${args.joinToString(" ")}"
            if (name == "fetchChatChannelSession") Single.just(ApiChatId("conversation-7", null)) else null
        }
        // observeChat for this conversation's id emits the conversation handedOn times, each
        // wrapped in a new ChatSession for rider-1, the conversation's author.
        val chatSdk = StandInRider.double(ChatSdk::class.java) { name, args ->
            if (name == "observeChat" && args[0] == conversation.sid) Observable.fromIterable(List(handedOn) { conversation })
                .map { ChatSession("rider-1", it) } else null
        }
        // A single GoToCustomer action for the delivery, so the view model has the order behind
        // this chat.
        val riderActions = StandInRider.double(RiderActionRepository::class.java) { name, _ ->
            if (name == "observeRiderActions") Observable.just<RiderAction>(RiderAction.GoToCustomer(
                Restaurant("", "Corner Noodles", Position(51.508, -0.125), "", null), delivery, null, JourneyType.Single)) else null
        }
        // The store runs on the IO dispatcher, apart from the main looper that the test idles.
        val crcStore = DataStoreFactory.create(SelneDexSerializer, scope = CoroutineScope(Dispatchers.IO)) {
            // Only a unique name is taken; the file is deleted so the store starts without one.
            File.createTempFile("crc_steps", ".pb").also { it.delete() }
        }
        // A real view model, so the test exercises its handling of sessions and sent messages.
        return ChatViewModel(
            chatSdk,
            ChatRepositoryImpl(context, Gson(), api, StandInRider.riderInfo(context), flags),
            StandInRider.schedulers,
            ChatErrorBehaviour(StandInRider.double(LogoutController::class.java), StringsImpl(context)),
            riderActions,
            StandInRider.double(ChatActions::class.java),
            StandInRider.double(SelfHelpRepository::class.java),
            DateTimeHelper(),
            SelneDexRepository(crcStore, DateTimeHelper()),
            flags,
            PhoneNumberUriConverter(),
            StandInRider.double(VoipCallService2::class.java),
            StandInRider.double(IntentFactory::class.java),
            StandInRider.double(VoipCallAnalytics::class.java),
        )
    }

    /** Stands in for the activity and view-model components of the Hilt graph. */
    private fun component(viewModel: ChatViewModel, chatManager: ChatPushRegistrar): Any {
        // The only constructor of the factory factory is not public, so it is opened by
        // reflection.
        val factories = DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
            .apply { isAccessible = true }
        // lateinit lets the proxy's handler return the proxy itself.
        lateinit var component: Any
        // One proxy implements every Hilt interface the activity and the view model lookup need
        // and answers by method name: inject sets the given registrar on the activity, the factory
        // factory marks ChatViewModel as a Hilt view model, and the map provides the given view
        // model.
        component = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeneratedComponent::class.java, ChatInjector::class.java,
            DefaultViewModelFactories.ActivityEntryPoint::class.java, ViewModelComponentBuilder::class.java,
            dagger.hilt.android.components.ViewModelComponent::class.java, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java)) { _, method, args ->
            when (method.name) {
                "inject" -> { (args[0] as ChatActivity).chatManager = chatManager; Unit }
                "getHiltInternalFactoryFactory" -> factories.newInstance(mapOf(ChatViewModel::class.java to true), component)
                "getHiltViewModelMap" -> mapOf(ChatViewModel::class.java to Provider<ViewModel> { viewModel })
                "getHiltViewModelAssistedMap" -> emptyMap<Class<*>, Any>()
                "savedStateHandle", "viewModelLifecycle", "build" -> component
                else -> null
            }
        }
        // Builder calls such as build return the same proxy, so it also serves as the view model
        // component; any method not named in the when gets null.
        return component
    }

    /**
     * Ends the screens the test left open.
     */
    @After
    fun end() = OpenScreens.end()

    @Test
    fun theChatOfAnOrderOpensAndASentMessageShows() {
        // Set before the view model is built and the screen opens.
        flags.setCanSendFreeTextInChatEnabled(true)
        val registrar = mutableListOf<String>()
        // Records each registrar call; isRegistered answers false, so the screen goes on to
        // register.
        val chatManager = StandInRider.double(ChatPushRegistrar::class.java) { name, _ ->
            registrar += name
            if (name == "isRegistered") false else Unit
        }
        // The order id is passed as a Long extra.
        val controller = Robolectric.buildActivity(ChatActivity::class.java,
            Intent(context, ChatActivity::class.java).putExtra("PARAM_CHAT_ORDER_ID", 4711L))
        // get creates the activity without running onCreate, which leaves room to replace its
        // component manager first.
        val activity = controller.get()
        val component = component(viewModel(), chatManager)
        // The private field is set on the activity's BaseActivity part and points at a manager
        // whose generated component is the proxy.
        BaseActivity::class.java.getDeclaredField("componentManager").apply { isAccessible = true }
            .set(activity, object : ActivityComponentManager(activity) { override fun generatedComponent() = component })
        // onCreate now injects through the proxy and looks the view model up from it.
        controller.setup().visible()
        // Runs the work the view model posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        // The session was fetched once, for the signed-in rider and order 4711.
        assertEquals(listOf("fetchChatChannelSession ${StandInRider.ID} 4711"), asked)
        // The registrar was checked, then registered once.
        assertEquals(listOf("isRegistered", "register"), registrar)
        // The toolbar shows the conversation's friendly name.
        assertEquals("Order 4711", activity.findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.toolbar).title)

        activity.findViewById<EditText>(R.id.chat_input).setText("On my way")
        // The click sends the text typed into the input.
        activity.findViewById<Button>(R.id.send_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The message list has no real window size here, so it is measured and laid out by hand so
        // that its rows are bound before the texts are read.
        activity.findViewById<View>(R.id.list_messages).let { it.measure(1080, 1920); it.layout(0, 0, 1080, 1920) }

        // The list is read right after the call, so this relies on getLastMessages calling back
        // before it returns; the list must hold exactly the one sent message.
        assertEquals(listOf("On my way"), conversation.let { c ->
            mutableListOf<String>().also { out -> c.getLastMessages(10) { messages -> messages.forEach { out += it.body } } } })
        // The screen's texts serve as the failure message.
        assertTrue(Screen.texts(activity).toString(), "On my way" in Screen.texts(activity))
        // The input is emptied after sending.
        assertEquals("", activity.findViewById<EditText>(R.id.chat_input).text.toString())
    }

    @Test
    fun aConversationHandedOnAgainShowsASentMessageOnce() {
        flags.setCanSendFreeTextInChatEnabled(true)
        val controller = Robolectric.buildActivity(ChatActivity::class.java,
            Intent(context, ChatActivity::class.java).putExtra("PARAM_CHAT_ORDER_ID", 4711L))
        val activity = controller.get()
        // handedOn = 2 gives two sessions in a row for the same conversation.
        val component = component(viewModel(handedOn = 2), StandInRider.double(ChatPushRegistrar::class.java))
        BaseActivity::class.java.getDeclaredField("componentManager").apply { isAccessible = true }
            .set(activity, object : ActivityComponentManager(activity) { override fun generatedComponent() = component })
        controller.setup().visible()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<EditText>(R.id.chat_input).setText("On my way")
        activity.findViewById<Button>(R.id.send_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.list_messages).let { it.measure(1080, 1920); it.layout(0, 0, 1080, 1920) }

        // A message sent after the second session shows only once on the screen, not once per
        // session.
        assertEquals(1, Screen.texts(activity).count { it == "On my way" })
    }
}
