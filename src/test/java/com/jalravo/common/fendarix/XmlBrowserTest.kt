/*
 * Walks the component browser from the home screen into the XML list and on into component
 * screens. It checks which activity each click starts, what each screen shows, and that tags and
 * banner text stay on screen with enough contrast. Each started intent is read from the starting
 * activity's shadow, and the next screen is then built from that recorded intent, so every screen
 * is checked on its own. The last test checks the dialog the home screen shows when its RooBlocks
 * button cannot open its activity.
 */
package com.jalravo.common.fendarix

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.PaintDrawable
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import app.fendarix.ComponentType
import com.jalravo.common.fendarix.component.ComponentActivity
import com.jalravo.common.fendarix.feedbacknotifications.BannerActivity
import com.jalravo.common.ui.UIKitTag
import com.jalravo.common.ui.UiKitBanner
import com.jalravo.common.ui.UiKitButton
import com.jalravo.driverapp.testing.OpenScreens
import com.jalravo.driverapp.testing.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class XmlBrowserTest {

    /**
     * Finds the row's position through the adapter rather than through attached children, so rows
     * that are not laid out yet can still be reached. scrollToPosition plus idling brings that
     * row's holder into existence before its component view is clicked. The safe cast skips header
     * items, and first throws when no component item has the given title.
     */
    private fun RecyclerView.clickRow(text: String) {
        val items = adapter as app.fendarix.ComponentAdapter
        val position = (0 until items.itemCount)
            .first { (items.getItem(it) as? app.fendarix.ComponentAdapter.ListItem.ComponentItem)?.title == text }
        scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(R.id.component).performClick()
    }

    /**
     * Returns this view and every descendant in pre-order, with this view first.
     */
    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

    /** 3:1, the least contrast WCAG asks of a control's text; the kit's action colour meets it on its surface. */
    private fun assertReadable(what: String, text: Int, behind: Int) =
        assertTrue("$what: contrast ${ColorUtils.calculateContrast(text, behind)}", ColorUtils.calculateContrast(text, behind) >= 3.0)

    @After
    fun end() = OpenScreens.end()

    @Test
    fun homeOpensTheXmlListWhichOpensAComponent() {
        // Fixes the screen at 411 by 891 dp, so the width check on the tags below runs against a
        // known width.
        RuntimeEnvironment.setQualifiers("+w411dp-h891dp")
        val home = Robolectric.buildActivity(UIKitFendaRixActivity::class.java).setup().get()
        home.findViewById<UiKitButton>(R.id.android_xml_button).performClick()
        // The click only records an intent; the list screen is built from that intent by hand on
        // the next lines.
        val listIntent = shadowOf(home).nextStartedActivity
        assertEquals(UIKitFendaRixStandardActivity::class.java.name, listIntent.component!!.className)

        val list = Robolectric.buildActivity(UIKitFendaRixStandardActivity::class.java, listIntent).setup().get()
        val texts = Screen.texts(list)
        // Headers come before their components, in the categories' order.
        val shown = listOf("Bars and headers", "Transparent toolbar", "Buttons, icons and type", "Typography")
        // Filtering the texts down to these four labels keeps only their relative order, so any
        // other rows between them do not matter.
        assertEquals(shown, texts.filter { it in shown })

        list.findViewById<RecyclerView>(R.id.recycler_view).clickRow("Tags")
        val componentIntent = shadowOf(list).nextStartedActivity
        assertEquals(ComponentActivity::class.java.name, componentIntent.component!!.className)
        val component = Robolectric.buildActivity(ComponentActivity::class.java, componentIntent).setup().get()
        // Idles so that anything posted after setup has run before the texts and positions are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Screen.texts(component).containsAll(listOf("Tags", "Berry", "Orange")))

        // All five tags of each row lie within the screen, each on one line, and read on what is behind them.
        val surface = TypedValue().also { component.theme.resolveAttribute(android.R.attr.windowBackground, it, true) }.data
        val tags = component.window.decorView.all().filterIsInstance<UIKitTag>()
        // Exactly 21 UIKitTag views must be found across the whole decor tree.
        assertEquals(21, tags.size)
        tags.forEach { tag ->
            val label = tag.findViewById<TextView>(com.jalravo.common.ui.R.id.tag_text)
            val at = IntArray(2).also(tag::getLocationOnScreen)
            // The tag's left edge must be at x 0 or further right, and its right edge within
            // displayMetrics.widthPixels. For example, a 150 px tag at x 1000 on a 1080 px screen
            // ends at 1150 and fails.
            assertTrue("${tag.label} at ${at[0]}", at[0] >= 0 && at[0] + tag.width <= component.resources.displayMetrics.widthPixels)
            // A lineCount of 1 means the label did not wrap.
            assertEquals("${tag.label}", 1, label.lineCount)
            // Tags with a PaintDrawable background are checked against that paint's colour, and
            // all others against the window surface. ColorUtils.calculateContrast gives a ratio
            // from 1 to 21 and needs an opaque backdrop colour.
            assertReadable("${tag.label}", label.currentTextColor, (tag.background as? PaintDrawable)?.paint?.color ?: surface)
        }
    }

    @Test
    fun aTypeWithAnAdapterOpensTheComponentScreenAndOtherTypesTheirOwn() {
        val list = Robolectric.buildActivity(UIKitFendaRixStandardActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recycler_view)
        // Banners has an activity of its own, so clicking its row starts BannerActivity directly.
        rows.clickRow("Banners")
        val bannersIntent = shadowOf(list).nextStartedActivity
        assertEquals(BannerActivity::class.java.name, bannersIntent.component!!.className)
        rows.clickRow("Promo banners")
        val intent = shadowOf(list).nextStartedActivity
        // Promo banners opens the shared ComponentActivity instead, with its ComponentType passed
        // in the serializable extra "component".
        assertEquals(ComponentType.PROMO_BANNERS, intent.getSerializableExtra("component"))
        val component = Robolectric.buildActivity(ComponentActivity::class.java, intent).setup().get()
        assertTrue(Screen.texts(component).containsAll(listOf("Promo banners", "Banner title", "Find out more")))
        val button = component.findViewById<View>(com.jalravo.common.ui.R.id.banner_button)
        // The card is the button's grandparent, and its GradientDrawable fill colour is the
        // backdrop against which the button's text is checked.
        val card = (button.parent.parent as View).background as GradientDrawable
        assertReadable("Find out more", button.findViewById<TextView>(com.jalravo.common.ui.R.id.button_text).currentTextColor, card.color!!.defaultColor)
        assertEquals(null, ComponentType.TYPOGRAPHY.resolveClass(list))

        val banners = Robolectric.buildActivity(BannerActivity::class.java, bannersIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // One frame each 16 ms of the clock, as on a device: unpaused, the host plays all the frames of the
        // banner's 3 s on screen in one idle, and it has left before anyone looks.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        banners.findViewById<RecyclerView>(R.id.recycler_view).clickRow("Banner with title and subtitle")
        // Sixty steps of 16 ms advance the clock by 960 ms, well short of the banner's 3 s on
        // screen, so the banner is still there when it is inspected.
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        val content = banners.findViewById<ViewGroup>(android.R.id.content)
        // single fails if the click added no banner or more than one.
        val banner = content.all().filterIsInstance<UiKitBanner>().single()
        assertTrue(banner.height > 0)
        // The banner's drawn bottom, which is its layout bottom plus translationY, must sit
        // exactly on the content's bottom edge after the frames above.
        assertEquals(content.height.toFloat(), banner.bottom + banner.translationY)
        val title = banner.findViewById<TextView>(com.jalravo.common.ui.R.id.banner_view_title)
        assertEquals("Some title", title.text)
        assertReadable("banner title", title.currentTextColor, (banner.background as ColorDrawable).color)
    }

    @Test
    fun missingBrowserShowsTheMissingDependencyDialog() {
        val home = Robolectric.buildActivity(UIKitFendaRixActivity::class.java).setup().get()
        home.findViewById<UiKitButton>(R.id.roo_blocks_button).performClick()
        // DialogFragment.show commits its fragment transaction asynchronously, so idling is needed
        // before the fragment can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = home.supportFragmentManager.findFragmentByTag("Missing Deps Dialog") as androidx.fragment.app.DialogFragment
        val texts = Screen.texts(dialog.requireDialog().window!!.decorView)
        assertTrue(texts.containsAll(listOf("Missing Browser Dependency", "Close")))
        // Only the fixed prefix of the failure message is checked.
        assertTrue(texts.any { it.startsWith("Failed to open RooBlocks Activity") })
    }
}
