/*
 * Checks DeliveryMapper.mapDelivery, which turns a parsed v5 delivery, its pickup order details
 * and a sort index into the app's delivery model. The fixtures are parsed from JSON with the sync
 * API's own Moshi builder, so their keys must match the API's snake_case field names. One helper
 * varies only the actions array and the phone list and keeps the rest of the delivery fixed. One
 * test checks the mapped fields and which action types survive; the other checks that a known
 * action missing a field fails, while empty lists map fine.
 */
package app.delivery.flow

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.jalravo.driverapp.api.syncv5.infrastructure.OpenApiMoshiBuilder
import com.jalravo.driverapp.api.syncv5.models.ApiDeliveryV5
import com.jalravo.driverapp.api.syncv5.models.ApiPickupOrderDetailsV5
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.model.AgeVerificationOutcome
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.model.SignFormatterPosition
import com.jalravo.driverapp.model.StringsImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A delivery of the v5 sync as the order flow reads it: the actions the rider must do at the door
 * (cash, age check, code), the code shown to the customer and the one-line address.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryMapperTest {
    private val moshi = OpenApiMoshiBuilder.builder.build()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val strings = StringsImpl(context)
    /**
     * These pickup order details are shared by both tests. fromJson returns null for a JSON null,
     * hence the !!.
     */
    private val order = moshi.adapter(ApiPickupOrderDetailsV5::class.java)
        .fromJson("""{"order_number":"47","order_drn_id":"order-47","total_riders":1,"new":true}""")!!
    /**
     * Currency format used for both the denominations and the amount: comma separator, two
     * fractional digits, and the euro sign one space after the amount.
     */
    private val euro = """{"separator":",","fractional_digits":2,"sign":{"value":"€","spaces_to_amount":1,"position":"after"}}"""

    /**
     * The default phone list holds one number with a leading space and inner spaces; the mapped
     * phone has neither.
     */
    private fun delivery(actions: String, phone: String = """[" +44 7000 000004"]""") =
        moshi.adapter(ApiDeliveryV5::class.java).fromJson(
            """{"pickup_drn_id":"p-1","delivery_drn_id":"d-1","delivery_drn":"drn:d-1","order_drn_id":"order-47",
               "order_number":"47","order_id":47,"order_assignment_id":9001,"total_riders":1,
               "customer_location":{"name":"Jo","address":"22 Garden Road","post_code":"RV1 2BB","delivery_note":"Blue door",
                 "phone":$phone,"coordinates":{"latitude":51.512,"longitude":-0.119},"position":[-0.119,51.512]},
               "items":[{"qty":2,"name":"Cider","mods":[],"required_age":18,"adult_item":true}],
               "actions":$actions,"accepted_at":"2024-05-01T12:00:00Z"}"""
        )!!

    @Test
    fun actionsOfKnownTypesBecomeDeliveryRequirementsAndOthersAreDropped() {
        val mapped = DeliveryMapper(strings).mapDelivery(
            3,
            delivery(
                """[{"type":"collect_cash","data":{"amount":23.5,"denominations":[10,20,50],"denominations_formatter":$euro,"amount_formatter":$euro}},
                    {"type":"verify_age","data":{"challenge_age":25}},
                    {"type":"tip_jar","data":{}}]"""
            ),
            order
        )

        // Order number 47 is shown padded to four digits.
        assertEquals("0047", mapped.displayNumber)
        // The address and post code are joined with a comma and a space.
        assertEquals("22 Garden Road, RV1 2BB", mapped.customerAddress)
        assertEquals("+447000000004", mapped.customerPhone)
        // Both flags are true here, with accepted_at set in the delivery and new set to true in
        // the order.
        assertTrue(mapped.isAccepted && mapped.new)
        // The first argument to mapDelivery comes back unchanged as the sort index.
        assertEquals(3, mapped.sortIndex)
        assertEquals(2, mapped.items.single().quantity)
        // Actions keep their input order, with collect_cash first and verify_age second.
        val cash = mapped.actions[0] as DeliveryAction.CollectCash
        // A delta of 0.0 requires 23.5 exactly.
        assertEquals(23.5, cash.amount, 0.0)
        assertEquals(SignFormatterPosition.After, cash.amountFormatter.sign!!.position)
        // A freshly mapped cash action starts as not collected.
        assertEquals(DeliveryAction.CollectCash.CollectionStatus.NotCollected, cash.collectionStatus)
        assertEquals(DeliveryAction.VerifyAge(25, AgeVerificationOutcome.None), mapped.actions[1])
        // Three actions went in, and tip_jar is dropped, leaving two.
        assertEquals(2, mapped.actions.size)
    }

    @Test
    fun aKnownActionWithoutItsRequiredFieldsFailsTheDelivery() {
        val mapper = DeliveryMapper(strings)
        // runCatching turns the thrown error into a value, so its type can be checked.
        val failure = runCatching {
            // This collect_cash has no amount, which the first test's cash action does have.
            mapper.mapDelivery(0, delivery("""[{"type":"collect_cash","data":{"denominations":[5],"denominations_formatter":$euro,"amount_formatter":$euro}}]"""), order)
        }.exceptionOrNull()
        assertTrue(failure is ApiMappingException)
        // An empty actions list together with an empty phone list still maps without failure.
        assertFalse(runCatching { mapper.mapDelivery(0, delivery("[]", phone = "[]"), order) }.isFailure)
    }
}
