/*
 * Maps one fixed JSON day through EarningsResponseMapper and checks the summary, session lines,
 * other items and per-delivery breakdowns that result. The single test maps the same day twice,
 * first with cash on delivery off and then with it on. The two sets of expected numbers therefore
 * differ only in how the 3.00 cash payment is counted. Each mapping builds a fresh mapper around a
 * FeatureFlagStore whose flag is set before anything else is built.
 */
package earnings

import app.earnings.CurrencyFormatter
import app.earnings.EarningsResponseMapper
import app.earnings.EarningsStringFormatter
import app.featureconfig.PreferencesFeatureConfigurations
import app.util.AmountFormatter
import app.util.CurrencyAmountFormatter
import app.util.DateTimeHelper
import com.google.gson.Gson
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.api.model.ApiEarningsDay
import com.jalravo.driverapp.model.StringsImpl
import com.squareup.moshi.Moshi
import guard.ShieldApplication
import home.StandInRider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** How one day's transactions become the earnings screens' totals, lines and delivery breakdowns. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class EarningsRulesTest {
    /**
     * The Robolectric application context, from which the flags, strings and rider info are built.
     */
    private val context = RuntimeEnvironment.getApplication()

    /** A delivery with a tip and cash paid, a stacked delivery of two orders and petrol, on 4 March 2024. */
    private val day = """{
      "references": [
        {"type": "country", "id": 1, "name": "United Kingdom", "timezone": "Europe/London", "currency_code": "GBP", "currency_symbol": "£", "currency_decimals": 2, "current": false},
        {"type": "zone", "id": 1, "code": "RVS", "current": false},
        {"type": "activity", "id": 1, "effective_clock_in": "2024-03-04T10:00:00Z", "effective_clock_out": "2024-03-04T15:00:00Z", "current": false},
        {"type": "order", "id": 11, "restaurant_name": "Corner Noodles", "delivery_start_at": "2024-03-04T11:00:00Z", "delivery_end_at": "2024-03-04T11:30:00Z", "current": false},
        {"type": "order", "id": 12, "restaurant_name": "Green Bowl", "delivery_start_at": "2024-03-04T12:00:00Z", "delivery_end_at": "2024-03-04T12:40:00Z", "current": false},
        {"type": "order", "id": 13, "restaurant_name": "Taco Stand", "delivery_start_at": "2024-03-04T12:05:00Z", "delivery_end_at": "2024-03-04T12:50:00Z", "current": false}
      ],
      "transactions": [
        {"id": 1, "date": "2024-03-04T11:30:00Z", "event_type": "delivery", "amount": 4.5, "references": [{"type": "country", "id": 1}, {"type": "zone", "id": 1}, {"type": "activity", "id": 1}, {"type": "order", "id": 11}]},
        {"id": 2, "date": "2024-03-04T11:31:00Z", "event_type": "tip", "amount": 2.0, "references": [{"type": "order", "id": 11}]},
        {"id": 3, "date": "2024-03-04T11:30:00Z", "event_type": "cash_payment", "amount": 3.0, "references": [{"type": "activity", "id": 1}, {"type": "order", "id": 11}]},
        {"id": 4, "date": "2024-03-04T12:50:00Z", "event_type": "stacked_delivery", "amount": 6.0, "references": [{"type": "country", "id": 1}, {"type": "zone", "id": 1}, {"type": "activity", "id": 1}, {"type": "order", "id": 12}, {"type": "order", "id": 13}]},
        {"id": 5, "date": "2024-03-04T16:00:00Z", "event_type": "petrol", "amount": 1.5, "references": []}
      ]
    }"""

    /**
     * The flag is set first because the same flags instance goes to both EarningsStringFormatter
     * and the mapper. The test destructures mapDay's result into the screen and the list of
     * delivery breakdowns.
     */
    private fun map(cashOnDelivery: Boolean) = FeatureFlagStore(context).let { flags ->
        flags.setCashOnDeliveryEnabled(cashOnDelivery)
        // The day's country reference supplies the pound symbol and two decimals, so amounts read
        // like "£10.50".
        val currency = CurrencyFormatter(AmountFormatter(PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build()), CurrencyAmountFormatter()))
        val strings = StringsImpl(context)
        // The fixture is parsed by Gson into ApiEarningsDay and mapped for the day named by the
        // string, the same day the transactions fall on.
        EarningsResponseMapper(
            DateTimeHelper(), StandInRider.riderInfo(context), context, currency,
            EarningsStringFormatter(currency, flags, strings), strings, flags, Gson(),
        ).mapDay(Gson().fromJson(day, ApiEarningsDay::class.java), "2024-03-04")
    }

    @Test
    fun cashCollectedIsItsOwnTotalUntilCashOnDeliveryCountsItAsPay() {
        val (screen, deliveries) = map(cashOnDelivery = false)

        // With cash off, the total is 4.50 fee + 2.00 tip + 6.00 stacked fee + 1.50 petrol =
        // 14.00. The split puts the symbol in major, the whole pounds in separator and the pence
        // in minor.
        assertEquals(listOf("£", "14", "00"), screen.summary.totalEarnings.run { listOf(major, separator, minor) })
        // Three orders are referenced, yet the count is 2, matching the two delivery transactions
        // rather than the orders they name.
        assertEquals(2, screen.summary.orderCount)
        // Order fees are 4.50 + 6.00 = 10.50. The 3.00 cash payment gets a total of its own and
        // stays out of the earnings.
        assertEquals(
            listOf("Order fees" to "£10.50", "Cash collected this day" to "£3.00", "Tips" to "£2.00", "Petrol" to "£1.50"),
            screen.summary.totals.map { it.title to it.amount },
        )
        // One session: the tipped delivery first, then the two stacked orders as one line.
        val lines = screen.sessions.single().deliveryItems
        // The first line folds the tip into the fee, 4.50 + 2.00 = 6.50, while the stacked line
        // stays at its 6.00.
        assertEquals(listOf(6.5, 6.0), lines.map { it.amount })
        assertTrue(lines[0].subtitle!!.endsWith("Tip"))
        assertTrue(lines[1].subtitle!!.contains("2 deliveries"))
        // Petrol references no activity or order and falls after clock-out, so it is listed among
        // the other items, not in the session.
        assertEquals(listOf("Petrol"), screen.other.map { it.title })
        // The breakdown of the tipped delivery, with the cash the rider collected.
        val tipped = deliveries.first()
        // The cash payment is not a component of the breakdown; it shows only on the order as cash
        // collected.
        assertEquals(listOf("Order fee" to "£4.50", "Tip" to "£2.00"), tipped.components.map { it.title to it.amount })
        assertEquals("£6.50", tipped.total)
        assertEquals("£3.00 collected in cash", tipped.orders.single().collectedInCash)
        // The stacked delivery's breakdown lists both of its orders by restaurant, in the order
        // the transaction references them.
        assertEquals(listOf("Green Bowl", "Taco Stand"), deliveries[1].orders.map { it.title })

        // The same day, mapped again with cash on delivery on.
        val (paid, paidDeliveries) = map(cashOnDelivery = true)
        // The cash now counts as pay: 14.00 + 3.00 = 17.00.
        assertEquals(listOf("£", "17", "00"), paid.summary.totalEarnings.run { listOf(major, separator, minor) })
        // The separate cash-collected total is no longer listed.
        assertEquals(listOf("Order fees", "Tips", "Petrol"), paid.summary.totals.map { it.title })
        // The first line grows by the cash, 6.50 + 3.00 = 9.50, and the stacked line is unchanged.
        assertEquals(listOf(9.5, 6.0), paid.sessions.single().deliveryItems.map { it.amount })
        // The cash is added into the order fee component: 4.50 + 3.00 = 7.50.
        assertEquals("£7.50", paidDeliveries.first().components.first().amount)
    }
}
