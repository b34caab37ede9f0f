/*
 * Calls ApiInterface through StandInRider.api against StandInServer, which is started before and
 * stopped after each test. The test reads setup for rider 40021, updates the emergency contact and
 * reads it back through profile. It then asks for setup for rider 1 and wraps the refusal in
 * DomainException to check its HTTP classification and status.
 */
package com.jalravo.driverapp.api

import com.jalravo.driverapp.api.model.request.ApiEmergencyContactRequest
import com.jalravo.driverapp.error.DomainException
import guard.ShieldApplication
import home.StandInRider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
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

    private fun api(): ApiInterface = StandInRider.api(ApiInterface::class.java)

    @Test
    fun riderReadsSetupAndEditsTheEmergencyContact() {
        val api = api()
        // blockingGet waits for the Single's result, and a failed call throws from here instead of
        // returning.
        val setup = api.setup(40021L).blockingGet()
        assertEquals("GB", setup.config!!.data!!.response!!.country_code)

        val saved = api.updateEmergencyContact(40021L, ApiEmergencyContactRequest("Jo Rider", "+440000000009")).blockingFirst()
        assertEquals("Jo Rider", saved.name)
        // Reading the profile shows the server kept the contact change, rather than only echoing
        // it in the update reply.
        assertEquals("+440000000009", api.profile(40021L).blockingFirst().emergency_contact!!.phone)

        // The server refuses rider 1. The thrown error is kept so DomainException can classify it
        // as HTTP 403.
        val refused = runCatching { api.setup(1L).blockingGet() }.exceptionOrNull()!!
        val error = DomainException(refused)
        assertTrue(error.isHttpError())
        assertEquals(403, error.getStatusCode())
    }
}
