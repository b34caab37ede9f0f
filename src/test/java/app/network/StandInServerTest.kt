package app.network

import com.google.gson.Gson
import com.jalravo.driverapp.api.GoogleMapsApiService
import com.jalravo.driverapp.api.NavigationMode
import com.jalravo.driverapp.api.model.ApiEarningsDay
import com.jalravo.driverapp.api.syncv5.infrastructure.OpenApiMoshiBuilder
import com.jalravo.driverapp.api.syncv5.models.ApiAssignmentV5
import com.jalravo.driverapp.api.syncv5.models.ApiRiderStateV5
import com.jalravo.driverapp.api.syncv5.models.ApiSyncErrorV5
import com.jalravo.driverapp.v2.api.model.ApiHomeFeedItem
import com.jalravo.driverapp.v2.api.model.ApiIdentityTokens
import com.jalravo.driverapp.v2.api.model.request.ApiRiderIdentity
import com.squareup.moshi.Types
import guard.NativeCipher
import guard.NativeLookup
import guard.ShieldApplication
import okhttp3.Credentials
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Base64
import standin.StandInServer

/**
 * The rider and identity APIs as the app reaches them: endpoints and client id from the protection
 * library's lookups (which the application's start loads), answers read by the app's Moshi models.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class StandInServerTest {
    private val moshi = OpenApiMoshiBuilder.builder.build()
    private val client = OkHttpClient()
    private lateinit var riderApi: String
    private lateinit var identityApi: String

    @Before
    fun start() {
        StandInServer.start()
        riderApi = NativeLookup.decl(3)
        identityApi = NativeLookup.decl(4)
    }

    @After
    fun stop() = StandInServer.stop()

    private fun call(method: String, path: String, token: String? = null, json: String? = null): Response {
        val body = json?.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(riderApi + path).method(method, body)
        token?.let { request.header("Authorization", "Bearer $it") }
        return client.newCall(request.build()).execute()
    }

    private fun login(passcode: String): Response {
        call("POST", "api/passcodes", json = """{"uid":"+440000000001"}""").close()
        val form = FormBody.Builder().add("uid", "+440000000001").add("passcode", passcode)
            .add("grant_type", "urn:jalravo:oauth:grant-type:passcode").add("identity_provider", "rider_passcode").build()
        val request = Request.Builder().url(identityApi + "oauth/token").post(form)
            .header("Authorization", Credentials.basic(NativeLookup.decl(6), NativeLookup.decl(7)))
        return client.newCall(request.build()).execute()
    }

    private fun state(response: Response): Pair<ApiRiderStateV5, List<ApiAssignmentV5>> {
        val sync = JSONObject(response.body!!.string())
        val assignments = moshi.adapter<List<ApiAssignmentV5>>(Types.newParameterizedType(List::class.java, ApiAssignmentV5::class.java))
        return moshi.adapter(ApiRiderStateV5::class.java).fromJson(sync.getJSONObject("rider_state").toString())!! to
            assignments.fromJson(sync.getJSONArray("assignments").toString())!!
    }

    @Test
    fun aLoginIssuesTheTokenThatLaterCallsMustCarry() {
        assertEquals(400, login("000000").code)

        val tokens = moshi.adapter(ApiIdentityTokens::class.java).fromJson(login("246810").body!!.source())!!
        val identity = moshi.adapter(ApiRiderIdentity::class.java).fromJson(call("GET", "api/identity", tokens.accessToken).body!!.source())!!

        assertEquals(40021L, identity.riderId)
        assertEquals(identity.riderDrnId, tokens.subDrnPart)
        assertEquals(401, call("GET", "api/identity").code)
        assertEquals(403, call("GET", "api/v2/1/setup", tokens.accessToken).code)
    }

    @Test
    fun anOnlineRiderIsOfferedAnOrderAndWorksItThrough() {
        val token = moshi.adapter(ApiIdentityTokens::class.java).fromJson(login("246810").body!!.source())!!.accessToken
        call("PUT", "api/v2/40021/availability", token, """{"availability":"start","zone_code":"RVS"}""").close()

        val (offered, assignments) = state(call("GET", "api/v5/sync", token))
        assertEquals(ApiRiderStateV5.Step.WaitingToAcceptInitialAssignment, offered.step)
        val assignment = assignments.single()
        val pickup = assignment.pickups.single().pickupDrnId
        val delivery = assignment.deliveries.single().deliveryDrnId

        val early = call("PATCH", "api/v5/pickups/$pickup/collect", token, "{}")
        assertEquals(422, early.code)
        assertEquals("Not possible now", moshi.adapter(ApiSyncErrorV5::class.java).fromJson(early.body!!.source())!!.error.title)

        val steps = listOf("assignments/${assignment.assignmentDrnId}/accept", "v5/pickups/$pickup/arrive", "v5/pickups/$pickup/collect",
            "v5/deliveries/$delivery/arrive", "v5/deliveries/$delivery/complete")
            .map { state(call("PATCH", "api/$it", token, "{}")).first.step }
        assertEquals(listOf(ApiRiderStateV5.Step.EnRouteToRestaurant, ApiRiderStateV5.Step.ArrivedAtRestaurant,
            ApiRiderStateV5.Step.EnRouteToCustomer, ApiRiderStateV5.Step.ArrivedAtCustomer, ApiRiderStateV5.Step.Standby), steps)
        assertNull(state(call("GET", "api/v5/sync", token)).first.activeAssignmentDrnId)
        assertEquals(1, JSONObject(call("GET", "api/v2/40021/daily_summary", token).body!!.string()).getInt("delivered"))
        val today = java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString()
        val earnings = Gson().fromJson(call("GET", "api/40021/earnings/$today", token).body!!.string(), ApiEarningsDay::class.java)
        assertEquals(listOf(4.5), earnings.transactions.map { it.amount })
        assertEquals("Corner Noodles", earnings.metaData.single { it.type == "order" }.restaurant_name)
    }

    @Test
    fun directionsGiveALegForEachStretchAndOnlyForTheAppsKey() {
        // Built as the app's maps module builds it.
        val maps = Retrofit.Builder().baseUrl(NativeLookup.decl(5)).addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(GoogleMapsApiService::class.java)

        val route = maps.directions("51.5072,-0.1276", "51.5120,-0.1190", NavigationMode.BICYCLING, "51.5080,-0.1250", NativeLookup.decl(10))
            .blockingGet().routes!!.single()
        val legs = route.legs!!
        assertEquals(2, legs.size)
        assertEquals("51.508", legs[0].steps!!.single().end_location!!.lat)
        assertTrue(legs.all { it.distance!!.value > 0 && it.duration!!.value!! > 0 })
        assertTrue(maps.directions("51.5,-0.12", "51.51,-0.11", NavigationMode.DRIVING, "not-the-key").blockingGet().routes!!.isEmpty())
    }

    @Test
    fun aBookedSlotShowsOnTheHomeFeedPlannerAndAFullOneIsRefused() {
        val token = moshi.adapter(ApiIdentityTokens::class.java).fromJson(login("246810").body!!.source())!!.accessToken
        assertEquals(422, call("PUT", "api/40021/rider_slots/503", token, """{"assigned":true}""").code)
        assertEquals(200, call("PUT", "api/40021/rider_slots/502", token, """{"assigned":true}""").code)

        val items = JSONObject(call("GET", "api/ui/40021/home_feed?item_types=planner", token).body!!.string()).getJSONArray("items")
        val planner = moshi.newBuilder().add(ApiHomeFeedItem.moshiFactory()).build().adapter(ApiHomeFeedItem::class.java)
            .fromJson(items.getJSONObject(0).toString()) as ApiHomeFeedItem.Planner
        assertEquals(1, items.length())
        assertEquals(listOf(501L, 502L), planner.data!!.riderSlots.map { it.slotId })
    }

    @Test
    fun aChallengeIsAnsweredThroughTheProtectionLibraryWhoseStandInAnswerIsRefused() {
        // As the app's network module builds its challenge handling.
        val challenged = OkHttpClient.Builder()
            .addInterceptor(ChallengeInterceptor(NativeCipher(), Base64.getEncoder(), Base64.getDecoder())).build()

        val response = challenged.newCall(Request.Builder().url(identityApi + "api/passkey/start_login")
            .post("{}".toRequestBody("application/json".toMediaType())).build()).execute()

        assertEquals(419, response.code)
        assertEquals("Attestation refused", JSONObject(response.body!!.string()).getJSONObject("error").getString("title"))
    }
}
