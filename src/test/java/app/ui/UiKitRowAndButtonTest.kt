/*
 * Renders UI kit rows and buttons inside a ComponentActivity under the UI kit theme and drives
 * them through the Compose semantics tree. show composes the content and runs the main looper
 * until it is applied. root finds the Compose view that exposes the semantics owner, and find and
 * click locate a text node and act on its nearest clickable ancestor. The tests cover a toggle
 * row's texts and click, a button's enabled state, the colours of inverted and tonal styles, and
 * the drawn border of outlined buttons in the plus theme.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import app.home.state.ButtonColors
import app.legacyplus.LightPlusLegacy
import app.home.state.UiKitButton
import app.home.state.UiKitButtonState
import com.jalravo.common.ui.UiKitDefaultRow
import com.jalravo.driverapp.testing.OpenScreens
import com.jalravo.driverapp.testing.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.kit.theme.ProvideUiKitTheme
import ui.kit.theme.ThemeAccessors

@RunWith(RobolectricTestRunner::class)
class UiKitRowAndButtonTest {

    /**
     * Idling the main looper applies the composition before the caller reads texts, semantics or
     * pixels.
     */
    private fun show(content: @Composable () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ProvideUiKitTheme { content() } }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Searches the view tree depth-first and returns the first view that is a ViewRootForTest, or
     * null when none is found.
     */
    private fun root(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Matches a node whose Text property holds an entry equal to text, then searches its children
     * depth-first in order.
     */
    private fun SemanticsNode.find(text: String): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) this
        else children.firstNotNullOfOrNull { it.find(text) }

    /** Clicks the clickable that holds the text; false when there is none or it is disabled. */
    private fun click(activity: ComponentActivity, text: String): Boolean {
        // Text nodes need not be clickable themselves, so the search climbs parents until one
        // carries OnClick.
        var node = root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode.find(text)
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        val enabled = node != null && SemanticsProperties.Disabled !in node.config
        // The action runs only for an enabled node. The looper is idled afterwards in both cases
        // so recomposition takes effect.
        if (enabled) node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        return enabled
    }

    @After
    fun end() = OpenScreens.end()

    @Suppress("DEPRECATION")
    @Test
    fun aRowWithAToggleShowsItsTextsAndATapTogglesIt() {
        var toggled: UiKitDefaultRowState? = null
        val row = UiKitDefaultRowState(
            title = "Avoid tolls",
            subtitle = "On every route",
            formElementType = UiKitDefaultRow.FormElementType.TOGGLE,
            formElementToggleAction = { toggled = it },
        )
        val activity = show { DefaultRow(state = row) }
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), "Avoid tolls" in texts && "On every route" in texts)
        // The click lands on the row, whose action hands the row state itself to the toggle
        // listener.
        assertTrue(click(activity, "Avoid tolls"))
        assertSame(row, toggled)
    }

    @Test
    fun aButtonRunsItsListenerOnlyWhileEnabledAndInvertedStylesSwapTheirColours() {
        var clicks = 0
        val enabled = show { UiKitButton(uiKitButtonState = UiKitButtonState(text = "Go online", buttonClickListener = { clicks++ })) }
        assertTrue(click(enabled, "Go online"))
        val disabled = show {
            UiKitButton(uiKitButtonState = UiKitButtonState(text = "Go offline", enabled = false, buttonClickListener = { clicks++ }))
        }
        // The disabled button's node carries Disabled, so click returns false and the counter
        // stays at the one enabled click.
        assertFalse(click(disabled, "Go offline"))
        assertEquals(1, clicks)

        var colours = emptyList<Any>()
        // The colour accessors are read inside the composition under the theme. show idles the
        // looper, so colours is filled by the time show returns.
        show {
            with(ButtonColors.Defaults) {
                val inverted = ButtonColors.Filled.inverted(true)
                colours = listOf(
                    inverted, inverted.containerColor(true), inverted.contentColor(true),
                    ButtonColors.Filled.containerColor(true), ButtonColors.Filled.contentColor(true),
                    ButtonColors.Text.inverted(true),
                    ButtonColors.Tonal.containerColor(true).compositeOver(ThemeAccessors.colorTokens.background.elevation.base),
                    ButtonColors.Tonal.contentColor(true),
                )
            }
        }
        assertSame(ButtonColors.FilledInverted, colours[0])
        // The inverted filled style swaps colours: its container is the filled content colour and
        // its content is the filled container colour.
        assertEquals(colours[4], colours[1])
        assertEquals(colours[3], colours[2])
        assertSame(ButtonColors.OutlinedInverted, colours[5])
        // Tonal (the login's "Use phone number instead") is readable on the page: 4.5:1 at least.
        val (lighter, darker) = listOf((colours[6] as Color).luminance(), (colours[7] as Color).luminance()).sortedDescending()
        assertTrue(colours.toString(), (lighter + 0.05f) / (darker + 0.05f) >= 4.5f)
    }

    @Test
    fun aDestructiveButtonAtRestHasTheSameBorderAsAnyOther() {
        // In the plus theme an outlined button's border changes only while it is pressed.
        val activity = show {
            ProvideUiKitTheme(tokens = LightPlusLegacy.create()) {
                Column {
                    UiKitButton(uiKitButtonState = UiKitButtonState(text = "Contact support", type = ButtonColors.Outlined, buttonClickListener = {}))
                    UiKitButton(uiKitButtonState = UiKitButtonState(text = "Contact support", type = ButtonColors.Outlined, isDestructive = true, buttonClickListener = {}))
                }
            }
        }
        // The whole window is drawn into a bitmap so the two buttons can be compared pixel by
        // pixel.
        val view = activity.window.decorView
        val drawn = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // Collects nodes tagged uiKitContentRow in pre-order, so the Column's plain button comes
        // before the destructive one.
        fun buttons(node: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsProperties.TestTag) == "uiKitContentRow" }) + node.children.flatMap { buttons(it) }
        // Samples the first three pixels from a button's left edge at half its height.
        fun leftEdge(node: SemanticsNode) = (0 until 3).map { dx ->
            drawn.getPixel(node.positionInWindow.x.toInt() + dx, (node.positionInWindow.y + node.size.height / 2).toInt())
        }
        // Destructuring needs at least two tagged nodes.
        val (plain, destructive) = buttons(root(view)!!.semanticsOwner.unmergedRootSemanticsNode)
        assertEquals(leftEdge(plain), leftEdge(destructive))
    }
}
