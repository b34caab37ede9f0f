package com.jalravo.driverapp.feature.validatecode.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModel
import app.featureconfig.PreferencesFeatureConfigurations
import app.handover.SharedPreferencesOrderHandoverStore
import app.navigation.origin.OriginListener
import app.rider.RiderActionRepository
import com.google.gson.Gson
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.feature.validatecode.R
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.model.JourneyType
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.repository.RiderAction
import com.jalravo.driverapp.ui.widget.ActionButton
import com.squareup.moshi.Moshi
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponent
import guard.ShieldApplication
import home.StandInRider
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import validation.ui.ValidationListener

/**
 * The code-not-working screen (D15), opened from the delivery code screen for an order whose code is not
 * confirmed: it shows the give-order step and keeps the support step hidden until the handover is confirmed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class CodeNotWorkingScreenTest {
    private val context = RuntimeEnvironment.getApplication()

    private val delivery = Delivery(
        orderId = 4711, orderDrnId = "order-4711", orderAssignmentId = 9001, deliveryDrnId = "drn",
        deliveryDrn = null, number = "4711", displayNumber = "4711", tip = null, customerPhone = "", routingCode = null,
        customerName = "Jo", customerPosition = Position(51.512, -0.119), customerAddress = "", deliveryNote = null,
        items = emptyList(), totalRiders = 1, sortIndex = 0, offerInboundVoipCall = false, isAccepted = true,
        actions = listOf(DeliveryAction.ValidateCode(maxNumberAttemptsReached = true, confirmed = false)),
    )

    private fun viewModel() = ValidateCodeViewModel2(
        StandInRider.double(RiderActionRepository::class.java) { name, _ ->
            if (name == "observeRiderActions") Observable.just<RiderAction>(RiderAction.SingleDeliver(
                Restaurant("", "Corner Noodles", Position(51.508, -0.125), "", null), delivery, journeyType = JourneyType.Single)) else null
        },
        SharedPreferencesOrderHandoverStore(context), PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build()),
        FeatureFlagStore(context), StandInRider.schedulers, StandInRider.double(ValidationListener::class.java),
        StandInRider.double(OriginListener::class.java),
    )

    /** Stands in for the activity and view-model components of the Hilt graph. */
    private fun component(viewModel: ValidateCodeViewModel2): Any {
        val factories = DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
            .apply { isAccessible = true }
        lateinit var component: Any
        component = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeneratedComponent::class.java, ValidateCodeInjector::class.java,
            DefaultViewModelFactories.ActivityEntryPoint::class.java, ViewModelComponentBuilder::class.java,
            dagger.hilt.android.components.ViewModelComponent::class.java, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java)) { _, method, _ ->
            when (method.name) {
                "getHiltInternalFactoryFactory" -> factories.newInstance(mapOf(ValidateCodeViewModel2::class.java to true), component)
                "getHiltViewModelMap" -> mapOf(ValidateCodeViewModel2::class.java to Provider<ViewModel> { viewModel })
                "getHiltViewModelAssistedMap" -> emptyMap<Class<*>, Any>()
                "savedStateHandle", "viewModelLifecycle", "build" -> component
                else -> null
            }
        }
        return component
    }

    @Test
    fun theGiveOrderStepIsShownAndSupportStaysLockedUntilTheHandoverIsConfirmed() {
        val controller = Robolectric.buildActivity(CodeNotWorkingActivity::class.java,
            Intent(context, CodeNotWorkingActivity::class.java).putExtra("com.jalravo.driverapp.feature.validatecode.ui.ORDER_ID", 4711L))
        val activity = controller.get()
        val component = component(viewModel())
        BaseActivity::class.java.getDeclaredField("componentManager").apply { isAccessible = true }
            .set(activity, object : ActivityComponentManager(activity) { override fun generatedComponent() = component })
        controller.setup().visible()

        val giveOrder = activity.findViewById<ActionButton>(R.id.give_order_to_customer_button)
        assertEquals(View.VISIBLE, giveOrder.visibility)
        assertEquals("Give order to customer", giveOrder.text.toString())
        assertEquals(View.GONE, activity.findViewById<ActionButton>(R.id.contact_support_button).visibility)
        assertFalse(activity.isFinishing)
    }
}
