/*
 * Feeds RemoteMessages built from plain key-value data into RemoteNotificationMapper and checks
 * the NotificationAction, tracking data, title and sound flag it returns. The mapper shares its
 * PreferencesFeatureConfigurations with the test, so an identity check push can be seen changing
 * the stored configuration. Feature flags come from a FeatureFlagStore over the Robolectric
 * application.
 */
package app.notification2

import app.featureconfig.PreferencesFeatureConfigurations
import app.util.DateTimeHelper
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.model.NotificationAction
import com.jalravo.driverapp.model.ZalmeRixConfiguration
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** How a push's data becomes the action that a tap on its notification opens. */
@RunWith(RobolectricTestRunner::class)
class RemoteNotificationMapperTest {

    private val context = RuntimeEnvironment.getApplication()
    private val configurations = PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build())
    private val mapper = RemoteNotificationMapper(Moshi.Builder().build(), DateTimeHelper(), FeatureFlagStore(context), configurations)

    /**
     * Every value in a push's data is a string, so JSON attributes and booleans travel as text.
     */
    private fun push(vararg data: Pair<String, String>) = RemoteMessage.Builder("rider@push").setData(mapOf(*data)).build()

    @Test
    fun slotAndStackedOrderPushesOpenTheirScreens() {
        // Slot id 12 and zone RVS are read from the JSON screen attributes; type and subtype also
        // fill the tracking data.
        val slot = mapper.toRemoteNotification(push("type" to "slot_became_available", "subtype" to "next_available",
            "screen_attributes" to """{"slot_id":12,"slot_drn_id":"slot:12","zone_code":"RVS"}""", "title" to "A slot is free", "use_sound" to "true"))
        // The slot's DRN travels only with mobile geosharding on.
        assertEquals(NotificationAction.OpenBrowseSessions("RVS", 12, null), slot.action)
        assertEquals("slot_became_available", slot.trackingData!!.type)
        assertEquals("next_available", slot.trackingData!!.subtype)
        assertEquals("A slot is free", slot.title)
        // The text "true" in use_sound becomes the boolean true.
        assertEquals(true, slot.useSound)

        val stacked = mapper.toRemoteNotification(push("type" to "new_stacked_order", "pickup_id" to "7", "pickup_drn_id" to "p7",
            "delivery_id" to "9", "delivery_drn_id" to "d9"))
        // The action's fields are, in order, pickup id, pickup DRN, delivery id and delivery DRN.
        assertEquals(NotificationAction.AtRestaurantCyriRen("7", "p7", "9", "d9"), stacked.action)
    }

    @Test
    fun brokenAttributesGiveNoActionAndIdentityChecksUpdateTheConfiguration() {
        // Unparsable attributes give no action instead of throwing.
        assertNull(mapper.toRemoteNotification(push("type" to "slot_became_available", "screen_attributes" to "{")).action)
        // An unknown type maps to no action.
        assertNull(mapper.toRemoteNotification(push("type" to "something_new")).action)
        // This type needs no data to map to the planner.
        assertEquals(NotificationAction.OpenPlanner, mapper.toRemoteNotification(push("type" to "slots_will_be_released")).action)

        mapper.toRemoteNotification(push("type" to "identity_check",
            "identity_check_status" to """{"check_status_v2":"required","check_type":"selfie","manual_review_enabled":true}"""))
        // The identity check push has no action to check; its effect is read back from the shared
        // configurations.
        val check = configurations.zalmeRixConfiguration
        assertEquals(ZalmeRixConfiguration.CheckStatus.REQUIRED, check.checkStatus)
        assertEquals(true, check.isManualReviewEnabled)

        mapper.toRemoteNotification(push("type" to "identity_check", "identity_check_status" to "not json"))
        // A status that is not JSON replaces the REQUIRED status stored by the push before with
        // UNKNOWN.
        assertEquals(ZalmeRixConfiguration.CheckStatus.UNKNOWN, configurations.zalmeRixConfiguration.checkStatus)
    }
}
