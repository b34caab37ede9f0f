/*
 * Checks the UI-kit Compose component browser: launching it from the home activity, the ordered
 * list of categories and pages, opening pages and going back. Compose content has no child Views
 * to search, so the helpers find the window's ViewRootForTest, walk its unmerged semantics tree
 * for exact text, and click by invoking an OnClick action. After each action the main looper is
 * idled so recomposition and navigation settle before texts are read.
 */
package com.jalravo.common.componentbrowsercompose

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalravo.common.fendarix.R as BrowserR
import com.jalravo.common.fendarix.UIKitFendaRixActivity
import com.jalravo.common.ui.UiKitButton
import com.jalravo.driverapp.testing.OpenScreens
import com.jalravo.driverapp.testing.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ComposeBrowserTest {

    /**
     * Closes the screens a test opened, so none carry over into the next test.
     */
    @After
    fun end() = OpenScreens.end()

    @Test
    fun homeOpensTheComposeBrowserWhichListsThePagesByCategory() {
        val home = Robolectric.buildActivity(UIKitFendaRixActivity::class.java).setup().get()
        home.findViewById<UiKitButton>(BrowserR.id.jetpack_compose_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // No missing-dependencies dialog appeared, so the button went straight to the browser.
        assertNull(home.supportFragmentManager.findFragmentByTag("Missing Deps Dialog"))
        // Robolectric records the launch instead of starting the activity; the test builds the
        // browser from that intent.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(UIKitComponentComposeBrowserActivity::class.java.name, intent.component!!.className)

        val browser = Robolectric.buildActivity(UIKitComponentComposeBrowserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val texts = Screen.texts(browser)
        assert("UI kit Component Browser (Compose)" in texts)
        // Categories in their order, each followed by its pages.
        val shown = listOf("Bars and Headers", "Toolbars", "Tab Row", "Buttons, Icons and Type", "Typography")
        // filter keeps screen order, so equality checks both that the texts are present and their
        // order.
        assertEquals(shown, texts.filter { it in shown })
    }

    /**
     * A depth-first search of the View tree that returns the first view acting as a Compose root,
     * or null.
     */
    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * A depth-first search returning the first semantics node whose text list holds the exact
     * string.
     */
    private fun SemanticsNode.find(text: String): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) this
        else children.firstNotNullOfOrNull { it.find(text) }

    /** Clicks the clickable that holds the text; false when it holds none or it is disabled. */
    private fun click(activity: Activity, text: String): Boolean {
        // The node holding the text often has no click action, so the loop below climbs to the
        // nearest ancestor that has one.
        var node = composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode.find(text)
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        // A disabled node is not clicked, and false is returned, as it is when no clickable
        // ancestor exists.
        val enabled = node != null && SemanticsProperties.Disabled !in node.config
        if (enabled) node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        return enabled
    }

    @Test
    fun aPageWithContentOpensAndBackReturnsToTheList() {
        val browser = Robolectric.buildActivity(UIKitComponentComposeBrowserActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, click(browser, "Toolbars"))
        val page = Screen.texts(browser)
        assert(page.containsAll(listOf("Toolbars (Compose)", "PRIMARY", "Title", "Subtitle"))) { page }
        assert("Bars and Headers" !in page)

        // The page's back arrow pops it off the browser's navigation.
        var back = composeRoot(browser.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode.find("Toolbars (Compose)")
        // Climbs from the title to the first ancestor with a clickable child, which is taken as
        // the back arrow.
        while (back != null && back.children.none { SemanticsActions.OnClick in it.config }) back = back.parent
        back!!.children.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assert("Bars and Headers" in Screen.texts(browser))
    }

    /**
     * Each call builds a new browser, so pages open from the list independently of earlier calls.
     */
    private fun openPage(title: String): List<String> {
        val browser = Robolectric.buildActivity(UIKitComponentComposeBrowserActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, click(browser, title))
        return Screen.texts(browser)
    }

    /** A tall screen, so that the browser's list holds every page without scrolling. */
    @Test
    @Config(qualifiers = "w411dp-h1600dp")
    fun theButtonsEmptyStateAndPlaceholderPagesOpen() {
        val buttons = openPage("Buttons")
        assert(buttons.containsAll(listOf("Buttons (Compose)", "DEFAULT BUTTON", "BUTTON TYPES", "FULL WIDTH BUTTON", "Label"))) { buttons }

        // The empty state shows only the action slots that a sample fills: all three, the
        // primary alone, none.
        val empty = openPage("Empty state")
        // Each of the three samples shows the same title.
        assertEquals(3, empty.count { it == "Empty state / Error message" })
        // In screen order: the first sample has all three action slots, the second only Primary,
        // and the third none.
        assertEquals(listOf("Primary", "Secondary", "Tertiary", "Primary"), empty.filter { it in setOf("Primary", "Secondary", "Tertiary") })

        assert("Placeholder (Compose)" in openPage("Placeholder"))
    }
}
