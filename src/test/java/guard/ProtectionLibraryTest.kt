package guard

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class ProtectionLibraryTest {

    @Test
    fun theApplicationLoadsTheLibraryWhoseLookupsPointAtThisMachine() {
        // Loading ShieldApplication loaded the library, and attachBaseContext registered the app
        // through its native d.
        assertTrue(RuntimeEnvironment.getApplication() is ShieldApplication)

        assertEquals(StandInServer.baseUrl(), NativeLookup.decl(3))
        assertEquals(StandInServer.baseUrl(), NativeLookup.decl(4))
    }
}
