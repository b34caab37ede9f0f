package transit

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.location.Location
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.LocationManager
import android.nfc.INfcTag
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.nfc.tech.TagTechnology
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.toSize
import androidx.core.graphics.ColorUtils
import androidx.test.platform.app.InstrumentationRegistry
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.ViewGroup
import android.widget.TextView
import app.rider.api.RiderApi
import android.content.Intent
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.jalravo.driverapp.api.ApiInterface
import com.jalravo.driverapp.api.model.ApiAvailability
import org.robolectric.shadows.ShadowDialog
import com.jalravo.driverapp.api.model.ApiDailySummary
import com.jalravo.driverapp.service.OnCallService
import com.jalravo.driverapp.testing.BackCamera
import com.jalravo.driverapp.testing.Screen
import home.StandInRider
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNfcAdapter
import standin.StandInServer

/**
 * The order flow from the offer to the delivery, through the app's graph and the stand-in server: the rider
 * goes online from home, the on-call service's sync brings the stand-in's offer, home opens the transit screen, and the
 * rider works the order from its step panels.
 */
@RunWith(RobolectricTestRunner::class)
class OrderFlowTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        service?.destroy()
        StandInRider.leave()
    }

    /** Lets [millis] pass on the main looper and on the wall clock alike, as on a device (arrival times are wall-clock times). */
    private fun idle(millis: Long = 200) {
        Thread.sleep(millis)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** The texts of every window (the screen, its dialogs and sheets), as the rider sees them. */
    private fun texts(): List<String> = roots().flatMap { Screen.texts(it) }

    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { type ->
        (type.getDeclaredField("mViews").apply { isAccessible = true }.get(type.getMethod("getInstance").invoke(null)) as List<View>).toList()
    }

    /** Waits (the app's requests answer on background threads, arrival times pass on the wall clock) until every text shows. */
    private fun await(vararg shown: String) {
        // The wall clock (Robolectric's System.currentTimeMillis is the looper's).
        val end = java.time.Instant.now().plusSeconds(30)
        while (java.time.Instant.now() < end) { if (texts().containsAll(shown.toList())) return; idle() }
        assertTrue(texts().toString(), texts().containsAll(shown.toList()))
    }

    /** Taps the clickable Compose node (or view) that shows [text] or has it as content description, in the top window first. */
    private fun tap(text: String) {
        fun matches(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
        fun find(node: SemanticsNode): SemanticsNode? = generateSequence(node) { it.parent }.takeIf { matches(node) }
            ?.firstOrNull { SemanticsActions.OnClick in it.config && it.config[SemanticsActions.OnClick].action != null }
            ?: node.children.firstNotNullOfOrNull { find(it) }
        fun find(view: View): SemanticsNode? = when {
            view.visibility != View.VISIBLE -> null
            view is ViewRootForTest -> find(view.semanticsOwner.unmergedRootSemanticsNode)
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val node = roots().reversed().firstNotNullOfOrNull { find(it) }
        if (node != null) node.config[SemanticsActions.OnClick].action!!.invoke()
        else {
            fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
            val label = roots().reversed().flatMap { views(it) }.first { it.isShown && it is TextView && it.text?.toString() == text }
            generateSequence(label) { it.parent as? View }.first { it.isClickable }.performClick()
        }
        idle()
    }

    /**
     * Signs the rider in, goes online from home as the rider does (location on and allowed), runs the on-call service
     * that going online starts, and opens the transit screen that home opens once the service's sync brings the offer.
     */
    private fun offer(): Activity {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        val here = Location("fused").apply { latitude = 51.508; longitude = -0.125; accuracy = 10f; time = System.currentTimeMillis() }
        with(shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)) {
            setLocationEnabled(true)
            listOf("gps", "network").forEach { setProviderEnabled(it, true); simulateLocation(Location(here).apply { provider = it }) }
        }
        home = StandInRider.home(app)
        service = Robolectric.buildService(OnCallService::class.java, StandInRider.goOnline(home)).create().startCommand(0, 1)
        return follow("EvtaNiaActivity")
    }

    /** Home, from which the rider went online. */
    private lateinit var home: Activity

    /** The on-call service that going online started; it stops with the test, as later tests' apps start their own. */
    private var service: ServiceController<OnCallService>? = null

    /** The screens that [follow] opened, the newest last. */
    private val opened = mutableListOf<ActivityController<Activity>>()

    /**
     * Opens [name] once the app has started it, as Android does; the transit screen's own restarts (home brings it to the
     * front as the order moves on, with CLEAR_TOP | SINGLE_TOP) go to the screen already open.
     */
    private fun follow(name: String): Activity {
        repeat(100) {
            val next = shadowOf(app).nextStartedActivity
            if (next?.component?.className?.endsWith(".$name") == true) {
                // Android has ended the screens that finished (the transit screen of the order before) by then.
                opened.filter { it.get().isFinishing }.forEach { it.close(); opened -= it }
                @Suppress("UNCHECKED_CAST")
                return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).also { opened += it }
                    .setup().visible().get().also { idle() }
            }
            if (next == null) idle()
        }
        throw AssertionError("$name was not started")
    }

    /** Accepts the offer and arrives at the restaurant, where the collect panel shows the order. */
    private fun toTheCollect() {
        offer()
        atTheRestaurant()
    }

    /** From the offer on the transit screen, accepts it and arrives at the restaurant's collect panel. */
    private fun atTheRestaurant() {
        await("Accept")
        // The rider accepts once the arrival times (the stand-in's travel times of ten seconds) have passed.
        idle(11_000)
        tap("Accept")
        await("Arrived at restaurant")
        tap("Arrived at restaurant")
        await("Collect order")
        tap("Collect order")
        await("Collect 1 order", "Order 4711")
    }

    /** Collects the ticked order and arrives at the customer ([offered]: from the offer on screen). */
    private fun toTheCustomer(offered: Boolean = false) {
        if (offered) atTheRestaurant() else toTheCollect()
        tick()
        tap("Collect order")
        await("Arrived at customer")
        tap("Arrived at customer")
        await("Deliver order")
        tap("Deliver order")
    }

    /** Ticks the order's box on the collect or deliver panel. */
    private fun tick() {
        roots().reversed().firstNotNullOf { root -> Screen.node(root) { SemanticsProperties.ToggleableState in it.config && SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Whether the button that shows [text] is off. */
    private fun isOff(text: String): Boolean {
        val label = roots().firstNotNullOf { root -> Screen.node(root) { it.config.getOrNull(SemanticsProperties.Text)?.any { shown -> shown.text == text } == true } }
        return SemanticsProperties.Disabled in generateSequence(label) { it.parent }.first { SemanticsActions.OnClick in it.config }.config
    }

    /** The contrast of [text] as drawn on the screen: its strongest ink against the colour that fills most of its box. */
    private fun contrastOf(text: String): Double {
        fun shows(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        val root = roots().last { Screen.node(it, ::shows) != null }
        // Drawing lays the screen out first, as a frame does: the label's place is read after it.
        val drawn = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val label = Screen.node(root, ::shows)!!
        val box = Rect(label.positionInWindow, label.size.toSize())
        val pixels = (box.top.toInt() until box.bottom.toInt()).flatMap { y -> (box.left.toInt() until box.right.toInt()).map { x -> drawn.getPixel(x, y) } }
        val behind = pixels.groupingBy { it }.eachCount().maxBy { it.value }.key
        return pixels.maxOf { ColorUtils.calculateContrast(it, behind) }
    }

    private fun view(screen: Activity, id: String): View = screen.findViewById(screen.resources.getIdentifier(id, "id", app.packageName))

    /** The server's summary of the rider's day, once [reached] holds for it (the app's requests answer on their own threads). */
    private fun todaysSummary(reached: (ApiDailySummary) -> Boolean): ApiDailySummary {
        val riderApi = StandInRider.api(RiderApi::class.java)
        repeat(50) { if (!reached(runBlocking { riderApi.fetchDailySummary(StandInRider.ID) })) idle() }
        return runBlocking { riderApi.fetchDailySummary(StandInRider.ID) }
    }

    /** The rider's availability at the server, once [reached] holds for it. */
    private fun availability(reached: (ApiAvailability) -> Boolean): ApiAvailability {
        val read = { StandInRider.api(ApiInterface::class.java).setup(StandInRider.ID).blockingGet().availability!!.data!!.response!! }
        repeat(50) { if (!reached(read())) idle() }
        return read()
    }

    /** The stand-in's offer (data/offers.json) under each of [ids] in turn, without the customer's code, ID check and cash. */
    private fun offers(vararg ids: String) {
        val offer = JsonParser.parseString(File("stubs/server/data/offers.json").readText()).asJsonArray[0].asJsonObject
        offer.getAsJsonArray("deliveries")[0].asJsonObject.add("actions", JsonArray())
        StandInServer.patchData("offers", ids.map { offer.toString().replace("9001", it) }.toString())
    }

    /** From the offer, collects the order, completes the delivery at the customer and swipes it done. */
    private fun deliver() {
        toTheCustomer(offered = true)
        tick()
        await("Swipe to complete delivery")
        idle(1000)
        // Home's starts of the transit screen as the order moved on are behind; the next one is for the next offer.
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        tap("Swipe to complete delivery")
    }

    /** Today's summary on the offer once it reads [shown] (delivered, earned, rejected). */
    private fun awaitSummary(vararg shown: String) {
        fun summary() = texts().let { all -> all.drop(maxOf(0, all.lastIndexOf("Delivered"))).take(6) }
        val expected = listOf("Delivered", shown[0], "Earned", shown[1], "Rejected", shown[2])
        repeat(150) { if (summary() != expected) idle() }
        assertEquals(texts().toString(), expected, summary())
    }

    /** Ticks the drawer's last-order box once the server's working status has enabled it. */
    private fun tickLastOrder() {
        fun box() = roots().reversed().firstNotNullOf { root -> Screen.node(root) { SemanticsProperties.ToggleableState in it.config } }
        repeat(100) { if (SemanticsProperties.Disabled in box().config) idle() }
        tick()
    }

    @Test
    fun theRiderGivesTheOrderWhenTheCodeDoesNotWorkAndThenCallsSupport() {
        toTheCustomer()
        await("Ask Jo Customer for the delivery code")
        tap("Ask Jo Customer for the delivery code")
        view(follow("ValidateCodeActivity"), "submit").performClick()
        val help = follow("CodeNotWorkingActivity")
        val give = view(help, "give_order_to_customer_button")
        val support = view(help, "contact_support_button")
        assertTrue(give.isEnabled && give.isShown && !support.isShown)
        // Without confirming the handover in its dialog, support stays hidden.
        give.performClick()
        ShadowDialog.getLatestDialog().cancel()
        idle()
        assertTrue(give.isEnabled && !support.isShown)
        give.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(help.resources.getIdentifier("dialog_confirm", "id", app.packageName)).performClick()
        idle()
        assertTrue(!give.isEnabled && support.isShown && support.isEnabled)
        assertTrue(Screen.texts(help).toString(), "Call support" in Screen.texts(help))
        support.performClick()
        assertEquals("tel:+442079460000", generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_DIAL }.data.toString())
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        // Turning the phone recreates the screen: support is not dialled again.
        opened.last().recreate()
        idle()
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.action == Intent.ACTION_DIAL })
    }

    @Test
    fun theRiderMarksTheOfferAsTheLastOrderFromTheDrawerChangesTheirMindAndAfterItsDeliveryIsOfferedNoOther() {
        offers("9001", "9002", "9003")
        // Each tick waits for the server: the offer's countdown (setup's 30 s) is made to outlast them; before the start.
        val config = JsonParser.parseString(File("stubs/server/data/setup.json").readText()).asJsonObject["config"]
        config.asJsonObject["data"].asJsonObject["response"].asJsonObject.addProperty("acknowledgement_client_timeout_secs", 60)
        StandInServer.patchData("setup", """{"config": $config}""")
        offer()
        await("Accept", "Make this my last order")
        tickLastOrder()
        assertTrue(availability { it.lastOrder }.lastOrder)
        tickLastOrder()
        assertTrue(!availability { !it.lastOrder }.lastOrder)
        tickLastOrder()
        assertTrue(availability { it.lastOrder }.lastOrder)
        // The offer marked as the last and left to expire: the app ends the rider's shift itself, and home shows the
        // rider offline (the drawer's unmarking, as no order is on, leaves the end of availability to finish).
        repeat(70) { if ("Order unassigned" !in texts()) idle(1000) }
        await("Order unassigned", "Go online")
        assertTrue(!availability { !it.onCall }.onCall)
        // Android ends the stopped service and the finished transit screen; the rider goes online again.
        service!!.destroy()
        opened.removeAt(opened.lastIndex).pause().stop().destroy()
        generateSequence { shadowOf(app).nextStartedService }.count()
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        service = Robolectric.buildService(OnCallService::class.java, StandInRider.goOnline(home)).create().startCommand(0, 1)
        follow("EvtaNiaActivity")
        await("Accept", "Make this my last order")
        tickLastOrder()
        assertTrue(availability { it.lastOrder }.lastOrder)
        generateSequence { shadowOf(app).nextStoppedService }.count()
        deliver()
        // Delivered, the rider is offline at the server, which offers the waiting order no more and tells the app at its
        // next sync: the app ends the shift too, stops the on-call service and its notification, and home shows the rider
        // offline; unmarking the last order (the transit screen's drawer, once no order is on) is no error.
        await("Last order delivered", "Go online")
        assertEquals(OnCallService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
        service!!.destroy()
        service = null
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .none { it.extras.getCharSequence(Notification.EXTRA_TEXT) == "You are online" })
        assertTrue(!availability { !it.onCall }.onCall)
        idle(5000)
        assertTrue(texts().toString(), "Accept" !in texts() && "There is a problem" !in texts())
        assertTrue(runBlocking { StandInRider.api(RiderApi::class.java).fetchSync() }.assignments.isEmpty())
    }

    @Test
    fun anOfferLeftToExpireIsUnassignedAfterItsThirtySeconds() {
        offer()
        await("Accept")
        // The offer counts down behind its Accept button (acknowledgement_client_timeout_secs, 30 seconds): the bar shows
        // only while the app's timer gives the offer a share of time left; before the 30 seconds the offer stands.
        fun countdown() = roots().firstNotNullOfOrNull { root -> Screen.node(root) { SemanticsProperties.ProgressBarRangeInfo in it.config } }
        repeat(50) { if (countdown() == null) idle() }
        assertTrue(countdown() != null)
        idle(10_000)
        assertTrue(texts().toString(), "Accept" in texts() && "Order unassigned" !in texts())
        await("Order unassigned", "The order was not accepted within 30 seconds and has been unassigned.")
        // Home tells it: the transit screen has closed onto home.
        assertTrue(opened.last().get().isFinishing)
        val sync = StandInRider.api(RiderApi::class.java)
        repeat(50) { if (runBlocking { sync.fetchSync() }.assignments.isNotEmpty()) idle() }
        assertTrue(runBlocking { sync.fetchSync() }.assignments.isEmpty())
        assertTrue(availability { it.onCall }.onCall)
    }

    @Test
    fun theRiderHandsTheOrderOverWithTheCustomersCodeAfterTheIdCheckAndTheCashAndDeliversIt() {
        toTheCustomer()
        await("3 items", "Order 4711", "Ask Jo Customer for the delivery code", "Check the customer's ID", "Collect £23.50 in cash", "Enter the delivery code first")

        // The delivery code: a wrong code is refused by the server, the customer's code is taken.
        tap("Ask Jo Customer for the delivery code")
        val code = follow("ValidateCodeActivity")
        (view(code, "validate_code_number_1") as TextView).text = "1"
        (view(code, "validate_code_number_2") as TextView).text = "2"
        view(code, "validate_code_number_confirm_delivery").performClick()
        repeat(100) { if (view(code, "validate_code_error_message").visibility != View.VISIBLE) idle() }
        // The server's refusal is shown.
        assertEquals("this is not the customer's code", (view(code, "validate_code_error_message") as TextView).text.toString())
        (view(code, "validate_code_number_1") as TextView).text = "5"
        (view(code, "validate_code_number_2") as TextView).text = "1"
        view(code, "validate_code_number_confirm_delivery").performClick()
        repeat(100) { if (!code.isFinishing) idle() }
        assertTrue(code.isFinishing)
        await("Delivery code confirmed", "Check the customer's age first")

        // The ID check: the customer looks over 25.
        tap("Check the customer's ID")
        val age = follow("VerifyAgeActivity")
        view(age, "check_age_yes_option").performClick()
        view(age, "check_age_button").performClick()
        await("ID check passed", "Collect the customer's payment first")

        // Cash: £50 received for £23.50 gives £26.50 change.
        tap("Collect £23.50 in cash")
        val cash = follow("CollectCashActivity")
        view(cash, "calculator_four").performClick()
        idle()
        assertTrue(Screen.texts(cash).toString(), Screen.texts(cash).containsAll(listOf("Change due", "£26.50", "£50.00")))
        view(cash, "confirm_payment_button").performClick()
        await("£23.50 in cash collected", "Tick the orders to continue")

        // Delivery: with the order ticked, the rider completes the delivery, which the server counts.
        tick()
        await("Swipe to complete delivery")
        idle(1000)
        tap("Swipe to complete delivery")
        assertEquals(2, todaysSummary { it.delivered == 2 }.delivered)
    }

    @Test
    fun aLongPressOnTheOrderCardShowsTheBigOrderNumberToTheRestaurant() {
        toTheCollect()
        // Until the order is ticked, the collect button is off.
        assertTrue(isOff("Tick the orders to continue"))
        roots().reversed().firstNotNullOf { root -> Screen.node(root) { SemanticsActions.OnLongClick in it.config } }
            .config[SemanticsActions.OnLongClick].action!!.invoke()
        idle()
        // The big number covers the transit screen, which Android then stops, and with it the frames of the order
        // card's tooltip (a popup, which asks for a frame while it shows, so that Robolectric's wait for a shown
        // screen would never end).
        opened.last().pause().stop()
        val big = follow("BigOrderNumberActivity")
        assertEquals("#4711", (view(big, "big_order_text") as TextView).text.toString())
    }

    @Test
    fun atTheRestaurantTheSyncOffersAnExtraOrderFromItAndTheRiderAcceptsIt() {
        StandInServer.patchData("stacked_orders", """{"offered": ["at_restaurant"]}""")
        offer()
        Screen.whileSpinning(opened.last()) {
            atTheRestaurant()
            // Confirmed at the restaurant, the next sync brings the extra order and the transit screen offers it.
            val offered = follow("CyriRenAcceptanceDialogActivityV2")
            await("Another order from Corner Noodles", "24 Garden Road, RV1 2BB")
            tap("Accept")
            await("Collect 2 orders", "Order 4711", "Order 4712")
            assertTrue(offered.isFinishing)
        }
    }

    @Test
    fun atTheRestaurantTheSyncOffersAPickupFromAnotherRestaurantWhichTheRiderAcceptsAsTheNextStop() {
        StandInServer.patchData("stacked_orders", """{"offered": ["in_flight"]}""")
        offers("9001")
        offer()
        Screen.whileSpinning(opened.last()) {
            atTheRestaurant()
            // Confirmed at the restaurant, the next sync brings a pickup from another restaurant, on its own screen.
            val offered = follow("InflightMultiPickupActivity")
            await("Another order from Green Bowl", "5 Mill Lane, RV1 3CC", "3 Hill Road, RV1 4DD")
            // The rider starts to reject it and cancels: the offer stays.
            tap("Reject order")
            await("Are you sure you want to reject this order?")
            tap("Cancel")
            assertTrue(!offered.isFinishing && "Are you sure you want to reject this order?" !in texts())
            tap("Accept")
            repeat(50) { if (!offered.isFinishing) idle() }
            opened.removeAt(opened.lastIndex).pause().stop().destroy()
            // Collected here once the other orders' arrival times (the stand-in's travel times of up to 30 seconds) have
            // passed, the rider is sent on to the accepted pickup's restaurant.
            idle(30_000)
            tick()
            tap("Collect order")
            await("Go to restaurant", "Green Bowl", "5 Mill Lane, RV1 3CC")
            await("Arrived at restaurant")
            tap("Arrived at restaurant")
            await("Go to the restaurant entrance", "Collect order")
            idle(1000)
            tap("Collect order")
            await("Collect 1 order", "Order 4713")
            tick()
            idle(1000)
            tap("Collect order")
            // Each order goes to its own customer, the first restaurant's first.
            for ((customer, order) in listOf("Jo Customer" to "Order 4711", "Kim Corner" to "Order 4713")) {
                await("Go to customer", customer)
                await("Arrived at customer")
                tap("Arrived at customer")
                await("Deliver order")
                tap("Deliver order")
                await(customer, order)
                tick()
                await("Swipe to complete delivery")
                idle(1000)
                tap("Swipe to complete delivery")
            }
            // After the last delivery the order is done: the transit screen closes onto home.
            StandInRider.awaitMain { opened.last().get().isFinishing }
        }
    }

    @Test
    fun atARestaurantThatChecksRidersInTheTagIsAskedForItsHowToShownAndAnotherRestaurantsTagRefused() {
        // The restaurant checks its riders in with its tag; the phone has NFC, switched on.
        StandInServer.patchData("offers", """{"pickups": [{"check_in": {"enabled": true, "cards": [{"card_id": "04A1B2C3D4E5F6", "card_version": "v1", "write_key": "00112233445566778899AABBCCDDEEFF"}]}}]}""")
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        offer()
        // The check-in's status pill pulses for as long as it shows.
        Screen.whileSpinning(opened.last()) {
            atTheRestaurant()
            await("Tap the tag to check in", "How to check in", "Looking for the tag")
            // The status pill's label reads on the dark pill (day mode), once the pill has widened to it: 4.5:1 at least.
            idle(1000)
            contrastOf("Looking for the tag").let { assertTrue("contrast $it", it >= 4.5) }

            // A tag that is none of this restaurant's cards.
            shadowOf(NfcAdapter.getDefaultAdapter(app)).dispatchTagDiscovered(ShadowNfcAdapter.createMockTag())
            await("This isn't the right tag", "Tap the tag of the restaurant you are collecting from.")
            tap("Try again")
            assertTrue(texts().toString(), "This isn't the right tag" !in texts())

            tap("How to check in")
            await("Check in at the restaurant", "Tap your phone on the restaurant's tag")
        }
    }

    /**
     * The restaurant's check-in card (v0, plain NDEF) with the UID [uid], as the phone's NFC controller reaches it: it keeps the
     * pickup that the phone writes and answers with its record of the restaurant, itself and that pickup.
     */
    private fun card(uid: String): Tag {
        var pickup = ""
        val controller = Proxy.newProxyInstance(INfcTag::class.java.classLoader, arrayOf(INfcTag::class.java)) { _, method, args ->
            when (method.name) {
                "isTagUpToDate", "isNdef", "isPresent" -> true
                "ndefWrite" -> 0.also {
                    val text = (args!![1] as NdefMessage).records[0].payload
                    val language = text[0].toInt() and 0x3F
                    pickup = String(text, 1 + language, text.size - 1 - language)
                }
                "ndefRead" -> NdefMessage(NdefRecord.createTextRecord("en", "5f0c6a52-9d1e-4c7b-8a3f-2b6e1d9c4a70:$uid:${pickup.padEnd(16, '0')}"))
                // connect, reconnect and the rest answer success (0).
                else -> if (method.returnType == Int::class.javaPrimitiveType) 0 else null
            }
        } as INfcTag
        val ndef = Bundle().apply { putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 256); putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_WRITE); putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2) }
        // Robolectric's ShadowBasicTagTechnology.connect() doesn't mark the tag connected as Android's does, so Ndef's reads and
        // writes would refuse it ("Call connect() first!"): the connection that the controller holds is set here.
        return Tag(uid.chunked(2).map { it.toInt(16).toByte() }.toByteArray(), intArrayOf(TagTechnology.NDEF), arrayOf(ndef), 1, 0L, controller)
            .apply { setConnectedTechnology(TagTechnology.NDEF) }
    }

    @Test
    fun atARestaurantThatChecksRidersInTheRiderTapsItsCardAndIsCheckedIn() {
        // The restaurant checks its riders in with its card (a plain NDEF one); the phone has NFC, switched on.
        StandInServer.patchData("offers", """{"pickups": [{"check_in": {"enabled": true, "cards": [{"card_id": "04A1B2C3D4E5F6", "card_version": "v0"}]}}]}""")
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        // The phone is in dark mode, where the status pill is light.
        RuntimeEnvironment.setQualifiers("+night")
        offer()
        Screen.whileSpinning(opened.last()) {
            atTheRestaurant()
            await("Tap the tag to check in", "Looking for the tag")
            idle(1000)
            contrastOf("Looking for the tag").let { assertTrue("contrast $it", it >= 4.5) }
            shadowOf(NfcAdapter.getDefaultAdapter(app)).dispatchTagDiscovered(card("04A1B2C3D4E5F6"))
            await("Checked in")
            // The server has the check-in: the card's record, read back after the app wrote the pickup on it.
            repeat(50) { if (StandInServer.received("check_in") == null) idle() }
            val checkIn = JsonParser.parseString(StandInServer.received("check_in")).asJsonObject
            assertEquals(listOf("5f0c6a52-9d1e-4c7b-8a3f-2b6e1d9c4a70:04A1B2C3D4E5F6:pickup-900100000", "pickup-9001", "04A1B2C3D4E5F6"),
                listOf("tag_payload", "pickup_drn_id", "card_uid").map { checkIn[it].asString })
            // The panel moves on from the check-in to the orders.
            await("Tick the orders to continue")
            assertTrue(texts().toString(), "Tap the tag to check in" !in texts())
        }
    }

    @Test
    fun atARestaurantThatScansReceiptsTheRiderWhoCantScanTakesAPhotoOfTheReceiptByHand() {
        // The restaurant's receipts are scanned before the rider leaves with the orders.
        StandInServer.patchData("offers", """{"pickups": [{"receipt_detection": {"enabled": true}}]}""")
        // The phone's back camera (Robolectric's): the scanner and the receipt camera open it. Robolectric's display gives
        // their preview no surface and its camera gives no frame or picture, so no receipt is read or photographed here.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        BackCamera.give(app)
        offer()
        // With the display's vsync every 16 ms, as for the check-in: the scanner's screens ask for frames while they show.
        Screen.whileSpinning(opened.last()) {
            atTheRestaurant()
            tick()
            // The ticked order's receipt is not scanned yet: the rider can't go on to the customer.
            assertTrue(isOff("Go to customer"))
            tap("Scan 1 receipt")
            await("Point the camera at the receipt's order number")
            repeat(50) { if (BackCamera.opened() == 0) idle() }
            assertEquals(1, BackCamera.opened())
            // The scanner's help (its question mark) opens the help for the order.
            fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
            roots().flatMap { root -> Screen.node(root) { true }?.let { all(it) }.orEmpty() }
                .last { it.config.getOrNull(SemanticsProperties.TestTag) == com.jalravo.driverapp.evtania.R.drawable.uikit_ic_question_circle.toString() }
                .config[SemanticsActions.OnClick].action!!.invoke()
            follow("GarvaTraActivity")
            await("Order 4711", "I can't scan the receipt")
            tap("I can't scan the receipt")
            await("Take a photo")
            tap("Take a photo")
            await("#4711", "Take a photo of the receipt")
            repeat(50) { if (BackCamera.opened() == 1) idle() }
            assertEquals(2, BackCamera.opened())
        }
    }

    @Test
    fun theRiderAcceptsTheOfferWithItsFeeAndTodaysSummaryAndIsSentToTheRestaurant() {
        offer()
        await("New order", "£4.50", "Corner Noodles", "Contains age-restricted items", "Delivered", "Earned", "Rejected", "Accept")
        tap("Accept")
        // The drawer's last-order checkbox stays while the accepted order has a delivery to make.
        await("Go to restaurant", "1 Bank Street, RV1 1AA", "Make this my last order")
    }

    @Test
    fun theRiderRejectsTheOfferWithAReasonAndTheServerCountsIt() {
        offer()
        await("Accept")
        tap("Reject order")
        val reasons = follow("NordaVoActivity")
        assertTrue(Screen.texts(reasons).containsAll(listOf("Reason for rejection", "The restaurant is too far away", "I have a problem with my vehicle")))
        // Without a reason the order stays.
        view(reasons, "reject_button").performClick()
        idle()
        assertTrue(!reasons.isFinishing)
        tap("I have a problem with my vehicle")
        view(reasons, "reject_button").performClick()
        assertEquals(1, todaysSummary { it.rejected == 1 }.rejected)
    }

    @Test
    fun todaysSummaryOnEachOfferCountsTheOrdersRejectedAndDeliveredAndWhatTheyEarned() {
        offers("9001", "9002", "9003")
        offer()
        // The order delivered earlier today (data/delivered_orders.json) for £6.10.
        awaitSummary("1", "£6.10", "0")
        tap("Reject order")
        val reasons = follow("NordaVoActivity")
        tap("The order is too big to carry")
        view(reasons, "reject_button").performClick()
        // Home brings the transit screen back with the next offer.
        follow("EvtaNiaActivity")
        awaitSummary("1", "£6.10", "1")
        // The next offer's fee, £4.50, counts once it is delivered.
        deliver()
        follow("EvtaNiaActivity")
        awaitSummary("2", "£10.60", "1")
    }

    @Test
    fun beforeItsArrivalTimeTheRiderIsToldThatTheRestaurantIsTooFar() {
        offer()
        await("Accept")
        tap("Accept")
        await("Go to restaurant", "1 Bank Street, RV1 1AA")
        tap("Go to restaurant")
        await("You seem too far from the restaurant", "Get closer to the restaurant before you confirm your arrival.")
        tap("OK")
        // The unlock timer counts whole seconds, so it can end before the arrival time (here the main looper's clock runs
        // ahead of the wall clock): the screen then waits again, and the rider can arrive once the time has come.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        await("Arrived at restaurant")
    }

    @Test
    fun afterTheDeliveryTheRiderIsBackHomeAndTellsWhatWentWrongWithTheOrder() {
        // A delivery with nothing to check at the door (none of the code, age or cash actions).
        StandInServer.patchData("offers", """{"deliveries": [{"actions": [{"type": "none"}, {"type": "none"}, {"type": "none"}]}]}""")
        toTheCustomer()
        tick()
        await("Swipe to complete delivery")
        idle(1000)
        tap("Swipe to complete delivery")
        // The order is done: the transit screen closes onto home, which asks how the order went.
        repeat(50) { if (!opened.last().get().isFinishing) idle() }
        assertTrue(opened.last().get().isFinishing)
        await("How did this order go?", "Bad", "Good", "Skip")

        // Back from the reasons without sending them: the sheet still asks.
        var reasons = reasons()
        assertTrue(Screen.texts(reasons).containsAll(listOf("What went wrong?", "Long wait at the restaurant", "The customer was hard to find")))
        @Suppress("DEPRECATION") reasons.onBackPressed()
        backHome(reasons)
        assertEquals(listOf("How did this order go?"), texts().filter { it == "How did this order go?" })

        // A ticked reason and a note sent: the server has them as the order's negative feedback, and home thanks the rider.
        reasons = reasons()
        tap("Long wait at the restaurant")
        // The last row (after the title and the two reasons to tick) takes the rider's own words.
        (view(reasons, "recycler_view") as ViewGroup).getChildAt(3).findViewById<TextView>(reasons.resources.getIdentifier("freetext", "id", app.packageName)).text = "Cold night"
        view(reasons, "send_btn").performClick()
        backHome(reasons)
        await("Thanks for your feedback", "We're sorry it didn't go well. We'll look into it.")
        repeat(50) { if (StandInServer.received("delivery_feedback") == null) idle() }
        assertEquals("""{"result":"negative","order_assignment_id":9001,"reasons":[{"code":"long_wait"},{"code":"other","text":"Cold night"}]}""",
            StandInServer.received("delivery_feedback"))
    }

    /** The rider's thumbs down on home's sheet: the reasons list opens over home, which Android pauses. */
    private fun reasons(): Activity {
        tap("Bad")
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home)
        // Its reasons come on a background thread (the first reasons list, left open, shows the same ones).
        return follow("OrderFeedbackActivity").also { reasons -> repeat(50) { if ("Long wait at the restaurant" !in Screen.texts(reasons)) idle() } }
    }

    /** The reasons list closed: home gets its result, as Android hands it on, and is resumed. */
    private fun backHome(reasons: Activity) {
        assertTrue(reasons.isFinishing)
        shadowOf(home).receiveResult(reasons.intent, shadowOf(reasons).resultCode, null)
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home)
        idle()
    }
}
