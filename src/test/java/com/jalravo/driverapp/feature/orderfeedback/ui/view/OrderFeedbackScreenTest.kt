package com.jalravo.driverapp.feature.orderfeedback.ui.view

import android.app.Activity
import android.os.Looper
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.orderfeedback.OrderFeedbackUseCase
import app.orderfeedback.presentation.OrderFeedbackPresenter
import app.rider.api.RiderApi
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.api.model.request.OrderFeedbackRequest
import com.jalravo.driverapp.feature.orderfeedback.R
import com.jalravo.driverapp.model.OrderFeedback
import com.jalravo.driverapp.model.OrderFeedbackReason
import com.jalravo.driverapp.testing.Screen
import dagger.hilt.android.internal.managers.ActivityComponentManager
import feedback.OrderFeedbackRepository
import guard.ShieldApplication
import home.StandInRider
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/**
 * The negative order feedback screen (D22): it lists the reasons that the finished order offers, and
 * sending posts the ticked ones to the rider API as negative feedback for that order, then closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class OrderFeedbackScreenTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = StandInServer.stop()

    @Test
    fun sendingPostsTheTickedReasonsAsNegativeFeedbackForTheOrder() {
        StandInServer.start()
        val sent = mutableListOf<Any?>()
        val server = StandInRider.api(RiderApi::class.java)
        // The rider API against the stand-in server, noting the body of each call that the screen makes.
        val api = Proxy.newProxyInstance(RiderApi::class.java.classLoader, arrayOf(RiderApi::class.java)) { _, method, args ->
            sent += args?.last()
            method.invoke(server, *(args ?: emptyArray()))
        } as RiderApi
        val repository = OrderFeedbackRepository(api, StandInRider.riderInfo(context), FeatureFlagStore(context))
        repository.publishFeedback(OrderFeedback.Data(77, null, arrayOf(
            OrderFeedbackReason("late", "The order was late", "checkbox"),
            OrderFeedbackReason("cold", "The food was cold", "checkbox"),
        )))
        val presenter = OrderFeedbackPresenter(OrderFeedbackUseCase(StandInRider.schedulers, repository))

        val controller = Robolectric.buildActivity(OrderFeedbackActivity::class.java)
        val activity = controller.get()
        val component = object : OrderFeedbackActivityInjector {
            override fun injectOrderFeedbackActivity(activity: OrderFeedbackActivity) { activity.presenter = presenter }
        }
        Hilt_OrderFeedbackActivity::class.java.getDeclaredField("componentManager").apply { isAccessible = true }
            .set(activity, object : ActivityComponentManager(activity) { override fun generatedComponent() = component })
        controller.setup().visible()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(listOf("The order was late", "The food was cold")))
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Row 0 is the title; the rider ticks the second reason by tapping its row.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<CheckBox>(R.id.checkbox).isChecked)
        activity.findViewById<android.view.View>(R.id.send_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val request = sent.single() as OrderFeedbackRequest.OrderFeedbackIdRequest
        assertEquals("negative", request.result)
        assertEquals(77L, request.order_assignment_id)
        assertEquals(listOf("cold"), request.reasons!!.map { it.code })
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
