package transit

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalravo.driverapp.evtania.activities.EvtaNiaActivity
import com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeOutcomeActivity
import com.jalravo.driverapp.feature.chat.ChatActivity
import com.jalravo.driverapp.notifications.PushFirebaseMessagingService
import com.jalravo.driverapp.voip.feature.notification.VoipCallService
import com.jalravo.driverapp.voip.feature.ui.VoipCallActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import android.app.NotificationManager
import com.jalravo.driverapp.service.OnCallService
import com.jalravo.driverapp.testing.BackCamera
import com.jalravo.driverapp.testing.Screen
import home.StandInRider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils
import app.theme2.UiKitColors
import app.theme3.Palette
import app.theme3.resolveColors
import javax.imageio.ImageIO
import org.robolectric.annotation.Config
import ui.kit.theme.ThemeVariant
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderActivity
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderComposeActivity
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderDestructiveActivity
import android.widget.EditText
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpTopicDetailsActivity
import com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import playservices.CloudMessagingStandIn
import standin.StandInServer

/**
 * The order flow at the customer and its extra orders, through the app's graph and the
 * stand-in server: the rider goes online from home, accepts the stand-in's offer on the transit screen, and the order moves
 * on at the server as the restaurant and the rider's earlier steps move it.
 */
@RunWith(RobolectricTestRunner::class)
class OrderFlowCustomerTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The on-call service that going online starts; it stops with the test, as later tests' apps start their own. */
    private var onCall: ServiceController<OnCallService>? = null

    @After
    fun leave() {
        onCall?.destroy()
        // The push token that a device with Play services got stays in Firebase's store: it is deleted with the device.
        if (CloudMessagingStandIn.installed) FirebaseMessaging.getInstance().deleteToken().also { StandInRider.awaitMain { it.isComplete } }
        CloudMessagingStandIn.installed = false
        StandInRider.leave()
    }

    /** The server's side: moves the rider's order on by one rider API call of the stand-in rider (or reads it, by GET). */
    private fun server(path: String, method: String = "PATCH"): String {
        val request = Request.Builder().url(StandInServer.baseUrl() + path).method(method, "{}".toRequestBody("application/json".toMediaType()).takeIf { method != "GET" })
            .header("Authorization", "Bearer ${StandInRider.login()}").build()
        return OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { "$path: ${it.code}" }; it.body!!.string() }
    }

    private fun await(screen: Activity, vararg shown: String) = runCatching { StandInRider.awaitMain(20) { Screen.laidOut(screen); Screen.texts(screen).containsAll(shown.toList()) } }
        .getOrElse { throw AssertionError("${shown.toList()} not in ${Screen.texts(screen)}") }

    /** Taps the Compose node whose content description is [description], as the rider taps an icon. */
    private fun tapIcon(screen: Activity, description: String) {
        val icon = Screen.node(screen.window.decorView) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
        generateSequence(icon) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The intent that the app started next with [matches], as Android receives it. */
    private fun started(matches: (Intent) -> Boolean): Intent {
        var intent: Intent? = null
        StandInRider.awaitMain { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull(matches)?.also { intent = it } != null }
        return intent!!
    }

    /** The screen of [type] that the app started, opened as Android opens it. */
    private fun <T : Activity> opened(type: Class<T>): T =
        Robolectric.buildActivity(type, started { it.component?.className == type.name }).setup().visible().get()

    /** The transit screen after the rider went online from home (location on and allowed) and accepted the offer. */
    private fun accepted(): Activity {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        with(shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)) {
            setLocationEnabled(true)
            listOf("gps", "network").forEach {
                setProviderEnabled(it, true)
                simulateLocation(Location(it).apply { latitude = 51.512; longitude = -0.119; accuracy = 10f; time = System.currentTimeMillis() })
            }
        }
        val home = StandInRider.home(app)
        onCall = Robolectric.buildService(OnCallService::class.java, StandInRider.goOnline(home)).create().startCommand(0, 1)
        val transit = opened(EvtaNiaActivity::class.java)
        await(transit, "Accept")
        Screen.click(transit, "Accept")
        await(transit, "Go to restaurant")
        return transit
    }

    /** The transit screen once the rider collected the order and arrived at the customer. */
    private fun atTheCustomer(): Activity = accepted().also { transit ->
        server("api/v5/pickups/pickup-9001/arrive")
        server("api/v5/pickups/pickup-9001/collect")
        server("api/v5/deliveries/delivery-9001/arrive")
        await(transit, "Find the customer", "Jo Customer")
    }

    /** Whether the step card that shows [text] can be tapped. */
    private fun enabled(screen: Activity, text: String): Boolean =
        generateSequence(Screen.node(screen.window.decorView) { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.config.let { SemanticsProperties.Disabled !in it }

    /** Checks that the node showing [text] is laid out inside the window, where the rider sees it. */
    private fun inside(screen: Activity, text: String) {
        val shown = Screen.node(screen.window.decorView) { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }!!.boundsInWindow
        assertTrue("$text at $shown", shown.height > 0 && shown.top >= 0 && shown.bottom <= screen.window.decorView.height)
    }

    /** Taps the view that shows [text] (a radio button, a check box, a row) as the rider does. */
    private fun tapView(screen: Activity, text: String) {
        val shown = generateSequence(listOf(screen.window.decorView)) { views -> views.flatMap { (it as? ViewGroup)?.children?.toList().orEmpty() }.ifEmpty { null } }
            .flatten().first { it is TextView && it.text.toString() == text }
        (generateSequence(shown) { it.parent as? View }.firstOrNull { it.isClickable } ?: shown).performClick()
    }

    /** The rider sends the chat's quick message for a customer who can't be found. */
    private fun quickMessage(chat: Activity) {
        await(chat, "Can't find you")
        Screen.click(chat, "Can't find you")
        await(chat, "Send")
        Screen.click(chat, "Send")
        await(chat, "Sent")
    }

    /** Setup's wait before the alert (30 s at the stand-in), shortened for the test; before the start. */
    private fun shortWaitBeforeTheAlert() = StandInServer.patchData("setup", """{"cant_reach_customer_in_chat": {"success": true, "data": {"enabled": true,
        "response": {"tooltip_contact_customer_wait_time_secs": 60, "tooltip_get_help_wait_time_secs": 120, "wait_time_send_alert_enable_after_message_secs": 2}}}}""")

    /** The stand-in's order with its Cider not age-restricted (an order that may be left); before the start. */
    private fun withoutRestrictedItems() = StandInServer.patchData("offers", """{"deliveries": [{"items": [{}, {"required_age": null}]}]}""")

    /** The order may go back to the restaurant: the assignment's rebounds name its delivery; before the start. */
    private fun returnable() = StandInServer.patchData("offers", """{"rebounds": [{"pickup_drn_id": "pickup-9001", "delivery_drn_id": "delivery-9001",
        "location": {"name": "Corner Noodles", "address": "1 Bank Street, RV1 1AA"}, "fee": "£2.00",
        "acceptance_ts_and_cs": {"title": "This order may go back", "items": [{"icon": "collection", "header": "Can't deliver it?", "description": "Return it"}]},
        "return_later_ts_and_cs": {"title": "Return the order later", "content": "Keep the order safe and return it by tomorrow."}}]}""")

    /**
     * At the customer, the deliver panel's can't-reach steps, or the help topic's ([fromThePanel] false): the rider
     * calls and messages the customer, alerts them once the wait after that has passed, and taps "I left the order" once the
     * wait after the alert has passed; no step unlocks before.
     */
    private fun cantReachTheCustomer(transit: Activity, lastStep: String = "I left the order", fromThePanel: Boolean = true) {
        if (fromThePanel) Screen.click(transit, "Deliver order")
        await(transit, "Can't reach Jo Customer?", "Message customer", "Call customer")
        val alert = "Tell Jo Customer you will leave the order"
        assertFalse(enabled(transit, alert))
        Screen.click(transit, "Call customer")
        assertEquals("tel:+440000000004", started { it.action == Intent.ACTION_DIAL }.data.toString())
        // The call alone doesn't unlock the alert: the customer is messaged too.
        assertFalse(runCatching { StandInRider.awaitMain(5) { enabled(transit, alert) } }.isSuccess)
        Screen.click(transit, "Message customer")
        quickMessage(opened(ChatActivity::class.java))
        StandInRider.awaitMain(60) { enabled(transit, alert) }
        assertFalse(enabled(transit, lastStep))
        Screen.click(transit, alert)
        // The last step unlocks once the wait after the alert (the self-help's minimum_after_alert_secs) has passed.
        StandInRider.awaitMain(60) { enabled(transit, lastStep) }
        assertFalse(enabled(transit, alert))
        Screen.click(transit, lastStep)
    }

    @Test
    fun theRiderWhoCantReachTheCustomerCallsAndMessagesThenAlertsAndMayLeaveTheOrderOnlyAfterEachWait() {
        shortWaitBeforeTheAlert()
        cantReachTheCustomer(atTheCustomer())
        // The order holds an age-restricted item: with no ID checked, only the items without an age limit may be left.
        val outcome = opened(VerifyAgeOutcomeActivity::class.java)
        await(outcome, "Deliver part of the order", "The customer has no ID", "Take these items out of the order", "Cider", "Deliver the other items")
        // Part of the order is still handed over: neither the withheld items nor the info that nothing is are shown.
        assertFalse(Screen.texts(outcome).any { it == "Noodle box" || it.startsWith("The order ends here") })
        Screen.click(outcome, "Deliver the other items")
        await(opened(SelfHelpLeaveOrderActivity::class.java), "Leave the order in a safe place", "At the door")
    }

    @Test
    fun theRiderWhoCantReachTheCustomerOfAnOrderOfOnlyAgeRestrictedItemsDoesNotDeliverIt() {
        shortWaitBeforeTheAlert()
        StandInServer.patchData("offers", """{"deliveries": [{"items": [{"required_age": 18}, {}]}]}""")
        val transit = atTheCustomer()
        cantReachTheCustomer(transit)
        // Every item needs an ID that wasn't checked: nothing may be left, and the order is reported with no ID and ends.
        val outcome = opened(VerifyAgeOutcomeActivity::class.java)
        await(outcome, "Do not deliver", "The customer has no ID", "Dispose of the age-restricted items",
            "The order ends here and nothing is handed over to the customer.", "Don't deliver the order")
        assertFalse("Cider" in Screen.texts(outcome))
        Screen.click(outcome, "Don't deliver the order")
        started { it.component?.className == EvtaNiaActivity::class.java.name && it.flags == Intent.FLAG_ACTIVITY_CLEAR_TOP }
        assertEquals("standby", org.json.JSONObject(server("api/v5/sync", "GET")).getJSONObject("rider_state").getString("step"))
    }

    @Test
    fun theRiderWhoCantReachTheCustomerTakesAReturnableOrderBackToTheRestaurantNow() {
        shortWaitBeforeTheAlert()
        returnable()
        val transit = atTheCustomer()
        cantReachTheCustomer(transit, "Choose when to take the order back")
        await(transit, "Take the order back to the restaurant", "Corner Noodles", "1 Bank Street, RV1 1AA")
        assertTrue(Screen.texts(transit).any { it.endsWith("You'll be paid £2.00 for the return.") })
        Screen.click(transit, "Continue")
        await(transit, "When will you return the order?", "Return now", "Go to the restaurant straight away")
        // Until the rider chooses when, the return can't be confirmed.
        assertFalse(enabled(transit, "Confirm"))
        Screen.click(transit, "Return now")
        StandInRider.awaitMain { enabled(transit, "Confirm") }
        Screen.click(transit, "Confirm")
        StandInRider.awaitMain { "When will you return the order?" !in Screen.texts(transit) }
        // Returned, the order is no longer the rider's to deliver.
        assertEquals("standby", org.json.JSONObject(server("api/v5/sync", "GET")).getJSONObject("rider_state").getString("step"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun fromTheHelpTopicTheRiderWhoCantFindTheCustomerTakesTheOrderBackAndGoesBackToTheTransitScreen() {
        shortWaitBeforeTheAlert()
        returnable()
        val transit = atTheCustomer()
        Screen.click(transit, "Deliver order")
        await(transit, "Can't reach Jo Customer?")
        tapIcon(transit, "Help")
        val hub = opened(GarvaTraActivity::class.java)
        await(hub, "I can't find the customer")
        Screen.click(hub, "I can't find the customer")
        val topic = opened(SelfHelpTopicDetailsActivity::class.java)
        // At a phone's size the steps show below the topic's rows down to the last one, and the return's buttons too.
        val last = "Choose when to take the order back"
        await(topic, last)
        inside(topic, last)
        cantReachTheCustomer(topic, last, fromThePanel = false)
        await(topic, "Take the order back to the restaurant", "Corner Noodles")
        inside(topic, "Continue")
        Screen.click(topic, "Continue")
        await(topic, "When will you return the order?", "Return now")
        Screen.click(topic, "Return now")
        StandInRider.awaitMain { enabled(topic, "Confirm") }
        inside(topic, "Confirm")
        Screen.click(topic, "Confirm")
        // Returned, the rider goes on to the transit screen, and the help screens above it close.
        started { it.component?.className == EvtaNiaActivity::class.java.name && it.flags == Intent.FLAG_ACTIVITY_CLEAR_TOP }
        assertEquals("standby", org.json.JSONObject(server("api/v5/sync", "GET")).getJSONObject("rider_state").getString("step"))
    }

    @Test
    fun theRiderLeavesTheOrderAtTheDoorWithAPhotoOfWhereItWasLeft() {
        shortWaitBeforeTheAlert()
        withoutRestrictedItems()
        cantReachTheCustomer(atTheCustomer())
        val leave = opened(SelfHelpLeaveOrderActivity::class.java)
        await(leave, "Leave the order in a safe place", "At the door", "No safe place")
        // Until a place is chosen the order can't be marked as delivered.
        val markAsDelivered = leave.findViewById<View>(leave.resources.getIdentifier("mark_as_delivered_btn", "id", app.packageName))
        assertFalse(markAsDelivered.isClickable)
        tapView(leave, "At the door")
        markAsDelivered.performClick()
        val photo = opened(SelfHelpLeaveOrderComposeActivity::class.java)
        await(photo, "Take a photo that shows where you left the order, so the customer can find it.", "Take photo", "Finish")
        // Without a photo the order can't be finished.
        assertFalse(enabled(photo, "Finish"))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The phone's back camera (Robolectric's): Take photo opens it for the camera screen. Robolectric's display gives
        // the preview no surface and its camera gives no picture, so no photo is taken here.
        BackCamera.give(app)
        Screen.click(photo, "Take photo")
        StandInRider.awaitMain { BackCamera.opened() == 1 }
        assertTrue(Screen.texts(photo).none { it.startsWith("Other apps are using your camera") })
    }

    @Test
    fun withNoSafePlaceTheRiderConfirmsTheOrderLeftWithANoteAndTheOrderEnds() {
        shortWaitBeforeTheAlert()
        withoutRestrictedItems()
        // A setup without the no-safe-place help (crc_no_safe_place): the rider confirms the order left, with a note.
        StandInServer.patchData("setup", """{"crc_no_safe_place": null}""")
        val transit = atTheCustomer()
        cantReachTheCustomer(transit)
        val leave = opened(SelfHelpLeaveOrderActivity::class.java)
        await(leave, "At the door", "No safe place")
        val markAsDelivered = leave.findViewById<View>(leave.resources.getIdentifier("mark_as_delivered_btn", "id", app.packageName))
        tapView(leave, "At the door")
        assertTrue(markAsDelivered.isClickable)
        // "No safe place" drops the place chosen before: the order can't be marked as left at the door any more.
        tapView(leave, "No safe place")
        assertFalse(markAsDelivered.isClickable)
        val confirm = opened(SelfHelpLeaveOrderDestructiveActivity::class.java)
        await(confirm, "Say where you left the order, so the customer can find it.", "Mark as delivered")
        confirm.findViewById<EditText>(confirm.resources.getIdentifier("note_input", "id", app.packageName)).setText("Behind the gate")
        confirm.findViewById<View>(confirm.resources.getIdentifier("mark_as_delivered_btn", "id", app.packageName)).performClick()
        // The server has the order as left with the note, and the order ends: the transit screen closes onto home.
        StandInRider.awaitMain(20) { transit.isFinishing }
        assertEquals("""{"code":"no_safe_place","note":"Behind the gate"}""", StandInServer.received("leave_order"))
    }

    @Test
    fun atTheCustomerTheRiderSendsAQuickMessageInTheOrdersChatAndCallsTheCustomer() {
        val transit = atTheCustomer()
        tapIcon(transit, "Chat messages")
        val chat = opened(ChatActivity::class.java)
        await(chat, "Order 4711", "On my way", "Running late")
        Screen.click(chat, "On my way")
        await(chat, "Hi, I've picked up your order and I'm on my way.", "Send")
        Screen.click(chat, "Send")
        await(chat, "Sent")
        // No VoIP registration without the call provider: the call goes through the phone's dialer.
        Screen.click(chat, "Call")
        assertEquals("tel:+440000000004", started { it.action == Intent.ACTION_DIAL }.data.toString())
    }

    @Test
    fun withVoipTheRiderCallsTheCustomerOnTheCallScreenAndWithoutTheMicrophoneByPhone() {
        // The setup turns the app's VoIP calls on and the order offers them; the call service is the tests' Twilio Voice stand-in,
        // and the device's push token (which VoIP registers with) comes from its Play services.
        StandInServer.patchData("setup", """{"initialise_twilio_voice_sdk": {"success": true, "data": {"enabled": true}}}""")
        StandInServer.patchData("offers", """{"deliveries": [{"customer_location": {"offer_inbound_voip_call": true}}]}""")
        CloudMessagingStandIn.installed = true
        val transit = atTheCustomer()
        tapIcon(transit, "Chat messages")
        val chat = opened(ChatActivity::class.java)
        await(chat, "Call")
        Screen.click(chat, "Call")
        // The rider refuses the microphone: the call screen closes and the phone's dialer calls the customer.
        val refused = opened(VoipCallActivity::class.java)
        StandInRider.awaitMain { shadowOf(refused).lastRequestedPermission != null }
        val request = shadowOf(refused).lastRequestedPermission
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        refused.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        fun dialog() = ShadowDialog.getLatestDialog()?.window?.decorView
        StandInRider.awaitMain { "Without the microphone the app calls the customer by phone instead." in dialog()?.let { Screen.texts(it) }.orEmpty() }
        assertTrue(Screen.click(dialog()!!, "Cancel"))
        assertEquals("+440000000004", started { it.action == Intent.ACTION_DIAL }.data!!.schemeSpecificPart)
        StandInRider.awaitMain { refused.isFinishing }
        // Allowed, the deliver panel's call goes through the call service for the order's delivery, with the voice token that
        // the app registered.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        Screen.click(transit, "Deliver order")
        await(transit, "Call customer")
        Screen.click(transit, "Call customer")
        val screen = opened(VoipCallActivity::class.java)
        await(screen, "Call with the customer", "Customer · Order 4711")
        // Its texts, in the theme's primary text colour, read on its background.
        val background = ImageIO.read(app.resources.openRawResource(com.jalravo.driverapp.voip.feature.internal.R.drawable.bg_voip_call_screen)).getRGB(0, 0)
        val text = UiKitColors.fromColorTokens(resolveColors(ThemeVariant.LIGHT, Palette.LEGACY)).textPrimary.toArgb()
        assertTrue(ColorUtils.calculateContrast(text, background) >= 4.5)
        val placed = twilio.VoiceStandIn.placed
        assertEquals(mapOf("relation_drn" to "drn:stand-in:delivery:delivery-9001", "bridge" to "rider_to_consumer"), placed.params - "locale")
        assertTrue(placed.accessToken.isNotEmpty())
        tapIcon(screen, "Hang up")
        StandInRider.awaitMain { screen.isFinishing }
    }

    /** The posted notifications' titles, as the status bar shows them. */
    private fun notified(): List<String> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.map { it.extras.getCharSequence("android.title").toString() }

    @Test
    fun theRiderAnswersTheCustomersCallFromItsNotificationAndHangsUp() {
        // The setup turns the app's VoIP calls on; the call service is the tests' Twilio Voice stand-in.
        StandInServer.patchData("setup", """{"initialise_twilio_voice_sdk": {"success": true, "data": {"enabled": true}}}""")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO)
        StandInRider.home(app)
        val push = Robolectric.buildService(PushFirebaseMessagingService::class.java).create().get()
        val call = mapOf("twi_message_type" to "twilio.voice.call", "twi_call_sid" to "CA9001", "twi_from" to "client:customer",
            "twi_to" to "client:rider", "twi_params" to "short_order_id=4711")
        push.onMessageReceived(RemoteMessage.Builder("rider@fcm.googleapis.com").setData(call).build())
        StandInRider.awaitMain { "Customer · Order 4711" in notified() }
        val ringing = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.first { it.extras.getCharSequence("android.title") == "Customer · Order 4711" }
        assertEquals(listOf("Decline", "Accept"), ringing.actions.map { it.title.toString() })
        val screen = Robolectric.buildActivity(VoipCallActivity::class.java, shadowOf(ringing.contentIntent).savedIntent).setup().visible().get()
        tapIcon(screen, "Accept")
        // Connected, the call keeps the app in the foreground with its call service.
        StandInRider.awaitMain { generateSequence { shadowOf(app).nextStartedService }.any { it.component?.className == VoipCallService::class.java.name } }
        await(screen, "Call with the customer", "Customer · Order 4711")
        // A second call while this one is on is turned away, and the rider is told of the missed call.
        push.onMessageReceived(RemoteMessage.Builder("rider@fcm.googleapis.com").setData(call + ("twi_call_sid" to "CA9002")).build())
        StandInRider.awaitMain { "Missed call from customer of order 4711" in notified() }
        tapIcon(screen, "Hang up")
        StandInRider.awaitMain { screen.isFinishing }
    }
}
