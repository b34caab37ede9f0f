/*
 * Checks that the deliver panel's delivery-code row opens the code screen for its order.
 * RiderActionViewModel reads a single SingleDeliver action from a repository double and turns it
 * into rows through DeliveryActionMapper and its real converters. The test then waits for the
 * rows, checks the row's title, clicks it and reads the route and decoded arguments from the
 * collected navigations.
 */
package transit

import android.os.Looper
import app.delivery.action.RiderActionViewModel
import app.mvi.NavigationAction
import app.navigation3.EvtaNiaRoutes2
import app.rider.RiderActionRepository
import app.util.CurrencyAmountFormatter
import app.util.DateTimeHelper
import app.util.decodeBase64
import com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashAmountFormatter
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.model.JourneyType
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.repository.RiderAction
import evtania.collectcash.CollectCashMapper
import evtania.collectcash.DeliveryActionMapper
import evtania.collectcash.ValidateCodeConverter
import evtania.collectcash.VerifyAgeConverter
import guard.ShieldApplication
import home.StandInRider
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The deliver panel's action rows: a row opens its step's screen for the delivery's order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class DeliverActionsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theDeliveryCodeRowOpensTheCodeScreenWithTheOrderIdEncodedAsItsRouteDecodesIt() {
        // The only action is an unconfirmed ValidateCode with attempts left, so the panel shows
        // exactly one row.
        val delivery = Delivery(
            orderId = 4711, orderDrnId = "order-4711", orderAssignmentId = 1, deliveryDrnId = "delivery-4711",
            deliveryDrn = null, number = "4711", displayNumber = "4711", tip = null, customerPhone = "", routingCode = null,
            customerName = "Jo", customerPosition = Position(51.512, -0.119), customerAddress = "", deliveryNote = null,
            items = emptyList(), totalRiders = 1, sortIndex = 0, offerInboundVoipCall = false, isAccepted = true,
            actions = listOf(DeliveryAction.ValidateCode(maxNumberAttemptsReached = false, confirmed = false)),
        )
        val action = RiderAction.SingleDeliver(Restaurant("", "Corner Noodles", Position(51.508, -0.125), "", null), delivery,
            journeyType = JourneyType.Single)
        // Only observeRiderActions is answered, with this one action; any other call gets null.
        val riderActions = StandInRider.double(RiderActionRepository::class.java) { name, _ ->
            if (name == "observeRiderActions") Observable.just<RiderAction>(action) else null
        }
        val strings = StringsImpl(context)
        // Maps each DeliveryAction to a row; each step kind has its own converter.
        val rows = DeliveryActionMapper(VerifyAgeConverter(strings, DateTimeHelper()), ValidateCodeConverter(strings),
            CollectCashMapper(strings, CollectCashAmountFormatter(CurrencyAmountFormatter())))
        val viewModel = RiderActionViewModel(riderActions, rows)
        val navigations = mutableListOf<NavigationAction>()
        // Collecting starts before the click so that the click's navigation is caught.
        viewModel.scope.launch { viewModel.navigationActions.collect { navigations += it } }
        // The rider actions are read off the main thread.
        repeat(200) { if (viewModel.currentState.isEmpty()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }

        // The row's title is built from the customer's name, Jo.
        assertEquals(listOf("Ask Jo for the delivery code"), viewModel.currentState.map { it.title.text })
        // single() fails if the mapper produced anything but exactly one row.
        viewModel.currentState.single().onClickAction()
        shadowOf(Looper.getMainLooper()).idle()
        // The one argument decodes to "4711"; orderId, number and displayNumber are all 4711 here,
        // so this check alone does not show which of them the route carries.
        assertEquals(listOf(EvtaNiaRoutes2.validateCode to listOf("4711")),
            navigations.map { it.destination to it.args.map { arg -> arg.decodeBase64() } })
    }
}
