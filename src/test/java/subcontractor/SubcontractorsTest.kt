package subcontractor

import app.rider.api.RiderApi
import app.subcontractor.CreateSubcontractorRequest
import app.subcontractor2.SubcontractorRepository
import app.util.DateTimeHelper
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui.SubstituteWorkRepository
import guard.NativeLookup
import guard.ShieldApplication
import home.StandInRider
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer

/** Substitutes (jobs J1, J3) through their repositories against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class SubcontractorsTest {
    private val api by lazy { StandInRider.api(RiderApi::class.java) }

    @Before
    fun start() {
        StandInServer.start()
    }

    @After
    fun stop() {
        StandInServer.stop()
    }

    @Test
    fun anAddedSubstituteIsListedUntilItIsRemoved() = runBlocking {
        val repository = SubcontractorRepository(api, DateTimeHelper())
        val added = repository.addSubcontractor(
            CreateSubcontractorRequest("Ana", "Lopez", "+440000000002", "ana@example.com", LocalDate.of(1990, 2, 3)),
        )
        assertTrue(added is Result2.ResultSuccess)

        val listed = (repository.getSubcontractors() as Result2.ResultSuccess).data.single()
        assertEquals(listOf("Ana Lopez", "+440000000002", "ana@example.com"), listOf(listed.fullName, listed.phone, listed.emailAddress))

        assertTrue(repository.removeSubcontractor(listed.uuid) is Result2.ResultSuccess)
        assertEquals(emptyList<Any>(), (repository.getSubcontractors() as Result2.ResultSuccess).data)
        assertTrue(repository.removeSubcontractor(listed.uuid) is Result2.ResultFailure)
    }

    @Test
    fun theSubstitutesChecksCountOnlyOnceTheFormIsSubmitted() = runBlocking {
        val repository = SubstituteWorkRepository(api)
        val url = (repository.fetchWorkUrl() as Result2.ResultSuccess).data
        assertTrue(repository.rightToWorkSubmitted() is Result2.ResultFailure)

        // What the browser does with the page that the link opens.
        OkHttpClient().newCall(Request.Builder().url(url).post(FormBody.Builder().add("submitted", "true").build()).build()).execute().close()

        assertEquals(NativeLookup.decl(3) + "web/right_to_work", url)
        assertTrue(repository.rightToWorkSubmitted() is Result2.ResultSuccess)
    }
}
