package com.jalravo.driverapp.feature.orderfeedback.ui.view

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.orderfeedback.OrderFeedbackUseCase
import app.orderfeedback.presentation.RiderSatisfactionPresenter
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.R
import app.rider.api.RiderApi
import com.jalravo.driverapp.model.OrderFeedback
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import driver.storage.RiderInfoStore
import feedback.OrderFeedbackRepository
import home.StandInRider
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import planner.PlannerApp
import rxutils.SchedulerProvider

/**
 * The order feedback sheet (D22): a thumbs down opens the reasons list; once the rider has sent
 * the reasons the sheet thanks them and the pending feedback is cleared.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlannerApp::class)
class RiderSatisfactionTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aThumbsDownOpensTheReasonsAndTheSentReasonsAreThanked() {
        val schedulers = StandInRider.double(SchedulerProvider::class.java) { _, _ -> Schedulers.trampoline() }
        val feedback = OrderFeedbackRepository(StandInRider.double(RiderApi::class.java),
            StandInRider.double(RiderInfoStore::class.java), FeatureFlagStore(context))
        val useCase = OrderFeedbackUseCase(schedulers, feedback)
        useCase.saveOrderFeedback(OrderFeedback.Data(4711, "delivery-4711", emptyArray()))
        val presenter = RiderSatisfactionPresenter(useCase)
        val component = Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(GeneratedComponent::class.java, OrderFeedbackFragmentInjector::class.java)) { _, method, args ->
            if (method.name == "injectOrderFeedbackFragment") {
                OrderFeedbackFragment_MembersInjector.injectFeedbackGateway(args[0] as RiderSatisfactionBottomSheet, presenter)
            }
            null
        }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_RiderApp) }.setup().get()
        val sheet = RiderSatisfactionBottomSheet()
        Hilt_OrderFeedbackFragment::class.java.getDeclaredField("componentManager").apply { isAccessible = true }
            .set(sheet, object : FragmentComponentManager(sheet) { override fun generatedComponent() = component })
        sheet.show(host.supportFragmentManager, "rider_satisfaction")
        shadowOf(Looper.getMainLooper()).idle()

        sheet.requireView().findViewById<android.view.View>(R.id.thumbs_down).performClick()
        val reasons = shadowOf(host).nextStartedActivity
        assertEquals(OrderFeedbackActivity::class.java.name, reasons.component?.className)

        shadowOf(host).receiveResult(reasons, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Thanks for your feedback", sheet.requireView().findViewById<TextView>(R.id.thankyou_title).text.toString())
        // The shown feedback is done with: the pending feedback is now empty.
        assertEquals(OrderFeedback.Void, feedback.observeFeedback().blockingFirst())
    }
}
