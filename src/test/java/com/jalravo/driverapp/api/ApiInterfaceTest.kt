package com.jalravo.driverapp.api

import com.google.gson.Gson
import com.jalravo.driverapp.api.model.request.ApiEmergencyContactRequest
import com.jalravo.driverapp.error.DomainException
import guard.NativeLookup
import guard.ShieldApplication
import okhttp3.Credentials
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import standin.StandInServer

/**
 * The rider API as the app's ApiInterface reaches it (Gson bodies, RxJava 3 calls), against the
 * stand-in server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class ApiInterfaceTest {

    @Before
    fun start() {
        StandInServer.start()
    }

    @After
    fun stop() = StandInServer.stop()

    private fun api(): ApiInterface {
        val client = OkHttpClient()
        client.newCall(Request.Builder().url(NativeLookup.decl(3) + "api/passcodes")
            .post("""{"uid":"+440000000001"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val form = FormBody.Builder().add("uid", "+440000000001").add("passcode", "246810")
            .add("grant_type", "urn:jalravo:oauth:grant-type:passcode").add("identity_provider", "rider_passcode").build()
        val token = client.newCall(Request.Builder().url(NativeLookup.decl(4) + "oauth/token").post(form)
            .header("Authorization", Credentials.basic(NativeLookup.decl(6), NativeLookup.decl(7))).build())
            .execute().use { JSONObject(it.body!!.string()).getString("access_token") }
        val authorized = client.newBuilder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        return Retrofit.Builder().baseUrl(NativeLookup.decl(3)).client(authorized)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build().create(ApiInterface::class.java)
    }

    @Test
    fun riderReadsSetupAndEditsTheEmergencyContact() {
        val api = api()
        val setup = api.setup(40021L).blockingGet()
        assertEquals("GB", setup.config!!.data!!.response!!.country_code)

        val saved = api.updateEmergencyContact(40021L, ApiEmergencyContactRequest("Jo Rider", "+440000000009")).blockingFirst()
        assertEquals("Jo Rider", saved.name)
        assertEquals("+440000000009", api.profile(40021L).blockingFirst().emergency_contact!!.phone)

        val refused = runCatching { api.setup(1L).blockingGet() }.exceptionOrNull()!!
        val error = DomainException(refused)
        assertTrue(error.isHttpError())
        assertEquals(403, error.getStatusCode())
    }
}
