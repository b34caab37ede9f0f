/*
 * Completes a delivery whose age check has already passed, through DeliverOrderViewModel. The view
 * model gets a DeliveryScreenMapper, a DeliveryConfirmButton and a RiderActionRepository double,
 * and the button also receives that double. The double serves one SingleDeliver action to both its
 * Rx and its flow readers and records every deliver call's arguments. The test waits for the Valid
 * state, checks that the button is locked, ticks the order, waits for the button to unlock, then
 * clicks it and checks what deliver received.
 */
package transit

import acceptance.DeliveryConfirmButton
import android.os.Looper
import app.analytics.AnalyticsProvider
import app.checkin.EvtaNiaCardMapper
import app.config.AppConfig
import app.delivery.action.DeliverOrderViewModel
import app.featureconfig.PreferencesFeatureConfigurations
import app.geofence.DefaultLocationProvider
import app.geofence.GeofenceRepository
import app.rider.DebugSettings
import app.rider.LogoutController
import app.rider.RiderActionRepository
import app.util.AmountFormatter
import app.util.CurrencyAmountFormatter
import app.util.DateTimeHelper
import com.google.gson.Gson
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.api.model.request.AgeVerification
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.evtania.feature.evtania.OrderPartitioner
import com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashAmountFormatter
import com.jalravo.driverapp.model.AgeVerificationOutcome
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.model.JourneyType
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.repository.RiderAction
import com.squareup.moshi.Moshi
import evtania.collectcash.CollectCashMapper
import evtania.collectcash.DeliveryScreenMapper
import evtania.collectcash.RestrictedItemsConverter
import evtania.collectcash.ValidateCodeConverter
import evtania.collectcash.VerifyAgeConverter
import guard.ShieldApplication
import home.StandInRider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.time.LocalDate
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Completing the delivery from the deliver panel: the rider ticks the order, the button
 * unlocks and the delivery is sent with the age check's outcome.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class DeliverOrderTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Up to 300 rounds of a 10 ms sleep and a looper drain, about 3 s; it returns quietly if the
     * condition never holds, and the next assertion reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(300) { if (!done()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
    }

    @Test
    fun tickingTheOrderUnlocksTheButtonThatSendsTheDeliveryWithTheCheckedBirthDate() {
        // The only action is a passed age check of 18 with the birth date 30 April 2001; the last
        // assertion expects that date.
        val delivery = Delivery(
            orderId = 4711, orderDrnId = "order-4711", orderAssignmentId = 1, deliveryDrnId = "delivery-4711",
            deliveryDrn = null, number = "4711", displayNumber = "4711", tip = null, customerPhone = "", routingCode = null,
            customerName = "Jo", customerPosition = Position(51.512, -0.119), customerAddress = "1 High St", deliveryNote = null,
            items = emptyList(), totalRiders = 1, sortIndex = 0, offerInboundVoipCall = false, isAccepted = true,
            actions = listOf(DeliveryAction.VerifyAge(18, AgeVerificationOutcome.Passed(LocalDate.of(2001, 4, 30)))),
        )
        val action = RiderAction.SingleDeliver(Restaurant("", "Corner Noodles", Position(51.508, -0.125), "", null), delivery,
            journeyType = JourneyType.Single)
        // One list of arguments for each deliver call.
        val delivered = mutableListOf<List<Any?>>()
        // The action is served both as an Observable and as a Flow, so the view model and the
        // button see it whichever way each reads it; deliver completes at once.
        val riderActions = StandInRider.double(RiderActionRepository::class.java) { name, args ->
            when (name) {
                "observeRiderActions" -> Observable.just<RiderAction>(action)
                "riderActionsFlow" -> flowOf<RiderAction>(action)
                "deliver" -> Completable.complete().also { delivered += args.toList() }
                else -> null
            }
        }
        val strings = StringsImpl(context)
        val flags = FeatureFlagStore(context)
        val configurations = PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build())
        val dates = DateTimeHelper()
        // Shared by the button, which formats the age outcome it sends, and by the
        // restricted-items converter.
        val ageConverter = VerifyAgeConverter(strings, dates)
        // Location provider built only from doubles and flags; the button's geofence repository
        // reads from it.
        val locations = DefaultLocationProvider(StandInRider.double(DebugSettings::class.java), flags,
            StandInRider.double(AppConfig::class.java))
        // The button receives the same riderActions double, so its deliver call is the one
        // recorded in delivered.
        val button = DeliveryConfirmButton(riderActions, GeofenceRepository(locations, riderActions, configurations), flags,
            strings, ageConverter, ValidateCodeConverter(strings),
            CollectCashMapper(strings, CollectCashAmountFormatter(CurrencyAmountFormatter())))
        val mapper = DeliveryScreenMapper(strings,
            EvtaNiaCardMapper(flags, AmountFormatter(configurations, CurrencyAmountFormatter()), dates, strings),
            RestrictedItemsConverter(ageConverter, strings), OrderPartitioner(dates),
            ErrorConverter(SimpleErrorBehaviour(StandInRider.double(LogoutController::class.java), strings)))
        // The view model and the button share riderActions, so both read the same single action.
        val viewModel = DeliverOrderViewModel(mapper, button, riderActions,
            StandInRider.double(AnalyticsProvider::class.java), dates)

        // Waits until the mapper has turned the action into a Valid screen state.
        idleUntil { viewModel.currentState is DeliverOrderViewModel.ViewState.Valid }
        val first = viewModel.currentState as DeliverOrderViewModel.ViewState.Valid
        // The age check is done, so the order's tick box is enabled and must be ticked first.
        assertEquals("Tick the orders to continue" to false,
            first.riderButtonState.uiKitButtonState.let { it.text to it.enabled })

        // The tick is addressed by the string "4711"; the view model must match it to the
        // delivery's order.
        first.orders.single().checkBoxState!!.action(true, "4711")
        // The state is read again on each round because the ticked state arrives as a new Valid
        // value.
        idleUntil { (viewModel.currentState as DeliverOrderViewModel.ViewState.Valid).riderButtonState.uiKitButtonState.enabled }
        val ticked = (viewModel.currentState as DeliverOrderViewModel.ViewState.Valid).riderButtonState.uiKitButtonState
        assertEquals(true, ticked.enabled)

        ticked.buttonClickListener()
        idleUntil { delivered.isNotEmpty() }
        // deliver gets the delivery, the age outcome as PASSED with the flag false and the birth
        // date written day/month/year (2001-04-30 becomes "30/04/2001"), then false and true.
        assertEquals(listOf(delivery, AgeVerification("PASSED", false, "30/04/2001"), false, true), delivered.single())
    }
}
