package com.jalravo.driverapp.feature.home.ui

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.location.Location
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.geofence.LocationStateManager
import app.ui.common.TouchableMapFragment
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.jalravo.driverapp.feature.checklist.ui.ChecklistActivity
import com.jalravo.driverapp.feature.demandintelligence.view.DemandLevelLegendActivity
import com.jalravo.driverapp.feature.launch.ui.LaunchActivity
import com.jalravo.driverapp.feature.right_to_work.ui.RightToWorkActivity
import com.jalravo.driverapp.feature.zonepicker.ZonePickerActivity
import com.jalravo.driverapp.feature.zonepicker.ZonePickerViewModel
import com.jalravo.driverapp.home.R
import com.jalravo.driverapp.testing.OpenScreens
import com.jalravo.driverapp.testing.Screen
import home.StandInRider
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.time.Duration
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
import org.robolectric.util.ReflectionHelpers
import standin.StandInServer

/**
 * Home's feed, to-do rows, drawer icons, zone change and demand legend from the start: the
 * signed-in rider goes from the launcher through the splash, which fetches the setup (the feed's parts turned on), to
 * home, all through RiderApp's graph and the stand-in server; the test plays Play services' map where a job needs it.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun stop() {
        try {
            OpenScreens.end()
        } finally {
            androidx.work.impl.WorkManagerImpl.setDelegate(null)
            StandInServer.stop()
            Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler)
        }
    }

    /** Lets the main looper and the app's background requests run until [done] holds. */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        assertTrue("never got there", done())
    }

    /** The screen that [activity] starts, once it has started one. */
    private fun next(activity: Activity): Intent {
        await { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /** Launcher -> splash -> home for the signed-in rider; the stand-in's setup turns on the feed's surge groups and acceptance rate. */
    private fun home(): ActivityController<HomeActivity> {
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        StandInServer.start()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        StandInRider.signIn(app)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val splash = next(launch).let { Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get() }
        return Robolectric.buildActivity(HomeActivity::class.java, next(splash)).setup().visible()
    }

    /** A call that the app made on Play services' side of the map: its name, arguments and answer. */
    private class MapCall(val name: String, val args: List<Any?>, val answer: Any?)

    /**
     * Play services' side of a maps object (absent under Robolectric): it keeps the last wrapped value handed to it (a
     * marker's tag), answers an interface with another such object and a wrapper with what it was handed, and records
     * each call in [calls].
     */
    private fun <T> mapsObject(type: Class<T>, calls: MutableList<MapCall>): T {
        var kept: IObjectWrapper? = null
        return type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, array ->
            val args = array?.toList().orEmpty()
            args.filterIsInstance<IObjectWrapper>().firstOrNull()?.let { kept = it }
            val answerType = method.returnType
            when {
                method.name == "equals" -> proxy === args[0]
                method.name == "hashCode" -> System.identityHashCode(proxy)
                answerType == IObjectWrapper::class.java -> kept ?: ObjectWrapper.wrap(args)
                answerType.isPrimitive && answerType != Void.TYPE -> java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(answerType, 1), 0)
                answerType.isInterface -> mapsObject(answerType, calls)
                else -> null
            }.also { calls += MapCall(method.name, args, it) }
        })
    }

    /** Play services hands home its map (with the factories that maps' initializer would set up); the map's calls go to [calls]. */
    private fun deliverMap(home: HomeActivity, calls: MutableList<MapCall>) {
        listOf(BitmapDescriptorFactory::class.java, CameraUpdateFactory::class.java).forEach { factory ->
            factory.declaredFields.first { Modifier.isStatic(it.modifiers) && it.type.isInterface }.apply { isAccessible = true }
                .let { it.set(null, mapsObject(it.type, calls)) }
        }
        (home.supportFragmentManager.findFragmentById(R.id.home_map) as TouchableMapFragment)
            .onMapReady(GoogleMap(mapsObject(IGoogleMapDelegate::class.java, calls)))
    }

    /** Taps the Compose row (merged with its texts) that shows [text]. */
    private fun tapRow(view: ComposeView, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && SemanticsActions.OnClick in n.config }
                ?: node.children.firstNotNullOfOrNull(::find)
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        find(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The clickable view inside [root] that shows [text]. */
    private fun clickable(root: View, text: String): View =
        if (root.isClickable && text in Screen.texts(root)) root
        else (0 until ((root as? ViewGroup)?.childCount ?: 0)).firstNotNullOf { i ->
            (root as ViewGroup).getChildAt(i).takeIf { text in Screen.texts(it) }?.let { clickable(it, text) } }

    @Test
    fun theFeedShowsTheAcceptanceRateAndBothSurgeGroupsAndATappedGroupDrawsTheSurgeButton() {
        val home = home().get()
        val list = home.findViewById<RecyclerView>(R.id.home_feed_list)
        val surges = listOf("+£2 an order in Riverside", "+£1 to +£1.50 an order at lunch")
        await { Screen.texts(list).containsAll(surges + "Acceptance rate") }
        assertTrue(list.height > 0)

        // Tapping a surge group picks it: the surge button shows over the map, within the screen.
        val surgeButton = home.findViewById<ExtendedFloatingActionButton>(R.id.surge_floating_button)
        clickable(list, surges[1]).performClick()
        await { surgeButton.isShown && surgeButton.height > 0 }
        val at = IntArray(2).also(surgeButton::getLocationOnScreen)
        assertTrue(at.toList().toString(), at[1] >= 0 && at[1] + surgeButton.height <= home.window.decorView.height)

        // The drawer's entries show their icons in home's action colour (not a transparent tint).
        listOf(R.id.menu_planner, R.id.menu_earnings, R.id.menu_referral).forEach { id ->
            val icon = home.findViewById<TextView>(id).compoundDrawablesRelative[0]
            val tint = ReflectionHelpers.getField<ColorStateList>(ReflectionHelpers.getField<Any>(icon, "mBitmapState"), "mTint")
            assertEquals(app.getColor(R.color.uikit_legacy_action), tint.defaultColor)
        }
    }

    @Test
    fun eachToDoRowOfTheFeedOpensItsScreen() {
        val home = home().get()
        val rows = home.findViewById<ComposeView>(R.id.rider_actions_view)
        await { Screen.texts(rows).containsAll(listOf("Check your right to work", "Complete your daily checklist")) }

        tapRow(rows, "Check your right to work")
        val rightToWork = shadowOf(home).nextStartedActivity
        assertEquals(RightToWorkActivity::class.java.name, rightToWork.component!!.className)
        assertEquals(StandInServer.baseUrl() + "web/right_to_work", rightToWork.getStringExtra("RIGHT_TO_WORK_ACTIVITY_URI"))

        tapRow(rows, "Complete your daily checklist")
        assertEquals(ChecklistActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun aZonePickedInThePickerShowsOnHomeAtOnce() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, POST_NOTIFICATIONS)
        val controller = home()
        val home = controller.get()
        val calls = mutableListOf<MapCall>()
        deliverMap(home, calls)
        fun camera() = calls.last { it.name == "moveCamera" }.args.single().let { ObjectWrapper.unwrap(it as IObjectWrapper) as List<*> }
        await { calls.any { it.name == "moveCamera" } }
        assertEquals(listOf(LatLng(51.5072, -0.1276), 12f), camera())

        // Change opens the zone picker over home, for its result.
        home.findViewById<View>(R.id.change_area).performClick()
        val request = shadowOf(home).nextStartedActivityForResult
        controller.pause()
        val picker = Robolectric.buildActivity(ZonePickerActivity::class.java, request.intent).setup().visible().get()
        // Play services' fused-location fix, handed to the picker's location state manager (see ZonePickerScreenTest).
        (ZonePickerViewModel::class.java.getDeclaredField("stateLocationManager").apply { isAccessible = true }
            .get(ViewModelProvider(picker)[ZonePickerViewModel::class.java]) as LocationStateManager)
            .onLocationResult(LocationResult.create(listOf(Location("fused").apply { latitude = 51.5072; longitude = -0.1276 })))
        await { "Old Town (OLD)" in Screen.texts(picker) }
        clickable(picker.window.decorView, "Old Town (OLD)").performClick()
        assertTrue(picker.isFinishing)

        // Back on home with the picker's result: the map moves to the picked zone at once.
        shadowOf(home).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        controller.resume()
        await { camera()[0] == LatLng(51.5272, -0.0876) }
    }

    @Test
    fun aSurgeMarkerOnTheMapOpensTheDemandLegend() {
        val home = home().get()
        val calls = mutableListOf<MapCall>()
        deliverMap(home, calls)
        // The zone's markers: Riverside's demand, then Old Town's with its surge (the last one drawn).
        await { calls.count { it.name == "addMarker" } >= 2 }
        val surgeMarker = calls.last { it.name == "addMarker" }.answer
        val listener = calls.last { it.name == "setOnMarkerClickListener" }.args.single()!!
        val markerType = Marker::class.java.getDeclaredField("zza").type
        listener.javaClass.methods.first { it.parameterTypes.toList() == listOf(markerType) && it.returnType == java.lang.Boolean.TYPE }
            .apply { isAccessible = true }.invoke(listener, surgeMarker)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(DemandLevelLegendActivity::class.java.name, intent.component!!.className)
        val legend = Robolectric.buildActivity(DemandLevelLegendActivity::class.java, intent).setup().visible().get()
        assertEquals("Demand levels", legend.findViewById<Toolbar>(R.id.toolbar).title.toString())
    }
}
