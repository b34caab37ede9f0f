/*
 * Drives three UI kit demo screens under Robolectric through their lists and views, then checks
 * the kit components those screens create: a banner's text and colours, a dialog's buttons and the
 * emoji rating row. Rows are clicked by matching the text they show, and the main looper is idled
 * after each click. The banner test skips that idling, so it inspects the content view before any
 * queued main-looper work runs. Each test builds its own activity, and OpenScreens.end runs after
 * each one.
 */
package com.jalravo.common.fendarix

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.common.fendarix.feedbacknotifications.BannerActivity
import com.jalravo.common.fendarix.miscellaneous.EmojiFeedbackActivity
import com.jalravo.common.fendarix.modals.DialogActivity
import com.jalravo.common.ui.UiKitBanner
import com.jalravo.common.ui.UiKitButton
import com.jalravo.driverapp.testing.OpenScreens
import com.jalravo.driverapp.testing.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UiKitComponentsTest {

    /**
     * Clicks the first attached child whose texts include the given text. Only rows that are
     * currently laid out are searched, so a row that is off screen makes first throw
     * NoSuchElementException. Passing idle = false leaves posted main-looper work unrun.
     */
    private fun RecyclerView.clickRow(text: String, idle: Boolean = true) {
        (0 until childCount).map(::getChildAt).first { Screen.texts(it).contains(text) }.performClick()
        if (idle) shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Searches depth-first from this view, checking the view itself first and then each child in
     * order. Returns the first view that is an instance of type, or null when none is.
     */
    private fun <T : View> View.find(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
        else -> null
    }

    @After
    fun end() = OpenScreens.end()

    @Test
    fun bannerShowsItsSubtitleAsTitleWhenItHasNoTitleAndTakesItsTypesColours() {
        val activity = Robolectric.buildActivity(BannerActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // No idling happens here, so the banner added by this click is looked up before queued
        // main-looper work runs.
        list.clickRow("Banner with subtitle", idle = false)
        val content = activity.findViewById<android.widget.FrameLayout>(android.R.id.content)
        // The banner sits somewhere under android.R.id.content and is found by depth-first search;
        // the !! fails the test if no banner was added.
        val banner = content.find(UiKitBanner::class.java)!!
        assertEquals("Some subtitle", banner.findViewById<TextView>(com.jalravo.common.ui.R.id.banner_view_title).text)
        // With no title given, the subtitle is shown in the title view, and the text view is GONE
        // rather than left empty.
        assertEquals(View.GONE, banner.findViewById<View>(com.jalravo.common.ui.R.id.banner_view_text).visibility)

        list.clickRow("Error banner", idle = false)
        // The second click adds another banner to content. last picks the banner added most
        // recently, which is the error banner, not the first one.
        val error = (0 until content.childCount).map(content::getChildAt).last { it is UiKitBanner }
        // The error banner's background is a plain ColorDrawable, and its colour must equal the
        // kit's uikit_critical colour resource.
        assertEquals(activity.getColor(com.jalravo.common.ui.R.color.uikit_critical),
            (error.background as android.graphics.drawable.ColorDrawable).color)
    }

    @Test
    fun dialogBuilderValuesReachTheDialogAndOnlyTheFirstButtonCloses() {
        val activity = Robolectric.buildActivity(DialogActivity::class.java).setup().get()
        activity.findViewById<RecyclerView>(R.id.recycler_view).clickRow("Dialog: Title, Primary and Secondary Button")
        // The dialog is looked up by the tag it was shown with; the cast fails the test if the
        // fragment is not a DialogFragment.
        val dialog = activity.supportFragmentManager.findFragmentByTag("DIALOG_TITLE_PRIMARY_SECONDARY_BUTTON") as DialogFragment
        val root = dialog.requireDialog().window!!.decorView
        assertTrue(Screen.texts(root).containsAll(listOf("Title", "Button 1", "Button 2")))
        // Only two buttons were configured, so a third label must not appear.
        assertFalse(Screen.texts(root).contains("Button 3"))

        // The second button reports its click in a toast that names the dialog's tag, and it
        // leaves the dialog showing.
        root.findViewById<UiKitButton>(com.jalravo.common.ui.R.id.uikit_dialog_second_button).performClick()
        assertEquals("SECOND Button from Dialog: DIALOG_TITLE_PRIMARY_SECONDARY_BUTTON clicked", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.requireDialog().isShowing)
        root.findViewById<UiKitButton>(com.jalravo.common.ui.R.id.uikit_dialog_first_button).performClick()
        // After the first button is clicked, the fragment's dialog may already be null; the ?:
        // false treats that case as not showing.
        assertFalse(dialog.dialog?.isShowing ?: false)
    }

    @Test
    fun choosingAnEmojiReportsItsRatingAndDimsTheOthers() {
        val activity = Robolectric.buildActivity(EmojiFeedbackActivity::class.java).setup().get()
        val row = activity.findViewById<android.view.ViewGroup>(R.id.emoji_feedback)
        (0 until row.childCount).map(row::getChildAt).first { (it as TextView).text == "😐" }.performClick()
        // The tapped face is the third of the five children, as the alpha list below shows, and
        // the toast reports rating 2 for it.
        assertEquals("Rating is: 2", ShadowToast.getTextOfLatestToast())
        val alphas = (0 until row.childCount).map { row.getChildAt(it).alpha }
        // The chosen face keeps full alpha (1f), and each of the other four is dimmed to 0.6f.
        assertEquals(listOf(0.6f, 0.6f, 1f, 0.6f, 0.6f), alphas)
    }

    @Test
    fun anEmojiTappedAfterItsRowMovedReportsItsRating() {
        val activity = Robolectric.buildActivity(EmojiFeedbackActivity::class.java).setup().get()
        val row = activity.findViewById<android.view.ViewGroup>(R.id.emoji_feedback)
        val emoji = (0 until row.childCount).map(row::getChildAt).first { (it as TextView).text == "😐" }
        // Moves the row down by twice its height after layout, so the emoji's on-screen position
        // no longer matches where the row was first laid out.
        row.offsetTopAndBottom(row.height * 2)
        // Finds the centre of the emoji in screen coordinates. For example, an emoji at (100, 500)
        // that is 60 by 40 gives a tap point of (130, 520).
        val at = IntArray(2).also(emoji::getLocationOnScreen)
        val x = at[0] + emoji.width / 2f
        val y = at[1] + emoji.height / 2f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Each event is built with down time 0, event time 0 and meta state 0, and is
            // dispatched straight to the emoji view. A down followed by an up at the same screen
            // point makes a tap.
            emoji.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        assertEquals("Rating is: 2", ShadowToast.getTextOfLatestToast())
    }
}
