package com.jalravo.common.componentbrowsercompose

import android.os.Looper
import com.jalravo.common.fendarix.R as BrowserR
import com.jalravo.common.fendarix.UIKitFendaRixActivity
import com.jalravo.common.ui.UiKitButton
import com.jalravo.driverapp.testing.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComposeBrowserTest {

    @Test
    fun homeOpensTheComposeBrowserWhichListsThePagesByCategory() {
        val home = Robolectric.buildActivity(UIKitFendaRixActivity::class.java).setup().get()
        home.findViewById<UiKitButton>(BrowserR.id.jetpack_compose_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(home.supportFragmentManager.findFragmentByTag("Missing Deps Dialog"))
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(UIKitComponentComposeBrowserActivity::class.java.name, intent.component!!.className)

        val browser = Robolectric.buildActivity(UIKitComponentComposeBrowserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val texts = Screen.texts(browser)
        assert("UI kit Component Browser (Compose)" in texts)
        // Categories in their order, each followed by its pages.
        val shown = listOf("Bars and Headers", "Toolbars", "Tab Row", "Buttons, Icons and Type", "Typography")
        assertEquals(shown, texts.filter { it in shown })
    }
}
