/*
 * Runs ValidateCodeActivity with a view model built by the test. A proxy stands in for the Hilt
 * components and is put into the activity's component manager by reflection before setup. The
 * validator gets the hash of "57" keyed by the DRN, so the check runs offline. A
 * RiderActionRepository double emits one SingleDeliver for this delivery and logs each
 * applyValidationCode call in applied. The app's own schedulers run the check on an IO thread, so
 * await keeps running the main looper until the result reaches the screen.
 */
package com.jalravo.driverapp.feature.validatecode.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModel
import app.di.AppModule
import app.featureconfig.PreferencesFeatureConfigurations
import app.handover.HandoverCodeValidator
import app.handover.HmacVerifier
import app.handover.ValidateCodeStore
import app.rider.RiderActionRepository
import app.rider.api.RiderApi
import app.util.DateTimeHelper
import com.google.gson.Gson
import com.jalravo.common.ui.UiKitButton
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.feature.validatecode.R
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.model.JourneyType
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.repository.RiderAction
import com.jalravo.driverapp.testing.OpenScreens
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
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.inject.Provider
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
import retrofit2.Retrofit
import validation.ui.ValidationListener

/**
 * Handing the order over with the customer's code: the confirm button waits for both digits,
 * a wrong code is shown as an error on the screen, and the right one confirms the handover for the
 * delivery.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class ValidateCodeScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val moshi = Moshi.Builder().build()
    private val drn = "0f8fad5b-d9cb-469f-a165-70867728950e"
    /**
     * Each applyValidationCode call is logged as the first argument followed by the class name of
     * the second, for example "9001 Confirmed".
     */
    private val applied = mutableListOf<String>()

    /**
     * The assignment id 9001 and the DRN must match the ones used by the validator's hash. The
     * customer name "Jo" appears in the screen's title, and maxAttemptsReached sets the delivery's
     * ValidateCode action.
     */
    private fun delivery(maxAttemptsReached: Boolean) = Delivery(
        orderId = 4711, orderDrnId = "order-4711", orderAssignmentId = 9001, deliveryDrnId = drn,
        deliveryDrn = null, number = "4711", displayNumber = "4711", tip = null, customerPhone = "", routingCode = null,
        customerName = "Jo", customerPosition = Position(51.512, -0.119), customerAddress = "", deliveryNote = null,
        items = emptyList(), totalRiders = 1, sortIndex = 0, offerInboundVoipCall = false, isAccepted = true,
        actions = listOf(DeliveryAction.ValidateCode(maxNumberAttemptsReached = maxAttemptsReached, confirmed = false)),
    )

    /**
     * A new validator and store are made for each call, but they write to the application's
     * storage.
     */
    private fun viewModel(maxAttemptsReached: Boolean): ValidateCodeViewModel {
        val validator = HandoverCodeValidator(Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(RiderApi::class.java),
            FeatureFlagStore(context), PreferencesFeatureConfigurations(context, Gson(), moshi), ValidateCodeStore(context, DateTimeHelper(), moshi))
        // The delivery came with the hash of its code, so the code is checked on the phone.
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(drn.toByteArray(), "HmacSHA256")) }
        // The stored hash is the hex HMAC of "57" keyed by the DRN, so "5" then "7" is the only
        // accepted code.
        validator.savePositiveHash(drn, mac.doFinal("57".toByteArray()).joinToString("") { "%02x".format(it) })
        // The double answers by method name. observeRiderActions emits one SingleDeliver,
        // applyValidationCode logs its arguments and returns Unit, and every other method returns
        // null.
        val riderActions = StandInRider.double(RiderActionRepository::class.java) { name, args ->
            when (name) {
                "observeRiderActions" -> Observable.just<RiderAction>(
                    RiderAction.SingleDeliver(Restaurant("", "Corner Noodles", Position(51.508, -0.125), "", null), delivery(maxAttemptsReached), journeyType = JourneyType.Single))
                "applyValidationCode" -> { applied += "${args[0]} ${args[1]!!.javaClass.simpleName}"; Unit }
                else -> null
            }
        }
        // The app's own schedulers: the code is checked on Rx's IO threads and the screen's state is set on the main thread.
        val schedulers = AppModule.AppProviders.provideSchedulers()
        // The same schedulers go to both the use case and the view model, so the result comes back
        // on the main looper that await runs.
        return ValidateCodeViewModel(riderActions, ValidateCodeUseCase(validator, HmacVerifier(), schedulers, StringsImpl(context)),
            validator, schedulers, StandInRider.double(ValidationListener::class.java))
    }

    /** Stands in for the activity and view-model components of the Hilt graph. */
    private fun component(viewModel: ValidateCodeViewModel): Any {
        // The factory's only constructor is not public, so it is made accessible before
        // newInstance is called with the key map and the component.
        val factories = DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
            .apply { isAccessible = true }
        // lateinit lets the proxy's handler return the proxy itself, which only exists after
        // newProxyInstance returns.
        lateinit var component: Any
        // One proxy implements every component and entry point interface that the activity's Hilt
        // code asks for. The builder methods savedStateHandle, viewModelLifecycle and build return
        // the proxy, so a chain of those calls ends at the same object. The view-model map returns
        // the test's instance, and every other method returns null.
        component = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeneratedComponent::class.java, ValidateCodeActivityInjector::class.java,
            DefaultViewModelFactories.ActivityEntryPoint::class.java, ViewModelComponentBuilder::class.java,
            dagger.hilt.android.components.ViewModelComponent::class.java, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java)) { _, method, _ ->
            when (method.name) {
                "getHiltInternalFactoryFactory" -> factories.newInstance(mapOf(ValidateCodeViewModel::class.java to true), component)
                "getHiltViewModelMap" -> mapOf(ValidateCodeViewModel::class.java to Provider<ViewModel> { viewModel })
                "getHiltViewModelAssistedMap" -> emptyMap<Class<*>, Any>()
                "savedStateHandle", "viewModelLifecycle", "build" -> component
                else -> null
            }
        }
        return component
    }

    private fun launch(maxAttemptsReached: Boolean): ValidateCodeActivity {
        val controller = Robolectric.buildActivity(ValidateCodeActivity::class.java,
            Intent(context, ValidateCodeActivity::class.java).putExtra("com.jalravo.driverapp.feature.validatecode.ui.ORDER_ID", 4711L))
        // get() before setup() gives the activity before onCreate, so its component manager can be
        // replaced before injection reads it.
        val activity = controller.get()
        val component = component(viewModel(maxAttemptsReached))
        // The private componentManager field of ValidateCodeActivityBase is replaced with a
        // manager whose generatedComponent() returns the proxy.
        ValidateCodeActivityBase::class.java.getDeclaredField("componentManager").apply { isAccessible = true }
            .set(activity, object : ActivityComponentManager(activity) { override fun generatedComponent() = component })
        // After setup and visible, the main looper is idled so the first emitted delivery has
        // reached the screen before the test reads it.
        return controller.setup().visible().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Lets the main looper run until [done] holds, while the check runs on an IO thread. */
    private fun await(done: () -> Boolean) {
        // At most 100 rounds of running the main looper and sleeping 20 ms, about two seconds in
        // all. On timeout it returns without failing, and the assertions after it report the miss.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @After
    fun end() = OpenScreens.end()

    @Test
    fun aWrongCodeIsShownAsAnErrorAndTheRightOneConfirmsTheHandover() {
        val activity = launch(maxAttemptsReached = false)

        val first = activity.findViewById<EditText>(R.id.validate_code_number_1)
        val second = activity.findViewById<EditText>(R.id.validate_code_number_2)
        val confirm = activity.findViewById<UiKitButton>(R.id.validate_code_number_confirm_delivery)
        assertEquals("Ask Jo for their delivery code", activity.findViewById<TextView>(R.id.validate_code_title).text.toString())
        first.setText("1")
        // With only one digit filled in the button stays disabled; the second digit enables it.
        assertTrue(!confirm.isEnabled)
        second.setText("1")
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        val error = activity.findViewById<TextView>(R.id.validate_code_error_message)
        await { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(context.getString(R.string.transit_flow_validate_code_attempt_errors_invalid_code), error.text.toString())
        // A wrong code makes no applyValidationCode call.
        assertEquals(emptyList<String>(), applied)

        first.setText("5")
        second.setText("7")
        confirm.performClick()
        await { applied.isNotEmpty() }
        // "57" matches the stored hash, so the use case reports success and the view model applies
        // Confirmed for assignment 9001.
        assertEquals(listOf("9001 Confirmed"), applied)
    }

    @Test
    fun afterTheLastAttemptTheCodeCanNoLongerBeConfirmed() {
        // The delivery's action already says the maximum number of attempts is reached, so typing
        // the right code still leaves the button disabled and shows the help message.
        val activity = launch(maxAttemptsReached = true)
        activity.findViewById<EditText>(R.id.validate_code_number_1).setText("5")
        activity.findViewById<EditText>(R.id.validate_code_number_2).setText("7")

        assertTrue(!activity.findViewById<UiKitButton>(R.id.validate_code_number_confirm_delivery).isEnabled)
        assertEquals("Too many wrong codes. Get help below.", activity.findViewById<TextView>(R.id.validate_code_error_message).text.toString())
    }
}
