package com.jalravo.driverapp.testing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.os.Looper
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.io.FileOutputStream

/** Reads what an activity shows (the texts of its views and of its Compose semantics, and a PNG), and taps and types on its Compose screen. */
object Screen {

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        collect(view, out)
        return out
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && !view.text.isNullOrBlank()) out += view.text.toString()
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.text.isNotBlank()) out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotBlank()) out += it.text }
        node.children.forEach { collect(it, out) }
    }

    /** Taps what shows [text] as a rider would: the nearest clickable view or Compose node that holds it. */
    fun click(activity: Activity, text: String) {
        check(click(activity.window.decorView, text)) { "nothing clickable shows \"$text\": ${texts(activity)}" }
    }

    fun click(view: View, text: String): Boolean {
        if (view.visibility != View.VISIBLE) return false
        if (view is TextView && view.text?.toString() == text) {
            generateSequence(view as View) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }?.let { return it.performClick() }
        }
        if (view is ViewRootForTest && click(view.semanticsOwner.unmergedRootSemanticsNode, text)) return true
        return view is ViewGroup && (0 until view.childCount).any { click(view.getChildAt(it), text) }
    }

    private fun click(node: SemanticsNode, text: String): Boolean {
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) {
            generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
                ?.let { return it.config[SemanticsActions.OnClick].action?.invoke() == true }
        }
        return node.children.any { click(it, text) }
    }

    /** Types [value] into the screen's (first) Compose text field as a rider would. */
    fun type(activity: Activity, value: String) {
        check(type(activity.window.decorView, value)) { "no text field: ${texts(activity)}" }
    }

    private fun type(view: View, value: String): Boolean =
        view is ViewRootForTest && type(view.semanticsOwner.unmergedRootSemanticsNode, value) ||
            view is ViewGroup && (0 until view.childCount).any { type(view.getChildAt(it), value) }

    private fun type(node: SemanticsNode, value: String): Boolean =
        node.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(value)) == true ||
            node.children.any { type(it, value) }

    /** The first Compose node under [view] that [predicate] accepts, depth first. */
    fun node(view: View, predicate: (SemanticsNode) -> Boolean): SemanticsNode? {
        if (view.visibility != View.VISIBLE) return null
        if (view is ViewRootForTest) find(view.semanticsOwner.unmergedRootSemanticsNode, predicate)?.let { return it }
        return (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { node(group.getChildAt(it), predicate) } }
    }

    fun find(node: SemanticsNode, predicate: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (predicate(node)) node else node.children.firstNotNullOfOrNull { find(it, predicate) }

    /**
     * Robolectric draws no frame, and Compose measures what only changed its content (a list's rows that came later, a nav
     * host's next screen) when the frame is drawn: this lays [activity]'s screen out as that frame would.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun laidOut(activity: Activity) =
        node(activity.window.decorView) { it.isRoot }?.root?.takeIf { (it as ViewRootForTest).hasPendingMeasureOrLayout }?.measureAndLayoutForTest()

    /** Draws the window into a PNG (needs Robolectric's native graphics). */
    fun savePng(activity: Activity, file: File): File {
        val root = activity.window.decorView
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * Runs [block] while a spinner draws endless frames: the display's vsync comes every 16 ms of the clock (with the
     * tests' own vsync each idle of the main looper would draw them for ever). Then the rider leaves [screen], and its
     * last frames run before the display goes back.
     */
    fun <T> whileSpinning(screen: ActivityController<*>, block: () -> T): T {
        val frameDelay = ShadowChoreographer.getFrameDelay()
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        try {
            return block()
        } finally {
            screen.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            ShadowChoreographer.setPaused(false)
            ShadowChoreographer.setFrameDelay(frameDelay)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }
}
