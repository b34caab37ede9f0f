package com.jalravo.driverapp

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DevFlagStoreTest {

    @Test
    fun numberedMembersReachTheStoredFlagsOfFeatureFlagStore() {
        val context = RuntimeEnvironment.getApplication()
        val flags: DevFlagStore = FeatureFlagStore(context)

        // Receipt scanning is a developer flag, off by its build default until switched by name.
        assertFalse(flags.isFlag37())
        flags.setFlagByName(DevFlagType.RECEIPT_SCANNING.getName(), true)
        assertTrue(FeatureFlagStore(context).isFlag37())

        // A remote flag written through its numbered setter is read back under its own name.
        flags.setFlag1(true)
        assertTrue(FeatureFlagStore(context).isPlannerEnabled())
    }
}
