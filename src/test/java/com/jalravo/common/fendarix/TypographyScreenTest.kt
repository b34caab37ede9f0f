/*
 * Starts the typography screen under Robolectric and checks two things: the screen shows the text
 * "Typography", and its support action bar has the home-as-up option turned on.
 */
package com.jalravo.common.fendarix

import com.jalravo.common.fendarix.buttonsiconstype.TypographyActivity
import com.jalravo.driverapp.testing.OpenScreens
import com.jalravo.driverapp.testing.Screen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TypographyScreenTest {

    @After
    fun end() = OpenScreens.end()

    @Test
    fun opensWithItsToolbarAsActionBar() {
        val activity = Robolectric.buildActivity(TypographyActivity::class.java).setup().get()

        assertTrue(Screen.texts(activity).contains("Typography"))
        // Masks displayOptions with DISPLAY_HOME_AS_UP. A non-zero result means the up-arrow bit
        // is set, whatever other display options are also on.
        assertTrue(activity.supportActionBar!!.displayOptions and androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP != 0)
    }
}
