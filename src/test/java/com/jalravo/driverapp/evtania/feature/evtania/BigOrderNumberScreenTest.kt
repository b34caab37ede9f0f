/*
 * Launches BigOrderNumberActivity with Robolectric and injects it by hand. launch uses reflection
 * to replace the Hilt component manager on BigOrderNumberActivityBase with one whose component
 * calls the generated members injector. The injector is given a real GlobalInfoStore and an
 * AnalyticsProvider double that logs each called method name into events. The tests then check the
 * shown text, the shown flag in GlobalInfoStore, the analytics call, and that a tap finishes the
 * activity.
 */
package com.jalravo.driverapp.evtania.feature.evtania

import android.content.Intent
import android.widget.TextView
import app.analytics.AnalyticsProvider
import app.rider.GlobalInfoStore
import app.util.Base64Strings
import com.jalravo.driverapp.evtania.R
import com.jalravo.driverapp.testing.OpenScreens
import dagger.hilt.android.internal.managers.ActivityComponentManager
import guard.ShieldApplication
import home.StandInRider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The big order number: shown full screen for the restaurant's staff from the encoded order
 * number the order flow hands it (the plain one when none is encoded), remembered as shown, and
 * closed by a tap.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class BigOrderNumberScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()
    private val globalInfo = GlobalInfoStore(context)

    private fun launch(intent: Intent): BigOrderNumberActivity {
        val controller = Robolectric.buildActivity(BigOrderNumberActivity::class.java, intent)
        val activity = controller.get()
        // The component's inject sets the activity's service and collaborator fields through the
        // generated members injector.
        val component = object : BigOrderNumberActivityInjector {
            override fun inject(bigOrderNumberActivity: BigOrderNumberActivity) {
                BigOrderNumberActivityMembersInjector.injectService(bigOrderNumberActivity, globalInfo)
                BigOrderNumberActivityMembersInjector.injectCollaborator(bigOrderNumberActivity,
                    StandInRider.double(AnalyticsProvider::class.java) { name, _ -> events += name; Unit })
            }
        }
        // componentManager is private, so it is made accessible and replaced before setup()
        // creates the activity and triggers injection.
        BigOrderNumberActivityBase::class.java.getDeclaredField("componentManager").apply { isAccessible = true }
            .set(activity, object : ActivityComponentManager(activity) { override fun generatedComponent() = component })
        return controller.setup().get()
    }

    @After
    fun end() = OpenScreens.end()

    @Test
    fun theOrderNumberIsShownLargeAndATapClosesIt() {
        val activity = launch(Intent(context, BigOrderNumberActivity::class.java)
            .putExtra("encoded_extra_order_number", Base64Strings.encodeBase64("4711")))

        val number = activity.findViewById<TextView>(R.id.big_order_text)
        assertEquals("#4711", number.text.toString())
        // Showing the screen marks the big order number as shown in GlobalInfoStore.
        assertTrue(globalInfo.isBigOrderNumberShown)
        assertEquals(listOf("onViewedBigOrderNumber"), events)
        number.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAnEncodedNumberThePlainOneIsShown() {
        // Only the plain extra_order_number is given, and it is shown as it is with a leading #.
        val activity = launch(Intent(context, BigOrderNumberActivity::class.java).putExtra("extra_order_number", "58"))

        assertEquals("#58", activity.findViewById<TextView>(R.id.big_order_text).text.toString())
    }
}
